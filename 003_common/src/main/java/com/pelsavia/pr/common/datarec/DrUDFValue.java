/*
 * Holds three int ids, a Date, a string and a double as a mutable record with public fields and
 * unchecked getters and setters. The default constructor gives zeros, nulls and 0.0, and the
 * second copies all six values from any IDrUDFValue.
 */
package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrUDFValue;

import java.util.Date;

public class DrUDFValue implements IDrUDFValue {
	
	private static final long serialVersionUID = -8893489380173492587L;
	
	public int iUDFTypeId;
	public int iUDFFKId;
	public int iUDFProjId;
	public Date dtUDFDate;
	public String sUDFText;
	/**
	 * This field is declared double, and getUDFNumber and setUDFNumber pass it as a double with no
	 * rounding.
	 */
	public double iUDFNumber;

	/**
	 * Default constructor.
	 */
	public DrUDFValue() {
		this.iUDFTypeId = 0;
		this.iUDFFKId = 0;
		this.iUDFProjId = 0;
		this.dtUDFDate = null;
		this.sUDFText = null;
		this.iUDFNumber = 0.0;
	}

	/**
	 * Copy constructor.
	 */
	public DrUDFValue(IDrUDFValue inter) {
		this.iUDFTypeId = inter.getUDFTypeId();
		this.iUDFFKId = inter.getUDFFKId();
		this.iUDFProjId = inter.getUDFProjId();
		// The Date is kept as returned by the source, so both records may refer to the same
		// object.
		this.dtUDFDate = inter.getUDFDate();
		this.sUDFText = inter.getUDFText();
		this.iUDFNumber = inter.getUDFNumber();
	}

	public int getUDFTypeId() {
		return this.iUDFTypeId;
	}

	public void setUDFTypeId(int newValue) {
		this.iUDFTypeId = newValue;
	}

	public int getUDFFKId() {
		return this.iUDFFKId;
	}

	public void setUDFFKId(int newValue) {
		this.iUDFFKId = newValue;
	}

	public int getUDFProjId() {
		return this.iUDFProjId;
	}

	public void setUDFProjId(int newValue) {
		this.iUDFProjId = newValue;
	}

	public Date getUDFDate() {
		return this.dtUDFDate;
	}

	public void setUDFDate(Date newValue) {
		this.dtUDFDate = newValue;
	}

	public String getUDFText() {
		return this.sUDFText;
	}

	public void setUDFText(String newValue) {
		this.sUDFText = newValue;
	}

	public double getUDFNumber() {
		return this.iUDFNumber;
	}

	public void setUDFNumber(double newValue) {
		this.iUDFNumber = newValue;
	}

}
