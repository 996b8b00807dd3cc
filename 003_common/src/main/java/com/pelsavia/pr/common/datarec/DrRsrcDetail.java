package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrRsrcDetail;

/**
 * This class is the Datarec implementation for the IDrRsrcDetail interface.
 */
public class DrRsrcDetail implements IDrRsrcDetail
{
    // Data elements - public so they can be accessed directly by callers.
    public int    iRsrcId;              // resource identifier
    public String sRsrcName;            // resource name
    /**
     * Email, short name and phone are plain strings with no format check, and any of them may be
     * null.
     */
    public String sEmailAddr;           // resource email address
    public String sRsrcShortName;       // resource short name
    public String sOfficePhone;         // resource phone number
    public boolean bTimesheetFlag;      // flag determining if timesheet is required
    public boolean bOtFlag;             // allows overtime
    /**
     * Both day counts are plain ints with no range check, so negative values are stored as given.
     */
    public int    iXferCompleteDayCnt;  // recalculation transfer completed days
    public int    iXferNotstartDayCnt;  // recalculation transfer not started days
    /**
     * 0 is the default. The role id is stored as a number only and is not checked against any
     * role.
     */
    public int    iRoleId;              // role identifier


    /**
     * Construct a new object that has default values for all data elements.
     */
    public DrRsrcDetail ()
    {
        // Initialize data elements
        iRsrcId             = 0;
        sRsrcName           = null;
        sEmailAddr          = null;
        sRsrcShortName      = null;
        sOfficePhone        = null;
        // Both flags start false, so a record built with no arguments reads as timesheet not
        // required and overtime not allowed.
        bTimesheetFlag      = false;
        bOtFlag             = false;
        // Day counts and the role id start at 0, which is also a value callers can set.
        iXferCompleteDayCnt = 0;
        iXferNotstartDayCnt = 0;
        iRoleId             = 0;
    }

    /**
     * Construct a new object that has copies the data elements from a source object.
     *
     * @param source the source object (never null)
     */
    public DrRsrcDetail (IDrRsrcDetail source)
    {
        // Copy the data elements
        iRsrcId             = source.getRsrcId();
        // Every field is a primitive or a String, so the copy shares no mutable state with the
        // source. Later setter calls on either do not affect the other.
        sRsrcName           = source.getRsrcName();
        sEmailAddr          = source.getEmailAddr();
        sRsrcShortName      = source.getRsrcShortName();
        sOfficePhone        = source.getOfficePhone();
        bTimesheetFlag      = source.getTimesheetFlag();
        bOtFlag             = source.getOtFlag();
        iXferCompleteDayCnt = source.getXferCompleteDayCnt();
        iXferNotstartDayCnt = source.getXferNotstartDayCnt();
        iRoleId             = source.getRoleId();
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
        // Any int is accepted, and 0 is also the default value.
        iRsrcId = newValue;
    }

    /**
     * Get the name of the resource.
     *
     * @return the resource name
     */
    public String getRsrcName ()
    {
        return sRsrcName;
    }

    /**
     * Set the name of the resource.
     *
     * @param newValue the resource name
     */
    public void setRsrcName (String newValue)
    {
        // Stored as given, and both null and empty names are accepted.
        sRsrcName = newValue;
    }

    /**
     * Get the email address of the resource.
     *
     * @return the specified resource's email address
     */
    public String getEmailAddr ()
    {
        return sEmailAddr;
    }

    /**
     * Set the email address of the resource.
     *
     * @param newValue the specified resource's email address
     */
    public void setEmailAddr (String newValue)
    {
        sEmailAddr = newValue;
    }

    /**
     * Get the short name of the resource.
     *
     * @return the specified resource's short name
     */
    public String getRsrcShortName ()
    {
        return sRsrcShortName;
    }

    /**
     * Set the short name of the resource.
     *
     * @param newValue the specified resource's short name
     */
    public void setRsrcShortName (String newValue)
    {
        sRsrcShortName = newValue;
    }

    /**
     * Get the office phone number of the resource.
     *
     * @return the specified resource's phone number
     */
    public String getOfficePhone ()
    {
        return sOfficePhone;
    }

    /**
     * Set the office phone number of the resource.
     *
     * @param newValue the specified resource's phone number
     */
    public void setOfficePhone (String newValue)
    {
        sOfficePhone = newValue;
    }

    /**
     * Get the flag that determines if timesheet is required.
     *
     * @return the timesheet flag (true = timesheet required, false = not required)
     */
    public boolean getTimesheetFlag ()
    {
        return bTimesheetFlag;
    }

    /**
     * Set the flag that determines if timesheet is required.
     *
     * @param newValue the timesheet flag
     */
    public void setTimesheetFlag (boolean newValue)
    {
        bTimesheetFlag = newValue;
    }

    /**
     * Get the flag that allows or disallows timesheet over time.
     *
     * @return the timesheet over time flag
     */
    public boolean getOtFlag ()
    {
        // Returns the overtime flag as last stored. False is also the default.
        return bOtFlag;
    }

    /**
     * Set the flag that allows or disallows timesheet over time.
     *
     * @param newValue the timesheet over time flag
     */
    public void setOtFlag (boolean newValue)
    {
        bOtFlag = newValue;
    }

    /**
     * Get the number of recalculation transfer completed days.
     *
     * @return the transfer completed day count
     */
    public int getXferCompleteDayCnt ()
    {
        return iXferCompleteDayCnt;
    }

    /**
     * Set the number of recalculation transfer completed days.
     *
     * @param newValue the transfer completed day count
     */
    public void setXferCompleteDayCnt (int newValue)
    {
        // Accepts any int, including negatives. Nothing ties this count to iXferNotstartDayCnt.
        iXferCompleteDayCnt = newValue;
    }

    /**
     * Get the number of recalculation transfer not started days.
     *
     * @return the transfer not started day count
     */
    public int getXferNotstartDayCnt ()
    {
        return iXferNotstartDayCnt;
    }

    /**
     * Set the number of recalculation transfer not started days.
     *
     * @param newValue the transfer not started day count
     */
    public void setXferNotstartDayCnt (int newValue)
    {
        iXferNotstartDayCnt = newValue;
    }

    /**
     * Get the role identifier.
     *
     * @return the specified resource's role identifier
     */
    public int getRoleId ()
    {
        return iRoleId;
    }

    /**
     * Set the role identifier.
     *
     * @param newValue the specified resource's role identifier
     */
    public void setRoleId (int newValue)
    {
        iRoleId = newValue;
    }


    /**
     * Unique id for Java Serialization.
     */
    private static final long serialVersionUID = 6042166204147274703L;
}
