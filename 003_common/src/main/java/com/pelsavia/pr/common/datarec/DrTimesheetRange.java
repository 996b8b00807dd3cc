/*
 * Holds a start and an end Date as a mutable record; both begin null, the second constructor
 * copies them from any IDrTimesheetRange, and no code here orders or validates the pair.
 */
package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrTimesheetRange;

import java.util.Date;

public class DrTimesheetRange implements IDrTimesheetRange {
	
	private static final long serialVersionUID = 7097125034906903308L;
	
	public Date dtStart;
	public Date dtEnd;

	/**
	 * Default constructor.
	 */
	public DrTimesheetRange() {
		this.dtStart = null;
		this.dtEnd = null;
	}

	/**
	 * Copy constructor.
	 */
	public DrTimesheetRange(IDrTimesheetRange inter) {
		this.dtStart = inter.getStart();
		this.dtEnd = inter.getEnd();
	}

	// IDrTimesheetRange implementation.

	public Date getStart() {
		// Returns the stored Date itself, not a copy.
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

}
