package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

/**
 * The timesheet 0/1 record contains all of the information required to identify
 * the timesheet.
 *
 */
public interface IDrTimesheetPeriod extends DataRec
{
  /**
   * The global unique identifier for this timesheet     Type: <tt> int</tt>    
   * Table column: tsheet.ts_id    Fields: key     UniqueKey: Key            
   */
  public int getTsId();
  public void setTsId(int TsId);

  /**
   * The timesheet start date.                  
   * <p/>
   * Table column: tsheet.start_date            
   */
  public java.util.Date getStart();
  /**
   * Start and end come from tsheet.start_date and tsheet.end_date; nothing here orders them.
   */
  public void setStart(java.util.Date start);

  /**
   * The timesheet end date.                  
   * <p/>
   * Table column: tsheet.end_date            
   */
  public java.util.Date getEnd();
  public void setEnd(java.util.Date End);

  /**
   * The timesheet status.     Type: <tt> String[1, 20]</tt>       Valid values:
   * Domain: NonWorkStatus            Table column: tsheet.status_code       
   * Fields: rw     UniqueKey: Non Nulls     NextJoin: Key     Table: NonWorkStatus    
   *         
   */
  public String getStatusCode();
  /**
   * This uses the same NonWorkStatus domain as the detail record, 1 to 20 characters.
   */
  public void setStatusCode(String StatusCode);

  /**
   * Indicates if completed activities are included in the period.                
   * <p/>
   * Table column: tsheet.includes_completed_flag            
   */
  public boolean getIncludeCompletedActivities();
  /**
   * This is true when the period includes completed activities.
   */
  public void setIncludeCompletedActivities(boolean IncludeCompletedActivities);

}
