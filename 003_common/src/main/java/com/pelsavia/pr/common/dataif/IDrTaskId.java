/*
 * Groups three int ids, TaskId, TaskRsrcId and ProjId, as read/write properties over DataRec.
 */
package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

public interface IDrTaskId extends DataRec {
	public int getTaskId();
	public void setTaskId(int taskId);
	public int getTaskRsrcId();
	public void setTaskRsrcId(int taskRsrcId);
	public int getProjId();
	public void setProjId(int projId);
}
