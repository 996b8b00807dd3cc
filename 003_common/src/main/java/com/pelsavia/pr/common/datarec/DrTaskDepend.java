/*
 * Holds nineteen public values: two int ids (iTaskId and iPredTaskId), ten strings, two Dates and
 * five double hour counts, each with a getter and setter. The no-argument constructor sets numbers
 * to 0 and references to null. The other constructor copies every value from an IDrTaskDepend.
 * There is no validation and no equals or hashCode, so instances compare by identity.
 */
package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrTaskDepend;

import java.util.Date;

public class DrTaskDepend implements com.pelsavia.pr.common.dataif.IDrTaskDepend {

	private static final long serialVersionUID = 3010853876368251129L;

	public DrTaskDepend() {
		iTaskId = 0;
		iPredTaskId = 0;
		sPredType = null;
		sTaskName = null;
		sTaskCode = null;
		sProjShortName = null;
		// The int literal 0 widens to 0.0 for each double hour count, here and in the four
		// assignments below.
		dLagHrCnt = 0;
		sRsrcName = null;
		sRsrcOfficePhone = null;
		sRsrcEmailAddr = null;
		sStatusCode = null;
		sProjStatusCode = null;
		sReviewType = null;
		dtStartDate = null;
		dtEndDate = null;
		// The four period counts are set independently, and nothing here derives one from another.
		// For example, setting dDayHrCnt to 8 leaves dWeekHrCnt, dMonthHrCnt and dYearHrCnt
		// unchanged.
		dDayHrCnt = 0;
		dWeekHrCnt = 0;
		dMonthHrCnt = 0;
		dYearHrCnt = 0;
	}
	/**
	 * Copies values in field declaration order. A null inter throws NullPointerException at the
	 * first getter call. The two Dates are stored as the references that inter returns, with no
	 * new Date created.
	 */
	public DrTaskDepend(IDrTaskDepend inter) {
		iTaskId = inter.getTaskId();
		iPredTaskId = inter.getPredTaskId();
		sPredType = inter.getPredType();
		sTaskName = inter.getTaskName();
		sTaskCode = inter.getTaskCode();
		sProjShortName = inter.getProjShortName();
		dLagHrCnt = inter.getLagHrCnt();
		sRsrcName = inter.getRsrcName();
		sRsrcOfficePhone = inter.getRsrcOfficePhone();
		sRsrcEmailAddr = inter.getRsrcEmailAddr();
		sStatusCode = inter.getStatusCode();
		sProjStatusCode = inter.getProjStatusCode();
		sReviewType = inter.getReviewType();
		dtStartDate = inter.getStartDate();
		dtEndDate = inter.getEndDate();
		dDayHrCnt = inter.getDayHrCnt();
		dWeekHrCnt = inter.getWeekHrCnt();
		dMonthHrCnt = inter.getMonthHrCnt();
		dYearHrCnt = inter.getYearHrCnt();
	}
	public int getTaskId() { return iTaskId;}
	public void setTaskId(int newValue) {iTaskId = newValue;}
	public int getPredTaskId() { return iPredTaskId;}
	public void setPredTaskId(int newValue) {iPredTaskId = newValue;}
	public String getPredType() { return sPredType;}
	public void setPredType(String newValue) {sPredType = newValue;}
	public String getTaskName() { return sTaskName;}
	public void setTaskName(String newValue) {sTaskName = newValue;}
	public String getTaskCode() { return sTaskCode;}
	public void setTaskCode(String newValue) {sTaskCode = newValue;}
	public String getProjShortName() { return sProjShortName;}
	public void setProjShortName(String newValue) {sProjShortName = newValue;}
	/**
	 * dLagHrCnt is a double, so a fractional value such as 1.5 is kept exactly as given. No sign
	 * or range check is applied.
	 */
	public double getLagHrCnt() { return dLagHrCnt;}
	public void setLagHrCnt(double newValue) {dLagHrCnt = newValue;}
	public String getRsrcName() { return sRsrcName;}
	public void setRsrcName(String newValue) {sRsrcName = newValue;}
	public String getRsrcOfficePhone() { return sRsrcOfficePhone;}
	public void setRsrcOfficePhone(String newValue) {sRsrcOfficePhone = newValue;}
	public String getRsrcEmailAddr() { return sRsrcEmailAddr;}
	public void setRsrcEmailAddr(String newValue) {sRsrcEmailAddr = newValue;}
	/**
	 * Here the status code is a String, unlike the int code held by DrStatus.
	 */
	public String getStatusCode() { return sStatusCode;}
	public void setStatusCode(String newValue) {sStatusCode = newValue;}
	public String getProjStatusCode() { return sProjStatusCode;}
	public void setProjStatusCode(String newValue) {sProjStatusCode = newValue;}
	public String getReviewType() { return sReviewType;}
	public void setReviewType(String newValue) {sReviewType = newValue;}
	public Date getStartDate() { return dtStartDate;}
	public void setStartDate(Date newValue) {dtStartDate = newValue;}
	public Date getEndDate() { return dtEndDate;}
	public void setEndDate(Date newValue) {dtEndDate = newValue;}
	public double getDayHrCnt() { return dDayHrCnt;}
	/**
	 * The this qualifier is not required in these four setters, because the parameter names do not
	 * shadow the d-prefixed fields.
	 */
	public void setDayHrCnt(double dayHrCnt) {this.dDayHrCnt = dayHrCnt;}
	public double getWeekHrCnt() { return dWeekHrCnt;}
	public void setWeekHrCnt(double weekHrCnt) {this.dWeekHrCnt = weekHrCnt;}
	public double getMonthHrCnt() { return dMonthHrCnt;}
	public void setMonthHrCnt(double monthHrCnt) {this.dMonthHrCnt = monthHrCnt;}
	public double getYearHrCnt() { return dYearHrCnt;}
	public void setYearHrCnt(double yearHrCnt) {this.dYearHrCnt = yearHrCnt;}
	

	/**
	 * The fields are public, so direct writes can bypass the setters.
	 */
	public int iTaskId;
	public int iPredTaskId;
	public String sPredType;
	public String sTaskName;
	public String sTaskCode;
	public String sProjShortName;
	public double dLagHrCnt;
	public String sRsrcName;
	public String sRsrcOfficePhone;
	public String sRsrcEmailAddr;
	public String sStatusCode;
	public String sProjStatusCode;
	public String sReviewType;
	/**
	 * No ordering between dtStartDate and dtEndDate is enforced.
	 */
	public Date dtStartDate;
	public Date dtEndDate;
	public double dDayHrCnt;
	public double dWeekHrCnt;
	public double dMonthHrCnt;
	public double dYearHrCnt;
}
