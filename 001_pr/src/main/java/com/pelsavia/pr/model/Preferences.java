package com.pelsavia.pr.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.eclipse.persistence.annotations.Cache;
import org.eclipse.persistence.descriptors.changetracking.ChangeTracker;
import org.eclipse.persistence.internal.descriptors.PersistenceEntity;
import org.eclipse.persistence.internal.descriptors.PersistenceObject;
import org.eclipse.persistence.internal.identitymaps.CacheKey;
import org.eclipse.persistence.internal.weaving.PersistenceWeaved;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedChangeTracking;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedFetchGroups;
import org.eclipse.persistence.jpa.JpaHelper;
import org.eclipse.persistence.queries.FetchGroup;
import org.eclipse.persistence.queries.FetchGroupTracker;
import org.eclipse.persistence.sessions.Session;

@Entity
@Table(name="prefer")
@Cache( expiry = 60000)
public class Preferences implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking {

    /**
     * <p><code>serialVersionUID</code> is a <code>long</code> constant field that contains some hash value unique
     * for this version of this class.
     */
    private static final long serialVersionUID = -3166004462793192178L;

    /**
     * <p>Prefer id.
     */
    private Long preferId;

    /**
     * <p>Timesheet approval level.
     */
    private int timesheetApprovalLevel;

    /**
     * <p>Time sheet hr decimal count.
     */
    private int hourDecimalCount;

    /**
     * <p>Future time sheet count.
     */
    private int futureTimesheetCount;

    /**
     * <p>Past time sheet count.
     */
    private int pastTimesheetCount;

    /**
     * <p>Future time sheet hours flag.
     */
    private Boolean futureTsHoursFlag;

    /**
     * <p>Task not started hours flag.
     */
    private Boolean notStartTaskHoursFlag;

    /**
     * <p>Task completed hours flag.
     */
    private Boolean completeTaskHoursFlag;

    /**
     * <p>Task pre start hours flag.
     */
    private Boolean preStartTaskHoursFlag;

    /**
     * <p>Task post end hours flag.
     */
    private Boolean postEndTaskHoursFlag;

    /**
     * <p>Daily flag.
     */
    private Boolean dailyFlag;

    /**
     * <p>Hours per day.
     */
    private BigDecimal hoursPerDay;

    /**
     * <p>Hours per week.
     */
    private BigDecimal hoursPerWeek;

    /**
     * <p>Hours per month.
     */
    private BigDecimal hoursPerMonth;

    /**
     * <p>Hours per year.
     */
    private BigDecimal hoursPerYear;

    /**
     * <p>Minute code.
     */
    private String minuteCharacter;

    /**
     * <p>Hour code.
     */
    private String hourCharacter;

    /**
     * <p>Day code.
     */
    private String dayCharacter;

    /**
     * <p>Week code.
     */
    private String weekCharacter;

    /**
     * <p>Month code.
     */
    private String monthCharacter;

    /**
     * <p>Year code.
     */
    private String yearCharacter;

    /**
     * <p>Allow user time period flag.
     */
    private Boolean useCalendarHoursPerTimePeriod;

    /**
     * <p>Database version.
     */
    private String databaseVersion;

    /**
     * <p>Week start day number.
     */
    private int weekStartDay;

    /**
     * <p>Transfer complete day count.
     */
    private int xferCompleteDayCount;

    /**
     * <p>Transfer not start day count.
     */
    private int xferNotStartDayCount;
    
	/**
	 * Transient, so it is dropped by Java serialization and is null after deserialization. It is
	 * also cleared on clone, so a copy never shares the original's primary key.
	 */
	protected transient Object _persistence_primaryKey;

	/**
	 * Transient and cleared on clone for the same reason as the primary key. A deserialized
	 * or cloned instance carries no cache key until one is set again.
	 */
	protected transient CacheKey _persistence_cacheKey;

    /**
     * <p>Get the prefer id.
     *
     * @return Prefer id.
     */
    @Id
    @Column(name="PREFER_ID", nullable=false, precision=10, scale=0)
    public Long getPreferId() {
        // Reads through the fetch-checked accessor. Calling this on a partially fetched instance
        // loads the rest of the object first.
        return _persistence_getpreferId();
    }

    /**
     * <p>Set the prefer id.
     *
     * @param preferId New prefer id.
     */
    public void setPreferId(Long preferId) {
        _persistence_setpreferId(preferId);
    }

    /**
     * @return the useCalendarHoursPerTimePeriod
     */
    @Transient
    public Boolean getUseCalendarHoursPerTimePeriod() {
        return useCalendarHoursPerTimePeriod;
    }

    /**
     * @return the useCalendarHoursPerTimePeriod as a string
     */
    @Basic
    @Column(name="ALLOW_USER_TIME_PERIOD_FLAG")
    public String getUseCalendarHoursPerTimePeriodValue() {
        // The string property, not the Boolean, is the mapped attribute, so the fetch check uses
        // the "Value" name. The Boolean getter does no fetch check and can return null on an
        // unloaded instance.
        _persistence_checkFetched("useCalendarHoursPerTimePeriodValue");
        // Null and false both map to "N", so a flag that was never set is stored as "N", never as
        // a null column.
        return (null != getUseCalendarHoursPerTimePeriod() && getUseCalendarHoursPerTimePeriod() ? "Y" : "N");
    }

