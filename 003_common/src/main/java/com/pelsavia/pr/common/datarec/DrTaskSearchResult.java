/*
 * Holds one row of a task search result: the task's id, code, name, status, review type and task
 * type, plus the role and resource linked to it. Each value sits in a public field that its getter
 * and setter read and write directly. The copy constructor builds a new row from any
 * IDrTaskSearchResult by calling its getters.
 */
package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrTaskSearchResult;

/**
 * Search result for tasks
 */
public class DrTaskSearchResult implements IDrTaskSearchResult
{
    private static final long serialVersionUID = -1452758088665887106L;

    public int     iTaskId 		= 0;
    public String  sTaskCode 		= null;
    public String  sTaskName        = null;
    public String  sStatusCode      = null;
    public String  sReviewType      = null;
    /**
     * Role and resource ids default to 0 and their names to null. Nothing here keeps an id in step
     * with its name, so setting iRsrcId leaves sRsrcName unchanged.
     */
    public String  sRoleShortName   = null;
    public int     iRoleId          = 0;
    public int     iRsrcId          = 0;
    public String  sRsrcName        = null;
    public String  sTaskType        = null;

    public DrTaskSearchResult() { }
    
    /**
     * Copies the ten values one by one in field order, storing each string reference as returned.
     * A null argument throws NullPointerException on the first call.
     */
    public DrTaskSearchResult(IDrTaskSearchResult inter) 
    {
        iTaskId         = inter.getTaskId();
        sTaskCode       = inter.getTaskCode();
        sTaskName       = inter.getTaskName();
        sStatusCode     = inter.getStatusCode();
        sReviewType     = inter.getReviewType();
        sRoleShortName  = inter.getRoleShortName();
        iRoleId         = inter.getRoleId();
        iRsrcId         = inter.getRsrcId();
        sRsrcName       = inter.getRsrcName();
        sTaskType       = inter.getTaskType();
    }

    public int getTaskId() { return iTaskId; }
    public void setTaskId(int newValue) { iTaskId = newValue; }

    public String getTaskCode() { return sTaskCode; }
    public void setTaskCode(String newValue) { sTaskCode = newValue; }

    public String getTaskName() { return sTaskName; }
    public void setTaskName(String newValue) { sTaskName = newValue; }

    public String getStatusCode() { return sStatusCode; }
    public void setStatusCode(String newValue) { sStatusCode = newValue; }

    public String getReviewType() { return sReviewType; }
    public void setReviewType(String newValue) { sReviewType = newValue; }

    public String getRoleShortName() { return sRoleShortName; }
    public void setRoleShortName(String newValue) { sRoleShortName = newValue; }

    public int getRoleId() { return iRoleId; }
    public void setRoleId(int newValue) { iRoleId = newValue; }

    public int getRsrcId() { return iRsrcId; }
    public void setRsrcId(int newValue) { iRsrcId = newValue; }

    public String getRsrcName() { return sRsrcName; }
    public void setRsrcName(String newValue) { sRsrcName = newValue; }
    
    /**
     * The task type is kept as free text with no check, so any string, or null, is accepted.
     */
    public String getTaskType() { return sTaskType; }
    public void setTaskType(String newValue) { sTaskType = newValue; }
}
