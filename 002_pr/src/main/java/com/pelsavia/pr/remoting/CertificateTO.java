package com.pelsavia.pr.remoting;

import java.util.Date;

/**
 * A transport object used to communicate certificate information.
 * 
 */
public class CertificateTO implements java.io.Serializable {

    private static final long serialVersionUID = -3451069434427958953L;
    /**
     * Each constructor fills either the data or the created date and leaves the other null.
     * Callers must expect null from the getter they did not supply.
     */
    private String m_name;
    private byte[] m_data;
    private Date m_createdDate;

    /**
     * Constructor taking in a name and data for the certificate.
     * 
     * @param name the name of the certificate file
     * @param data the bytes binary data of the certificate file
     */
    public CertificateTO(String name, byte[] data) {
        m_name = name;
        // The array is stored as given, so later changes to the caller's array show through
        // getData().
        m_data = data;
        m_createdDate = null;
    }

    /**
     * Constructor taking in a name and created date for the certificate.
     * 
     * @param name
     * @param createdDate
     */
    public CertificateTO(String name, Date createdDate) {
        m_name = name;
        m_createdDate = createdDate;
        m_data = null;
    }

    /**
     * Sets the name of the certificate.
     * 
     * @param name
     */
    public void setName(String name) {
        m_name = name;
    }

    /**
     * Getter for the certificate's name.
     * 
     * @return name
     */
    public String getName() {
        return m_name;
    }

    /**
     * Getter for the certificate's binary data.
     * 
     * @return data
     */
    public byte[] getData() {
        return m_data;
    }

    /**
     * Returns the created Date for the certificate.
     * 
     * @return created date
     */
    public Date getCreatedDate() {
        // The stored Date object is returned as is, so changing it changes this certificate's
        // date.
        return m_createdDate;
    }

    /**
     * Sets the created Date for the certificate.
     * 
     * @param createdDate
     */
    public void setCreatedDate(Date createdDate) {
        m_createdDate = createdDate;
    }
}
