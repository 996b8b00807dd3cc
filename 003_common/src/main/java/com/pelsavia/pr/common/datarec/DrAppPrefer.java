/*
 * Holds application-wide preference values as public fields and exposes the same values again
 * through the IDrAppPrefer getters and setters, so callers may use either form. A new instance
 * starts from fixed defaults. The second constructor reads each of these values out of any other
 * IDrAppPrefer implementation to build a standalone copy. Getters and setters only return or
 * assign the matching field, with no range checks, null checks or conversion, so such rules fall
 * to callers. The two list fields are the only members whose copying and sharing need care; their
 * accessors and both constructors treat them differently from the scalar fields.
 */
package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrAppPrefer;
import com.pelsavia.pr.common.to.CustomActionDef;

import java.util.ArrayList;
import java.util.List;

public class DrAppPrefer implements IDrAppPrefer
{
    private static final long serialVersionUID = -5723868740547610413L;

    public int iTsApprovalLevel;
    public int iHrDecimalCnt;
    public int iFutureTsCnt;
    public int iPastTsCnt;
    public boolean bFutureTsHrsFlag;
    public boolean bNotstartTaskHrsFlag;
    public boolean bCompleteTaskHrsFlag;
    public boolean bPrestartTaskHrsFlag;
    public boolean bPostendTaskHrsFlag;
    public boolean bTsDailyFlag;
    public double dDayHrCnt;
    public double dWeekHrCnt;
    public double dMonthHrCnt;
    public double dYearHrCnt;
    public String sMinuteChar;
    public String sHourChar;
    public String sDayChar;
    public String sWeekChar;
    public String sMonthChar;
    public String sYearChar;
    public int iXferCompleteDayCnt;
    public int iXferNotstartDayCnt;
    public boolean bUseCalendarHoursPerTimePeriod;
    public String sDatabaseVersion;
    public int iWeekStartDayNum;
    public boolean bLogHoursCompletedAsgnFlag;
    public boolean bEnableTSAuditFlag;
    public boolean bMaxTimesheetResourceHourFlag;
    public String sMaxTimesheetResourceHours;
    public boolean bEnablePasswordPolicy;

    /**
     * Seven entries indexed by day, filled with defaults by the no-argument constructor. The copy
     * constructor replaces it with a plain ArrayList copy. The setter may leave it pointing at any
     * caller-supplied list, including null.
     */
    public List<Integer> iDefaultCalendarMinuteCnt;
    /**
     * Stays null unless the source passed to the copy constructor had actions or the setter
     * assigns a list. Readers must therefore handle null as well as an empty list.
     */
    public List<CustomActionDef> customActions;

    /**
     * Numeric fields start at 0 and string fields start at null. Of the boolean flags, only
     * bLogHoursCompletedAsgnFlag starts as true; all the others start as false.
     */
    public DrAppPrefer() {
        iTsApprovalLevel = 0;
        iHrDecimalCnt = 0;
        iFutureTsCnt = 0;
        iPastTsCnt = 0;
        bFutureTsHrsFlag = false;
        bNotstartTaskHrsFlag = false;
        bCompleteTaskHrsFlag = false;
        bPrestartTaskHrsFlag = false;
        bPostendTaskHrsFlag = false;
        bTsDailyFlag = false;
        dDayHrCnt = 0;
        dWeekHrCnt = 0;
        dMonthHrCnt = 0;
        dYearHrCnt = 0;
        sMinuteChar = null;
        sHourChar = null;
        sDayChar = null;
        sWeekChar = null;
        sMonthChar = null;
        sYearChar = null;
        iXferCompleteDayCnt = 0;
        iXferNotstartDayCnt = 0;
        bUseCalendarHoursPerTimePeriod = false;
        sDatabaseVersion = null;
        iWeekStartDayNum = 0;
        // This is the one flag whose default is true. A record built without a source therefore
        // allows this behaviour until a caller turns it off.
        bLogHoursCompletedAsgnFlag = true;
        bEnableTSAuditFlag = false;
        bMaxTimesheetResourceHourFlag = false;
        sMaxTimesheetResourceHours = null;
        bEnablePasswordPolicy = false;

        // one default value per day of the week
        iDefaultCalendarMinuteCnt = new ArrayList<Integer>() {
            // The anonymous ArrayList subclass is a distinct serializable class, so it declares
            // its own serialVersionUID. Because it is created inside a constructor, it also holds
            // a reference to the enclosing DrAppPrefer instance, and serializing the list on its
            // own carries that instance with it.
            private static final long serialVersionUID = -2373428768522440732L;

            {
                // The instance-initializer block adds the seven defaults in order: index 0 gets 0,
                // indexes 1 to 5 get 8, and index 6 gets 0. Code reading by day index relies on
                // exactly seven entries in this order.
                add(Integer.valueOf(0));
                add(Integer.valueOf(8));
                add(Integer.valueOf(8));
                add(Integer.valueOf(8));

                add(Integer.valueOf(8));
                add(Integer.valueOf(8));
                add(Integer.valueOf(0));
            }
        };
        customActions = null;
    }

