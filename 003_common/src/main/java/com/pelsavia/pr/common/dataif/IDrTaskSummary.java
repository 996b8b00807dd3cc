package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

/**
 * The standard view (S) record containing the task summary.
 */
public interface IDrTaskSummary  extends DataRec
{

  /**
   * The global unique identifier for the activity. <p/>
   * Type: <tt> int </tt>
   */
  public int getTaskId();

  /**
   * The activity id is an int, so it cannot be null.
   */
  public void setTaskId(int TaskId);

  /**
   * The task name. <p/> Type: <tt> String[1, 100] </tt> <p/> Table column:
   * task.task_name <p/> Fields: rw <p/>
   */
  public String getTaskName();

  /**
   * Keep the name between 1 and 100 characters, as documented above; the String type itself
   * carries no bound.
   */
  public void setTaskName(String TaskName);

  /**
   * The task code. <p/> Type: <tt> String[1, 30] </tt> <p/> Table column:
   * TASK.task_code <p/> Fields: rw <p/>
   */
  public String getTaskCode();

  /**
   * Task codes are 1 to 30 characters long.
   */
  public void setTaskCode(String TaskCode);

  /**
   * The activity status. <p/> Type: <tt> String[1, 20] </tt> <p/> Valid values:
   * predefined code from the tpl_activ_status table Table column:
   * task.status_code <p/> Fields: rw <p/>
   */
  public String getStatusCode();

  /**
   * Use a code from tpl_activ_status; the String type does not restrict the value.
   */
  public void setStatusCode(String StatusCode);

  /**
   * The review type for an in-review activity. <p/> Type: <tt> String[1, 20]
   * </tt> <p/> Valid values: viewreview_review_type.review_type Table column:
   * task.review_type <p/> Fields: rw <p/> NextJoin: KEY Table:
   * Review_review_type View: TASKSUMREVIEW
   */
  public String getReviewType();

  /**
   * This applies to in-review activities, and the value comes from the review type table.
   */
  public void setReviewType(String ReviewType);

  /**
   * The activity start date. <p/> Type: <tt> Date </tt> <p/> Table column:
   * task.start_date <p/> Fields: rw <p/>
   */
  public java.util.Date getStartDate();

  /**
   * The Date fields of this record may be null, unlike its int, double and boolean fields.
   */
  public void setStartDate(java.util.Date StartDate);

  /**
   * The activity end date. <p/> Type: <tt> Date </tt> <p/> Table column:
   * task.end_date <p/> Fields: rw <p/> View: TASKSUMREVIEW
   */
  public java.util.Date getEndDate();

  public void setEndDate(java.util.Date EndDate);

  /**
   * The expected end date. <p/> Type: <tt> Date </tt> <p/> Table column:
   * task.expect_end_date <p/> Fields: rw <p/> View: TASKSUMREVIEW
   */
  public java.util.Date getExpectEndDate();

  public void setExpectEndDate(java.util.Date ExpectEndDate);

  /**
   * The review end date for the review step. <p/> Type: <tt> Date </tt> <p/>
   * Table column: task.rev_end_date <p/> Fields: rw <p/> View: TASKSUMREVIEW
   */
  public java.util.Date getReviewEndDate();

  public void setReviewEndDate(java.util.Date ReviewEndDate);

  /**
   * The activity resource start date. <p/> Type: <tt> Date </tt> <p/> Table
   * column: taskrsrc.target_start_date <p/> Fields: rw <p/> View:
   * TASKSUMREVIEW
   */
  public java.util.Date getRsrcStartDate();

  /**
   * The resource start and end come from the assignment's target dates, not from the activity's
   * own start and end.
   */
  public void setRsrcStartDate(java.util.Date RsrcStartDate);

  /**
   * The activity resource end date. <p/> Type: <tt> Date </tt> <p/> Table
   * column: taskrsrc.target_end_date <p/> Fields: rw <p/> View: TASKSUMREVIEW
   */
  public java.util.Date getRsrcEndDate();

  public void setRsrcEndDate(java.util.Date RsrcEndDate);

