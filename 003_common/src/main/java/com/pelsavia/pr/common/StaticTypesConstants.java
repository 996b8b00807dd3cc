package com.pelsavia.pr.common;

/**
 * This class defines all of the constants needed for the specific
 * static types.
 */
public class StaticTypesConstants {

    /**
     * Defines a null numeric value.
     */
    public static final int NUMERIC_NULL = -99;

    /**
     * The low values are the "basics."
     */
    public static final int DBA_SUCCESS = 0;
    /**
     * These three codes share numbering with LoginConstants, whose values start at 3.
     */
    public static final int DBA_FAILURE = 1;
    public static final int DBA_NONFATAL = 2;

    /**
     * These values are related to timesheets.
     */
    public static final int DBA_TOTAL_REG_HOURS_NEGATIVE = 21;
    public static final int DBA_TOTAL_OT_HOURS_NEGATIVE = 22;
    /**
     * This code covers both totals being negative at once. Codes 21 and 22 each cover one total
     * alone.
     */
    public static final int DBA_TOTAL_REG_AND_OT_HOURS_NEGATIVE = 23;


     /**
     * Defines app specific version numbers
     */

    public static final int APP_MAJOR_VERSION = 70;
    public static final int APP_MINOR_VERSION = 0;
    public static final String STR_APP_VERSION = "7.0.3.0";

    /**
     * STATUS_ codes are a separate family from DBA_ codes. Equal numbers in the two families are
     * not interchangeable.
     */
    public static final int STATUS_SUCCESS = 0;
    public static final int STATUS_FAIL_GENERAL = 1;
    public static final int STATUS_TASK_HAS_ACTUALS = 3;

    public static final int STATUS_FAIL_LOGON = 2;

}
