/*
 * Pairs an int RsrcId with a String NewPasswd as read/write properties over DataRec.
 */
package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

public interface IDrResetPasswd extends DataRec {
	public int getRsrcId();
	public void setRsrcId(int rsrcId);
	public String getNewPasswd();
	public void setNewPasswd(String newPasswd);
}
