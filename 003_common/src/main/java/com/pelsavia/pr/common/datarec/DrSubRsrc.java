/*
 * Carries six public values, two int ids and four strings including sPasswd, each with a getter
 * and setter. The no-argument constructor zeroes the ids and nulls the strings, and the other
 * constructor copies every value from an IDrSubRsrc through its getters. No equals or hashCode is
 * declared, so instances compare by identity.
 */
package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrSubRsrc;

public class DrSubRsrc implements com.pelsavia.pr.common.dataif.IDrSubRsrc {

	private static final long serialVersionUID = 1633308840203805552L;

	public DrSubRsrc() {
		iUserId = 0;
		iRsrcId = 0;
		sUserName = null;
		sRsrcShortName = null;
		sRsrcName = null;
		sPasswd = null;
	}
	/**
	 * A null inter throws NullPointerException before any field is set.
	 */
	public DrSubRsrc(IDrSubRsrc inter) {
		iUserId = inter.getUserId();
		iRsrcId = inter.getRsrcId();
		sUserName = inter.getUserName();
		sRsrcShortName = inter.getRsrcShortName();
		sRsrcName = inter.getRsrcName();
		sPasswd = inter.getPasswd();
	}
	public int getUserId() { return iUserId;}
	public void setUserId(int newValue) {iUserId = newValue;}
	public int getRsrcId() { return iRsrcId;}
	public void setRsrcId(int newValue) {iRsrcId = newValue;}
	public String getUserName() { return sUserName;}
	public void setUserName(String newValue) {sUserName = newValue;}
	public String getRsrcShortName() { return sRsrcShortName;}
	public void setRsrcShortName(String newValue) {sRsrcShortName = newValue;}
	public String getRsrcName() { return sRsrcName;}
	public void setRsrcName(String newValue) {sRsrcName = newValue;}
	public String getPasswd() { return sPasswd;}
	public void setPasswd(String newValue) {sPasswd = newValue;}


	/**
	 * Because these fields are public, callers can write them directly and skip the setters.
	 */
	public int iUserId;
	public int iRsrcId;
	public String sUserName;
	public String sRsrcShortName;
	public String sRsrcName;
	public String sPasswd;
	
	
}
