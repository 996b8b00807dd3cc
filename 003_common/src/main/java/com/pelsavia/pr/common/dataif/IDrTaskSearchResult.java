/*
 * Declares a DataRec for one row of task search output: the task's id, code, name, status, review
 * type and task type, plus its role and resource, each given as both a numeric id and a name.
 */
package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

public interface IDrTaskSearchResult extends DataRec
{
    public int getTaskId();

    public void setTaskId(int TaskId);

    public String getTaskCode();

    public void setTaskCode(String TaskCode);

    public String getTaskName();

    public void setTaskName(String TaskName);

    public String getStatusCode();

    public void setStatusCode(String StatusCode);

    public String getReviewType();

    public void setReviewType(String ReviewType);

    public String getRoleShortName();

    public void setRoleShortName(String RoleShortName);

    /**
     * The role is carried twice, as the short name above and as this id; the interface does not
     * tie the two together, so callers must set both.
     */
    public int getRoleId();

    public void setRoleId(int RoleId);

    public int getRsrcId();

    public void setRsrcId(int RsrcId);

    public String getRsrcName();

    public void setRsrcName(String RsrcName);

    public String getTaskType();

    public void setTaskType(String TaskType);
}
