/*
 * Holds a status result as five public fields: a success flag, an int code, two strings and an
 * object id, each with a getter and setter. New instances start unsuccessful with zeros and nulls,
 * or they copy every value from an IDrStatus. hashCode and equals read the same five fields, so
 * instances that compare equal always hash alike.
 */
package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrStatus;

public class DrStatus implements com.pelsavia.pr.common.dataif.IDrStatus {

	private static final long serialVersionUID = 7337094576648610869L;

	public DrStatus() {
		bSuccess = false;
		iStatusCode = 0;
		sStatus = null;
		sDetail = null;
		iStatusObjectId = 0;
	}
	public DrStatus(IDrStatus inter) {
		bSuccess = inter.getSuccess();
		iStatusCode = inter.getStatusCode();
		sStatus = inter.getStatus();
		sDetail = inter.getDetail();
		iStatusObjectId = inter.getStatusObjectId();
	}
	public boolean getSuccess() { return bSuccess;}
	public void setSuccess(boolean newValue) {bSuccess = newValue;}
	public int getStatusCode() { return iStatusCode;}
	public void setStatusCode(int newValue) {iStatusCode = newValue;}
	public String getStatus() { return sStatus;}
	public void setStatus(String newValue) {sStatus = newValue;}
	public String getDetail() { return sDetail;}
	public void setDetail(String newValue) {sDetail = newValue;}
	public int getStatusObjectId() { return iStatusObjectId;}
	public void setStatusObjectId(int newValue) {iStatusObjectId = newValue;}


	/**
	 * The fields are public. Changing one while the object is a key in a hash-based collection
	 * leaves it filed under its old hash.
	 */
	public boolean bSuccess;
	public int iStatusCode;
	public String sStatus;
	public String sDetail;
	public int iStatusObjectId;
	
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Booleans add 1231 or 1237 and null strings add 0. A default instance gives 1268, then
		// 39308, 1218548, 37774988 and finally 1171024628. Larger values wrap on int overflow.
		result = prime * result + (bSuccess ? 1231 : 1237);
		result = prime * result + iStatusCode;
		result = prime * result + ((sDetail == null) ? 0 : sDetail.hashCode());
		result = prime * result + ((sStatus == null) ? 0 : sStatus.hashCode());
		result = prime * result + iStatusObjectId;
		return result;
	}
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Because the classes must match exactly, a subclass instance never equals a DrStatus,
		// even when every field is identical.
		if (getClass() != obj.getClass())
			return false;
		DrStatus other = (DrStatus) obj;
		if (bSuccess != other.bSuccess)
			return false;
		if (iStatusCode != other.iStatusCode)
			return false;
		if (sDetail == null) {
			if (other.sDetail != null)
				return false;
		} else if (!sDetail.equals(other.sDetail))
			return false;
		if (sStatus == null) {
			if (other.sStatus != null)
				return false;
		} else if (!sStatus.equals(other.sStatus))
			return false;
		if (iStatusObjectId != other.iStatusObjectId)
			return false;
		return true;
	}
	
	
}
