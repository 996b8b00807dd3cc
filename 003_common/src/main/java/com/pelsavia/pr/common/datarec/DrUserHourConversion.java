/*
 * Holds four double rates as a mutable record, each in a public field with a getter and setter
 * that store any value, including zero, negatives or NaN, without checking. The second constructor
 * copies all four rates from any IDrUserHourConversion, and nothing here derives one rate from
 * another.
 */
package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrUserHourConversion;

public class DrUserHourConversion implements IDrUserHourConversion {
	
	private static final long serialVersionUID = 6027790340891594365L;
	
	public double dHoursPerDay;
	public double dHoursPerWeek;
	public double dHoursPerMonth;
	public double dHoursPerYear;

	/**
	 * Default constructor.
	 */
	public DrUserHourConversion() {
		// A default record holds 0.0 for every rate. Dividing a double by such a rate gives
		// Infinity or NaN rather than throwing.
		this.dHoursPerDay = 0.0;
		// Each rate is set independently, so a record with 8 hours per day and 0 per week is
		// accepted as it stands; nothing here keeps the four rates consistent.
		this.dHoursPerWeek = 0.0;
		this.dHoursPerMonth = 0.0;
		this.dHoursPerYear = 0.0;
	}

	/**
	 * Copy constructor.
	 */
	public DrUserHourConversion(IDrUserHourConversion inter) {
		this.dHoursPerDay = inter.getHoursPerDay();
		this.dHoursPerWeek = inter.getHoursPerWeek();
		this.dHoursPerMonth = inter.getHoursPerMonth();
		this.dHoursPerYear = inter.getHoursPerYear();
	}

	// IDrUserHourConversion implementation.

	public double getHoursPerDay() {
		return this.dHoursPerDay;
	}

	public void setHoursPerDay(double newValue) {
		this.dHoursPerDay = newValue;
	}

	public double getHoursPerWeek() {
		return this.dHoursPerWeek;
	}

	public void setHoursPerWeek(double newValue) {
		this.dHoursPerWeek = newValue;
	}

	public double getHoursPerMonth() {
		return this.dHoursPerMonth;
	}

	public void setHoursPerMonth(double newValue) {
		this.dHoursPerMonth = newValue;
	}

	public double getHoursPerYear() {
		return this.dHoursPerYear;
	}

	public void setHoursPerYear(double newValue) {
		this.dHoursPerYear = newValue;
	}

}
