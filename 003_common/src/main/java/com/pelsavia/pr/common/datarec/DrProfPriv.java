package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrProfPriv;

/**
 * This class is the Datarec implementation for the IDrProfPriv interface.
 */
public class DrProfPriv implements IDrProfPriv
{
    // Data elements - public so they can be accessed directly by callers.
    public String sUserName;            // login user name
    /**
     * Stored without any range check. 0 is both the default and a value a caller can set.
     */
    public int    iPrivNum;             // security privilege number
    public boolean bAllowFlag;          // privilege status flag (true = allowed, false = prohibited)


    /**
     * Construct a new object that has default values for all data elements.
     */
    public DrProfPriv ()
    {
        // Initialize data elements
        sUserName = null;
        iPrivNum  = 0;
        // Starts false, so a record built with the no-argument constructor reads as prohibited
        // until the flag is set to true.
        bAllowFlag = false;
    }

    /**
     * Construct a new object that has copies the data elements from a source object.
     *
     * @param source the source object (never null)
     */
    public DrProfPriv (IDrProfPriv source)
    {
        // Copy the data elements
        sUserName  = source.getUserName();
        // All fields are primitives or Strings, so the copy is independent of the source once
        // built.
        iPrivNum   = source.getPrivNum();
        bAllowFlag = source.getAllowFlag();
    }

    /**
     * Get the login user name.
     *
     * @return the user name
     */
    public String getUserName ()
    {
        return sUserName;
    }

    /**
     * Set the login user name.
     *
     * @param newValue the name of the login user
     */
    public void setUserName (String newValue)
    {
        // Kept exactly as given, with no trimming, case change or null check.
        sUserName = newValue;
    }

    /**
     * Get the security privilege number.
     *
     * @return the security privilege number
     */
    public int getPrivNum ()
    {
        return iPrivNum;
    }

    /**
     * Set the security privilege number.
     *
     * @param newValue the security privilege number
     */
    public void setPrivNum (int newValue)
    {
        iPrivNum = newValue;
    }

    /**
     * Get the privilege status flag (true = allowed, false = prohibited).
     *
     * @return the privilege status flag
     */
    public boolean getAllowFlag ()
    {
        return bAllowFlag;
    }

    /**
     * Set the privilege status flag (true = allowed, false = prohibited).
     *
     * @param newValue the privilege status flag
     */
    public void setAllowFlag (boolean newValue)
    {
        bAllowFlag = newValue;
    }

    /**
     * Unique id for Java Serialization.
     */
    private static final long serialVersionUID = -1005977124504354197L;
}