    /**
     * Each getter of the source is called once, in field order. A null source throws
     * NullPointerException at the first call, before any field of the new record is set. Strings
     * are copied by reference, which is enough because String is immutable.
     */
    public DrAppPrefer(IDrAppPrefer inter) {
        iTsApprovalLevel = inter.getTsApprovalLevel();
        iHrDecimalCnt = inter.getHrDecimalCnt();
        iFutureTsCnt = inter.getFutureTsCnt();
        iPastTsCnt = inter.getPastTsCnt();
        bFutureTsHrsFlag = inter.getFutureTsHrsFlag();
        bNotstartTaskHrsFlag = inter.getNotstartTaskHrsFlag();
        bCompleteTaskHrsFlag = inter.getCompleteTaskHrsFlag();
        bPrestartTaskHrsFlag = inter.getPrestartTaskHrsFlag();
        bPostendTaskHrsFlag = inter.getPostendTaskHrsFlag();
        bTsDailyFlag = inter.getTsDailyFlag();
        dDayHrCnt = inter.getDayHrCnt();
        dWeekHrCnt = inter.getWeekHrCnt();
        dMonthHrCnt = inter.getMonthHrCnt();
        dYearHrCnt = inter.getYearHrCnt();
        sMinuteChar = inter.getMinuteChar();
        sHourChar = inter.getHourChar();
        sDayChar = inter.getDayChar();
        sWeekChar = inter.getWeekChar();
        sMonthChar = inter.getMonthChar();
        sYearChar = inter.getYearChar();
        iXferCompleteDayCnt = inter.getXferCompleteDayCnt();
        iXferNotstartDayCnt = inter.getXferNotstartDayCnt();
        bUseCalendarHoursPerTimePeriod = inter.getUseCalendarHoursPerTimePeriod();
        sDatabaseVersion = inter.getDatabaseVersion();
        iWeekStartDayNum = inter.getWeekStartDayNum();
        bLogHoursCompletedAsgnFlag = inter.getLogHoursCompletedAsgnFlag();
        bEnableTSAuditFlag = inter.getEnableTSAuditFlag();
        bMaxTimesheetResourceHourFlag = inter.getMaxTimesheetResourceHourFlag();
        sMaxTimesheetResourceHours = inter.getMaxTimesheetResourceHours();
        bEnablePasswordPolicy = inter.getEnablePasswordPolicy();

        // The ArrayList copy constructor throws NullPointerException if the source list is null,
        // so a source whose minute list was set to null cannot be copied. The copy is shallow, but
        // Integer values are immutable, so later changes to either list do not affect the other.
        iDefaultCalendarMinuteCnt = new ArrayList<>(inter.getDefaultMinuteCnt());
        // Null is preserved as null rather than turned into an empty list. For a non-null source,
        // only the list itself is new: the CustomActionDef elements are shared, so changing one
        // element in place is visible through both records.
        customActions = inter.getCustomActions() == null ? null : new ArrayList<>(inter.getCustomActions());
    }


