package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrResetPasswd;

/**
 * This class is the Datarec implementation for the IDrResetPasswd interface.
 */
public class DrResetPasswd implements IDrResetPasswd
{
    // Data elements - public so they can be accessed directly by callers.
    public int    iRsrcId;              // resource identifier
    /**
     * Stored and returned exactly as given, with no length, content or null check.
     */
    public String sNewPasswd;           // new password value


    /**
     * Construct a new object that has default values for all data elements.
     */
    public DrResetPasswd ()
    {
        // Initialize data elements
        iRsrcId    = 0;
        // Starts as resource 0 with a null password until both setters or the copy constructor
        // run.
        sNewPasswd = null;
    }

    /**
     * Construct a new object that has copies the data elements from a source object.
     *
     * @param source the source object (never null)
     */
    public DrResetPasswd (IDrResetPasswd source)
    {
        // Copy the data elements
        iRsrcId    = source.getRsrcId();
        // The fields are a primitive and a String, so the copy shares no mutable state with the
        // source.
        sNewPasswd = source.getNewPasswd();
    }

    /**
     * Get the resource identifier.
     *
     * @return the resource identifier
     */
    public int getRsrcId ()
    {
        return iRsrcId;
    }

    /**
     * Set the resource identifier.
     *
     * @param newValue the resource identifier
     */
    public void setRsrcId (int newValue)
    {
        iRsrcId = newValue;
    }

    /**
     * Get the new password value.
     *
     * @return the new password
     */
    public String getNewPasswd ()
    {
        return sNewPasswd;
    }

    /**
     * Set the new password value.
     *
     * @param newValue the new password
     */
    public void setNewPasswd (String newValue)
    {
        sNewPasswd = newValue;
    }


    /**
     * Unique id for Java Serialization.
     */
    private static final long serialVersionUID = -7379692742139769026L;
}
