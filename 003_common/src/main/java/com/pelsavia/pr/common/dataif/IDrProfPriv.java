/*
 * Holds a String user name, an int PrivNum and a boolean AllowFlag as read/write properties over
 * DataRec.
 */
package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

public interface IDrProfPriv extends DataRec {
	public String getUserName();
	public void setUserName(String userName);
	public int getPrivNum();
	public void setPrivNum(int privNum);
	public boolean getAllowFlag();
	public void setAllowFlag(boolean allowFlag);
}
