/*
 * Declares a compact DataRec describing one task resource assignment. It holds numeric ids for the
 * project, task, resource and assignment, display strings for the project, task, role and WBS, and
 * two completion flags, all as getter and setter pairs.
 */
package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

/**
 * The standard view (S) record containing the timesheet info.
 */
public interface IDrTsTaskBrief  extends DataRec
{

  public int getProjId();
  public void setProjId(int ProjId);  

  public int getTaskId();
  public void setTaskId(int TaskId);

  public int getRsrcId();
  public void setRsrcId(int RsrcId);

  /**
   * The task resource id sits beside the separate task and resource ids, and none is derived from
   * the others, so each must be set on its own.
   */
  public int getTaskRsrcId();
  public void setTaskRsrcId(int TaskRsrcId);

  public String getProjShortName();
  public void setProjShortName(String projShortName);

  public String getTaskName();
  public void setTaskName(String taskName);

  public String getTaskCode();
  public void setTaskCode(String taskCode);

  public String getStatusCode();
  public void setStatusCode(String statusCode);

  public String getReviewType();
  public void setReviewType(String reviewType);

  public String getRoleShortName();
  public void setRoleShortName(String roleShortName);

  public String getWbsName();
  public void setWbsName(String wbsName);

  public String getWbsDescription();
  public void setWbsDescription(String wbsDescription);

  public String getProjStatusCode();
  public void setProjStatusCode(String projStatusCode);

  /**
   * Being complete and being marked complete are two independent booleans here, and no rule in the
   * interface links them.
   */
  public boolean getIsComplete();
  public void setIsComplete(boolean isComplete);
  
  public boolean getIsMarkedComplete();
  public void setIsMarkedComplete(boolean isMarkedComplete);
}
