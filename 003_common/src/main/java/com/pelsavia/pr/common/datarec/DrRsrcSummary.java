package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrRsrcSummary;

import java.math.BigDecimal;
import java.util.Date;

/**
 * This class implements a data record object that contains the summary information for one resource assignment.
 */
@SuppressWarnings("unused")
public class DrRsrcSummary implements IDrRsrcSummary {

	/********************************************************************************************************************************************************************************************/
	/** Used to version the class for serialization. When new properties are added to a class, the serialVersionUID should be changed to a different value. */
	private static final long serialVersionUID = -8246591646545804840L;

	/** The task resource ID of the record.  */
	public int iTaskRsrcId;

	/** The task ID of the record.  */
	public int iTaskId;

	/** The resource ID of the record.  */
	public int iRsrcId;

	/** The resource's short name.  */
	public String sRsrcShortName;

	/** The resource's name.  */
	public String sRsrcName;

	/** The resource's office phone number. */
	public String sOfficePhone;

	/** The resource's e-mail address.  */
	public String sEmailAddr;

	/** The resource's role's short name. */
	public String sRoleShortName;

	/** The resource's role's name.  */
	public String sRoleName;

	/** The resource's type: Labor, Nonlabor, etc.  */
	public String sRsrcType;

	/** The resource's unit's abbreviation.  */
	public String sUnitAbbrev;

	/** The actual start 'datetime' of the task assignment.  */
	public Date dtActStartDate;

	/** The actual end 'datetime' of the task assignment.  */
	public Date dtActEndDate;

	/** The restart 'datetime' of an "As Late As Possible" activity split.  */
	public Date dtRestartDate;

	/** The reend 'datetime' of an "As Late As Possible" activity split.  */
	public Date dtReendDate;

	/** The actual regular units of the assignment.  */
	public BigDecimal dActRegQty;

	/** The actual overtime units of the assignment.  */
	public BigDecimal dActOtQty;

	/** The actual regular units that are pending update into the database.  */
	public BigDecimal dPendActRegQty;

	/** The actual overtime units that are pending update into the database.  */
	public BigDecimal dPendActOtQty;

	/** The target units of the assignment.  */
	public BigDecimal dTargetQty;

	/** The percent complete to date of the assignment.  */
	public BigDecimal dPendCompletePct;

	/** The units remaining on the assignment.  */
	public BigDecimal dPendRemainQty;

	/** The relationship lag from previous activity of the resource assigned to the task (time required to spans one working period).  */
	public double dRelagDrtnHrCnt;

	/** The duration that will remain for an activity after one working period's worth of units elapse and are tracked.  */
	public double dRemainQtyPerHr;

	/** A boolean flag indicating if the assigned resource is currently allowed to use overtime on this task. */
	public boolean bOtFlag;

	/** A boolean flag indicating if the assigned resource contributes toward driving the completion of work for this task.  */
	public boolean bIsDrivingFlag;

	/** A boolean flag indicating if the resource has marked his/her assignment as 'done.'  */
	public boolean bMarkedComplete;


	/**A calculated value used for reporting team members remaining unit usage**/
	public BigDecimal dRemainingQty;
	
	
	public String sCostAccount;
	
	
	public double dDayHrCnt;
	public double dWeekHrCnt;
	public double dMonthHrCnt;
	public double dYearHrCnt;
	
	
	
