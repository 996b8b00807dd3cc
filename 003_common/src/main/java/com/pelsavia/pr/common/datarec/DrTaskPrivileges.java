/*
 * Pairs an int iTaskId and a string ssUserName with an int iPrivilegeNumber and a boolean
 * bAllowFlag, all public, with getters and setters. Defaults are 0, null, 0 and false, or the
 * values read from an IDrTaskPrivileges.
 */
package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrTaskPrivileges;

public class DrTaskPrivileges implements com.pelsavia.pr.common.dataif.IDrTaskPrivileges {

	private static final long serialVersionUID = 3987431339750455192L;

	public DrTaskPrivileges() {
		iTaskId = 0;
		ssUserName = null;
		iPrivilegeNumber = 0;
		bAllowFlag = false;
	}
	public DrTaskPrivileges(IDrTaskPrivileges inter) {
		iTaskId = inter.getTaskId();
		ssUserName = inter.getUserName();
		iPrivilegeNumber = inter.getPrivilegeNumber();
		bAllowFlag = inter.getAllowFlag();
	}
	public int getTaskId() { return iTaskId;}
	public void setTaskId(int newValue) {iTaskId = newValue;}
	/**
	 * The accessor names drop one s: getUserName and setUserName read and write the field
	 * ssUserName.
	 */
	public String getUserName() { return ssUserName;}
	public void setUserName(String newValue) {ssUserName = newValue;}
	public int getPrivilegeNumber() { return iPrivilegeNumber;}
	public void setPrivilegeNumber(int newValue) {iPrivilegeNumber = newValue;}
	public boolean getAllowFlag() { return bAllowFlag;}
	public void setAllowFlag(boolean newValue) {bAllowFlag = newValue;}


	public int iTaskId;
	public String ssUserName;
	public int iPrivilegeNumber;
	public boolean bAllowFlag;
	
	
}
