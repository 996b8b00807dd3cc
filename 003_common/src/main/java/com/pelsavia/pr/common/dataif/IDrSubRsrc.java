/*
 * Declares paired accessors over DataRec for int user and Rsrc ids plus String user name, short
 * name, name and Passwd fields.
 */
package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

public interface IDrSubRsrc extends DataRec {
	public int getUserId();
	public void setUserId(int userId);
	public int getRsrcId();
	public void setRsrcId(int rsrcId);
	public String getUserName();
	public void setUserName(String userName);
	public String getRsrcShortName();
	public void setRsrcShortName(String rsrcShortName);
	public String getRsrcName();
	public void setRsrcName(String rsrcName);
	public String getPasswd();
	public void setPasswd(String passwd);
}
