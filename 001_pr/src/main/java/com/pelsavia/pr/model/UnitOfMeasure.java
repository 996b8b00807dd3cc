/*
 * Maps one row of the umeasure table, holding a unit's name, abbreviation and sequence number
 * under a generated integer key. The mapping annotations sit on the getters, so the persistence
 * provider accesses state through the getter and setter pairs. Identity rests on the key alone,
 * for both equals and hashCode. The EclipseLink cache expires entries after 60000 ms.
 */
package com.pelsavia.pr.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

import org.eclipse.persistence.annotations.Cache;

/**
 * JPA entity class representing rows in the umeasure table, one for each unit of measure.
 * 
 */
@Entity
@Table(name = "umeasure")
@Cache(expiry = 60000)
public class UnitOfMeasure implements Serializable {
    private static final long serialVersionUID = 7870397802903775165L;

    private Integer m_id; // UNIT_ID
    private Integer m_sequenceNumber; // SEQ_NUM
    private String m_name; // UNIT_NAME
    private String m_abbreviation; // UNIT_ABBREV

    /**
     * New keys are taken from the KEY_SEQ_NUM column of the NEXTKEY row whose KEY_NAME is
     * umeasure_unit_id; an allocation size of 1 means each insert reads and advances that counter
     * once instead of reserving a block of keys.
     */
    @Id
    @Column(name = "UNIT_ID")
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "umeasure_unit_id")
    @TableGenerator(name = "umeasure_unit_id", table = "NEXTKEY", pkColumnValue = "umeasure_unit_id",
                    pkColumnName = "KEY_NAME", valueColumnName = "KEY_SEQ_NUM", allocationSize = 1)
    public Integer getId()
    {
        return m_id;
    }

    public void setId(Integer value)
    {
        m_id = value;
    }

    @Column(name = "SEQ_NUM", nullable = false)
    public Integer getSequenceNumber()
    {
        return m_sequenceNumber;
    }

    public void setSequenceNumber(Integer value)
    {
        m_sequenceNumber = value;
    }

    @Column(name = "UNIT_NAME", length = 100, nullable = false)
    public String getName()
    {
        return m_name;
    }

    public void setName(String value)
    {
        m_name = value;
    }

    @Column(name = "UNIT_ABBREV", length = 16, nullable = false)
    public String getAbbreviation()
    {
        return m_abbreviation;
    }

    public void setAbbreviation(String value)
    {
        m_abbreviation = value;
    }

    /**
     * intValue gives the same result as Integer.hashCode, so a unit with id 42 hashes to 42.
     */
    @Override
    public int hashCode()
    {
        // Only id is used to compute the hash code
        return null == m_id ? 0 : m_id.intValue();
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        if (obj == null)
        {
            return false;
        }

        if (getClass() != obj.getClass())
        {
            return false;
        }

        // Only id is used for equality
        UnitOfMeasure other = (UnitOfMeasure)obj;
        // Before a key is assigned both ids are null, so any two such units compare equal
        // regardless of their name or abbreviation.
        if (null == m_id)
        {
            if (null != other.m_id)
            {
                return false;
            }
        }
        else if (!m_id.equals(other.m_id))
        {
            return false;
        }

        return true;
    }
}
