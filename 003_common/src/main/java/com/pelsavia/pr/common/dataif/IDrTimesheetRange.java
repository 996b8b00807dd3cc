package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

/**
 * This information is not stored in the database.
 *
 */
public interface IDrTimesheetRange extends DataRec
{
  /**
   * The timesheet start date.     Type: <tt> Date</tt>            
   */
  public java.util.Date getStart();
  /**
   * This record is not persisted. Start and end are independent Date values, and either may be
   * null.
   */
  public void setStart(java.util.Date start);

  /**
   * The timesheet end date.     Type: <tt> Date</tt>            
   */
  public java.util.Date getEnd();
  public void setEnd(java.util.Date end);

}
