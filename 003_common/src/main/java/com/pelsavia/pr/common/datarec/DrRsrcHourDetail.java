package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrRsrcHourDetail;

import java.util.Date;

/**
 * This class is the Datarec implementation for the IDrRsrcHourDetail interface.
 */
public class DrRsrcHourDetail implements IDrRsrcHourDetail
{
    // Data elements identifying a resource hour
    public int    iRsrcHrId;            // resource hour identifier
    /**
     * The identifier fields are ints that default to 0. The record never checks that they refer to
     * anything or to each other.
     */
    public int    iRsrcId;              // resource identifier
    public int    iTsId;                // timesheet identifier
    public int    iNonworkTypeId;       // non-work type identifier
    public int    iTaskRsrcId;          // hour task resource identifier
    public int    iProjId;              // hour task project identifier
    /**
     * java.util.Date is mutable and held by reference. The getter returns the stored instance and
     * the setter keeps the caller's instance.
     */
    public Date   dtWorkDate;           // work date of the hour
    public boolean bTaskTsFlag;         // task timesheet flag (true = task, false = non task)

    // Hour count data elements
    public double dHrCnt;               // approved hour count of the task
    /**
     * Hour counts are doubles, so fractional hours such as 7.5 are exact, but adding 0.1 and 0.2
     * gives 0.30000000000000004. Compare sums with a tolerance.
     */
    public double dOtHrCnt;             // approved over time hour count of the task
    public double dPendHrCnt;           // pending hour count of the task
    public double dPendOtHrCnt;         // pending over time hour count of the task
    /**
     * Approved, pending and current counts, and their overtime counterparts, are set
     * independently. No relation among them is enforced.
     */
    public double dCurHrCnt;            // current hour count of the task
    public double dCurOtHrCnt;          // current over time hour count of the task


    /**
     * Construct a new object that has default values for all data elements.
     */
    public DrRsrcHourDetail ()
    {
        // Initialize data elements
        iRsrcHrId      = 0;
        iRsrcId        = 0;
        iTsId          = 0; 
        iNonworkTypeId = 0;
        iTaskRsrcId    = 0;
        iProjId        = 0;
        // The work date starts null, so readers must check it before use.
        dtWorkDate     = null; 
        bTaskTsFlag    = false;
        // The int literal 0 widens to 0.0 for these double fields.
        dHrCnt         = 0;     
        dOtHrCnt       = 0;
        dPendHrCnt     = 0;
        dPendOtHrCnt   = 0;
        dCurHrCnt      = 0;
        dCurOtHrCnt    = 0;
    }

    /**
     * Construct a new object that has copies the data elements from a source object.
     *
     * @param source the source object (never null)
     */
    public DrRsrcHourDetail (IDrRsrcHourDetail source)
    {
        // Copy the data elements
        iRsrcHrId      = source.getRsrcHrId();
        // All fields except dtWorkDate are primitives and are copied by value.
        iRsrcId        = source.getRsrcId();
        iTsId          = source.getTsId();
        iNonworkTypeId = source.getNonworkTypeId();
        iTaskRsrcId    = source.getTaskRsrcId();
        iProjId        = source.getProjId();
        // The Date reference is copied, so when the source is a DrRsrcHourDetail both records
        // share one Date object.
        dtWorkDate     = source.getWorkDate();
        bTaskTsFlag    = source.getTaskTsFlag();
        dHrCnt         = source.getHrCnt();
        dOtHrCnt       = source.getOtHrCnt();
        dPendHrCnt     = source.getPendHrCnt();
        dPendOtHrCnt   = source.getPendOtHrCnt();
        dCurHrCnt      = source.getCurHrCnt();
        dCurOtHrCnt    = source.getCurOtHrCnt();
    }

    /**
     * Get the resource hour identifier.
     *
     * @return the resource hour identifier
     */
    public int getRsrcHrId ()
    {
        return iRsrcHrId;
    }

