/*
 * Groups three int ids, iTaskId, iTaskRsrcId and iProjId, as public fields with accessors. All
 * three start at 0 or are copied from an IDrTaskId, and instances compare by identity because
 * equals is not overridden.
 */
package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrTaskId;

public class DrTaskId implements com.pelsavia.pr.common.dataif.IDrTaskId {

	private static final long serialVersionUID = 4002381777707162154L;

	public DrTaskId() {
		iTaskId = 0;
		iTaskRsrcId = 0;
		iProjId = 0;
	}
	public DrTaskId(IDrTaskId inter) {
		iTaskId = inter.getTaskId();
		iTaskRsrcId = inter.getTaskRsrcId();
		iProjId = inter.getProjId();
	}
	public int getTaskId() { return iTaskId;}
	public void setTaskId(int newValue) {iTaskId = newValue;}
	public int getTaskRsrcId() { return iTaskRsrcId;}
	public void setTaskRsrcId(int newValue) {iTaskRsrcId = newValue;}
	public int getProjId() { return iProjId;}
	public void setProjId(int newValue) {iProjId = newValue;}


	public int iTaskId;
	public int iTaskRsrcId;
	public int iProjId;
}