	/********************************************************************************************************************************************************************************************/
	/**
	* This is the DrRsrcSummary constructor.
	*/
	public DrRsrcSummary() {
		// Every field is set explicitly, even where Java's default would match, so the whole
		// starting state of a new record reads in one place.
		this.iTaskRsrcId = 0;
		this.iTaskId = 0;
		this.iRsrcId = 0;
		// Text fields start null, not empty, so readers must handle null until a setter or the
		// copy constructor fills them.
		this.sRsrcShortName = null;
		this.sRsrcName = null;
		this.sOfficePhone = null;
		this.sEmailAddr = null;
		this.sRoleShortName = null;
		this.sRoleName = null;
		this.sRsrcType = null;
		this.sUnitAbbrev = null;
		// All four dates start null. Code reading them must allow for a record with no actual or
		// split dates at all.
		this.dtActStartDate = null;
		this.dtActEndDate = null;
		this.dtRestartDate = null;
		this.dtReendDate = null;
		// Quantities start as BigDecimal zero rather than null, so arithmetic on a fresh record
		// does not throw. new BigDecimal(0.0) is exactly 0 with scale 0, so it equals
		// BigDecimal.ZERO. A value read elsewhere as 0.00 has scale 2 and does not equal it, so
		// compare quantities with compareTo.
		this.dActRegQty = new BigDecimal(0.0);
		this.dActOtQty = new BigDecimal(0.0);
		this.dPendActRegQty = new BigDecimal(0.0);
		this.dPendActOtQty = new BigDecimal(0.0);
		this.dTargetQty = new BigDecimal(0.0);
		this.dPendCompletePct = new BigDecimal(0.0);
		this.dPendRemainQty = new BigDecimal(0.0);
		// These doubles have no null state, so 0.0 cannot be told apart from a value that was
		// never set.
		this.dRelagDrtnHrCnt = 0.0;
		this.dRemainQtyPerHr = 0.0;
		// All flags start false: no overtime allowed, not driving, not marked complete.
		this.bOtFlag = false;
		this.bIsDrivingFlag = false;
		this.bMarkedComplete = false;
		
		// dRemainingQty is kept apart from dPendRemainQty. Both start at zero, are set on their
		// own, and nothing in this class keeps them in step.
		this.dRemainingQty = new BigDecimal(0.0);
		
		// The cost account starts null like the other text fields.
		this.sCostAccount = null;
		
		
		// The four hour counts start at 0.0, each set on its own; nothing here derives one from
		// another.
		this.dDayHrCnt = 0.0;
		this.dWeekHrCnt = 0.0;
		this.dMonthHrCnt = 0.0;
		this.dYearHrCnt = 0.0;
		

	}