    /**
     * @param useCalendarHoursPerTimePeriod the useCalendarHoursPerTimePeriod to set
     */
    public void setUseCalendarHoursPerTimePeriodValue(String useCalendarHoursPerTimePeriod) {
        // The old value must be captured before the field changes, or the change event would
        // report the new value as both old and new.
        String useCalendarHoursPerTimePeriodValue = getUseCalendarHoursPerTimePeriodValue();

        // Only the exact string "Y" gives true. Null, "N", lower-case "y" and any other text all
        // give false, never null.
        this.useCalendarHoursPerTimePeriod = ("Y".equals(useCalendarHoursPerTimePeriod));
        
        // The event's new value is the argument exactly as passed, while the old value is the
        // normalized "Y" or "N" from the getter.
        _persistence_propertyChange("useCalendarHoursPerTimePeriodValue", useCalendarHoursPerTimePeriodValue, useCalendarHoursPerTimePeriod);
    }

    /**
     * @return the completeTaskHoursFlag
     */
    @Transient
    public Boolean getCompleteTaskHoursFlag() {
        return completeTaskHoursFlag;
    }

    /**
     * @return the completeTaskHoursFlag as a string
     */
    @Basic
    @Column(name="COMPLETE_TASK_HRS_FLAG")
    public String getCompleteTaskHoursFlagValue() {
        // Fetch check on the mapped "Value" attribute, as for the other flag getters.
        _persistence_checkFetched("completeTaskHoursFlagValue");
        // Null maps to "N", so the column is always written as "Y" or "N".
        return (null != getCompleteTaskHoursFlag() && getCompleteTaskHoursFlag() ? "Y" : "N");
    }

    /**
     * @param completeTaskHoursFlag the completeTaskHoursFlag to set
     */
    public void setCompleteTaskHoursFlagValue(String completeTaskHoursFlag) {
        // Captured before assignment so the change event carries the previous "Y" or "N".
        String completeTaskHoursFlagValue = getCompleteTaskHoursFlagValue();

        // Anything other than exactly "Y", null included, becomes false.
        this.completeTaskHoursFlag = ("Y".equals(completeTaskHoursFlag));
        
        _persistence_propertyChange("completeTaskHoursFlagValue", completeTaskHoursFlagValue, completeTaskHoursFlag);
    }

    /**
     * @return the dailyFlag
     */
    @Transient
    public Boolean getDailyFlag() {
        return dailyFlag;
    }

    /**
     * @return the dailyFlag as a string
     */
    @Basic
    @Column(name="TS_DAILY_FLAG")
    public String getDailyFlagValue() {
        // Fetch check on the mapped "Value" attribute. The Boolean getter itself does not check.
        _persistence_checkFetched("dailyFlagValue");
        // Null maps to "N".
        return (null != getDailyFlag() && getDailyFlag() ? "Y" : "N");
    }

    /**
     * @param dailyFlag the dailyFlag to set
     */
    public void setDailyFlagValue(String dailyFlag) {
        // Captured before assignment so the change event carries the previous value.
        String dailyFlagValue = getDailyFlagValue();

        // Only exactly "Y" gives true.
        this.dailyFlag = ("Y".equals(dailyFlag));
        
        _persistence_propertyChange("dailyFlagValue", dailyFlagValue, dailyFlag);
    }

    /**
     * <p>Get the database version.
     *
     * @return Database version.
     */
    @Column(name="DATABASE_VERSION", nullable=false, length=30)
    public String getDatabaseVersion() {
        return _persistence_getdatabaseVersion();
    }

    /**
     * <p>Set the database version.
     *
     * @param databaseVersion New database version.
     */
    public void setDatabaseVersion(String databaseVersion) {
        _persistence_setdatabaseVersion(databaseVersion);
    }

    /**
     * <p>Get the day character.
     *
     * @return Day character.
     */
    @Column(name="DAY_CHAR", nullable=false, length=4)
    public String getDayCharacter() {
        return _persistence_getdayCharacter();
    }

    /**
     * <p>Set the day character.
     *
     * @param dayCharacter New day character.
     */
    public void setDayCharacter(String dayCharacter) {
        _persistence_setdayCharacter(dayCharacter);
    }

    /**
     * <p>Get the future time sheet count.
     *
     * @return Future time sheet count.
     */
    @Column(name="FUTURE_TS_CNT", nullable=false, precision=10, scale=0)
    public int getFutureTimesheetCount() {
        return _persistence_getfutureTimesheetCount();
    }

    /**
     * <p>Set the future time sheet count.
     *
     * @param futureTimesheetCount New future time sheet count.
     */
    public void setFutureTimesheetCount(int futureTimesheetCount) {
        _persistence_setfutureTimesheetCount(futureTimesheetCount);
    }

