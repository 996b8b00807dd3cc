/*
 * Holds the actual date of one resource assignment on a task, together with the assignment, task
 * and resource ids and two flags. Each value sits in a public field that its getter and setter
 * read and write directly, so both ways of access always see the same state. The copy constructor
 * fills a new instance from any IDrTaskRsrcActDate.
 */
package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrTaskRsrcActDate;

import java.util.Date;

/**
 * Data recipient class.   An instance of this class
 * can hold resource assigment actual start/finish dates
 */
public class DrTaskRsrcActDate implements IDrTaskRsrcActDate
{
    private static final long serialVersionUID = -700795528091895698L;

    /**
     * The ids default to 0 and the date to null until they are set. Nothing here checks that the
     * three ids agree with one another.
     */
    public int  iTaskRsrcId             = 0;       
    public int  iTaskId                 = 0;       
    public int  iRsrcId                 = 0;       
    public Date dtActDate               = null;
    public boolean bAddTimeToExpectEndDate = false;
    public boolean bDriving             = false;

    public DrTaskRsrcActDate() { }
    
    /**
     * Copies each value through the interface getters. The Date reference is stored as returned,
     * so the new object and the source may share one mutable Date. A null argument throws
     * NullPointerException at the first getter call.
     */
    public DrTaskRsrcActDate(IDrTaskRsrcActDate inter) 
    {
        iTaskRsrcId = inter.getTaskRsrcId();       
        iTaskId     = inter.getTaskId();       
        iRsrcId     = inter.getRsrcId();       
        dtActDate   = inter.getActDate();
        bAddTimeToExpectEndDate = inter.getAddTimeToExpectEndDate();
        bDriving                = inter.getDriving();
    }

    public int getTaskRsrcId() { return iTaskRsrcId; }
    public void setTaskRsrcId(int newValue) { iTaskRsrcId = newValue; }

    public int getTaskId() { return iTaskId; }
    public void setTaskId(int newValue) { iTaskId = newValue; }

    public int getRsrcId() { return iRsrcId; }
    public void setRsrcId(int newValue) { iRsrcId = newValue; }

    public Date getActDate() { return dtActDate; }
    public void setActDate(Date newValue) { dtActDate = newValue; }

    public boolean getAddTimeToExpectEndDate()
    { return bAddTimeToExpectEndDate; }
    public void setAddTimeToExpectEndDate(boolean newValue)
    { bAddTimeToExpectEndDate = newValue; }

    public boolean getDriving()
    { return bDriving; }
    public void setDriving(boolean newValue)
    { bDriving = newValue; }

}
