/*
 * Holds nine values as a plain mutable record: an int id, a status string, four Date values, two
 * boolean flags and a second int id. Each value sits in a public field and has a matching getter
 * and setter that read or write it without checks, so callers may use either route. The
 * no-argument constructor starts from zero, null and false, and the second constructor builds a
 * record from any IDrTimesheetDetail by calling each of its getters once.
 */
package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrTimesheetDetail;

import java.util.Date;

public class DrTimesheetDetail implements IDrTimesheetDetail {
	
	/**
	 * If instances are serialized, Java compares this number when reading a stream, so changing it
	 * makes previously written data unreadable.
	 */
	private static final long serialVersionUID = -7015425690011235895L;
	
	public int iTsId;
	public String sStatusCode;
	public Date dtLastSendDate;
	public Date dtLastRecvDate;
	public boolean bDailyFlag;
	public boolean bAppliedFlag;
	public Date dtStart;
	public Date dtEnd;
	public int iUserId;

	/**
	 * Default constructor.
	 */
	public DrTimesheetDetail() {
		this.iTsId = 0;
		this.sStatusCode = null;
		this.dtLastSendDate = null;
		this.dtLastRecvDate = null;
		this.bDailyFlag = false;
		this.bAppliedFlag = false;
		this.dtStart = null;
		this.dtEnd = null;
		this.iUserId = 0;
	}

	/**
	 * Copy constructor.
	 */
	public DrTimesheetDetail(IDrTimesheetDetail inter) {
		// A null argument throws NullPointerException here, and the Date objects are stored as
		// returned, so the new record and the source may share them.
		this.iTsId = inter.getTsId();
		this.sStatusCode = inter.getStatusCode();
		this.dtLastSendDate = inter.getLastSendDate();
		this.dtLastRecvDate = inter.getLastRecvDate();
		this.bDailyFlag = inter.getDailyFlag();
		this.bAppliedFlag = inter.getAppliedFlag();
		this.dtStart = inter.getStart();
		this.dtEnd = inter.getEnd();
		this.iUserId = inter.getUserId();
	}

	// IDrTimesheetDetail implementation.

	public int getTsId() {
		return this.iTsId;
	}

	public void setTsId(int newValue) {
		this.iTsId = newValue;
	}

	public String getStatusCode() {
		return this.sStatusCode;
	}

	public void setStatusCode(String newValue) {
		this.sStatusCode = newValue;
	}

	public Date getLastSendDate() {
		// Returns the stored Date itself, so a caller that mutates it changes this record.
		return this.dtLastSendDate;
	}

	public void setLastSendDate(Date newValue) {
		this.dtLastSendDate = newValue;
	}

	public Date getLastRecvDate() {
		return this.dtLastRecvDate;
	}

	public void setLastRecvDate(Date newValue) {
		this.dtLastRecvDate = newValue;
	}

	public boolean getDailyFlag() {
		return this.bDailyFlag;
	}

	public void setDailyFlag(boolean newValue) {
		this.bDailyFlag = newValue;
	}

	public boolean getAppliedFlag() {
		return this.bAppliedFlag;
	}

	public void setAppliedFlag(boolean newValue) {
		this.bAppliedFlag = newValue;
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

	public int getUserId() {
		return this.iUserId;
	}

	public void setUserId(int newValue) {
		this.iUserId = newValue;
	}

}
