/*
 * Holds the ints iTaskId and iRoleId, a boolean bPrimaryFlag, and two doubles, dRemain_Qty_Per_Hr
 * and dTarget_Qty_Per_Hr, as public fields with getters and setters. Defaults are zero and false.
 * The copy constructor reads all five values from an IDrTaskRsrc, which must not be null.
 */
package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrTaskRsrc;

public class DrTaskRsrc implements com.pelsavia.pr.common.dataif.IDrTaskRsrc {

	private static final long serialVersionUID = 6243762508852424858L;

	public DrTaskRsrc() {
		iTaskId = 0;
		iRoleId = 0;
		bPrimaryFlag = false;
		dRemain_Qty_Per_Hr = 0;
		dTarget_Qty_Per_Hr = 0;
	}
	public DrTaskRsrc(IDrTaskRsrc inter) {
		iTaskId = inter.getTaskId();
		iRoleId = inter.getRoleId();
		bPrimaryFlag = inter.getPrimaryFlag();
		dRemain_Qty_Per_Hr = inter.getRemain_Qty_Per_Hr();
		dTarget_Qty_Per_Hr = inter.getTarget_Qty_Per_Hr();
	}
	public int getTaskId() { return iTaskId;}
	public void setTaskId(int newValue) {iTaskId = newValue;}
	public int getRoleId() { return iRoleId;}
	public void setRoleId(int newValue) {iRoleId = newValue;}
	public boolean getPrimaryFlag() { return bPrimaryFlag;}
	public void setPrimaryFlag(boolean newValue) {bPrimaryFlag = newValue;}
	/**
	 * The two per-hour doubles are independent. Setting dTarget_Qty_Per_Hr to 2.0, for example,
	 * leaves dRemain_Qty_Per_Hr unchanged, and neither value is range-checked.
	 */
	public double getRemain_Qty_Per_Hr() { return dRemain_Qty_Per_Hr;}
	public void setRemain_Qty_Per_Hr(double newValue) {dRemain_Qty_Per_Hr = newValue;}
	public double getTarget_Qty_Per_Hr() { return dTarget_Qty_Per_Hr;}
	public void setTarget_Qty_Per_Hr(double newValue) {dTarget_Qty_Per_Hr = newValue;}


	public int iTaskId;
	public int iRoleId;
	public boolean bPrimaryFlag;
	public double dRemain_Qty_Per_Hr;
	public double dTarget_Qty_Per_Hr;
}
