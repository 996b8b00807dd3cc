/*
 * Ties an int task id and String user name to an int PrivilegeNumber and a boolean allow flag, all
 * read/write over DataRec.
 */
package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

public interface IDrTaskPrivileges extends DataRec {
	public int getTaskId();
	public void setTaskId(int taskId);
	public String getUserName();
	public void setUserName(String userName);
	public int getPrivilegeNumber();
	public void setPrivilegeNumber(int privilegeNumber);
	public boolean getAllowFlag();
	public void setAllowFlag(boolean allowFlag);
}