  /**
   * The priority of the activity. <p/> Type: <tt> String[] </tt> <p/> Valid
   * values: predefined value from the tpl_priority table Table column:
   * task.priority_type <p/> Fields: rw <p/>
   */
  public String getPriorityType();

  /**
   * Use a value from tpl_priority.
   */
  public void setPriorityType(String PriorityType);

  /**
   * The type of activity duration. <p/> Type: <tt> String[] </tt> <p/> Valid
   * values: task.duration_type <p/> Table column: task.duration_type <p/>
   * Fields: rw <p/>
   */
  public String getDurationType();

  public void setDurationType(String DurationType);

  /**
   * The globally unique identifier for the project. <p/> Type: <tt> int </tt>
   * <p/> Table column: task.proj_id <p/> Fields: rw <p/>
   */
  public int getProjId();

  /**
   * This is the project key; the name, short name and status of the same project are carried
   * separately.
   */
  public void setProjId(int ProjId);

  /**
   * The global unique identifier for the resource. <p/> Type: <tt> int </tt>
   * <p/> Example: 85676 <p/> Table column: taskrsrc.rsrc_id <p/> Fields: rw
   * <p/> NextJoin: KEY Table: RSRC View: TASKSUMREVIEW
   */
  public int getRsrcId();

  public void setRsrcId(int RsrcId);

  /**
   * The global unique identifier for the activity resource assignment. <p/>
   * Type: <tt> int </tt> <p/> Table column: taskrsrc.task_rsrc_id <p/> Fields:
   * key <p/> UniqueKey: Key View: TASKSUMREVIEW
   */
  public int getTaskRsrcId();

  /**
   * This is the record's unique key, so a summary is per assignment rather than per activity.
   */
  public void setTaskRsrcId(int TaskRsrcId);

  /**
   * The global unique identifier for the nonwork type. <p/> Type: <tt> int
   * </tt>
   */
  public int getNonworkTypeId();

  public void setNonworkTypeId(int NonworkTypeId);

  /**
   * The short role name. <p/> Type: <tt> String[1, 10] </tt> <p/> Valid values:
   * role.role_short_name Table column: role.role_short_name <p/> Fields: rw <p/>
   * View: TASKSUMREVIEW
   */
  public String getRoleShortName();

  /**
   * The short role name is at most 10 characters.
   */
  public void setRoleShortName(String RoleShortName);

  /**
   * The full role name. <p/> Type: <tt> String[1, 100] </tt> <p/> Valid values:
   * role.role_name Table column: role.role_name <p/> Fields: rw <p/> View:
   * TASKSUMREVIEW
   */
  public String getRoleName();

  public void setRoleName(String RoleName);

  /**
   * The task total float in hours. <p/> Type: <tt> double </tt> <p/> Valid
   * values: task.total_float_hr_cnt Table column: task.total_float_hr_cnt <p/>
   * Fields: mw <p/> NextJoin: MWFIELD Table: TASK
   */
  public double getTotalFloatHrCnt();

  /**
   * Total float is in hours; the double type does not rule out negative values.
   */
  public void setTotalFloatHrCnt(double TotalFloatHrCnt);

  /**
   * The target duration in hours. The target for the original duration, based on
   * scheduled work. <p/> Type: <tt> double </tt> <p/> Valid values:
   * task.target_drtn_hr_cnt Table column: task.target_drtn_hr_cnt <p/> Fields:
   * mw <p/> NextJoin: MWFIELD Table: TASK
   */
  public double getTargetDrtnHrCnt();

  /**
   * The value is in hours: 16.0 is two days only on a day of 8 work hours.
   */
  public void setTargetDrtnHrCnt(double TargetDrtnHrCnt);

  /**
   * The critical duration in hours. <p/> Type: <tt> double </tt> <p/> Valid
   * values: task.cstr_drtn_hr_cnt Table column: task.cstr_drtn_hr_cnt <p/>
   * Fields: mw <p/> NextJoin: MWFIELD Table: TASK
   */
  public double getCriticalDrtnHrCnt();

