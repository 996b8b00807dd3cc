package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

/**
 * The timesheet 0/1 record contains all of the information required to identify
 * the timesheet.
 *
 */
public interface IDrTimesheetId extends DataRec
{
  /**
   * The global unique identifier for this timesheet     Type: <tt> int</tt>    
   * Table column: tsheet.ts_id    Fields: key     UniqueKey: Key            
   */
  public int getTSId();
  /**
   * Note the capital TSId, unlike getTsId in the other timesheet records; getter and setter must
   * keep the same spelling.
   */
  public void setTSId(int TSId);

}
