package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

/**
 * The timesheet 0/1 record contains all of the information required to identify
 * the timesheet.
 *
 */
public interface IDrTimesheetDetail extends DataRec
{
  /**
   * The global unique identifier for this timesheet     Type: <tt> int</tt>    
   * Table column: tsheet.ts_id    Fields: key     UniqueKey: Key            
   */
  public int getTsId();
  /**
   * This is the unique key of the timesheet.
   */
  public void setTsId(int TsId);

  /**
   * The timesheet status.     Type: <tt> String[1, 20]</tt>       Valid values:
   * Domain: NonWorkStatus            Table column: tsheet.status_code       
   * Fields: rw     UniqueKey: Non Nulls     NextJoin: Key     Table: NonWorkStatus    
   *         
   */
  public String getStatusCode();
  /**
   * The status comes from the NonWorkStatus domain and is 1 to 20 characters.
   */
  public void setStatusCode(String StatusCode);

  /**
   * The date the timesheet was last sent to the sponsor.                  
   * Fields: rw     Table column: tsheet.last_send_date            
   */
  public java.util.Date getLastSendDate();
  /**
   * The send and receive dates are separate fields, and either may be null.
   */
  public void setLastSendDate(java.util.Date LastSendDate);

  /**
   * The date the timesheet was last returned by the sponsor.                  
   * Fields: rw     Table column: tsheet.last_recv_date            
   */
  public java.util.Date getLastRecvDate();
  public void setLastRecvDate(java.util.Date LastRecvDate);

  /**
   * True if at least one day is active.     Type: <tt>boolean</tt>      
   * NextJoin: Key     Table: TSheet_Dates     View: TDDETAILSUMMARY
   */
  public boolean getDailyFlag();
  /**
   * This is true when at least one day is active; the value comes through TSheet_Dates, not from a
   * tsheet column.
   */
  public void setDailyFlag(boolean DailyFlag);

  /**
   * True if the timesheet has been applied to activities.                  
   * Table column: tsheet.appl_to_acts_flag            
   */
  public boolean getAppliedFlag();
  public void setAppliedFlag(boolean AppliedFlag);

  /**
   * The timesheet start date.     Type: <tt>Date</tt>            
   */
  public java.util.Date getStart();
  /**
   * Start and end bound the timesheet; nothing in this interface requires start to come before
   * end.
   */
  public void setStart(java.util.Date start);

  /**
   * The timesheet end date.     Type: <tt>Date</tt>            
   */
  public java.util.Date getEnd();
  public void setEnd(java.util.Date End);
  
  
  /**
   * The userId associated with this timesheet     Type: <tt>Int</tt>              
   */
  public int getUserId();
  /**
   * The owner's user id is an int, so it cannot be null.
   */
  public void setUserId(int UserId);  

}