  /**
   * This is also in hours, read from task.cstr_drtn_hr_cnt.
   */
  public void setCriticalDrtnHrCnt(double CriticalDrtnHrCnt);

  /**
   * True if the responsible manager has marked the in-review activity complete.
   * <p/> Type: <tt> boolean </tt> <p/> Table column: task.rev_complete_flag <p/>
   * Fields: rw <p/> View: TASKSUMREVIEW
   */
  public boolean getRevCompleteFlag();

  /**
   * The responsible manager sets this when marking the in-review activity complete.
   */
  public void setRevCompleteFlag(boolean RevCompleteFlag);

  /**
   * The project name. <p/> Type: <tt> String[1, 100] </tt> <p/> Table column:
   * PROJECT.proj_name <p/> View: TASKSUMREVIEW
   */
  public String getProjName();

  public void setProjName(String ProjName);

  /**
   * The project short name. <p/> Type: <tt> String[1, 20] </tt> <p/> Table
   * column: PROJECT.proj_short_name <p/> View: TASKSUMREVIEW
   */
  public String getProjShortName();

  /**
   * The project short name is at most 20 characters.
   */
  public void setProjShortName(String ProjShortName);

  /**
   * The WBS name. <p/> Type: <tt> String </tt> <p/> Table column: PROJWBS.wbs_name
   * <p/> View: TASKSUMREVIEW
   */
  public String getWbsName();

  public void setWbsName(String WbsName);

  /**
   * The WBS description. <p/> Type: <tt> String[1, 255] </tt> <p/> Table column:
   * PROJWBS.wbs_short_name <p/> View: TASKSUMREVIEW
   */
  public String getWbsDescription();

  /**
   * The description is read from wbs_short_name, while getWbsName reads wbs_name.
   */
  public void setWbsDescription(String WbsDescription);

  /**
   * The project OBS. <p/> Type: <tt> String[1, 100] </tt> <p/> Table column:
   * taskrsrc.obs_name <p/> View: TASKSUMREVIEW
   */
  public String getObsName();

  public void setObsName(String ObsName);

  /**
   * True if the .DriverChangesCompletePercent system setting is true and the
   * system changes the completion percent. <p/> Type: <tt> boolean </tt> <p/>
   * Table column: task.chng_eff_cmp_pct_flag <p/> View: TASKSUMREVIEW
   */
  public boolean getChngEffCmpPctFlag();

  /**
   * This follows the DriverChangesCompletePercent setting; the record only carries the flag.
   */
  public void setChngEffCmpPctFlag(boolean ChngEffCmpPctFlag);

  /**
   * The date the activity restarts. <p/> Type: <tt> Date </tt> <p/>
   * Table column: task.restart_date <p/> View: TASKSUMREVIEW
   */
  public java.util.Date getRestartDate();

  /**
   * The restart and re-end dates are separate from the start and end dates.
   */
  public void setRestartDate(java.util.Date RestartDate);

  /**
   * The date the restarted activity ends. <p/> Type: <tt> Date </tt> <p/>
   * Table column: task.reend_date <p/> View: TASKSUMREVIEW
   */
  public java.util.Date getReendDate();

  public void setReendDate(java.util.Date ReendDate);

  /**
   * The status of the project for the logged in user. <p/> Type: <tt>
   * String[1, 1] </tt> <p/> Valid values: project.checkout_flag Table column:
   * project.checkout_flag <p/> View: TASKSUMREVIEW
   */
  public String getProjCheckoutFlag();

  /**
   * This is a one-character checkout status for the logged in user.
   */
  public void setProjCheckoutFlag(String ProjCheckoutFlag);

  /**
   * The type of activity. <p/> Type: <tt> String </tt> <p/> Valid values:
   * task.task_type Table column: task.task_type <p/> Fields: rw <p/>
   * NextJoin: KEY Table: Lookup_lookup View: TASKSUMREVIEW
   */
  public String getTaskType();

  public void setTaskType(String TaskType);

