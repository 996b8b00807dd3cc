/*
 * Holds a name and a value as two Strings, read and set through the IDrProperty accessors.
 */
package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrProperty;

/**
 * Name and value pair, both Strings, stored as given.
 */
public class DrProperty implements IDrProperty {

	private static final long serialVersionUID = 6135281640926514817L;

	/**
	 * The fields are public, so code can change them without going through the setters.
	 */
	public String sName;
	public String sValue;

	/**
	 * Default constructor.
	 */
	public DrProperty() {
		this.sName = null;
		this.sValue = null;
	}

	/**
	 * Copy constructor.
	 */
	public DrProperty(IDrProperty inter) {
		// Copies both values through the interface getters, so inter must not be null.
		this.sName = inter.getName();
		this.sValue = inter.getValue();
	}

	public String getName() { return sName; }
	public void setName(String name) { sName = name; }
	public String getValue() { return sValue; }
	public void setValue(String value) { sValue = value; }
}