    /**
     * Set the resource hour identifier.
     *
     * @param newValue the resource hour identifier
     */
    public void setRsrcHrId (int newValue)
    {
        iRsrcHrId = newValue;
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
     * Get the timesheet identifier.
     *
     * @return the timesheet identifier
     */
    public int getTsId ()
    {
        return iTsId;
    }

    /**
     * Set the timesheet identifier.
     *
     * @param newValue the timesheet identifier
     */
    public void setTsId (int newValue)
    {
        iTsId = newValue;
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
     * Get the hour task resource identifier.
     *
     * @return the hour task resource identifier
     */
    public int getTaskRsrcId ()
    {
        return iTaskRsrcId;
    }

    /**
     * Set the hour task resource identifier.
     *
     * @param newValue the hour task resource identifier
     */
    public void setTaskRsrcId (int newValue)
    {
        iTaskRsrcId = newValue;
    }


    /**
     * Get the hour task project identifier.
     *
     * @return the hour task project identifier
     */
    public int getProjId ()
    {
        return iProjId;
    }

    /**
     * Set the hour task project identifier.
     *
     * @param newValue the hour task project identifier
     */
    public void setProjId (int newValue)
    {
        iProjId = newValue;
    }

    /**
     * Get the work date of the hour.
     *
     * @return the work date
     */
    public Date getWorkDate ()
    {
        // Returns the stored Date itself, or null. Changing it changes this record.
        return dtWorkDate;
    }

    /**
     * Set the work date of the hour.
     *
     * @param newValue the work date
     */
    public void setWorkDate (Date newValue)
    {
        // Keeps the caller's Date instance, so later changes to it appear here.
        dtWorkDate = newValue;
    }


    /**
     * Get the task timesheet flag (true = task, false = non task).
     *
     * @return the task timesheet flag
     */
    public boolean getTaskTsFlag ()
    {
        return bTaskTsFlag;
    }

    /**
     * Set the task timesheet flag (true = task, false = non task).
     *
     * @param newValue the task timesheet flag
     */
    public void setTaskTsFlag (boolean newValue)
    {
        // Setting this flag does not clear the task or non-work type fields. Both sets of
        // identifiers remain as last stored.
        bTaskTsFlag = newValue;
    }


    /**
     * Get the approved hour count of the task.
     *
     * @return the approved hour count
     */
    public double getHrCnt ()
    {
        return dHrCnt;
    }

    /**
     * Set the approved hour count of the task.
     *
     * @param newValue the approved hour count
     */
    public void setHrCnt (double newValue)
    {
        // Any double is stored, including negative values and NaN.
        dHrCnt = newValue;
    }

    /**
     * Get the approved over time hour count of the task.
     *
     * @return the approved over time hour count
     */
    public double getOtHrCnt ()
    {
        return dOtHrCnt;
    }

    /**
     * Set the approved over time hour count of the task.
     *
     * @param newValue the approved over time hour count
     */
    public void setOtHrCnt (double newValue)
    {
        // Stored separately from the regular count, so setting one never changes the other.
        dOtHrCnt = newValue;
    }

    /**
     * Get the pending hour count of the task.
     *
     * @return the pending hour count
     */
    public double getPendHrCnt ()
    {
        return dPendHrCnt;
    }

    /**
     * Set the pending hour count of the task.
     *
     * @param newValue the pending hour count
     */
    public void setPendHrCnt (double newValue)
    {
        dPendHrCnt = newValue;
    }

    /**
     * Get the pending over time hour count of the task.
     *
     * @return the pending over time hour count
     */
    public double getPendOtHrCnt ()
    {
        return dPendOtHrCnt;
    }

    /**
     * Set the pending over time hour count of the task.
     *
     * @param newValue  the pending over time hour count
     */
    public void setPendOtHrCnt (double newValue)
    {
        dPendOtHrCnt = newValue;
    }


    /**
     * Get the current hour count of the task.
     *
     * @return the current hour count
     */
    public double getCurHrCnt ()
    {
        return dCurHrCnt;
    }

    /**
     * Set the current hour count of the task.
     *
     * @param newValue the current hour count
     */
    public void setCurHrCnt (double newValue)
    {
        dCurHrCnt = newValue;
    }

    /**
     * Get the current over time hour count of the task.
     *
     * @return the current over time hour count
     */
    public double getCurOtHrCnt ()
    {
        return dCurOtHrCnt;
    }

    /**
     * Set the current over time hour count of the task.
     *
     * @param newValue the current over time hour count
     */
    public void setCurOtHrCnt (double newValue)
    {
        dCurOtHrCnt = newValue;
    }

    /**
     * Unique id for Java Serialization.
     */
    private static final long serialVersionUID = 8597956648089089752L;
}
