/*
 * Pairs an int status id with a String status code as read/write properties over DataRec.
 */
package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

public interface IDrDocumentStatusCode extends DataRec {
	public int getDocStatusId();
	public void setDocStatusId(int docStatusId);
	public String getDocStatusCode();
	public void setDocStatusCode(String docStatusCode);
}
