/*
 * Holds an int id and three strings as a mutable record and defines value equality over all four
 * fields. hashCode and equals read the same fields, so records that are equal under equals produce
 * the same hash, and toString prints each field for logging. Both methods read mutable public
 * fields, so changing a record after placing it in a hash-based collection leaves it stored under
 * its old hash.
 */
package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrUDFType;

public class DrUDFType implements IDrUDFType {
	
	private static final long serialVersionUID = -7379315428573550039L;
	
	public int iUDFTypeId;
	public String sUDFTypeName;
	public String sUDFTypeLabel;
	public String sUDFLogicalDataType;

	/**
	 * Default constructor.
	 */
	public DrUDFType() {
		this.iUDFTypeId = 0;
		this.sUDFTypeName = null;
		this.sUDFTypeLabel = null;
		this.sUDFLogicalDataType = null;
	}

	/**
	 * Copy constructor.
	 */
	public DrUDFType(IDrUDFType inter) {
		this.iUDFTypeId = inter.getUDFTypeId();
		this.sUDFTypeName = inter.getUDFTypeName();
		this.sUDFTypeLabel = inter.getUDFTypeLabel();
		this.sUDFLogicalDataType = inter.getUDFLogicalDataType();
	}

	// IDrUDFType implementation.

	public int getUDFTypeId() {
		return this.iUDFTypeId;
	}

	public void setUDFTypeId(int newValue) {
		this.iUDFTypeId = newValue;
	}

	public String getUDFTypeName() {
		return this.sUDFTypeName;
	}

	public void setUDFTypeName(String newValue) {
		this.sUDFTypeName = newValue;
	}

	public String getUDFTypeLabel() {
		return this.sUDFTypeLabel;
	}

	public void setUDFTypeLabel(String newValue) {
		this.sUDFTypeLabel = newValue;
	}

	public String getUDFLogicalDataType() {
		return this.sUDFLogicalDataType;
	}

	public void setUDFLogicalDataType(String newValue) {
		this.sUDFLogicalDataType = newValue;
	}
	
	// Object overrides.
	
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Fields are mixed in the order id, logical data type, label, name, and a null string
		// counts as 0. For id 5 with all strings null the result is 31*1+5=36, then 1116, 34596
		// and 1072476. Int overflow wraps without error.
		result = prime * result + iUDFTypeId;
		result = prime * result + ((sUDFLogicalDataType == null) ? 0 : sUDFLogicalDataType.hashCode());
		result = prime * result + ((sUDFTypeLabel == null) ? 0 : sUDFTypeLabel.hashCode());
		result = prime * result + ((sUDFTypeName == null) ? 0 : sUDFTypeName.hashCode());
		return result;
	}

	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing exact classes means a subclass instance never equals a DrUDFType, which keeps
		// equals symmetric.
		if (getClass() != obj.getClass())
			return false;
		DrUDFType other = (DrUDFType) obj;
		if (iUDFTypeId != other.iUDFTypeId)
			return false;
		if (sUDFLogicalDataType == null) {
			if (other.sUDFLogicalDataType != null)
				return false;
		} else if (!sUDFLogicalDataType.equals(other.sUDFLogicalDataType))
			return false;
		if (sUDFTypeLabel == null) {
			if (other.sUDFTypeLabel != null)
				return false;
		} else if (!sUDFTypeLabel.equals(other.sUDFTypeLabel))
			return false;
		if (sUDFTypeName == null) {
			if (other.sUDFTypeName != null)
				return false;
		} else if (!sUDFTypeName.equals(other.sUDFTypeName))
			return false;
		return true;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		
		sb.append("DrUDFType::[");
		// Object.toString prints the class name and this overridden hashCode in hex, and null
		// strings below print as null.
		sb.append(super.toString() + " ");
		sb.append(" iUDFTypeId:=");
		sb.append(iUDFTypeId);
		sb.append(" sUDFTypeName:=");
		sb.append(sUDFTypeName);
		sb.append(" sUDFTypeLabel:=");
		sb.append(sUDFTypeLabel);
		sb.append(" sUDFLogicalDataType:=");
		sb.append(sUDFLogicalDataType);
		sb.append("]");

		return sb.toString();
	}
}
