/*
 * Holds five int ids and one boolean as a mutable record with public fields and unchecked getters
 * and setters. The default constructor sets each id to 0 and the flag to false, and the second
 * constructor copies all six values from any IDrTimesheetTask.
 */
package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrTimesheetTask;

public class DrTimesheetTask implements IDrTimesheetTask {
	
	private static final long serialVersionUID = 6307129622450028422L;
	
	public int iTsId;
	public int iTaskRsrcId;
	public int iTaskId;
	public int iProjId;
	public int iNonworkTypeId;
	public boolean bCheckExist;

	/**
	 * Default constructor.
	 */
	public DrTimesheetTask() {
		this.iTsId = 0;
		this.iTaskRsrcId = 0;
		// Zero is the unset value for each id, so code reading a default record cannot tell it
		// from a real id of 0.
		this.iTaskId = 0;
		this.iProjId = 0;
		this.iNonworkTypeId = 0;
		this.bCheckExist = false;
	}

	/**
	 * Copy constructor.
	 */
	public DrTimesheetTask(IDrTimesheetTask inter) {
		this.iTsId = inter.getTsId();
		this.iTaskRsrcId = inter.getTaskRsrcId();
		this.iTaskId = inter.getTaskId();
		this.iProjId = inter.getProjId();
		this.iNonworkTypeId = inter.getNonworkTypeId();
		// The flag is copied like the ids, and nothing in this class acts on it.
		this.bCheckExist = inter.getCheckExist();
	}

	// IDrTimesheetTask implementation.

	public int getTsId() {
		return this.iTsId;
	}

	public void setTsId(int newValue) {
		this.iTsId = newValue;
	}

	public int getTaskRsrcId() {
		return this.iTaskRsrcId;
	}

	public void setTaskRsrcId(int newValue) {
		this.iTaskRsrcId = newValue;
	}

	public int getTaskId() {
		return this.iTaskId;
	}

	public void setTaskId(int newValue) {
		this.iTaskId = newValue;
	}

	public int getProjId() {
		return this.iProjId;
	}

	public void setProjId(int newValue) {
		this.iProjId = newValue;
	}

	public int getNonworkTypeId() {
		return this.iNonworkTypeId;
	}

	public void setNonworkTypeId(int newValue) {
		this.iNonworkTypeId = newValue;
	}

	public boolean getCheckExist() {
		return this.bCheckExist;
	}

	public void setCheckExist(boolean newValue) {
		this.bCheckExist = newValue;
	}

}