    @Override
    public int getTsApprovalLevel() {
        return iTsApprovalLevel;
    }

    /**
     * No bounds are applied, so negative or very large levels are stored exactly as given.
     */
    @Override
    public void setTsApprovalLevel(int newValue) {
        iTsApprovalLevel = newValue;
    }

    @Override
    public int getHrDecimalCnt() {
        return iHrDecimalCnt;
    }

    @Override
    public void setHrDecimalCnt(int newValue) {
        iHrDecimalCnt = newValue;
    }

    @Override
    public int getFutureTsCnt() {
        return iFutureTsCnt;
    }

    @Override
    public void setFutureTsCnt(int newValue) {
        iFutureTsCnt = newValue;
    }

    @Override
    public int getPastTsCnt() {
        return iPastTsCnt;
    }

    @Override
    public void setPastTsCnt(int newValue) {
        iPastTsCnt = newValue;
    }

    @Override
    public boolean getFutureTsHrsFlag() {
        return bFutureTsHrsFlag;
    }

    @Override
    public void setFutureTsHrsFlag(boolean newValue) {
        bFutureTsHrsFlag = newValue;
    }

    @Override
    public boolean getNotstartTaskHrsFlag() {
        return bNotstartTaskHrsFlag;
    }

    @Override
    public void setNotstartTaskHrsFlag(boolean newValue) {
        bNotstartTaskHrsFlag = newValue;
    }

    @Override
    public boolean getCompleteTaskHrsFlag() {
        return bCompleteTaskHrsFlag;
    }

    @Override
    public void setCompleteTaskHrsFlag(boolean newValue) {
        bCompleteTaskHrsFlag = newValue;
    }

    @Override
    public boolean getPrestartTaskHrsFlag() {
        return bPrestartTaskHrsFlag;
    }

    @Override
    public void setPrestartTaskHrsFlag(boolean newValue) {
        bPrestartTaskHrsFlag = newValue;
    }

    @Override
    public boolean getPostendTaskHrsFlag() {
        return bPostendTaskHrsFlag;
    }

    @Override
    public void setPostendTaskHrsFlag(boolean newValue) {
        bPostendTaskHrsFlag = newValue;
    }

    @Override
    public boolean getTsDailyFlag() {
        return bTsDailyFlag;
    }

    @Override
    public void setTsDailyFlag(boolean newValue) {
        bTsDailyFlag = newValue;
    }

    @Override
    public double getDayHrCnt() {
        return dDayHrCnt;
    }

    /**
     * Stored exactly as passed. No relation is enforced between the day, week, month and year
     * counts, so changing one leaves the others as they were.
     */
    @Override
    public void setDayHrCnt(double newValue) {
        this.dDayHrCnt = newValue;
    }

    @Override
    public double getWeekHrCnt() {
        return dWeekHrCnt;
    }

    @Override
    public void setWeekHrCnt(double newValue) {
        dWeekHrCnt = newValue;
    }

    @Override
    public double getMonthHrCnt() {
        return dMonthHrCnt;
    }

    @Override
    public void setMonthHrCnt(double newValue) {
        dMonthHrCnt = newValue;
    }

    @Override
    public double getYearHrCnt() {
        return dYearHrCnt;
    }

    @Override
    public void setYearHrCnt(double newValue) {
        dYearHrCnt = newValue;
    }

    @Override
    public String getMinuteChar() {
        return sMinuteChar;
    }

    @Override
    public void setMinuteChar(String newValue) {
        sMinuteChar = newValue;
    }

    @Override
    public String getHourChar() {
        return sHourChar;
    }

    @Override
    public void setHourChar(String newValue) {
        sHourChar = newValue;
    }

    @Override
    public String getDayChar() {
        return sDayChar;
    }

    @Override
    public void setDayChar(String newValue) {
        sDayChar = newValue;
    }

    @Override
    public String getWeekChar() {
        return sWeekChar;
    }

    @Override
    public void setWeekChar(String newValue) {
        sWeekChar = newValue;
    }