    /**
     * @return the futureTsHoursFlag
     */
    @Transient
    public Boolean getFutureTsHoursFlag() {
        return futureTsHoursFlag;
    }

    /**
     * @return the futureTsHoursFlag as a string
     */
    @Basic
    @Column(name="FUTURE_TS_HRS_FLAG")
    public String getFutureTsHoursFlagValue() {
        _persistence_checkFetched("futureTsHoursFlagValue");
        return (null != getFutureTsHoursFlag() && getFutureTsHoursFlag() ? "Y" : "N");
    }

    /**
     * @param futureTsHoursFlag the futureTsHoursFlag to set
     */
    public void setFutureTsHoursFlagValue(String futureTsHoursFlag) {
        String futureTsHoursFlagValue = getFutureTsHoursFlagValue();

        this.futureTsHoursFlag = ("Y".equals(futureTsHoursFlag));
        
        _persistence_propertyChange("futureTsHoursFlagValue", futureTsHoursFlagValue, futureTsHoursFlag);
    }

    /**
     * <p>Get the hour character.
     *
     * @return Hour character.
     */
    @Column(name="HOUR_CHAR", nullable=false, length=4)
    public String getHourCharacter() {
        return _persistence_gethourCharacter();
    }

    /**
     * <p>Set the hour character.
     *
     * @param hourCharacter New hour character.
     */
    public void setHourCharacter(String hourCharacter) {
        _persistence_sethourCharacter(hourCharacter);
    }

    /**
     * <p>Get the time sheet hr decimal count.
     *
     * @return Time sheet hr decimal count.
     */
    @Column(name="HR_DECIMAL_CNT", nullable=false, precision=10, scale=0)
    public int getHourDecimalCount() {
        return _persistence_gethourDecimalCount();
    }

    /**
     * <p>Set the time sheet hr decimal count.
     *
     * @param hourDecimalCount New time sheet hr decimal count.
     */
    public void setHourDecimalCount(int hourDecimalCount) {
        _persistence_sethourDecimalCount(hourDecimalCount);
    }

    /**
     * <p>Get the hours per day.
     *
     * @return Hours per day.
     */
    @Column(name="DAY_HR_CNT", nullable=false, precision=10)
    public BigDecimal getHoursPerDay() {
        return _persistence_gethoursPerDay();
    }

    /**
     * <p>Set the hours per day.
     *
     * @param hoursPerDay New hours per day.
     */
    public void setHoursPerDay(BigDecimal hoursPerDay) {
        _persistence_sethoursPerDay(hoursPerDay);
    }

    /**
     * <p>Get the hours per month.
     *
     * @return Hours per month.
     */
    @Column(name="MONTH_HR_CNT", nullable=false, precision=10)
    public BigDecimal getHoursPerMonth() {
        return _persistence_gethoursPerMonth();
    }

    /**
     * <p>Set the hours per month.
     *
     * @param hoursPerMonth New hours per month.
     */
    public void setHoursPerMonth(BigDecimal hoursPerMonth) {
        _persistence_sethoursPerMonth(hoursPerMonth);
    }

    /**
     * <p>Get the hours per week.
     *
     * @return Hours per week.
     */
    @Column(name="WEEK_HR_CNT", nullable=false, precision=10)
    public BigDecimal getHoursPerWeek() {
        return _persistence_gethoursPerWeek();
    }

    /**
     * <p>Set the hours per week.
     *
     * @param hoursPerWeek New hours per week.
     */
    public void setHoursPerWeek(BigDecimal hoursPerWeek) {
        _persistence_sethoursPerWeek(hoursPerWeek);
    }

    /**
     * <p>Get the hours per year.
     *
     * @return Hours per year.
     */
    @Column(name="YEAR_HR_CNT", nullable=false, precision=10)
    public BigDecimal getHoursPerYear() {
        return _persistence_gethoursPerYear();
    }

    /**
     * <p>Set the hours per year.
     *
     * @param hoursPerYear New hours per year.
     */
    public void setHoursPerYear(BigDecimal hoursPerYear) {
        _persistence_sethoursPerYear(hoursPerYear);
    }

    /**
     * <p>Get the minute character.
     *
     * @return Minute character.
     */
    @Column(name="MINUTE_CHAR", nullable=false, length=4)
    public String getMinuteCharacter() {
        return _persistence_getminuteCharacter();
    }

    /**
     * <p>Set the minute character.
     *
     * @param minuteCharacter New minute character.
     */
    public void setMinuteCharacter(String minuteCharacter) {
        _persistence_setminuteCharacter(minuteCharacter);
    }

    /**
     * <p>Get the month character.
     *
     * @return Month character.
     */
    @Column(name="MONTH_CHAR", nullable=false, length=4)
    public String getMonthCharacter() {
        return _persistence_getmonthCharacter();
    }

    /**
     * <p>Set the month character.
     *
     * @param monthCharacter New month character.
     */
    public void setMonthCharacter(String monthCharacter) {
        _persistence_setmonthCharacter(monthCharacter);
    }

    /**
     * @return the notStartTaskHoursFlag
     */
    @Transient
    public Boolean getNotStartTaskHoursFlag() {
        return notStartTaskHoursFlag;
    }

