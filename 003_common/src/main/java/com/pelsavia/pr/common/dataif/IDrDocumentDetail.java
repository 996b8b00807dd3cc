/*
 * Declares paired accessors over DataRec carrying int ids and a sequence number, a Date, a boolean
 * flag and several String fields.
 */
package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

import java.util.Date;

public interface IDrDocumentDetail extends DataRec {
	public int getDocId();
	public void setDocId(int docId);
	public int getSeqNum();
	public void setSeqNum(int seqNum);
	/**
	 * java.util.Date is mutable, and the signature does not say whether the setter keeps or copies
	 * the instance passed in.
	 */
	public Date getDocDate();
	public void setDocDate(Date docDate);
	public boolean getDelivFlag();
	public void setDelivFlag(boolean delivFlag);
	public String getVersionName();
	public void setVersionName(String versionName);
	public String getAuthorName();
	public void setAuthorName(String authorName);
	public String getDocContent();
	public void setDocContent(String docContent);
	public int getDocStatusId();
	public void setDocStatusId(int docStatusId);
	public String getPublicLoc();
	public void setPublicLoc(String publicLoc);
	public String getDocMgmtType();
	public void setDocMgmtType(String docMgmtType);
}
