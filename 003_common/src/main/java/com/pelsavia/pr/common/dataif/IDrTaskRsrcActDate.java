package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

/**
 * 
 * The rsrctimeview (W) record contains the actual date
 * for the specified activity resource assignment.
 * 
 */
public interface IDrTaskRsrcActDate extends DataRec
{
    /**
     * The global unique identifier for the activity resource. <p/> Type: <tt> int </tt> <p/> Example:
     * 157099 <p/> View: RSRCTIMEVIEW
     */
    public int getTaskRsrcId();

    /**
     * Together with the task and resource ids, this locates the assignment whose actual date the
     * record carries.
     */
    public void setTaskRsrcId(int TaskRsrcId);

    /**
     * The global unique identifier for the activity. <p/> Type: <tt> int </tt> <p/> Example: 123456
     * <p/> View: RSRCTIMEVIEW
     */
    public int getTaskId();

    public void setTaskId(int TaskId);

    /**
     * The global unique identifier for the resource. <p/> Type: <tt> int </tt> <p/> Example: 85676 <p/>
     * View: RSRCTIMEVIEW
     */
    public int getRsrcId();

    public void setRsrcId(int RsrcId);

    /**
     * The actual date. <p/> Type: <tt> Date </tt> <p/> Table column: rsrctimeview.act_date <p/> View:
     * RSRCTIMEVIEW
     */
    public java.util.Date getActDate();

    /**
     * Unlike the int ids, this Date parameter can be null, so an absent actual date can be
     * represented.
     */
    public void setActDate(java.util.Date ActDate);

    /**
     * True if the expected activity end date is adjusted to add the scheduled calendar start and end
     * times to activities with time-level durations or to activities with day-level durations that
     * begin as soon as possible. <p/> Type: <tt> boolean </tt> <p/> View: RSRCTIMEVIEW
     */
    public boolean getAddTimeToExpectEndDate();

    public void setAddTimeToExpectEndDate(boolean AddTimeToExpectEndDate);

    /**
     * True if the resource is assigned to activities that have a primary resource with one or more
     * predecessors or successors. <p/> Type: <tt> boolean </tt> <p/> View: RSRCTIMEVIEW
     */
    public boolean getDriving();

    /**
     * A primitive boolean has no unset state, so the getter cannot tell an unset flag apart from
     * false.
     */
    public void setDriving(boolean Driving);
}
