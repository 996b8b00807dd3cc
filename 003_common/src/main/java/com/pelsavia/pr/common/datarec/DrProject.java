package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrProject;

import java.util.Date;

/**
 * This class is the Datarec implementation for the IDrProject interface.
 */
public class DrProject implements IDrProject
{
    // Data elements - public so they can be accessed directly by callers.
    public int    iProjId;                  // project identifier
    public String sProjName;                // project name
    public String sProjShortName;           // project short name
    /**
     * Holds a login name as a plain string. Nothing here checks that it names an existing user.
     */
    public String sRespMgr;                 // user login name of the responsible manager
    public String sProjUrl;                 // project URL
    /**
     * java.util.Date is mutable and is held by reference, so a Date passed to the setter or
     * returned by the getter is the same object this record keeps.
     */
    public Date   dtLastRecalcDate;         // most recent recalculation date
    public boolean bRsrcMultiAssignFlag;    // project resource multi-assignment flag (true = multiple resources can be assigned to a task)


    /**
     * Construct a new object that has default values for all data elements.
     */
    public DrProject ()
    {
        // Initialize data elements
        iProjId          = 0;
        sProjName        = null;
        sProjShortName   = null;
        sRespMgr         = null;
        sProjUrl         = null;
        // A null date means none has been stored, so readers must check it before use.
        dtLastRecalcDate = null;
        // Starts false, the single-resource setting, until setRsrcMultiAssignFlag(true) is called.
        bRsrcMultiAssignFlag = false;
    }

    /**
     * Construct a new object that has copies the data elements from a source object.
     *
     * @param source the source object (never null)
     */
    public DrProject (IDrProject source)
    {
        // Copy the data elements
        iProjId          = source.getProjId();
        sProjName        = source.getProjName();
        sProjShortName   = source.getProjShortName();
        sRespMgr         = source.getRespMgr();
        sProjUrl         = source.getProjUrl();
        // The Date reference is copied, not the date. When the source is a DrProject, both records
        // share one Date instance.
        dtLastRecalcDate = source.getLastRecalcDate();
        bRsrcMultiAssignFlag = source.getRsrcMultiAssignFlag();
    }

    /**
     * Get the project identifier.
     *
     * @return the project identifier
     */
    public int getProjId ()
    {
        // 0 is the default and is not rejected, so an id of 0 does not show that the record was
        // filled in.
        return iProjId;
    }

    /**
     * Set the project identifier.
     *
     * @param newValue the project identifier
     */
    public void setProjId (int newValue)
    {
        iProjId = newValue;
    }

    /**
     * Get the project name.
     *
     * @return the project name
     */
    public String getProjName ()
    {
        return sProjName;
    }

    /**
     * Set the project name.
     *
     * @param newValue the new project name
     */
    public void setProjName (String newValue)
    {
        sProjName = newValue;
    }

    /**
     * Get the project short name.
     *
     * @return the project short name
     */
    public String getProjShortName ()
    {
        return sProjShortName;
    }

    /**
     * Set the project short name.
     *
     * @param newValue the project short name
     */
    public void setProjShortName (String newValue)
    {
        sProjShortName = newValue;
    }

    /**
     * Get the login name of the responsible manager.
     *
     * @return the responsible manager login name
     */
    public String getRespMgr ()
    {
        return sRespMgr;
    }

    /**
     * Set the login name of the responsible manager.
     *
     * @param newValue the responsible manager login name
     */
    public void setRespMgr (String newValue)
    {
        sRespMgr = newValue;
    }

    /**
     * Get the project URL.
     *
     * @return the project URL
     */
    public String getProjUrl ()
    {
        return sProjUrl;
    }

    /**
     * Set the project URL.
     *
     * @param newValue the project URL
     */
    public void setProjUrl (String newValue)
    {
        sProjUrl = newValue;
    }

    /**
     * Get the most recent recalculation date.
     *
     * @return the most recent recalculation date
     */
    public Date getLastRecalcDate ()
    {
        // Returns the stored Date itself, or null. Modifying it changes this record.
        return dtLastRecalcDate;
    }

    /**
     * Set the most recent recalculation date.
     *
     * @param newValue the most recent recalculation date
     */
    public void setLastRecalcDate (Date newValue)
    {
        // Keeps the caller's Date, so later changes the caller makes to it appear here.
        dtLastRecalcDate = newValue;
    }

    /**
     * Get the project resource multi-assignment flag (true = allows multiple resources to be assigned to a task, false = allows just one resource).
     *
     * @return the project resource multi-assignment flag
     */
    public boolean getRsrcMultiAssignFlag ()
    {
        return bRsrcMultiAssignFlag;
    }
    /**
     * Set the project resource multi-assignment flag (true = allows multiple resources to be assigned to a task, false = allows just one resource).
     *
     * @param newValue the project resource multi-assignment flag
     */
    public void setRsrcMultiAssignFlag (boolean newValue)
    {
        bRsrcMultiAssignFlag = newValue;
    }


    /**
     * Unique id for Java Serialization.
     */
    private static final long serialVersionUID = -1479585777404830689L;
}
