/*
 * Gathers the attributes of one task as seen through one resource assignment. These cover identity
 * and status codes, the planned, expected, review, restart and suspend dates, the resource's own
 * dates, hour counts for duration, float and periods, and the names of the owning project, WBS and
 * OBS. Every value is a public field with a getter/setter pair over the same storage, so the two
 * access paths never diverge. The copy constructor pulls all forty-six values from any
 * IDrTaskSummary. Apart from that the class derives nothing and checks nothing, which leaves every
 * range and consistency rule to the code that fills or reads it.
 */
package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrTaskSummary;

import java.util.Date;

/**
 * Data container class.  An instance of this class 
 * holds task summary attributes
 */
public class DrTaskSummary implements IDrTaskSummary
{
    private static final long serialVersionUID = -5326165853502250685L;

    /**
     * Task, project, resource, assignment and nonwork-type ids all default to 0 and are stored
     * independently of one another. Nothing here ties them together or rejects a 0 or negative id.
     */
    public int     iTaskId             = 0;    
    public String  sTaskName           = null;
    public String  sTaskCode           = null;
    /**
     * Status, review, priority and duration values are held as strings that default to null. No
     * set of allowed codes is enforced, so comparisons must allow for null and for unexpected
     * text.
     */
    public String  sStatusCode         = null;
    public String  sReviewType         = null;
    /**
     * Every Date field starts null and is stored and returned by reference. A caller that changes
     * a Date obtained from getStartDate, for example, changes this summary too.
     */
    public Date    dtStartDate         = null;
    public Date    dtEndDate           = null;
    public Date    dtExpectEndDate     = null;
    public Date    dtReviewEndDate     = null;
    /**
     * The resource's own start and end dates are kept apart from the task dates, and no ordering
     * between them is checked. An assignment end later than dtEndDate is stored as given.
     */
    public Date    dtRsrcStartDate     = null;
    public Date    dtRsrcEndDate       = null;
    public String  sPriorityType       = null;
    public String  sDurationType       = null;
    public int     iProjId             = 0;        
    public int     iRsrcId             = 0;        
    public int     iTaskRsrcId         = 0;        
    public int     iNonworkTypeId      = 0;        
    public String  sRoleShortName      = null;
    public String  sRoleName           = null;
    /**
     * The three hour counts are doubles defaulting to 0, so fractional values such as 7.5 hours
     * are kept exactly as set. No sign or range check is made, so a negative float count is stored
     * unchanged.
     */
    public double  dTotalFloatHrCnt    = 0;
    public double  dTargetDrtnHrCnt    = 0;
    public double  dCriticalDrtnHrCnt  = 0;
    /**
     * Boolean flags default to false. A summary built with the no-argument constructor therefore
     * reports every flag as unset until a setter or the copy constructor runs.
     */
    public boolean bRevCompleteFlag    = false;
    public String  sProjName           = null;
    public String  sProjShortName      = null;
    public String  sWbsName            = null;
    public String  sWbsDescription     = null;
    public String  sObsName            = null;
    public boolean bChngEffCmpPctFlag  = false;
    /**
     * The restart/re-end pair and the suspend/resume pair are plain dates with no ordering rule
     * here. A resume date earlier than its suspend date is accepted.
     */
    public Date    dtRestartDate       = null;
    public Date    dtReendDate         = null;
    /**
     * Unlike the boolean flags, the project checkout flag is a string that starts null. Readers
     * must compare its text rather than test it as true or false.
     */
    public String  sProjCheckoutFlag   = null;
    public String  sTaskType           = null;
    public String  sCompletePctType    = null;
    /**
     * The two add-time flags are independent, so setting one to true leaves the other as it was.
     */
    public boolean bAddTimeToEndDate   = false;
    public boolean bAddTimeToExpectEndDate = false;
    public Date    dtSuspendDate       = null;
    public Date    dtResumeDate        = null;
    public boolean bRsrcEditAsgnActDtFlag = false;
    public String  sProjStatusCode        = null;
    /**
     * The marked-complete and complete values for the assignment are separate booleans. Setting
     * one never sets or clears the other.
     */
    public boolean bTaskRsrcMarkedComplete = false;
    public boolean bTaskRsrcComplete      = false;
	
