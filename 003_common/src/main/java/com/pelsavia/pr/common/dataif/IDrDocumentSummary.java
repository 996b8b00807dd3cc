/*
 * Declares read/write int ids, a boolean flag and two String names over DataRec, each getter
 * matched by a setter of the same type.
 */
package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

public interface IDrDocumentSummary extends DataRec {
	public int getTaskId();
	public void setTaskId(int taskId);
	public int getDocId();
	public void setDocId(int docId);
	public int getDocStatusId();
	public void setDocStatusId(int docStatusId);
	public boolean getWpFlag();
	public void setWpFlag(boolean wpFlag);
	public String getDocShortName();
	public void setDocShortName(String docShortName);
	public String getDocName();
	public void setDocName(String docName);
}
