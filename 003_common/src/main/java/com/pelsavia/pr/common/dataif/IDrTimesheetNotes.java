package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

/**
 * The timesheet 0/1 record contains all of the information required to identify
 * the timesheet.
 *
 */
public interface IDrTimesheetNotes extends DataRec
{
  /**
   * The global unique identifier for this timesheet     Type: <tt> int</tt>    
   * Table column: tsheet.ts_id    Fields: key     UniqueKey: Key            
   */
  public int getTsId();
  public void setTsId(int TsId);

  /**
   * True if both notes fields are shown as read-only.                  
   * <p/>
   * Table column: tsheet.simulated_notes            
   */
  public boolean getSimulatedNotes();
  /**
   * When true, both notes fields are shown read-only.
   */
  public void setSimulatedNotes(boolean SimulatedNotes);

  /**
   * Notes entered for the timesheet.                  
   * <p/>
   * Table column: tsheet.ts_notes            
   */
  public String getTsNotes();
  /**
   * The notes text may be null, and no length limit is stated here.
   */
  public void setTsNotes(String TsNotes);

}