	/**
	 * The per-day, per-week, per-month and per-year hour counts default to 0 and are not derived
	 * from one another. Setting dDayHrCnt to 8, for example, leaves dWeekHrCnt at 0.
	 */
	public double     dDayHrCnt              = 0;
	public double     dWeekHrCnt             = 0;
	public double     dMonthHrCnt            = 0;
	public double     dYearHrCnt             = 0;

    public DrTaskSummary() { }
    
    /**
     * Copies every value through the interface getters in declaration order, storing Date and
     * String references as returned, so dates may be shared with the source. A null argument
     * throws NullPointerException at the first call. If any getter throws, construction stops and
     * no instance is returned.
     */
    public DrTaskSummary(IDrTaskSummary inter) 
    {
        iTaskId          = inter.getTaskId();
        sTaskName        = inter.getTaskName();
        sTaskCode        = inter.getTaskCode();
        sStatusCode      = inter.getStatusCode();
        sReviewType      = inter.getReviewType();
        dtStartDate      = inter.getStartDate();
        dtEndDate        = inter.getEndDate();
        dtExpectEndDate  = inter.getExpectEndDate();
        dtReviewEndDate  = inter.getReviewEndDate();
        dtRsrcStartDate  = inter.getRsrcStartDate();
        dtRsrcEndDate    = inter.getRsrcEndDate();
        sPriorityType    = inter.getPriorityType();
        sDurationType    = inter.getDurationType();
        iProjId          = inter.getProjId();
        iRsrcId          = inter.getRsrcId();
        iTaskRsrcId      = inter.getTaskRsrcId();
        iNonworkTypeId   = inter.getNonworkTypeId();
        sRoleShortName   = inter.getRoleShortName();
        sRoleName        = inter.getRoleName();
        dTotalFloatHrCnt = inter.getTotalFloatHrCnt();
        dTargetDrtnHrCnt = inter.getTargetDrtnHrCnt();
        dCriticalDrtnHrCnt = inter.getCriticalDrtnHrCnt();
        bRevCompleteFlag   = inter.getRevCompleteFlag();
        sProjName          = inter.getProjName();
        sProjShortName     = inter.getProjShortName();
        sWbsName           = inter.getWbsName();
        sWbsDescription    = inter.getWbsDescription();
        sObsName           = inter.getObsName();
        bChngEffCmpPctFlag = inter.getChngEffCmpPctFlag();
        dtRestartDate      = inter.getRestartDate();
        dtReendDate        = inter.getReendDate();
        sProjCheckoutFlag  = inter.getProjCheckoutFlag();
        sTaskType          = inter.getTaskType();
        sCompletePctType   = inter.getCompletePctType();
        bAddTimeToEndDate  = inter.getAddTimeToEndDate();                         
        bAddTimeToExpectEndDate = inter.getAddTimeToExpectEndDate();                         
        dtSuspendDate      = inter.getSuspendDate();
        dtResumeDate       = inter.getResumeDate();
        bRsrcEditAsgnActDtFlag = inter.getRsrcEditAsgnActDtFlag();
        sProjStatusCode        = inter.getProjStatusCode();
        bTaskRsrcMarkedComplete = inter.getTaskRsrcMarkedComplete();
        bTaskRsrcComplete       = inter.getTaskRsrcComplete();

		// The four period hour counts are copied last but belong to the same copy, so a source
		// that leaves them at 0 yields 0 here as well.
		dDayHrCnt =  inter.getDayHrCnt();                         
		dWeekHrCnt =  inter.getWeekHrCnt();                         
		dMonthHrCnt =  inter.getMonthHrCnt();                         
		dYearHrCnt =  inter.getYearHrCnt();                         
    }

