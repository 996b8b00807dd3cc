package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrNonworkType;

/**
 * This class is the Datarec implementation for the IDrNonworkType interface.
 */
public class DrNonworkType implements IDrNonworkType
{
    // Data elements - public so they can be accessed directly by callers.
    public int    iNonworkTypeId;        // non-work type identifier
    public String sNonworkCode;          // non-work type code
    /**
     * Despite its name, this holds the description. The short code is sNonworkCode and the
     * identifier is iNonworkTypeId.
     */
    public String sNonworkType;          // description


    /**
     * Construct a new object that has default values for all data elements.
     */
    public DrNonworkType ()
    {
        // Initialize data elements
        iNonworkTypeId = 0;
        // The identifier starts at 0 and both strings start null. A 0 set by a caller looks the
        // same as no identifier.
        sNonworkCode   = null;
        sNonworkType   = null;
    }

    /**
     * Construct a new object that has copies the data elements from a source object.
     *
     * @param source the source object (never null)
     */
    public DrNonworkType (IDrNonworkType source)
    {
        // Copy the data elements
        iNonworkTypeId = source.getNonworkTypeId();
        // All fields are primitives or Strings, so this copy shares no mutable state with the
        // source.
        sNonworkCode   = source.getNonworkCode();
        sNonworkType   = source.getNonworkType();
    }

    /**
     * Get the non-work type identifier.
     *
     * @return the non-work type identifier
     */
    public int getNonworkTypeId ()
    {
        return iNonworkTypeId;
    }

    /**
     * Set the non-work type identifier.
     *
     * @param newValue the non-work type identifier
     */
    public void setNonworkTypeId (int newValue)
    {
        iNonworkTypeId = newValue;
    }

    /**
     * Get the non-work type code.
     *
     * @return the non-work type code
     */
    public String getNonworkCode ()
    {
        return sNonworkCode;
    }

    /**
     * Set the non-work type code.
     *
     * @param newValue the non-work type code
     */
    public void setNonworkCode (String newValue)
    {
        sNonworkCode = newValue;
    }

    /**
     * Get the non-work type description.
     *
     * @return the non-work type description
     */
    public String getNonworkType ()
    {
        // Returns the description field, not the code or identifier. It may be null.
        return sNonworkType;
    }

    /**
     * Set the non-work type description.
     *
     * @param newValue the non-work type description
     */
    public void setNonworkType (String newValue)
    {
        sNonworkType = newValue;
    }


    /**
     * Unique id for Java Serialization.
     */
    private static final long serialVersionUID = -3033052807771364386L;
}
