/*
 * Holds the two-part primary key of a UDFValue row: a type number and a foreign key number, both
 * non-null columns of up to ten digits. The no-argument constructor lets the persistence provider
 * create an instance and then fill it through the setters. The two-argument constructor builds a
 * complete key in one step. Both fields take part in equals and hashCode, so keys with the same
 * pair of values are interchangeable in hashed collections.
 */
package com.pelsavia.pr.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * JPA embeddable class representing the composite primary key for the UDFValue entity class.
 * 
 */
@Embeddable
public class UDFValueId implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer m_udfTypeId; // UDF_TYPE_ID
    private Integer m_fkId; // FK_ID

    public UDFValueId()
    {
    }

    public UDFValueId(Integer udfTypeId, Integer fkId)
    {
        m_udfTypeId = udfTypeId;
        m_fkId = fkId;
    }

    @Column(name = "FK_ID", nullable = false, precision = 10, scale = 0)
    public Integer getFkId()
    {
        return m_fkId;
    }

    public void setFkId(Integer value)
    {
        m_fkId = value;
    }

    @Column(name = "UDF_TYPE_ID", nullable = false, precision = 10, scale = 0)
    public Integer getUdfTypeId()
    {
        return m_udfTypeId;
    }

    public void setUdfTypeId(Integer value)
    {
        m_udfTypeId = value;
    }

    @Override
    public int hashCode()
    {
        // Combines both fields with the usual 31-multiplier pattern, counting a null field as 0;
        // for example, fkId 5 and udfTypeId 7 give 31 × (31 + 5) + 7 = 1123.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((m_fkId == null) ? 0 : m_fkId.hashCode());
        result = prime * result + ((m_udfTypeId == null) ? 0 : m_udfTypeId.hashCode());
        return result;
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
        UDFValueId other = (UDFValueId)obj;
        // Two keys match only when both fields match, and two nulls count as equal.
        if (m_fkId == null)
        {
            if (other.m_fkId != null)
            {
                return false;
            }
        }
        else if (!m_fkId.equals(other.m_fkId))
        {
            return false;
        }
        if (m_udfTypeId == null)
        {
            if (other.m_udfTypeId != null)
            {
                return false;
            }
        }
        else if (!m_udfTypeId.equals(other.m_udfTypeId))
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder("UDFValueId[");
        // id
        sb.append("UDFTypeId: ").append(m_udfTypeId).append(" ForeignKeyId: ").append(m_fkId);

        sb.append("]");
        return sb.toString();
    }
}
