/*
 * Wraps a single int id in a mutable record with a public field, a getter and a setter, plus a
 * constructor that starts it at zero and one that copies the id from any IDrTimesheetId.
 */
package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrTimesheetId;

public class DrTimesheetId implements IDrTimesheetId {
	
	private static final long serialVersionUID = 8327911547892187507L;
	
	public int iTSId;

	/**
	 * Default constructor.
	 */
	public DrTimesheetId() {
		this.iTSId = 0;
	}

	/**
	 * Copy constructor.
	 */
	public DrTimesheetId(IDrTimesheetId inter) {
		this.iTSId = inter.getTSId();
	}

	// IDrTimesheetId implementation.

	public int getTSId() {
		return this.iTSId;
	}

	public void setTSId(int newValue) {
		this.iTSId = newValue;
	}

}
