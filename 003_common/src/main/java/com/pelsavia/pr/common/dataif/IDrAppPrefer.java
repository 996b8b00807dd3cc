/*
 * Declares a read/write property contract over DataRec with no behaviour of its own. Each property
 * is a getX/setX pair of matching type: int counts, boolean flags read through get rather than is,
 * double hour counts, String fields and two lists. Nothing fixes an order of calls or ties one
 * property to another, so keeping related values consistent, such as a flag and the value beside
 * it, falls to callers and implementations.
 */
package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;
import com.pelsavia.pr.common.to.CustomActionDef;

import java.util.List;

public interface IDrAppPrefer extends DataRec {
	public int getTsApprovalLevel();
	public void setTsApprovalLevel(int tsApprovalLevel);
	public int getHrDecimalCnt();
	public void setHrDecimalCnt(int hrDecimalCnt);
	public int getFutureTsCnt();
	public void setFutureTsCnt(int futureTsCnt);
	public int getPastTsCnt();
	public void setPastTsCnt(int pastTsCnt);
	public boolean getFutureTsHrsFlag();
	public void setFutureTsHrsFlag(boolean futureTsHrsFlag);
	public boolean getNotstartTaskHrsFlag();
	public void setNotstartTaskHrsFlag(boolean notstartTaskHrsFlag);
	public boolean getCompleteTaskHrsFlag();
	public void setCompleteTaskHrsFlag(boolean completeTaskHrsFlag);
	public boolean getPrestartTaskHrsFlag();
	public void setPrestartTaskHrsFlag(boolean prestartTaskHrsFlag);
	public boolean getPostendTaskHrsFlag();
	public void setPostendTaskHrsFlag(boolean postendTaskHrsFlag);
	public boolean getTsDailyFlag();
	public void setTsDailyFlag(boolean tsDailyFlag);
	/**
	 * The four hour counts are double, so a fraction such as 0.1 has no exact form, and adding 0.1
	 * ten times gives 0.9999999999999999 rather than 1.0.
	 */
	public double getDayHrCnt();
	public void setDayHrCnt(double dayHrCnt);
	public double getWeekHrCnt();
	public void setWeekHrCnt(double weekHrCnt);
	public double getMonthHrCnt();
	public void setMonthHrCnt(double monthHrCnt);
	public double getYearHrCnt();
	public void setYearHrCnt(double yearHrCnt);
	public String getMinuteChar();
	public void setMinuteChar(String minuteChar);
	public String getHourChar();
	public void setHourChar(String hourChar);
	public String getDayChar();
	public void setDayChar(String dayChar);
	public String getWeekChar();
	public void setWeekChar(String weekChar);
	public String getMonthChar();
	public void setMonthChar(String monthChar);
	public String getYearChar();
	public void setYearChar(String yearChar);
	public int getXferCompleteDayCnt();
	public void setXferCompleteDayCnt(int xferCompleteDayCnt);
	public int getXferNotstartDayCnt();
	public void setXferNotstartDayCnt(int xferNotstartDayCnt);
	public boolean getUseCalendarHoursPerTimePeriod();
	public void setUseCalendarHoursPerTimePeriod(boolean useCalendarHoursPerTimePeriod);
	public String getDatabaseVersion();
	public void setDatabaseVersion(String databaseVersion);
	public int getWeekStartDayNum();
	public void setWeekStartDayNum(int weekStartDayNum);
	public boolean getLogHoursCompletedAsgnFlag();
	public void setLogHoursCompletedAsgnFlag(boolean logHoursCompletedAsgnFlag);
	public boolean getEnableTSAuditFlag();
	public void setEnableTSAuditFlag(boolean enableTSAuditFlag);
	public boolean getMaxTimesheetResourceHourFlag();
	public void setMaxTimesheetResourceHourFlag(boolean maxTimesheetResourceHourFlag);
	/**
	 * Unlike the neighbouring flag and the double hour counts, this value is a String, so any
	 * numeric use needs the caller to parse it and to handle text that is not a number.
	 */
	public String getMaxTimesheetResourceHours();
	public void setMaxTimesheetResourceHours(String maxTimesheetResourceHours);
	public boolean getEnablePasswordPolicy();
	public void setEnablePasswordPolicy(boolean enablePasswordPolicy);
	/**
	 * The list holds boxed Integer elements, so a null element throws NullPointerException when
	 * unboxed to int; the signature does not say whether null or an empty list is allowed.
	 */
	public List<Integer> getDefaultMinuteCnt();
	public void setDefaultMinuteCnt(List<Integer> defaultMinuteCnt);
	public List<CustomActionDef> getCustomActions();
	public void setCustomActions(List<CustomActionDef> customActions);
}
