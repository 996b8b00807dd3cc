/*
 * Declares read/write properties over DataRec for one project: an int id, String name, short name,
 * RespMgr and URL fields, a Date and one boolean flag.
 */
package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

import java.util.Date;

public interface IDrProject extends DataRec {
	public int getProjId();
	public void setProjId(int projId);
	public String getProjName();
	public void setProjName(String projName);
	public String getProjShortName();
	public void setProjShortName(String projShortName);
	public String getRespMgr();
	public void setRespMgr(String respMgr);
	public String getProjUrl();
	public void setProjUrl(String projUrl);
	/**
	 * As a reference type, the Date can be null as far as the signature goes.
	 */
	public Date getLastRecalcDate();
	public void setLastRecalcDate(Date lastRecalcDate);
	public boolean getRsrcMultiAssignFlag();
	public void setRsrcMultiAssignFlag(boolean rsrcMultiAssignFlag);
}
