/*
 * Declares read/write properties over DataRec for one link between a TaskId and a PredTaskId, with
 * String name, code, phone, email, status and type fields, a start and end Date, a double lag and
 * four double hour counts.
 */
package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

import java.util.Date;

public interface IDrTaskDepend extends DataRec {
	public int getTaskId();
	public void setTaskId(int taskId);
	public int getPredTaskId();
	public void setPredTaskId(int predTaskId);
	public String getPredType();
	public void setPredType(String predType);
	public String getTaskName();
	public void setTaskName(String taskName);
	public String getTaskCode();
	public void setTaskCode(String taskCode);
	public String getProjShortName();
	public void setProjShortName(String projShortName);
	/**
	 * LagHrCnt is a double, so fractional hours are allowed and the type places no limit on its
	 * sign.
	 */
	public double getLagHrCnt();
	public void setLagHrCnt(double lagHrCnt);
	public String getRsrcName();
	public void setRsrcName(String rsrcName);
	public String getRsrcOfficePhone();
	public void setRsrcOfficePhone(String rsrcOfficePhone);
	public String getRsrcEmailAddr();
	public void setRsrcEmailAddr(String rsrcEmailAddr);
	public String getStatusCode();
	public void setStatusCode(String statusCode);
	public String getProjStatusCode();
	public void setProjStatusCode(String projStatusCode);
	public String getReviewType();
	public void setReviewType(String reviewType);
	public Date getStartDate();
	public void setStartDate(Date startDate);
	public Date getEndDate();
	public void setEndDate(Date endDate);
	/**
	 * The day, week, month and year counts repeat the four names found in IDrAppPrefer and
	 * IDrRsrcSummary; each interface declares its own copy.
	 */
	public double getDayHrCnt();
	public void setDayHrCnt(double dayHrCnt);
	public double getWeekHrCnt();
	public void setWeekHrCnt(double weekHrCnt);
	public double getMonthHrCnt();
	public void setMonthHrCnt(double monthHrCnt);
	public double getYearHrCnt();
	public void setYearHrCnt(double yearHrCnt);
}
