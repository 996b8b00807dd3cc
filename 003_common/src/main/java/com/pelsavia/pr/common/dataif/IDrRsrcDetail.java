/*
 * Declares paired accessors over DataRec for one Rsrc record: int ids, String name, email, short
 * name and phone fields, two boolean flags and two int day counts.
 */
package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

public interface IDrRsrcDetail extends DataRec {
	public int getRsrcId();
	public void setRsrcId(int rsrcId);
	public String getRsrcName();
	public void setRsrcName(String rsrcName);
	public String getEmailAddr();
	public void setEmailAddr(String emailAddr);
	public String getRsrcShortName();
	public void setRsrcShortName(String rsrcShortName);
	public String getOfficePhone();
	public void setOfficePhone(String officePhone);
	public boolean getTimesheetFlag();
	public void setTimesheetFlag(boolean timesheetFlag);
	public boolean getOtFlag();
	public void setOtFlag(boolean otFlag);
	/**
	 * These two day counts share names and types with the same pair in IDrAppPrefer, but nothing
	 * here links the two interfaces.
	 */
	public int getXferCompleteDayCnt();
	public void setXferCompleteDayCnt(int xferCompleteDayCnt);
	public int getXferNotstartDayCnt();
	public void setXferNotstartDayCnt(int xferNotstartDayCnt);
	public int getRoleId();
	public void setRoleId(int roleId);
}
