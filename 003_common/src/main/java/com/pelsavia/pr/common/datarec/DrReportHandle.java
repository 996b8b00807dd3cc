package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrReportHandle;

import java.util.Date;

/**
 * This class is the Datarec implementation for the IDrReportHandle interface.
 */
public class DrReportHandle implements IDrReportHandle
{
    // Data elements - public so they can be accessed directly by callers.
    public String sReportType;              // type of the report
    /**
     * Kept as a plain string, with no URL syntax check.
     */
    public String sReportURL;               // URL to the generated report
    public String sReportTitle;             // descriptive title of the report
    public int    iTsId;                    // timesheet identifier associated with all or part of the report
    /**
     * Both dates are held by reference and are not checked. Either may be null, and the start is
     * not required to precede the end.
     */
    public Date   dtStartDate;              // start date associated with all or part of the report
    public Date   dtEndDate;                // end date associated with all or part of the report

    /**
     * Construct a new object that has default values for all data elements.
     */
    public DrReportHandle ()
    {
        // Initialize data elements
        sReportType = null;
        // All string fields start null until set.
        sReportURL  = null;
        sReportTitle = null;
        // 0 is the default timesheet id, and nothing distinguishes it from an id of 0 set by a
        // caller.
        iTsId        = 0;
        dtStartDate  = null;
        dtEndDate    = null;
    }

    /**
     * Construct a new object that has copies the data elements from a source object.
     *
     * @param source the source object (never null)
     */
    public DrReportHandle (IDrReportHandle source)
    {
        // Copy the data elements
        sReportType = source.getReportType();
        sReportURL  = source.getReportURL();
        sReportTitle = source.getReportTitle();
        iTsId        = source.getTsId();
        // Date references are copied, so when the source is a DrReportHandle both records share
        // the same start and end Date objects.
        dtStartDate  = source.getStartDate();
        dtEndDate    = source.getEndDate();
    }

    /**
     * Get the type of the report.
     *
     * @return the report type
     */
    public String getReportType ()
    {
        return sReportType;
    }

    /**
     * Set the type of the report.
     *
     * @param newValue the report type
     */
    public void setReportType (String newValue)
    {
        sReportType = newValue;
    }

    /**
     * Get the URL to the generated report.
     *
     * @return the report URL
     */
    public String getReportURL ()
    {
        return sReportURL;
    }

    /**
     * Set the URL to the generated report.
     *
     * @param newValue the report URL
     */
    public void setReportURL (String newValue)
    {
        sReportURL = newValue;
    }

    /**
     * Get the descriptive title of the report.
     *
     * @return the report title
     */
    public String getReportTitle ()
    {
        return sReportTitle;
    }

    /**
     * Set the descriptive title of the report.
     *
     * @param newValue the report title
     */
    public void setReportTitle (String newValue)
    {
        sReportTitle = newValue;
    }

    /**
     * Get the timesheet identifier associated with all or part of the report.
     *
     * @return the timesheet identifier
     */
    public int getTsId ()
    {
        return iTsId;
    }

    /**
     * Set the timesheet identifier associated with all or part of the report.
     *
     * @param newValue the timesheet identifier
     */
    public void setTsId (int newValue)
    {
        iTsId = newValue;
    }

    /**
     * Get the start date associated with all or part of the report.
     *
     * @return the start date
     */
    public Date getStartDate ()
    {
        // Returns the stored Date itself, or null. Changes to it change this record.
        return dtStartDate;
    }

    /**
     * Set the start date associated with all or part of the report.
     *
     * @param newValue the start date
     */
    public void setStartDate (Date newValue)
    {
        dtStartDate = newValue;
    }

    /**
     * Get the end date associated with all or part of the report.
     *
     * @return the end date
     */
    public Date getEndDate ()
    {
        return dtEndDate;
    }

    /**
     * Set the end date associated with all or part of the report.
     *
     * @param newValue the end date
     */
    public void setEndDate (Date newValue)
    {
        // Stored as given, without comparing it to the start date.
        dtEndDate = newValue;
    }


    /**
     * Unique id for Java Serialization.
     */
    private static final long serialVersionUID = -3250047674502446571L;
}
