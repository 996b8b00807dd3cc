/*
 * Maps one row of the UDFValue table: a composite key from UDFValueId that names the value's type
 * and the record it belongs to, a project number, and date, text and numeric slots for the value
 * itself. The mapping annotations sit on the getters, so the persistence provider reads and writes
 * the state through these getter and setter pairs. Equality compares every column while hashing
 * uses only the key. The EclipseLink cache drops cached instances after 60000 ms.
 */
package com.pelsavia.pr.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.eclipse.persistence.annotations.Cache;

/**
 * JPA entity class representing rows in the UDFValue table.
 * 
 */
@Entity
@Table(name = "UDFValue")
@Cache(expiry = 60000)
public class UDFValue implements Serializable {
    private static final long serialVersionUID = 1L;

    private UDFValueId m_id;
    private Integer m_projId; // PROJ_ID
    private Date m_udfDate; // UDF_DATE
    private String m_udfText; // UDF_TEXT
    private BigDecimal m_udfNumber; // UDF_NUMBER

    /**
     * The key columns come from the embedded UDFValueId, so its equals and hashCode decide entity
     * identity.
     */
    @EmbeddedId
    public UDFValueId getId()
    {
        return m_id;
    }

    public void setId(UDFValueId value)
    {
        m_id = value;
    }

    /**
     * Precision 10 and scale 0 allow whole numbers of up to ten digits.
     */
    @Column(name = "PROJ_ID", precision = 10, scale = 0)
    public Integer getProjId()
    {
        return m_projId;
    }

    public void setProjId(Integer projId)
    {
        m_projId = projId;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "UDF_DATE")
    public Date getUdfDate()
    {
        return m_udfDate;
    }

    public void setUdfDate(Date UDFDate)
    {
        m_udfDate = UDFDate;
    }

    /**
     * Precision 28 with scale 10 leaves room for up to 18 integer digits and 10 fractional digits.
     */
    @Column(name = "UDF_NUMBER", precision = 28, scale = 10)
    public BigDecimal getUdfNumber()
    {
        return m_udfNumber;
    }

    public void setUdfNumber(BigDecimal UDFNumber)
    {
        m_udfNumber = UDFNumber;
    }

    @Column(name = "UDF_TEXT")
    public String getUdfText()
    {
        return m_udfText;
    }

    public void setUdfText(String UDFText)
    {
        m_udfText = UDFText;
    }

    /**
     * Hashing only the key stays consistent with equals, because instances that are equal on all
     * fields have equal keys and so equal hashes; a null key hashes to 0.
     */
    @Override
    public int hashCode()
    {
        // Only id is used to compute the hash code
        return null == m_id ? 0 : m_id.hashCode();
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

        // For equality, test all fields
        UDFValue other = (UDFValue)obj;
        // Each field is compared null-safely, so two nulls match but a null against a value does
        // not.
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
        if (null == m_projId)
        {
            if (null != other.m_projId)
            {
                return false;
            }
        }
        else if (!m_projId.equals(other.m_projId))
        {
            return false;
        }
        if (null == m_udfDate)
        {
            if (null != other.m_udfDate)
            {
                return false;
            }
        }
        else if (!m_udfDate.equals(other.m_udfDate))
        {
            return false;
        }
        if (null == m_udfNumber)
        {
            if (null != other.m_udfNumber)
            {
                return false;
            }
        }
        else if (!m_udfNumber.equals(other.m_udfNumber))
        {
            return false;
        }
        if (null == m_udfText)
        {
            if (null != other.m_udfText)
            {
                return false;
            }
        }
        else if (!m_udfText.equals(other.m_udfText))
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        // The key and project number are always printed, as "null" when unset, while the date,
        // text and number are appended only when present.
        StringBuilder sb = new StringBuilder("UDFValue[");
        // id
        sb.append("UDFValueId: ").append(m_id).append(" ProjectId: ").append(m_projId);
        if (null != m_udfDate)
        {
            // A fresh formatter in the default locale is taken on each call, since DateFormat
            // instances are not thread-safe.
            final DateFormat dateTimeFormat = DateFormat.getDateTimeInstance();
            sb.append(" UDFDate: ").append(dateTimeFormat.format(m_udfDate));
        }
        if (null != m_udfText)
        {
            sb.append(" UDFText: ").append(m_udfText);
        }
        if (null != m_udfNumber)
        {
            sb.append(" UDFNumber: ").append(m_udfNumber);
        }

        sb.append("]");
        return sb.toString();
    }
}
