package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

/**
 * The standard view (S) record containing the task resource assignments.
 */
public interface IDrTaskRsrc  extends DataRec
{

  /**
   * The task id. <p/> Type: <tt> int </tt> <p/> Fields: rwHidden <p/>
   * NextJoin: KEY Table: EPS View: TASKRSRC
   */
  public int getTaskId();

  /**
   * The task id is an int, so it can never be null; an unset task cannot be told apart by null.
   */
  public void setTaskId(int TaskId);

  /**
   * The role associated with this assignment. <p/> Type: <tt>int </tt> <p/>
   * Fields: rw <p/> NextJoin: KEY Table: ROLE View: TASKRSRC
   */
  public int getRoleId();

  /**
   * The role key is an int, so a missing role also cannot be represented as null.
   */
  public void setRoleId(int RoleId);

  /**
   * True if this is the primary assigned resource or false if this is not the
   * primary assigned resource. <p/> Type: <tt>boolean </tt> <p/> Fields:
   * rw <p/> View: TASKRSRC
   */
  public boolean getPrimaryFlag();

  public void setPrimaryFlag(boolean PrimaryFlag);

  /**
   * The remaining quantity per value. Remaining Units per Time Type:
   * <tt>double </tt>
   * <p/>
   * Valid values: Table column: taskrsrc.remain_qty_per_hr Fields: rw
   * <p/>
   * View: TASKRSRC
   */
  public double getRemain_Qty_Per_Hr();

  public void setRemain_Qty_Per_Hr(double Remain_Qty_Per_Hr);

  /**
   * The target quantity per value. At Completion Units per Time. <p/> Type:
   * <tt>double </tt> <p/> Valid values: 1.0*10-13 ≤ target_qty_per_hr ≤ 9.0
   * *10+13 <p/> Table column: taskrsrc.target_qty_per_hr <p/> Fields: rw <p/>
   * View: TASKRSRC
   */
  public double getTarget_Qty_Per_Hr();

  /**
   * Keep values within 1.0e-13 to 9.0e13, as documented above; the double parameter also accepts
   * zero, negatives and NaN.
   */
  public void setTarget_Qty_Per_Hr(double Target_Qty_Per_Hr);

}
