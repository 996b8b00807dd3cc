/*
 * Holds an int id, a start and an end Date, a status string and a boolean as a mutable record with
 * public fields and unchecked getters and setters. The default constructor gives 0, null, null,
 * null and false, and the second copies all five values from any IDrTimesheetPeriod through its
 * getters.
 */
package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrTimesheetPeriod;

import java.util.Date;

public class DrTimesheetPeriod implements IDrTimesheetPeriod {
	
	private static final long serialVersionUID = 1123943922783557880L;
	
	public int iTsId;
	public Date dtStart;
	public Date dtEnd;
	public String sStatusCode;
	public boolean bIncludeCompletedActivities;

	/**
	 * Default constructor.
	 */
	public DrTimesheetPeriod() {
		this.iTsId = 0;
		this.dtStart = null;
		this.dtEnd = null;
		this.sStatusCode = null;
		this.bIncludeCompletedActivities = false;
	}

	/**
	 * Copy constructor.
	 */
	public DrTimesheetPeriod(IDrTimesheetPeriod inter) {
		this.iTsId = inter.getTsId();
		// Nothing here checks that either Date is set or that the start comes before the end; the
		// Dates are stored as returned rather than cloned, so both records may share them.
		this.dtStart = inter.getStart();
		this.dtEnd = inter.getEnd();
		this.sStatusCode = inter.getStatusCode();
		this.bIncludeCompletedActivities = inter.getIncludeCompletedActivities();
	}

	// IDrTimesheetPeriod implementation.

	public int getTsId() {
		return this.iTsId;
	}

	public void setTsId(int newValue) {
		this.iTsId = newValue;
	}

	public Date getStart() {
		return this.dtStart;
	}

	public void setStart(Date newValue) {
		this.dtStart = newValue;
	}

	public Date getEnd() {
		return this.dtEnd;
	}

	public void setEnd(Date newValue) {
		this.dtEnd = newValue;
	}

	public String getStatusCode() {
		return this.sStatusCode;
	}

	public void setStatusCode(String newValue) {
		this.sStatusCode = newValue;
	}

	public boolean getIncludeCompletedActivities() {
		return this.bIncludeCompletedActivities;
	}

	public void setIncludeCompletedActivities(boolean newValue) {
		this.bIncludeCompletedActivities = newValue;
	}

}