    /**
     * @return the notStartTaskHoursFlag as a string
     */
    @Basic
    @Column(name="NOTSTART_TASK_HRS_FLAG")
    public String getNotStartTaskHoursFlagValue() {
        _persistence_checkFetched("notStartTaskHoursFlagValue");
        return (null != getNotStartTaskHoursFlag() && getNotStartTaskHoursFlag() ? "Y" : "N");
    }

    /**
     * @param notStartTaskHoursFlag the notStartTaskHoursFlag to set
     */
    public void setNotStartTaskHoursFlagValue(String notStartTaskHoursFlag) {
        String notStartTaskHoursFlagValue = getNotStartTaskHoursFlagValue();

        this.notStartTaskHoursFlag = ("Y".equals(notStartTaskHoursFlag));
        
        _persistence_propertyChange("notStartTaskHoursFlagValue", notStartTaskHoursFlagValue, notStartTaskHoursFlag);
    }

    /**
     * <p>Get the past time sheet count.
     *
     * @return Past time sheet count.
     */
    @Column(name="PAST_TS_CNT", nullable=false, precision=10, scale=0)
    public int getPastTimesheetCount() {
        return _persistence_getpastTimesheetCount();
    }

    /**
     * <p>Set the past time sheet count.
     *
     * @param pastTimesheetCount New past time sheet count.
     */
    public void setPastTimesheetCount(int pastTimesheetCount) {
        _persistence_setpastTimesheetCount(pastTimesheetCount);
    }

    /**
     * @return the postEndTaskHoursFlag
     */
    @Transient
    public Boolean getPostEndTaskHoursFlag() {
        return postEndTaskHoursFlag;
    }

    /**
     * @return the postEndTaskHoursFlag as a string
     */
    @Basic
    @Column(name="POSTEND_TASK_HRS_FLAG")
    public String getPostEndTaskHoursFlagValue() {
        _persistence_checkFetched("postEndTaskHoursFlagValue");
        return (null != getPostEndTaskHoursFlag() && getPostEndTaskHoursFlag() ? "Y" : "N");
    }

    /**
     * @param postEndTaskHoursFlag the postEndTaskHoursFlag to set
     */
    public void setPostEndTaskHoursFlagValue(String postEndTaskHoursFlag) {
        String postEndTaskHoursFlagValue = getPostEndTaskHoursFlagValue();

        this.postEndTaskHoursFlag = ("Y".equals(postEndTaskHoursFlag));
        
        _persistence_propertyChange("postEndTaskHoursFlagValue", postEndTaskHoursFlagValue, postEndTaskHoursFlag);
    }

    /**
     * @return the preStartTaskHoursFlag
     */
    @Transient
    public Boolean getPreStartTaskHoursFlag() {
        return preStartTaskHoursFlag;
    }

    /**
     * @return the preStartTaskHoursFlag as a string
     */
    @Basic
    @Column(name="PRESTART_TASK_HRS_FLAG")
    public String getPreStartTaskHoursFlagValue() {
        _persistence_checkFetched("preStartTaskHoursFlagValue");
        return (null != getPreStartTaskHoursFlag() && getPreStartTaskHoursFlag() ? "Y" : "N");
    }

    /**
     * @param preStartTaskHoursFlag the preStartTaskHoursFlag to set
     */
    public void setPreStartTaskHoursFlagValue(String preStartTaskHoursFlag) {
        String preStartTaskHoursFlagValue = getPreStartTaskHoursFlagValue();

        this.preStartTaskHoursFlag = ("Y".equals(preStartTaskHoursFlag));
        
        _persistence_propertyChange("preStartTaskHoursFlagValue", preStartTaskHoursFlagValue, preStartTaskHoursFlag);
    }

    /**
     * <p>Get the timesheet approval level.
     *
     * @return Timesheet approval level.
     */
    @Column(name="TS_APPROVAL_LEVEL", nullable=false, precision=10, scale=0)
    public int getTimesheetApprovalLevel() {
        return _persistence_gettimesheetApprovalLevel();
    }

    /**
     * <p>Set the timesheet approval level.
     *
     * @param timesheetApprovalLevel New timesheet approval level.
     */
    public void setTimesheetApprovalLevel(int timesheetApprovalLevel) {
        _persistence_settimesheetApprovalLevel(timesheetApprovalLevel);
    }

    /**
     * <p>Get the week character.
     *
     * @return Week character.
     */
    @Column(name="WEEK_CHAR", nullable=false, length=4)
    public String getWeekCharacter() {
        return _persistence_getweekCharacter();
    }

    /**
     * <p>Set the week character.
     *
     * @param weekCharacter New week character.
     */
    public void setWeekCharacter(String weekCharacter) {
        _persistence_setweekCharacter(weekCharacter);
    }

    /**
     * <p>Get the week start day number.
     *
     * @return Week start day number.
     */
    @Column(name="WEEK_START_DAY_NUM", nullable=false, precision=10, scale=0)
    public int getWeekStartDay() {
        return _persistence_getweekStartDay();
    }

