/*
 * Reports an outcome over DataRec: a boolean success flag, an int status code, String status and
 * detail text, and an int StatusObjectId.
 */
package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

public interface IDrStatus extends DataRec {
	public boolean getSuccess();
	public void setSuccess(boolean success);
	public int getStatusCode();
	public void setStatusCode(int statusCode);
	public String getStatus();
	public void setStatus(String status);
	public String getDetail();
	public void setDetail(String detail);
	public int getStatusObjectId();
	public void setStatusObjectId(int statusObjectId);
}
