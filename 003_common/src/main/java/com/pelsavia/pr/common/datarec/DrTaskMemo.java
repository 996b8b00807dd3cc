/*
 * Holds eleven public values, each with a getter and setter: the int ids iTaskId, iSeqNum, iProcId
 * and iProjId, two boolean flags, three strings, and the doubles dProc_Wt and dCompletePct.
 * Defaults are zero, false and null. The copy constructor reads each value from an IDrTaskMemo,
 * and no equals or hashCode is declared, so instances compare by identity.
 */
package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrTaskMemo;

public class DrTaskMemo implements com.pelsavia.pr.common.dataif.IDrTaskMemo {

	private static final long serialVersionUID = -5851856073328797235L;

	public DrTaskMemo() {
		iTaskId = 0;
		iSeqNum = 0;
		iProcId = 0;
		bCompleteFlag = false;
		bSimulatedDesc = false;
		sMemoType = null;
		sMemoName = null;
		sMemoDesc = null;
		dProc_Wt = 0;
		dCompletePct = 0;
		iProjId = 0;
	}
	/**
	 * A null inter throws NullPointerException before any field is assigned.
	 */
	public DrTaskMemo(IDrTaskMemo inter) {
		iTaskId = inter.getTaskId();
		iSeqNum = inter.getSeqNum();
		iProcId = inter.getProcId();
		bCompleteFlag = inter.getCompleteFlag();
		bSimulatedDesc = inter.getSimulatedDesc();
		sMemoType = inter.getMemoType();
		sMemoName = inter.getMemoName();
		sMemoDesc = inter.getMemoDesc();
		dProc_Wt = inter.getProc_Wt();
		dCompletePct = inter.getCompletePct();
		iProjId = inter.getProjId();
	}
	public int getTaskId() { return iTaskId;}
	public void setTaskId(int newValue) {iTaskId = newValue;}
	public int getSeqNum() { return iSeqNum;}
	public void setSeqNum(int newValue) {iSeqNum = newValue;}
	public int getProcId() { return iProcId;}
	public void setProcId(int newValue) {iProcId = newValue;}
	/**
	 * bCompleteFlag and dCompletePct are stored separately, and nothing here keeps them in step. A
	 * true flag paired with a percentage of 40 is accepted as is.
	 */
	public boolean getCompleteFlag() { return bCompleteFlag;}
	public void setCompleteFlag(boolean newValue) {bCompleteFlag = newValue;}
	public boolean getSimulatedDesc() { return bSimulatedDesc;}
	public void setSimulatedDesc(boolean newValue) {bSimulatedDesc = newValue;}
	public String getMemoType() { return sMemoType;}
	public void setMemoType(String newValue) {sMemoType = newValue;}
	public String getMemoName() { return sMemoName;}
	public void setMemoName(String newValue) {sMemoName = newValue;}
	public String getMemoDesc() { return sMemoDesc;}
	public void setMemoDesc(String newValue) {sMemoDesc = newValue;}
	public double getProc_Wt() { return dProc_Wt;}
	public void setProc_Wt(double newValue) {dProc_Wt = newValue;}
	/**
	 * No range check is applied to dCompletePct or dProc_Wt, so any double, including a negative
	 * one, is stored.
	 */
	public double getCompletePct() { return dCompletePct;}
	public void setCompletePct(double newValue) {dCompletePct = newValue;}
	public int getProjId() { return iProjId;}
	public void setProjId(int newValue) {iProjId = newValue;}


	/**
	 * The public fields let callers change values without going through the setters.
	 */
	public int iTaskId;
	public int iSeqNum;
	public int iProcId;
	public boolean bCompleteFlag;
	public boolean bSimulatedDesc;
	public String sMemoType;
	public String sMemoName;
	public String sMemoDesc;
	public double dProc_Wt;
	public double dCompletePct;
	public int iProjId;
	
	
}