    /**
     * <p>Set the week start day number.
     *
     * @param weekStartDay New week start day number.
     */
    public void setWeekStartDay(int weekStartDay) {
        _persistence_setweekStartDay(weekStartDay);
    }

    /**
     * <p>Get the transfer complete day count.
     *
     * @return Transfer complete day count.
     */
    @Column(name="XFER_COMPLETE_DAY_CNT", nullable=false, precision=10, scale=0)
    public int getXferCompleteDayCount() {
        return _persistence_getxferCompleteDayCount();
    }

    /**
     * <p>Set the transfer complete day count.
     *
     * @param xferCompleteDayCount New transfer complete day count.
     */
    public void setXferCompleteDayCount(int xferCompleteDayCount) {
        _persistence_setxferCompleteDayCount(xferCompleteDayCount);
    }

    /**
     * <p>Get the transfer not start day count.
     *
     * @return Transfer not start day count.
     */
    @Column(name="XFER_NOTSTART_DAY_CNT", nullable=false, precision=10, scale=0)
    public int getXferNotStartDayCount() {
        return _persistence_getxferNotStartDayCount();
    }

    /**
     * <p>Set the transfer not start day count.
     *
     * @param xferNotStartDayCount New transfer not start day count.
     */
    public void setXferNotStartDayCount(int xferNotStartDayCount) {
        _persistence_setxferNotStartDayCount(xferNotStartDayCount);
    }

    /**
     * <p>Get the year character.
     *
     * @return Year character.
     */
    @Column(name="YEAR_CHAR", nullable=false, length=4)
    public String getYearCharacter() {
        return _persistence_getyearCharacter();
    }

    /**
     * <p>Set the year character.
     *
     * @param yearCharacter New year character.
     */
    public void setYearCharacter(String yearCharacter) {
        _persistence_setyearCharacter(yearCharacter);
    }

    /**
     * <p>Calculates this object's hash code from the prefer id.
     *
     * @return the computed hash code.
     */
    @Override
    public int hashCode() {
        // intValue() keeps only the low 32 bits of the id, so ids that differ by a multiple of
        // 2^32 share a hash. For example, 4294967297 hashes to 1, the same as id 1. An instance
        // with no id hashes to 0. This stays consistent with equals, which compares ids only.
        return null == _persistence_getpreferId() ? 0 : _persistence_getpreferId().intValue(); 
    }

    /**
     * <p>Overrides the <code>equals(Object)</code> method inherited from <code>java.lang.Object</code>.
     * Two instances of the same class are equal when their prefer ids are equal.
     * When overriding this equality method, override the <code>hashCode</code> method.
     *
     * @param anObject the object to be compared to this object.
     * @return the value <code>true</code> if the argument represents the same preferences as this object;
     *  	the value <code>false</code> otherwise.
     */
    @Override
    public boolean equals( final Object anObject ) {
        // 1. Perform identity test.
        if( this == anObject ) return true;

        // 2. Perform null test.
        if( null == anObject ) return false;

        // 3. Compare the classes and cast the anObject to this' object class.
        if( this.getClass() != anObject.getClass() ) return false;
        // Because classes are compared with getClass(), an instance of a subclass is never equal
        // to a plain Preferences, even with the same id.
        final Preferences other = (Preferences)anObject;

        // 4. For each field involved in the equality test, perform a null test and equals test.
        if( null == this.getPreferId() ) {
            // Two instances that both have a null id compare equal, and both hash to 0.
            if( null != other.getPreferId() ) return false;
        } else if( !this.getPreferId().equals( other.getPreferId() ) ) {
            return false;
        }
        
        // 5. Return success.
        return true;
    }