    public int getTaskId() { return iTaskId; }
    public void setTaskId(int newValue) { iTaskId = newValue; }

    public String getTaskName() { return sTaskName; }
    public void setTaskName(String newValue) { sTaskName = newValue; }

    public String getTaskCode() { return sTaskCode; }
    public void setTaskCode(String newValue) { sTaskCode = newValue; }

    public String getStatusCode() { return sStatusCode; }
    public void setStatusCode(String newValue) { sStatusCode = newValue; }

    public String getReviewType() { return sReviewType; }
    public void setReviewType(String newValue) { sReviewType = newValue; }

    public Date getStartDate() { return dtStartDate; }
    public void setStartDate(Date newValue) { dtStartDate = newValue; }

    public Date getEndDate() { return dtEndDate; }
    public void setEndDate(Date newValue) { dtEndDate = newValue; }

    public Date getExpectEndDate() { return dtExpectEndDate; }
    public void setExpectEndDate(Date newValue) { dtExpectEndDate = newValue; }

    public Date getReviewEndDate() { return dtReviewEndDate; }
    public void setReviewEndDate(Date newValue) { dtReviewEndDate = newValue; }

    public Date getRsrcStartDate() { return dtRsrcStartDate; }
    public void setRsrcStartDate(Date newValue) { dtRsrcStartDate = newValue; }

    public Date getRsrcEndDate() { return dtRsrcEndDate; }
    public void setRsrcEndDate(Date newValue) { dtRsrcEndDate = newValue; }

    public String getPriorityType() { return sPriorityType; }
    public void setPriorityType(String newValue) { sPriorityType = newValue; }

    public String getDurationType() { return sDurationType; }
    public void setDurationType(String newValue) { sDurationType = newValue; }

    public int getProjId() { return iProjId; }
    public void setProjId(int newValue) { iProjId = newValue; }

    public int getRsrcId() { return iRsrcId; }
    public void setRsrcId(int newValue) { iRsrcId = newValue; }

    public int getTaskRsrcId() { return iTaskRsrcId; }
    public void setTaskRsrcId(int newValue) { iTaskRsrcId = newValue; }

    public int getNonworkTypeId() { return iNonworkTypeId; }
    public void setNonworkTypeId(int newValue) { iNonworkTypeId = newValue; }
    
    public String getRoleShortName() { return sRoleShortName; }
    public void setRoleShortName(String newValue)
    { sRoleShortName = newValue; }

    public String getRoleName() { return sRoleName; }
    public void setRoleName(String newValue)
    { sRoleName = newValue; }

    /**
     * The duration and float accessors pass values through unchanged; no rounding or unit
     * conversion happens here.
     */
    public double getTotalFloatHrCnt() { return dTotalFloatHrCnt; }
    public void setTotalFloatHrCnt(double newValue) 
    { dTotalFloatHrCnt = newValue; }

    public double getTargetDrtnHrCnt() { return dTargetDrtnHrCnt; }
    public void setTargetDrtnHrCnt(double newValue) 
    { dTargetDrtnHrCnt = newValue; }

    public double getCriticalDrtnHrCnt() { return dCriticalDrtnHrCnt; }
    public void setCriticalDrtnHrCnt(double newValue) 
    { dCriticalDrtnHrCnt = newValue; }

    public boolean getRevCompleteFlag() { return bRevCompleteFlag; }
    public void setRevCompleteFlag(boolean newValue) 
    { bRevCompleteFlag = newValue; }

    public String getProjName() { return sProjName; }
    public void setProjName(String newValue)
    { sProjName = newValue; }

    public String getProjShortName() { return sProjShortName; }
    public void setProjShortName(String newValue)
    { sProjShortName = newValue; }