    @Override
    public String getMonthChar() {
        return sMonthChar;
    }

    @Override
    public void setMonthChar(String newValue) {
        sMonthChar = newValue;
    }

    @Override
    public String getYearChar() {
        return sYearChar;
    }

    @Override
    public void setYearChar(String newValue) {
        sYearChar = newValue;
    }

    @Override
    public int getXferCompleteDayCnt() {
        return iXferCompleteDayCnt;
    }

    @Override
    public void setXferCompleteDayCnt(int newValue) {
        iXferCompleteDayCnt = newValue;
    }

    @Override
    public int getXferNotstartDayCnt() {
        return iXferNotstartDayCnt;
    }

    @Override
    public void setXferNotstartDayCnt(int newValue) {
        iXferNotstartDayCnt = newValue;
    }

    @Override
    public boolean getUseCalendarHoursPerTimePeriod() {
        return bUseCalendarHoursPerTimePeriod;
    }

    @Override
    public void setUseCalendarHoursPerTimePeriod(boolean newValue) {
        bUseCalendarHoursPerTimePeriod = newValue;
    }

    @Override
    public String getDatabaseVersion() {
        return sDatabaseVersion;
    }

    @Override
    public void setDatabaseVersion(String newValue) {
        sDatabaseVersion = newValue;
    }

    @Override
    public int getWeekStartDayNum() {
        return iWeekStartDayNum;
    }

    /**
     * The value is stored without checking that it falls inside a weekday range.
     */
    @Override
    public void setWeekStartDayNum(int newValue) {
        iWeekStartDayNum = newValue;
    }

    @Override
    public boolean getLogHoursCompletedAsgnFlag() {
        return bLogHoursCompletedAsgnFlag;
    }

    @Override
    public void setLogHoursCompletedAsgnFlag(boolean newValue) {
        bLogHoursCompletedAsgnFlag = newValue;
    }

    @Override
    public boolean getEnableTSAuditFlag() {
        return this.bEnableTSAuditFlag;
    }

    @Override
    public void setEnableTSAuditFlag(boolean newValue) {
        this.bEnableTSAuditFlag = newValue;
    }

    @Override
    public boolean getMaxTimesheetResourceHourFlag() {
        return this.bMaxTimesheetResourceHourFlag;
    }

    @Override
    public void setMaxTimesheetResourceHourFlag(boolean newValue) {
        this.bMaxTimesheetResourceHourFlag = newValue;
    }

    @Override
    public String getMaxTimesheetResourceHours() {
        return this.sMaxTimesheetResourceHours;
    }

    /**
     * Kept as a string, not a number, so any parsing and validation of the limit happens wherever
     * the value is read.
     */
    @Override
    public void setMaxTimesheetResourceHours(String newValue) {
        this.sMaxTimesheetResourceHours = newValue;
    }

    @Override
    public boolean getEnablePasswordPolicy() {
        return bEnablePasswordPolicy;
    }

    @Override
    public void setEnablePasswordPolicy(boolean newValue) {
        bEnablePasswordPolicy = newValue;
    }

    /**
     * Returns the live list, not a copy, so a caller that adds, removes or replaces entries
     * changes this record directly.
     */
    @Override
    public List<Integer> getDefaultMinuteCnt() {
        return iDefaultCalendarMinuteCnt;
    }

    /**
     * Stores the caller's list itself, so the caller's later edits show through this record. Null
     * is accepted here, and the copy constructor will then fail when this record is used as its
     * source.
     */
    @Override
    public void setDefaultMinuteCnt(List<Integer> minutes) {
        iDefaultCalendarMinuteCnt = minutes;
    }

    /**
     * Returns the stored list, or null, without copying, so edits through the returned list change
     * this record.
     */
    @Override
    public List<CustomActionDef> getCustomActions() {
        return customActions;
    }

    /**
     * Stores the caller's list or null as given, with no copy of the list or its elements.
     */
    @Override
    public void setCustomActions(List<CustomActionDef> actions) {
        customActions = actions;
    }
}