    /**
     * <p>Overrides the <code>toString</code> from class <code>java.lang.Object</code>.
     *
     * @return the string representation of the object.
     */
    @Override
    public String toString() {
        // The flags are read from the Boolean fields directly, so an unset flag prints as null
        // rather than "N". Every other value goes through a fetch-checked getter, so printing a
        // partially fetched instance loads the rest of it.
        return new StringBuilder( "Preferences[" )
            .append( "PreferId: " ).append( this.getPreferId() )
            .append( " TimesheetApprovalLevel: " ).append( this.getTimesheetApprovalLevel() )
            .append( " HourDecimalCount: " ).append( this.getHourDecimalCount() )
            .append( " FutureTimesheetCount: " ).append( this.getFutureTimesheetCount() )
            .append( " PastTimesheetCount: " ).append( this.getPastTimesheetCount() )
            .append( " FutureTsHourFlag: " ).append( this.futureTsHoursFlag )
            .append( " NotStartTaskHoursFlag: " ).append( this.notStartTaskHoursFlag )
            .append( " CompleteTaskHoursFlag: " ).append( this.completeTaskHoursFlag )
            .append( " PreStartTaskHoursFlag: " ).append( this.preStartTaskHoursFlag )
            .append( " PostEndTaskHoursFlag: " ).append( this.postEndTaskHoursFlag )
            .append( " HoursPerDay: " ).append( this.getHoursPerDay() )
            .append( " HoursPerWeek: " ).append( this.getHoursPerWeek() )
            .append( " HoursPerMonth: " ).append( this.getHoursPerMonth() )
            .append( " HoursPerYear: " ).append( this.getHoursPerYear() )
            .append( " MinuteCharacter: " ).append( this.getMinuteCharacter() )
            .append( " HourCharacter: " ).append( this.getHourCharacter() )
            .append( " DayCharacter: " ).append( this.getDayCharacter() )
            .append( " WeekCharacter: " ).append( this.getWeekCharacter() )
            .append( " MonthCharacter: " ).append( this.getMonthCharacter() )
            .append( " YearCharacter: " ).append( this.getYearCharacter() )
            .append( " AllowUserTimePeriodFlag: " ).append( this.useCalendarHoursPerTimePeriod )
            .append( " DatabaseVersion: " ).append( this.getDatabaseVersion() )
            .append( " WeekStartDay: " ).append( this.getWeekStartDay() )
            .append( " XferCompleteDayCount: " ).append( this.getXferCompleteDayCount() )
            .append( " XferNotStartDayCount: " ).append( this.getXferNotStartDayCount() )
            .append( "]" )
            .toString();
    }
    
    
    /**
     * Post clone hook method which will be called after clone is performed
     * 
     */
    public Object _persistence_post_clone() {
        // The copy must not share the original's change listener, fetch group, session, primary
        // key or cache key. Otherwise edits to the copy would be reported through, or
        // cached against, the original. The refresh-fetch-group flag is not reset here.
        _persistence_listener = null;
        _persistence_fetchGroup = null;
        _persistence_session = null;
        _persistence_primaryKey = null;
        _persistence_cacheKey = null;
        return this;
    }
    
     
    /**
     * Field-by-field copy through Object.clone(), which relies on this class implementing
     * Cloneable. Tracking state is copied too until _persistence_post_clone clears it.
     */
    @Override
	public Object _persistence_shallow_clone() {
		
    	// Any throwable, including the checked CloneNotSupportedException, is rethrown unchanged
    	// without being wrapped.
    	try {
			return super.clone();
		} catch (Throwable ex) {
			// sneakyThrow never returns. Writing "throw" in front of it only satisfies the
			// compiler that this method ends on every path.
			throw sneakyThrow(ex);
		}
	}
	
	@Override
    public CacheKey _persistence_getCacheKey() {
        return _persistence_cacheKey;
    }

    @Override
    public void _persistence_setCacheKey(CacheKey cacheKey) {
        _persistence_cacheKey = cacheKey;
    }

    @Override
    public Object _persistence_getId() {
        return _persistence_primaryKey;
    }

    @Override
    public void _persistence_setId(Object id) {
        _persistence_primaryKey = id;
    }

    public Object _persistence_new(PersistenceObject factory) {
        return new Preferences();
    }

    public Object _persistence_get(String attribute) {
        return PropertyAccess.get(this, attribute);
    }

    public void _persistence_set(String attribute, Object value) {
        PropertyAccess.set(this, attribute, value);
    }

    /**
     * Every typed getter checks the fetch state first, so reading an attribute outside the current
     * fetch group loads the whole object before the field is returned.
     */
    public int _persistence_gethourDecimalCount() {
        this._persistence_checkFetched("hourDecimalCount");
        return this.hourDecimalCount;
    }

    public void _persistence_sethourDecimalCount(int hourDecimalCount) {
        // The getter runs first so the field holds its loaded value before it is reported as the
        // old value. Without it, a partially fetched instance would report the Java default (0) as
        // the old value.
        this._persistence_gethourDecimalCount();
        // Each Integer here is a new object, so the reference check in _persistence_propertyChange
        // never matches. The event fires on every call, even when the value does not change.
        this._persistence_propertyChange("hourDecimalCount", new Integer(this.hourDecimalCount), new Integer(hourDecimalCount));
        this.hourDecimalCount = hourDecimalCount;
    }

    public BigDecimal _persistence_gethoursPerMonth() {
        this._persistence_checkFetched("hoursPerMonth");
        return this.hoursPerMonth;
    }

    public void _persistence_sethoursPerMonth(BigDecimal hoursPerMonth) {
        // Loads the current value first so the change event carries the stored old value.
        this._persistence_gethoursPerMonth();
        // BigDecimal values are compared by reference, not by equals, so an equal but distinct
        // instance, for example 8.0 against 8.00 or two separate 8s, still fires an event.
        this._persistence_propertyChange("hoursPerMonth", this.hoursPerMonth, hoursPerMonth);
        this.hoursPerMonth = hoursPerMonth;
    }

    public String _persistence_gethourCharacter() {
        this._persistence_checkFetched("hourCharacter");
        return this.hourCharacter;
    }

    public void _persistence_sethourCharacter(String hourCharacter) {
        // Ensures the old value is loaded before it is reported.
        this._persistence_gethourCharacter();
        // Strings are compared by reference, so an equal but distinct string still fires an event.
        // Only the same reference, or null replaced by null, is skipped.
        this._persistence_propertyChange("hourCharacter", this.hourCharacter, hourCharacter);
        this.hourCharacter = hourCharacter;
    }

