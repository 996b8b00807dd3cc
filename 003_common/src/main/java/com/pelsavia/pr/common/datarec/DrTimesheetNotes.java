/*
 * Holds an int id, a boolean flag and a text value as a mutable record, each with a public field
 * and an unchecked getter and setter; the default constructor gives 0, false and null, and the
 * second constructor copies the three values from any IDrTimesheetNotes.
 */
package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrTimesheetNotes;

public class DrTimesheetNotes implements IDrTimesheetNotes {
	
	private static final long serialVersionUID = -3543199108209939304L;
	
	public int iTsId;
	public boolean bSimulatedNotes;
	public String sTsNotes;

	/**
	 * Default constructor.
	 */
	public DrTimesheetNotes() {
		this.iTsId = 0;
		this.bSimulatedNotes = false;
		this.sTsNotes = null;
	}

	/**
	 * Copy constructor.
	 */
	public DrTimesheetNotes(IDrTimesheetNotes inter) {
		// Throws NullPointerException when inter is null.
		this.iTsId = inter.getTsId();
		this.bSimulatedNotes = inter.getSimulatedNotes();
		this.sTsNotes = inter.getTsNotes();
	}

	// IDrTimesheetNotes implementation.

	public int getTsId() {
		return this.iTsId;
	}

	public void setTsId(int newValue) {
		this.iTsId = newValue;
	}

	public boolean getSimulatedNotes() {
		return this.bSimulatedNotes;
	}

	public void setSimulatedNotes(boolean newValue) {
		this.bSimulatedNotes = newValue;
	}

	public String getTsNotes() {
		return this.sTsNotes;
	}

	public void setTsNotes(String newValue) {
		this.sTsNotes = newValue;
	}

}
