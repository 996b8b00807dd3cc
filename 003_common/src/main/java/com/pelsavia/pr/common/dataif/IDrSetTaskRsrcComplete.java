/*
 * Pairs an int TaskRsrcId with a boolean complete flag, both readable and writable.
 */
package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

public interface IDrSetTaskRsrcComplete extends DataRec {
	public int getTaskRsrcId();
	public void setTaskRsrcId(int taskRsrcId);
	public boolean getComplete();
	public void setComplete(boolean complete);
}