    public int _persistence_getfutureTimesheetCount() {
        this._persistence_checkFetched("futureTimesheetCount");
        return this.futureTimesheetCount;
    }

    public void _persistence_setfutureTimesheetCount(int futureTimesheetCount) {
        this._persistence_getfutureTimesheetCount();
        this._persistence_propertyChange("futureTimesheetCount", new Integer(this.futureTimesheetCount), new Integer(futureTimesheetCount));
        this.futureTimesheetCount = futureTimesheetCount;
    }

    public String _persistence_getdayCharacter() {
        this._persistence_checkFetched("dayCharacter");
        return this.dayCharacter;
    }

    public void _persistence_setdayCharacter(String dayCharacter) {
        this._persistence_getdayCharacter();
        this._persistence_propertyChange("dayCharacter", this.dayCharacter, dayCharacter);
        this.dayCharacter = dayCharacter;
    }

    public BigDecimal _persistence_gethoursPerDay() {
        this._persistence_checkFetched("hoursPerDay");
        return this.hoursPerDay;
    }

    public void _persistence_sethoursPerDay(BigDecimal hoursPerDay) {
        this._persistence_gethoursPerDay();
        this._persistence_propertyChange("hoursPerDay", this.hoursPerDay, hoursPerDay);
        this.hoursPerDay = hoursPerDay;
    }

    public BigDecimal _persistence_gethoursPerYear() {
        this._persistence_checkFetched("hoursPerYear");
        return this.hoursPerYear;
    }

    public void _persistence_sethoursPerYear(BigDecimal hoursPerYear) {
        this._persistence_gethoursPerYear();
        this._persistence_propertyChange("hoursPerYear", this.hoursPerYear, hoursPerYear);
        this.hoursPerYear = hoursPerYear;
    }

    public Long _persistence_getpreferId() {
        this._persistence_checkFetched("preferId");
        return this.preferId;
    }

    public void _persistence_setpreferId(Long preferId) {
        // The id is tracked like any other attribute. Changing it on a managed instance is
        // reported to the listener like any other property.
        this._persistence_getpreferId();
        this._persistence_propertyChange("preferId", this.preferId, preferId);
        this.preferId = preferId;
    }

    public String _persistence_getyearCharacter() {
        this._persistence_checkFetched("yearCharacter");
        return this.yearCharacter;
    }

    public void _persistence_setyearCharacter(String yearCharacter) {
        this._persistence_getyearCharacter();
        this._persistence_propertyChange("yearCharacter", this.yearCharacter, yearCharacter);
        this.yearCharacter = yearCharacter;
    }

    public int _persistence_getxferCompleteDayCount() {
        this._persistence_checkFetched("xferCompleteDayCount");
        return this.xferCompleteDayCount;
    }

    public void _persistence_setxferCompleteDayCount(int xferCompleteDayCount) {
        this._persistence_getxferCompleteDayCount();
        this._persistence_propertyChange("xferCompleteDayCount", new Integer(this.xferCompleteDayCount), new Integer(xferCompleteDayCount));
        this.xferCompleteDayCount = xferCompleteDayCount;
    }

    public String _persistence_getminuteCharacter() {
        this._persistence_checkFetched("minuteCharacter");
        return this.minuteCharacter;
    }

    public void _persistence_setminuteCharacter(String minuteCharacter) {
        this._persistence_getminuteCharacter();
        this._persistence_propertyChange("minuteCharacter", this.minuteCharacter, minuteCharacter);
        this.minuteCharacter = minuteCharacter;
    }

    public String _persistence_getweekCharacter() {
        this._persistence_checkFetched("weekCharacter");
        return this.weekCharacter;
    }

    public void _persistence_setweekCharacter(String weekCharacter) {
        this._persistence_getweekCharacter();
        this._persistence_propertyChange("weekCharacter", this.weekCharacter, weekCharacter);
        this.weekCharacter = weekCharacter;
    }

    public int _persistence_getxferNotStartDayCount() {
        this._persistence_checkFetched("xferNotStartDayCount");
        return this.xferNotStartDayCount;
    }

    public void _persistence_setxferNotStartDayCount(int xferNotStartDayCount) {
        this._persistence_getxferNotStartDayCount();
        this._persistence_propertyChange("xferNotStartDayCount", new Integer(this.xferNotStartDayCount), new Integer(xferNotStartDayCount));
        this.xferNotStartDayCount = xferNotStartDayCount;
    }

    public int _persistence_getpastTimesheetCount() {
        this._persistence_checkFetched("pastTimesheetCount");
        return this.pastTimesheetCount;
    }

    public void _persistence_setpastTimesheetCount(int pastTimesheetCount) {
        this._persistence_getpastTimesheetCount();
        this._persistence_propertyChange("pastTimesheetCount", new Integer(this.pastTimesheetCount), new Integer(pastTimesheetCount));
        this.pastTimesheetCount = pastTimesheetCount;
    }

