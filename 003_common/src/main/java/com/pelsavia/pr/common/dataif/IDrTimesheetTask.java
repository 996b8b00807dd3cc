package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

/**
 * The timesheet 0/1 record contains all of the information required to identify
 * the timesheet.
 *
 */
public interface IDrTimesheetTask extends DataRec
{
  /**
   * The global unique identifier for this timesheet     Type: <tt> int</tt>    
   * Table column: tsheet.ts_id    Fields: key     UniqueKey: Key            
   */
  public int getTsId();
  public void setTsId(int TsId);

  /**
   * The global unique identifier for the activity resource. <p/>
   * Type: <tt> int </tt>         Table column:
   * taskrsrc.task_rsrc_id      Fields: key <p/>
   * UniqueKey: Key
   */
  public int getTaskRsrcId();
  /**
   * This key, together with the timesheet id, is marked as the unique key of the row.
   */
  public void setTaskRsrcId(int TaskRsrcId);


  /**
   * The task id.
   */
  public int getTaskId();
  public void setTaskId(int TaskId);



  /**
   * The globally unique identifier for the project. <p/>
   * Type: <tt> int </tt>         Table column: task.proj_id
   * <p/>
   * Fields: rw <p/>
   */
  public int getProjId();
  public void setProjId(int ProjId);



  /**
   * The global unique identifier for the nonwork type. <p/>
   * Type: <tt> int </tt>
   */
  public int getNonworkTypeId();
  /**
   * The nonwork type id is an int, so it cannot be null.
   */
  public void setNonworkTypeId(int NonworkTypeId);



  /**
   * True if this record is persisted and found in the database.
   * Type: <tt> boolean </tt>
   */
  public boolean getCheckExist();
  /**
   * This is true only when the record is persisted and was found in the database.
   */
  public void setCheckExist(boolean CheckExist);


}
