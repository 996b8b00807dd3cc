/*
 * Holds an int id and four strings as a mutable record, with each value in a public field and a
 * getter and setter that store or return it unchanged. The default constructor gives 0 and nulls,
 * and the second copies all five values from any IDrUserCol through its getters, throwing
 * NullPointerException if the argument is null.
 */
package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrUserCol;

public class DrUserCol implements IDrUserCol {
	
	private static final long serialVersionUID = -7868725177093209957L;
	
	/**
	 * Zero marks an unset id in a default record, and because the class defines no equals, records
	 * compare by identity.
	 */
	public int iUserColId;
	public String sTableName;
	public String sLogicalDataType;
	public String sUserColName;
	public String sUserColLabel;

	/**
	 * Default constructor.
	 */
	public DrUserCol() {
		this.iUserColId = 0;
		this.sTableName = null;
		this.sLogicalDataType = null;
		this.sUserColName = null;
		this.sUserColLabel = null;
	}

	/**
	 * Copy constructor.
	 */
	public DrUserCol(IDrUserCol inter) {
		this.iUserColId = inter.getUserColId();
		this.sTableName = inter.getTableName();
		this.sLogicalDataType = inter.getLogicalDataType();
		this.sUserColName = inter.getUserColName();
		this.sUserColLabel = inter.getUserColLabel();
	}

	// IDrUserCol implementation.

	public int getUserColId() {
		return this.iUserColId;
	}

	public void setUserColId(int newValue) {
		this.iUserColId = newValue;
	}

	public String getTableName() {
		return this.sTableName;
	}

	public void setTableName(String newValue) {
		this.sTableName = newValue;
	}

	public String getLogicalDataType() {
		return this.sLogicalDataType;
	}

	public void setLogicalDataType(String newValue) {
		this.sLogicalDataType = newValue;
	}

	public String getUserColName() {
		return this.sUserColName;
	}

	public void setUserColName(String newValue) {
		this.sUserColName = newValue;
	}

	public String getUserColLabel() {
		return this.sUserColLabel;
	}

	public void setUserColLabel(String newValue) {
		this.sUserColLabel = newValue;
	}

}