  /**
   * The percent type the activity uses to transition between phases of work.
   * <p/> Type: <tt> String[1, 1] </tt> <p/> Valid values: task.complete_pct_type
   * Table column: task.complete_pct_type <p/> View: TASKSUMREVIEW
   */
  public String getCompletePctType();

  /**
   * This is a one-character code.
   */
  public void setCompletePctType(String CompletePctType);

  /**
   * True if the activity end date is adjusted to add the scheduled calendar
   * start and end times. <p/> Type: <tt> boolean </tt> <p/> Table column:
   * task.add_to_end_date <p/> View: TASKSUMREVIEW
   */
  public boolean getAddTimeToEndDate();

  /**
   * This flag adjusts the end date, while the one below adjusts the expected end date.
   */
  public void setAddTimeToEndDate(boolean AddTimeToEndDate);

  /**
   * True if the expected activity end date is adjusted to add the scheduled
   * calendar start and end times to activities with time-level durations or to
   * activities with day-level durations that begin as soon as possible. <p/>
   * Type: <tt> boolean </tt> <p/> Table column: task.add_to_expect_end_date <p/>
   * View: TASKSUMREVIEW
   */
  public boolean getAddTimeToExpectEndDate();

  public void setAddTimeToExpectEndDate(boolean AddTimeToExpectEndDate);

  /**
   * The date work was suspended on the activity. <p/> Type: <tt> Date </tt>
   * <p/> Table column: task.suspend_date <p/> View: TASKSUMREVIEW
   */
  public java.util.Date getSuspendDate();

  public void setSuspendDate(java.util.Date SuspendDate);

  /**
   * The date work resumed for the activity after suspension. <p/> Type: <tt>
   * Date </tt> <p/> Table column: task.resume_date <p/> View: TASKSUMREVIEW
   */
  public java.util.Date getResumeDate();

  /**
   * Resume comes after suspension; either date may be null.
   */
  public void setResumeDate(java.util.Date ResumeDate);

  /**
   * This indicates if the logged in user has permissions to edit actual dates.
   * <p/> Type: <tt> boolean </tt> <p/> Fields: f <p/> View: TASKSUMREVIEW
   */
  public boolean getRsrcEditAsgnActDtFlag();

  /**
   * This is a permission of the logged in user, not a property of the activity.
   */
  public void setRsrcEditAsgnActDtFlag(boolean RsrcEditAsgnActDtFlag);

  /**
   * The status of the project. <p/> Type: <tt> String[1, 20] </tt> <p/> Valid
   * values: tpl_proj_status.status_code Table column: project.status_code <p/>
   * Fields: rw <p/> View: TASKSUMREVIEW
   */
  public String getProjStatusCode();

  public void setProjStatusCode(String ProjStatusCode);

  /**
   * True if the activity resource is marked complete. <p/> Type: <tt> boolean
   * </tt> <p/> Table column: taskrsrc.mark_complete_flag <p/> Fields: rw <p/>
   * View: TASKSUMREVIEW
   */
  public boolean getTaskRsrcMarkedComplete();

  /**
   * The marked-complete flag is stored on the assignment, while the flag below comes through the
   * task status.
   */
  public void setTaskRsrcMarkedComplete(boolean TaskRsrcMarkedComplete);

  /**
   * Indicates if this resource is assigned to a completed task. <p/> Type: <tt>
   * boolean </tt> <p/> Fields: f <p/> NextJoin: Key Table: Taskstatus_field
   * View: TASKSUMREVIEW
   */
  public boolean getTaskRsrcComplete();

  public void setTaskRsrcComplete(boolean TaskRsrcComplete);

  /**
   * These are hour counts per day, week, month and year; this interface enforces no relation among
   * the four.
   */
  public double getDayHrCnt();

  public void setDayHrCnt(double DayHrCnt);

  public double getWeekHrCnt();

  public void setWeekHrCnt(double WeekHrCnt);

  public double getMonthHrCnt();

  public void setMonthHrCnt(double MonthHrCnt);

  public double getYearHrCnt();

  public void setYearHrCnt(double YearHrCnt);
}