    public int _persistence_gettimesheetApprovalLevel() {
        this._persistence_checkFetched("timesheetApprovalLevel");
        return this.timesheetApprovalLevel;
    }

    public void _persistence_settimesheetApprovalLevel(int timesheetApprovalLevel) {
        this._persistence_gettimesheetApprovalLevel();
        this._persistence_propertyChange("timesheetApprovalLevel", new Integer(this.timesheetApprovalLevel), new Integer(timesheetApprovalLevel));
        this.timesheetApprovalLevel = timesheetApprovalLevel;
    }

    public int _persistence_getweekStartDay() {
        this._persistence_checkFetched("weekStartDay");
        return this.weekStartDay;
    }

    public void _persistence_setweekStartDay(int weekStartDay) {
        this._persistence_getweekStartDay();
        this._persistence_propertyChange("weekStartDay", new Integer(this.weekStartDay), new Integer(weekStartDay));
        this.weekStartDay = weekStartDay;
    }

    public BigDecimal _persistence_gethoursPerWeek() {
        this._persistence_checkFetched("hoursPerWeek");
        return this.hoursPerWeek;
    }

    public void _persistence_sethoursPerWeek(BigDecimal hoursPerWeek) {
        this._persistence_gethoursPerWeek();
        this._persistence_propertyChange("hoursPerWeek", this.hoursPerWeek, hoursPerWeek);
        this.hoursPerWeek = hoursPerWeek;
    }

    public String _persistence_getdatabaseVersion() {
        this._persistence_checkFetched("databaseVersion");
        return this.databaseVersion;
    }

    public void _persistence_setdatabaseVersion(String databaseVersion) {
        this._persistence_getdatabaseVersion();
        this._persistence_propertyChange("databaseVersion", this.databaseVersion, databaseVersion);
        this.databaseVersion = databaseVersion;
    }

    public String _persistence_getmonthCharacter() {
        this._persistence_checkFetched("monthCharacter");
        return this.monthCharacter;
    }

    public void _persistence_setmonthCharacter(String monthCharacter) {
        this._persistence_getmonthCharacter();
        this._persistence_propertyChange("monthCharacter", this.monthCharacter, monthCharacter);
        this.monthCharacter = monthCharacter;
    }

	/**
	 * Transient and cleared on clone. A deserialized or cloned instance has no listener until one
	 * is set again, so its changes go unreported until then.
	 */
	protected transient PropertyChangeListener _persistence_listener;
    
    @Override
    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }

    @Override
    public void _persistence_setPropertyChangeListener(PropertyChangeListener changeListener) {
        _persistence_listener = changeListener;
    }

    public void _persistence_propertyChange(String name, Object oldValue, Object newValue) {
        // With no listener attached, nothing is recorded. The check is by reference, so only the
        // same object, or null to null, counts as unchanged. Equal but distinct values still
        // produce an event.
        if (_persistence_listener != null && oldValue != newValue) {
            _persistence_listener.propertyChange(new PropertyChangeEvent(this, name, oldValue, newValue));
        }
    }

	/**
	 * Transient and cleared on clone, so a copy is not tied to the original's session.
	 */
	protected transient Session _persistence_session;
    
    @Override
    public Session _persistence_getSession() {
        return _persistence_session;
    }
    
    @Override
    public void _persistence_setSession(Session session) {
        _persistence_session = session;
    }

	/**
	 * A null fetch group means the object counts as fully fetched. Clearing it on clone therefore
	 * makes the copy look fully loaded.
	 */
	protected transient FetchGroup _persistence_fetchGroup;
    
    @Override
    public FetchGroup _persistence_getFetchGroup() {
        return _persistence_fetchGroup;
    }
    
    @Override
    public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
        _persistence_fetchGroup = fetchGroup;
    }
    
	/**
	 * Transient, so it reverts to false after deserialization. _persistence_post_clone does not
	 * reset it.
	 */
	protected transient boolean _persistence_shouldRefreshFetchGroup;
    
    @Override
    public boolean _persistence_shouldRefreshFetchGroup() {
        return _persistence_shouldRefreshFetchGroup;
    }
    
    @Override
    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
        _persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
    }

    public void _persistence_resetFetchGroup() {
	}

    @Override
    public boolean _persistence_isAttributeFetched(String attribute) {
        // With no fetch group, every attribute counts as fetched. Otherwise only the attributes
        // named in the group count.
        return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttribute(attribute);
    }

    public void _persistence_checkFetched(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            // Loads the whole unfetched object through the JPA helper, not just the one attribute
            // requested.
            JpaHelper.loadUnfetchedObject(this);
        }
    }

	/**
         * Throws the given throwable as if it were an unchecked exception.
         * @param <T> the Throwable type the throwable is cast to
         * @param ex the throwable to throw
         * @return never returns normally
         * @throws T always, the given throwable
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        	// Due to generic type erasure, this cast is never checked at runtime. At the call site
        	// T is inferred as an unchecked type, so a checked exception escapes without being
        	// declared. The return type exists only so callers can write "throw sneakyThrow(ex)".
        	throw (T) ex;
    	}
}
