/*
 * Holds two int ids, iFromTSid and iToTSid, two boolean flags and a dtStart/dtEnd pair as public
 * fields, each with a getter and setter. Defaults are 0, false and null, and the copy constructor
 * reads all six values from an IDrTSCloneOptions.
 */
package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrTSCloneOptions;

import java.util.Date;

public class DrTSCloneOptions implements com.pelsavia.pr.common.dataif.IDrTSCloneOptions {

	private static final long serialVersionUID = -552634552055226417L;

	public DrTSCloneOptions() {
		iFromTSid = 0;
		iToTSid = 0;
		bAddCurrent = false;
		bIncludeCompleted = false;
		dtStart = null;
		dtEnd = null;
	}
	/**
	 * No new Date is made here. The references that inter returns are stored as they are, so a
	 * later change to such a Date shows through both holders.
	 */
	public DrTSCloneOptions(IDrTSCloneOptions inter) {
		iFromTSid = inter.getFromTSid();
		iToTSid = inter.getToTSid();
		bAddCurrent = inter.getAddCurrent();
		bIncludeCompleted = inter.getIncludeCompleted();
		dtStart = inter.getStart();
		dtEnd = inter.getEnd();
	}
	public int getFromTSid() { return iFromTSid;}
	public void setFromTSid(int newValue) {iFromTSid = newValue;}
	public int getToTSid() { return iToTSid;}
	public void setToTSid(int newValue) {iToTSid = newValue;}
	public boolean getAddCurrent() { return bAddCurrent;}
	public void setAddCurrent(boolean newValue) {bAddCurrent = newValue;}
	public boolean getIncludeCompleted() { return bIncludeCompleted;}
	public void setIncludeCompleted(boolean newValue) {bIncludeCompleted = newValue;}
	public Date getStart() { return dtStart;}
	public void setStart(Date newValue) {dtStart = newValue;}
	public Date getEnd() { return dtEnd;}
	public void setEnd(Date newValue) {dtEnd = newValue;}


	public int iFromTSid;
	public int iToTSid;
	public boolean bAddCurrent;
	public boolean bIncludeCompleted;
	/**
	 * Nothing here checks that dtStart comes before dtEnd, or that either one is set.
	 */
	public Date dtStart;
	public Date dtEnd;
}
