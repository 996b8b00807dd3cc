/*
 * Declares read/write properties over DataRec for one memo entry tied to an int task id, sequence
 * number and ProcId, with two boolean flags, String type, name and description, double Proc_Wt and
 * CompletePct, and an int project id.
 */
package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

public interface IDrTaskMemo extends DataRec {
	public int getTaskId();
	public void setTaskId(int taskId);
	public int getSeqNum();
	public void setSeqNum(int seqNum);
	public int getProcId();
	public void setProcId(int procId);
	public boolean getCompleteFlag();
	public void setCompleteFlag(boolean completeFlag);
	public boolean getSimulatedDesc();
	public void setSimulatedDesc(boolean simulatedDesc);
	public String getMemoType();
	public void setMemoType(String memoType);
	public String getMemoName();
	public void setMemoName(String memoName);
	public String getMemoDesc();
	public void setMemoDesc(String memoDesc);
	public double getProc_Wt();
	public void setProc_Wt(double proc_Wt);
	/**
	 * CompletePct is a double with no range stated in the signature.
	 */
	public double getCompletePct();
	public void setCompletePct(double completePct);
	public int getProjId();
	public void setProjId(int projId);
}
