/*
 * Declares read/write options over DataRec: int from and to TS ids, two boolean switches and a
 * Date start and end.
 */
package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

import java.util.Date;

public interface IDrTSCloneOptions extends DataRec {
	public int getFromTSid();
	public void setFromTSid(int fromTSid);
	public int getToTSid();
	public void setToTSid(int toTSid);
	public boolean getAddCurrent();
	public void setAddCurrent(boolean addCurrent);
	public boolean getIncludeCompleted();
	public void setIncludeCompleted(boolean includeCompleted);
	/**
	 * Nothing here checks start against end.
	 */
	public Date getStart();
	public void setStart(Date start);
	public Date getEnd();
	public void setEnd(Date end);
}