	/********************************************************************************************************************************************************************************************/
	/**
	* This is a copy constructor for an DrRsrcSummary data record.
	*
	* @param inter An DrRsrcSummary object that has all it's data values defined and whose values will be copied into this object.
	*/
	@SuppressWarnings("synthetic-access")
	public DrRsrcSummary(
		IDrRsrcSummary inter) {
		// inter must not be null, since the first getter call would throw NullPointerException.
		// Each field takes the getter's result as is, with no checks or defaults applied.
		this.iTaskRsrcId = inter.getTaskRsrcId();
		this.iTaskId = inter.getTaskId();
		this.iRsrcId = inter.getRsrcId();
		// Strings are immutable, so sharing these references has no visible effect.
		this.sRsrcShortName = inter.getRsrcShortName();
		this.sRsrcName = inter.getRsrcName();
		this.sOfficePhone = inter.getOfficePhone();
		this.sEmailAddr = inter.getEmailAddr();
		this.sRoleShortName = inter.getRoleShortName();
		this.sRoleName = inter.getRoleName();
		this.sRsrcType = inter.getRsrcType();
		this.sUnitAbbrev = inter.getUnitAbbrev();
		// Date references are stored as returned and not cloned here. Date is mutable, so if the
		// getter hands back its own field, a later setTime on either record is seen by both.
		this.dtActStartDate = inter.getActStartDate();
		this.dtActEndDate = inter.getActEndDate();
		this.dtRestartDate = inter.getRestartDate();
		this.dtReendDate = inter.getReendDate();
		// BigDecimal values are stored as returned. Unlike the default constructor, this can leave
		// a quantity null if the source holds null, so the zero start does not carry over.
		this.dActRegQty = inter.getActRegQty();
		this.dActOtQty = inter.getActOtQty();
		this.dPendActRegQty = inter.getPendActRegQty();
		this.dPendActOtQty = inter.getPendActOtQty();
		this.dTargetQty = inter.getTargetQty();
		this.dPendCompletePct = inter.getPendCompletePct();
		this.dPendRemainQty = inter.getPendRemainQty();
		// Primitive fields are copied by value, so later changes on either record do not affect
		// the other.
		this.dRelagDrtnHrCnt = inter.getRelagDrtnHrCnt();
		this.dRemainQtyPerHr = inter.getRemainQtyPerHr();
		this.bOtFlag = inter.getOtFlag();
		this.bIsDrivingFlag = inter.getIsDrivingFlag();
		this.bMarkedComplete = inter.getMarkedComplete();
		// The remaining quantity is copied directly, not recomputed from the target and actual
		// quantities.
		this.dRemainingQty = inter.getRemainingQty();
		
		// Copied as is, including null.
		this.sCostAccount = inter.getCostAccount();
		

		// The hour counts are doubles and are copied by value.
		this.dDayHrCnt = inter.getDayHrCnt();
		this.dWeekHrCnt = inter.getWeekHrCnt();
		this.dMonthHrCnt = inter.getMonthHrCnt();
		this.dYearHrCnt = inter.getYearHrCnt();
		


	}

	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve the task resource ID of the record.
	 *
	 * @return An integer value representing the task resource ID of the record.
	 */
	@Override
	public int getTaskRsrcId(

		) {
		return this.iTaskRsrcId;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set the task resource ID of the record.
	 *
	 * @param newValue An integer value representing the task resource ID of the record.
	 */
	@Override
	public void setTaskRsrcId(
		int newValue) {
		// No range check: zero or negative IDs are stored as given.
		this.iTaskRsrcId = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve the task ID of the record.
	 *
	 * @return An integer value representing the task ID of the record.
	 */
	@Override
	public int getTaskId(

		) {
		return this.iTaskId;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set the task ID of the record.
	 *
	 * @param newValue An integer value representing the task ID of the record.
	 */
	@Override
	public void setTaskId(
		int newValue) {
		// No check that this ID matches the task of the task resource ID.
		this.iTaskId = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve the resource ID of the record.
	 *
	 * @return An integer value representing the resource ID of the record.
	 */
	@Override
	public int getRsrcId(

		) {
		return this.iRsrcId;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set the resource ID of the record.
	 *
	 * @param newValue An integer value representing the resource ID of the record.
	 */
	@Override
	public void setRsrcId(
		int newValue) {
		// No range check: zero or negative IDs are stored as given.
		this.iRsrcId = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve the resource's short name.
	 *
	 * @return A String value representing the resource's short name.
	 */
	@Override
	public String getRsrcShortName(

		) {
		return this.sRsrcShortName;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set the resource's short name.
	 *
	 * @param newValue A String value representing the resource's short name.
	 */
	@Override
	public void setRsrcShortName(
		String newValue) {
		// Stored as given; null and empty strings are accepted.
		this.sRsrcShortName = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve the resource's name.
	 *
	 * @return A String value representing the resource's name.
	 */
	@Override
	public String getRsrcName(

		) {
		return this.sRsrcName;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set the resource's name.
	 *
	 * @param newValue A String value representing the resource's name.
	 */
	@Override
	public void setRsrcName(
		String newValue) {
		this.sRsrcName = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve the resource's office phone number.
	 *
	 * @return A String value representing the resource's office phone number.
	 */
	@Override
	public String getOfficePhone(

		) {
		return this.sOfficePhone;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set the resource's office phone number.
	 *
	 * @param newValue A String value representing the resource's office phone number.
	 */
	@Override
	public void setOfficePhone(
		String newValue) {
		this.sOfficePhone = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve the resource's e-mail address.
	 *
	 * @return A String value representing the resource's e-mail address.
	 */
	@Override
	public String getEmailAddr(

		) {
		return this.sEmailAddr;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set the resource's e-mail address.
	 *
	 * @param newValue A String value representing the resource's e-mail address.
	 */
	@Override
	public void setEmailAddr(
		String newValue) {
		this.sEmailAddr = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve the resource's role's short name.
	 *
	 * @return A String value representing the resource's role's short name.
	 */
	@Override
	public String getRoleShortName(

		) {
		return this.sRoleShortName;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set the resource's role's short name.
	 *
	 * @param newValue A String value representing the resource's role's short name.
	 */
	@Override
	public void setRoleShortName(
		String newValue) {
		this.sRoleShortName = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve the resource's role's name.
	 *
	 * @return A String value representing the resource's role's name.
	 */
	@Override
	public String getRoleName(

		) {
		return this.sRoleName;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set the resource's role's name.
	 *
	 * @param newValue A String value representing the resource's role's name.
	 */
	@Override
	public void setRoleName(
		String newValue) {
		this.sRoleName = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve the resource's type: Labor, Nonlabor, etc..
	 *
	 * @return A String value representing the resource's type: Labor, Nonlabor, etc..
	 */
	@Override
	public String getRsrcType(

		) {
		return this.sRsrcType;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set the resource's type: Labor, Nonlabor, etc..
	 *
	 * @param newValue A String value representing the resource's type: Labor, Nonlabor, etc..
	 */
	@Override
	public void setRsrcType(
		String newValue) {
		// The type is free text here; nothing limits it to a fixed set of values.
		this.sRsrcType = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve the resource's unit's abbreviation.
	 *
	 * @return A String value representing the resource's unit's abbreviation.
	 */
	@Override
	public String getUnitAbbrev(

		) {
		return this.sUnitAbbrev;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set the resource's unit's abbreviation.
	 *
	 * @param newValue A String value representing the resource's unit's abbreviation.
	 */
	@Override
	public void setUnitAbbrev(
		String newValue) {
		this.sUnitAbbrev = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve the actual start 'datetime' of the task assignment.
	 *
	 * @return A Date object representing the actual start 'datetime' of the task assignment.
	 */
	@Override
	public Date getActStartDate(

		) {
		return this.dtActStartDate;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set the actual start 'datetime' of the task assignment.
	 *
	 * @param newValue A Date object representing the actual start 'datetime' of the task assignment.
	 */
	@Override
	public void setActStartDate(
		Date newValue) {
		// Stores the caller's Date reference. A later change to that object also changes this
		// record.
		this.dtActStartDate = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve the actual end 'datetime' of the task assignment.
	 *
	 * @return A Date object representing the actual end 'datetime' of the task assignment.
	 */
	@Override
	public Date getActEndDate(

		) {
		return this.dtActEndDate;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set the actual end 'datetime' of the task assignment.
	 *
	 * @param newValue A Date object representing the actual end 'datetime' of the task assignment.
	 */
	@Override
	public void setActEndDate(
		Date newValue) {
		// No ordering check against the start date; an end before the start is accepted.
		this.dtActEndDate = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve the restart 'datetime' of an "As Late As Possible" activity split.
	 *
	 * @return A Date object representing the restart 'datetime' of an "As Late As Possible" activity split.
	 */
	@Override
	public Date getRestartDate(

		) {
		return this.dtRestartDate;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set the restart 'datetime' of an "As Late As Possible" activity split.
	 *
	 * @param newValue A Date object representing the restart 'datetime' of an "As Late As Possible" activity split.
	 */
	@Override
	public void setRestartDate(
		Date newValue) {
		this.dtRestartDate = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve the reend 'datetime' of an "As Late As Possible" activity split.
	 *
	 * @return A Date object representing the reend 'datetime' of an "As Late As Possible" activity split.
	 */
	@Override
	public Date getReendDate(

		) {
		return this.dtReendDate;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set the reend 'datetime' of an "As Late As Possible" activity split.
	 *
	 * @param newValue A Date object representing the reend 'datetime' of an "As Late As Possible" activity split.
	 */
	@Override
	public void setReendDate(
		Date newValue) {
		// No ordering check against the restart date is done here.
		this.dtReendDate = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve the actual regular units of the assignment.
	 *
	 * @return A BigDecimal value representing the actual regular units of the assignment.
	 */
	@Override
	public BigDecimal getActRegQty(

		) {
		// Returns the stored instance itself. BigDecimal is immutable, so callers cannot change
		// the record through it.
		return this.dActRegQty;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set the actual regular units of the assignment.
	 *
	 * @param newValue A BigDecimal value representing the actual regular units of the assignment.
	 */
	@Override
	public void setActRegQty(
		BigDecimal newValue) {
		// Accepts null; after that getActRegQty returns null, and callers doing arithmetic must
		// check for it.
		this.dActRegQty = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve the actual overtime units of the assignment.
	 *
	 * @return A BigDecimal value representing the actual overtime units of the assignment.
	 */
	@Override
	public BigDecimal getActOtQty(

		) {
		return this.dActOtQty;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set the actual overtime units of the assignment.
	 *
	 * @param newValue A BigDecimal value representing the actual overtime units of the assignment.
	 */
	@Override
	public void setActOtQty(
		BigDecimal newValue) {
		this.dActOtQty = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve the actual regular units that are pending update into the database.
	 *
	 * @return A BigDecimal value representing the actual regular units that are pending update into the database.
	 */
	@Override
	public BigDecimal getPendActRegQty(

		) {
		return this.dPendActRegQty;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set the actual regular units that are pending update into the database.
	 *
	 * @param newValue A BigDecimal value representing the actual regular units that are pending update into the database.
	 */
	@Override
	public void setPendActRegQty(
		BigDecimal newValue) {
		// Pending and actual quantities are separate fields; setting one leaves the other
		// unchanged.
		this.dPendActRegQty = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve the actual overtime units that are pending update into the database.
	 *
	 * @return A BigDecimal value representing the actual overtime units that are pending update into the database.
	 */
	@Override
	public BigDecimal getPendActOtQty(

		) {
		return this.dPendActOtQty;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set the actual overtime units that are pending update into the database.
	 *
	 * @param newValue A BigDecimal value representing the actual overtime units that are pending update into the database.
	 */
	@Override
	public void setPendActOtQty(
		BigDecimal newValue) {
		this.dPendActOtQty = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve the target units of the assignment.
	 *
	 * @return A BigDecimal value representing the target units of the assignment.
	 */
	@Override
	public BigDecimal getTargetQty(

		) {
		return this.dTargetQty;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set the target units of the assignment.
	 *
	 * @param newValue A BigDecimal value representing the target units of the assignment.
	 */
	@Override
	public void setTargetQty(
		BigDecimal newValue) {
		// Accepts null and negative values alike; nothing here validates the target.
		this.dTargetQty = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve the percent complete to date of the assignment.
	 *
	 * @return A BigDecimal value representing the percent complete to date of the assignment.
	 */
	@Override
	public BigDecimal getPendCompletePct(

		) {
		return this.dPendCompletePct;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set the percent complete to date of the assignment.
	 *
	 * @param newValue A BigDecimal value representing the percent complete to date of the assignment.
	 */
	@Override
	public void setPendCompletePct(
		BigDecimal newValue) {
		// No range check is done on the percentage; any value, including null, is stored.
		this.dPendCompletePct = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve the units remaining on the assignment.
	 *
	 * @return A BigDecimal value representing the units remaining on the assignment.
	 */
	@Override
	public BigDecimal getPendRemainQty(

		) {
		return this.dPendRemainQty;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set the units remaining on the assignment.
	 *
	 * @param newValue A BigDecimal value representing the units remaining on the assignment.
	 */
	@Override
	public void setPendRemainQty(
		BigDecimal newValue) {
		// Setting this does not update dRemainingQty or the percent complete.
		this.dPendRemainQty = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve the relationship lag from previous activity of the resource assigned to the task (time required to spans one working period).
	 *
	 * @return A double value representing the relationship lag from previous activity of the resource assigned to the task (time required to spans one working period).
	 */
	@Override
	public double getRelagDrtnHrCnt(

		) {
		return this.dRelagDrtnHrCnt;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set the relationship lag from previous activity of the resource assigned to the task (time required to spans one working period).
	 *
	 * @param newValue A double value representing the relationship lag from previous activity of the resource assigned to the task (time required to spans one working period).
	 */
	@Override
	public void setRelagDrtnHrCnt(
		double newValue) {
		// Stored as given; negative values are not rejected.
		this.dRelagDrtnHrCnt = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve the duration that will remain for an activity after one working period's worth of units elapse and are tracked.
	 *
	 * @return A double value representing the duration that will remain for an activity after one working period's worth of units elapse and are tracked.
	 */
	@Override
	public double getRemainQtyPerHr(

		) {
		return this.dRemainQtyPerHr;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set the duration that will remain for an activity after one working period's worth of units elapse and are tracked.
	 *
	 * @param newValue A double value representing the duration that will remain for an activity after one working period's worth of units elapse and are tracked.
	 */
	@Override
	public void setRemainQtyPerHr(
		double newValue) {
		// Stored as given, including 0.0 and negative values.
		this.dRemainQtyPerHr = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve a boolean flag indicating if the assigned resource is currently allowed to use overtime on this task.
	 *
	 * @return A boolean value indicating if the assigned resource is currently allowed to use overtime on this task: <code>true</code> if the resource can use overtime or <code>false</code> if not.
	 */
	@Override
	public boolean getOtFlag(

		) {
		return this.bOtFlag;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set a boolean flag indicating if the assigned resource is currently allowed to use overtime on this task.
	 *
	 * @param newValue boolean value indicating if the assigned resource is currently allowed to use overtime on this task: <code>true</code> if the resource can use overtime or <code>false</code> if not.
	 */
	@Override
	public void setOtFlag(
		boolean newValue) {
		// Only stores the flag; nothing here checks overtime quantities against it.
		this.bOtFlag = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve a boolean flag indicating if the assigned resource contributes toward driving the completion of work for this task.
	 *
	 * @return A boolean value indicating if the assigned resource contributes toward driving the completion of work for this task: <code>true</code> if the assigned resource contributes toward driving the completion of work for this task or <code>false</code> if not.
	 */
	@Override
	public boolean getIsDrivingFlag(

		) {
		return this.bIsDrivingFlag;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set a boolean flag indicating if the assigned resource contributes toward driving the completion of work for this task.
	 *
	 * @param newValue A boolean value indicating if the assigned resource contributes toward driving the completion of work for this task: <code>true</code> if the assigned resource contributes toward driving the completion of work for this task or <code>false</code> if not.
	 */
	@Override
	public void setIsDrivingFlag(
		boolean newValue) {
		this.bIsDrivingFlag = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve a boolean flag indicating if the resource has marked his/her assignment as 'done.'
	 *
	 * @return A boolean value indicating if the resource has marked his/her assignment as 'done:' <code>true</code> if marked done or <code>false</code> if not.
	 */
	@Override
	public boolean getMarkedComplete(

		) {
		return this.bMarkedComplete;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set a boolean flag indicating if the resource has marked his/her assignment as 'done.'
	 *
	 * @param newValue A boolean value indicating if the resource has marked his/her assignment as 'done:' <code>true</code> if marked done or <code>false</code> if not.
	 */
	@Override
	public void setMarkedComplete(
		boolean newValue) {
		// Both directions are allowed, so false clears an earlier completion mark.
		this.bMarkedComplete = newValue;
	}

	/********************************************************************************************************************************************************************************************/
		/**
		 * Returns the resource's remaining quantity
		 * @return returns the resources remaining quantity on the activity
		 */
		@Override
		public BigDecimal getRemainingQty(){
			// Returns the stored reference, which is null only if a caller or the copy source set
			// null.
			return this.dRemainingQty;

		}
		
		/********************************************************************************************************************************************************************************************/
		/** Used to set the DrRsrcSummary remaining quantity 
		 * 
		 * @param newValue The remaining quantity to set
		 */
		@Override
		public void setRemainingQty(BigDecimal newValue){
			// Accepts null and does not touch dPendRemainQty.
			this.dRemainingQty = newValue;
		}
	/********************************************************************************************************************************************************************************************/

		/**
		 * Returns the task resources cost Account
		 * @return returns the tasks resources costAccount
		 */
		@Override
		public String getCostAccount(){
			return this.sCostAccount;

		}

		/**
		 *Used to set the DrRsrcSummary costAccount 
		 * 
		 * @param costAccount The costAccount to set
		 */
		@Override
		public void setCostAccount(String costAccount){
			// Stored exactly as given, including null.
			this.sCostAccount = costAccount;
		}
	/********************************************************************************************************************************************************************************************/

		
	
	@Override
	public double getDayHrCnt() {
		// Returns the raw field; no rounding or unit conversion is applied.
		return dDayHrCnt;
	}


	@Override
	public void setDayHrCnt(double dayHrCnt) {
		// Any double is accepted, including negative values and NaN.
		this.dDayHrCnt = dayHrCnt;
	}


	@Override
	public double getWeekHrCnt() {
		// Returns the raw field; no rounding or unit conversion is applied.
		return dWeekHrCnt;
	}


	@Override
	public void setWeekHrCnt(double weekHrCnt) {
		// Any double is accepted, including negative values and NaN.
		this.dWeekHrCnt = weekHrCnt;
	}


	@Override
	public double getMonthHrCnt() {
		// Returns the raw field; no rounding or unit conversion is applied.
		return dMonthHrCnt;
	}


	@Override
	public void setMonthHrCnt(double monthHrCnt) {
		// Any double is accepted, including negative values and NaN.
		this.dMonthHrCnt = monthHrCnt;
	}


	@Override
	public double getYearHrCnt() {
		// Returns the raw field; no rounding or unit conversion is applied.
		return dYearHrCnt;
	}


	@Override
	public void setYearHrCnt(double yearHrCnt) {
		// Any double is accepted, including negative values and NaN.
		this.dYearHrCnt = yearHrCnt;
	}
}  // End of DrRsrcSummary class.