    public String getWbsName() { return sWbsName; }
    public void setWbsName(String newValue)
    { sWbsName = newValue; }

    public String getWbsDescription() { return sWbsDescription; }
    public void setWbsDescription(String newValue)
    { sWbsDescription = newValue; }

    public String getObsName() { return sObsName; }
    public void setObsName(String newValue)
    { sObsName = newValue; }

    public boolean getChngEffCmpPctFlag() { return bChngEffCmpPctFlag; }
    public void setChngEffCmpPctFlag(boolean newValue) 
    { bChngEffCmpPctFlag = newValue; }

    public Date getRestartDate() { return dtRestartDate; }
    public void setRestartDate(Date newValue) { dtRestartDate = newValue; }

    public Date getReendDate() { return dtReendDate; }
    public void setReendDate(Date newValue) { dtReendDate = newValue; }

    public String getProjCheckoutFlag() { return sProjCheckoutFlag; }
    public void setProjCheckoutFlag(String newValue)
    { sProjCheckoutFlag = newValue; }

    public String getTaskType() { return sTaskType; }
    public void setTaskType(String newValue) { sTaskType = newValue; }

    public String getCompletePctType() { return sCompletePctType; }
    public void setCompletePctType(String newValue) 
    { sCompletePctType = newValue; }

    public boolean getAddTimeToEndDate() 
    { return bAddTimeToEndDate; }
    public void setAddTimeToEndDate(boolean newValue) 
    { bAddTimeToEndDate = newValue; }
    

    public boolean getAddTimeToExpectEndDate() 
    { return bAddTimeToExpectEndDate; }
    public void setAddTimeToExpectEndDate(boolean newValue) 
    { bAddTimeToExpectEndDate = newValue; }
    

    /**
     * The suspend and resume accessors store whatever Date they receive, including null, which
     * clears the value.
     */
    public Date getSuspendDate() { return dtSuspendDate; }
    public void setSuspendDate(Date newValue) { dtSuspendDate = newValue; }

    public Date getResumeDate() { return dtResumeDate; }
    public void setResumeDate(Date newValue) { dtResumeDate = newValue; }

    public boolean getRsrcEditAsgnActDtFlag() 
    { return bRsrcEditAsgnActDtFlag; }
    public void setRsrcEditAsgnActDtFlag(boolean newValue) 
    { bRsrcEditAsgnActDtFlag = newValue; }

    public String getProjStatusCode() { return sProjStatusCode; }
    public void setProjStatusCode(String newValue) 
    { sProjStatusCode = newValue; }

    public boolean getTaskRsrcMarkedComplete()
    { return bTaskRsrcMarkedComplete; }
    public void setTaskRsrcMarkedComplete(boolean newValue)
    { bTaskRsrcMarkedComplete = newValue; }

    public boolean getTaskRsrcComplete()
    { return bTaskRsrcComplete; }
    public void setTaskRsrcComplete(boolean newValue)
    { bTaskRsrcComplete = newValue; }

    /**
     * The period accessors read and write the same fields as the public d...HrCnt fields, with no
     * conversion between periods, so setYearHrCnt never affects the day, week or month counts.
     */
    public double getDayHrCnt() {
		return dDayHrCnt;
}

    public void setDayHrCnt(double dayHrCnt) {
		dDayHrCnt = dayHrCnt;
}

    public double getWeekHrCnt() {
		return dWeekHrCnt;
}

    public void setWeekHrCnt(double weekHrCnt) {
		dWeekHrCnt = weekHrCnt;
}

    public double getMonthHrCnt() {
		return dMonthHrCnt;
}

    public void setMonthHrCnt(double monthHrCnt) {
		dMonthHrCnt = monthHrCnt;
}

	public double getYearHrCnt() {
		return dYearHrCnt;
}
	public void setYearHrCnt(double yearHrCnt) {
		dYearHrCnt = yearHrCnt;
}
}
