/*
 * Maps one row of the TASKRSRC table, an assignment of a resource to a task, as a JPA entity whose
 * mapping annotations sit on the getters, so the provider reads and writes it through these
 * property methods. Most public accessors forward to a matching _persistence_ method that first
 * calls _persistence_checkFetched, which loads the whole object when a fetch group left that
 * attribute out; each such setter then sends the old and new value to the registered
 * PropertyChangeListener before assigning. Five single-valued relations are read through value
 * holders so they can load lazily, three Boolean flags are stored as Y/N strings, and equality and
 * hashing use only the id.
 */
package com.pelsavia.pr.model;

import com.pelsavia.pr.model.enums.ResourceType;

import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Set;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.eclipse.persistence.annotations.Cache;
import org.eclipse.persistence.descriptors.changetracking.ChangeTracker;
import org.eclipse.persistence.internal.descriptors.PersistenceEntity;
import org.eclipse.persistence.internal.descriptors.PersistenceObject;
import org.eclipse.persistence.internal.weaving.PersistenceWeaved;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedChangeTracking;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedFetchGroups;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedLazy;
import org.eclipse.persistence.queries.FetchGroupTracker;

/**
 * 
 * The persistent class for the TASKRSRC table.
 * 
 */
@Entity
@Table(name = "TASKRSRC")
@Cache(expiry=60000)
public class TaskResource implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
        FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker,
        PersistenceWeavedChangeTracking
{
    /**
     * Kept fixed so a serialized instance can still be read after compatible changes to the class;
     * changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -6067632007802830135L;
    /**
     * Primary key, null until the provider assigns one from the taskrsrc_taskrsrc_id generator.
     * equals and hashCode look at this value and nothing else.
     */
    private Integer taskrsrcId;
    /**
     * Held as a Boolean but not mapped itself; the TS_PEND_ACT_END_FLAG column is read and written
     * as a Y/N string through getTsPendActEndFlagValue and setTsPendActEndFlagValue.
     */
    private Boolean tsPendActEndFlag;
    private BigDecimal targetQty;
    private BigDecimal targetCost;
    /**
     * Same Y/N arrangement as tsPendActEndFlag, stored through the COST_QTY_LINK_FLAG string
     * property.
     */
    private Boolean costQtyLinkFlag;
    private BigDecimal pendActRegQty;
    private Date restartDate;
    private BigDecimal pendCompletePct;
    private String actualCrv;
    /**
     * Stored by constant name because of EnumType.STRING, so renaming a ResourceType constant
     * leaves existing rows unreadable, while reordering the constants does not affect stored
     * values.
     */
    private ResourceType rsrcType;
    private BigDecimal remainQtyPerHr;
    private BigDecimal actRegQty;
    private BigDecimal costPerQty;
    private BigDecimal actOtQty;
    private BigDecimal targetLagDrtnHrCnt;
    private BigDecimal relagDrtnHrCnt;
    /**
     * Read-only mirror of ACCT_ID; the column is written only through the costAccount join, so
     * changing this value alone is never written to the database.
     */
    private Integer acctId;
    private Date actEndDate;
    private BigDecimal remainQty;
    private Date targetEndDate;
    private Integer curvId;
    private Date targetStartDate;
    private BigDecimal actOtCost;
    private Date reendDate;
    private Date actStartDate;
    private BigDecimal pendRemainQty;
    private BigDecimal actRegCost;
    private BigDecimal remainCost;
    private BigDecimal pendActOtQty;
    private BigDecimal targetQtyPerHr;
    private String remainCrv;
    private Integer pobsId;
    /**
     * Third Y/N flag; setRollupDatesFlag shows how a Boolean passed in by callers is kept
     * alongside its string form.
     */
    private Boolean rollupDatesFlag;
    private BigDecimal otFactor;
    
    /**
     * The relation fields role, task, project, resource and costAccount only mirror their value
     * holders: each read through the _persistence_ getter copies the holder's current value back
     * into the field.
     */
    private Roles role;
    private Task task;
    private Project project;
    /**
     * resourceId and taskId are read-only mirrors of RSRC_ID and TASK_ID; those columns are
     * written only through the resource and task joins.
     */
    private Integer resourceId;
    private Integer taskId;
    private Resource resource;
    /**
     * Plain Set with no value holder; whatever the provider or a caller puts here is returned as
     * is, including null.
     */
    private Set<ResourceHour> rsrchourCollection;
    private Account costAccount;
    private String guid;

    /**
     * 
     * Get id of this Task Resource Assignment.
     * 
     * Database column TASKRSRC_ID.
     * 
     * @return taskrsrcId
     */
    @Id
    @Column(name = "TASKRSRC_ID")
    @GeneratedValue(generator="taskrsrc_taskrsrc_id")
    public Integer getTaskrsrcId()
    {
        // Goes through the fetch check, so reading the id of a partly fetched instance can trigger
        // a full load.
        return _persistence_gettaskrsrcId();
    }

    /**
     * Changing the id changes hashCode and equals, so set it before the instance goes into any
     * hash-based collection, or re-add it afterwards.
     */
    public void setTaskrsrcId(Integer taskrsrcId)
    {
        _persistence_settaskrsrcId(taskrsrcId);
    }

    /**
     * Is actual end date of task the same as end date of resource?
     * 
     * Database column TS_PEND_ACT_END_FLAG.
     * 
     * @return Value of column TS_PEND_ACT_END_FLAG
     */
    @Transient
    public Boolean getTsPendActEndFlag()
    {
        // Reads the field directly with no fetch check. It is null on an instance built in code
        // and never set; after a load through the string setter it holds true or false, never
        // null.
        return tsPendActEndFlag;
    }

    /**
     * Mapped form of the flag: null and false both give "N" and only TRUE gives "Y", so a null
     * flag is written to the column as "N".
     */
    @Basic
    @Column(name = "TS_PEND_ACT_END_FLAG")
    public String getTsPendActEndFlagValue()
    {
        // Checked under the mapped property name tsPendActEndFlagValue, not under the Boolean
        // field's name.
        _persistence_checkFetched("tsPendActEndFlagValue");
        // Example: a flag of Boolean.TRUE gives "Y"; Boolean.FALSE or null gives "N".
        return (getTsPendActEndFlag() != null && getTsPendActEndFlag()) ? "Y" : "N";
    }

    public void setTsPendActEndFlagValue(String tsPendActEndFlag)
    {
        // The old value is read before the assignment so the event carries the prior Y/N string;
        // reading it also runs the fetch check, so the instance is loaded before it is changed.
        String oldValue = getTsPendActEndFlagValue();
        // Only the exact string "Y" gives true; "y", "N", "yes", null or any other text all give
        // false, never null.
        this.tsPendActEndFlag = "Y".equals(tsPendActEndFlag);
        // The event pairs the computed Y/N old value with the raw argument, so a null argument is
        // reported as null even though the field now holds false.
        _persistence_propertyChange("tsPendActEndFlagValue", oldValue, tsPendActEndFlag);
    }

    /**
     * Target units.
     * 
     * Database column TARGET_QTY.
     * 
     * @return targetQty
     */
    @Column(name = "TARGET_QTY")
    public BigDecimal getTargetQty()
    {
        // Like most getters here, forwards to its _persistence_ twin, which runs the fetch check
        // before returning the field.
        return _persistence_gettargetQty();
    }

    public void setTargetQty(BigDecimal targetQty)
    {
        // Forwards to the _persistence_ setter, which runs the fetch check, sends the change event
        // and only then stores the value.
        _persistence_settargetQty(targetQty);
    }

    /**
     * Target cost.
     * 
     * Database column TARGET_COST.
     * 
     * @return targetCost
     */
    @Column(name = "TARGET_COST")
    public BigDecimal getTargetCost()
    {
        return _persistence_gettargetCost();
    }

    public void setTargetCost(BigDecimal targetCost)
    {
        _persistence_settargetCost(targetCost);
    }

    /**
     * Yes = for cost based calculations, the system calculates units based on the assignment's remaining units. 
	 * No = for cost based calculations, the system calculates units based on the total cost.
     * 
     * Database column COST_QTY_LINK_FLAG.
     * 
     * @return value of column COST_QTY_LINK_FLAG
     */
    @Transient
    public Boolean getCostQtyLinkFlag()
    {
        return costQtyLinkFlag;
    }

    @Basic
    @Column(name = "COST_QTY_LINK_FLAG")
    public String getCostQtyLinkFlagValue()
    {
        // Same conversion as the TS_PEND_ACT_END_FLAG pair: TRUE gives "Y", null or false give
        // "N".
        _persistence_checkFetched("costQtyLinkFlagValue");
        return (getCostQtyLinkFlag() != null && getCostQtyLinkFlag()) ? "Y" : "N";
    }

    public void setCostQtyLinkFlagValue(String costQtyLinkFlag)
    {
        String oldValue = getCostQtyLinkFlagValue();
        // Case-sensitive comparison: "y" or "yes" from the column are stored as false.
        this.costQtyLinkFlag = "Y".equals(costQtyLinkFlag);
        _persistence_propertyChange("costQtyLinkFlagValue", oldValue, costQtyLinkFlag);
    }

    /**
     * Pending + actual regular units
     * 
     * Database column PEND_ACT_REG_QTY.
     * 
     * @return pendActRegQty
     */
    @Column(name = "PEND_ACT_REG_QTY")
    public BigDecimal getPendActRegQty()
    {
        return _persistence_getpendActRegQty();
    }

    public void setPendActRegQty(BigDecimal pendActRegQty)
    {
        _persistence_setpendActRegQty(pendActRegQty);
    }

    /**
     * Restart date.
     * 
     * Database column RESTART_DATE.
     * 
     * @return restartDate
     */
    @Column(name = "RESTART_DATE")
    @Temporal(TemporalType.TIMESTAMP)
    public Date getRestartDate()
    {
        // TemporalType.TIMESTAMP keeps the time of day as well as the date.
        return _persistence_getrestartDate();
    }

    public void setRestartDate(Date restartDate)
    {
        _persistence_setrestartDate(restartDate);
    }

    /**
     * Percent complete.
     * 
     * Database column PEND_COMPLETE_PCT.
     * 
     * @return pendCompletePct
     */
    @Column(name = "PEND_COMPLETE_PCT")
    public BigDecimal getPendCompletePct()
    {
        return _persistence_getpendCompletePct();
    }

    public void setPendCompletePct(BigDecimal pendCompletePct)
    {
        _persistence_setpendCompletePct(pendCompletePct);
    }

    @Column(name = "ACTUAL_CRV")
    public String getActualCrv()
    {
        return _persistence_getactualCrv();
    }

    public void setActualCrv(String actualCrv)
    {
        _persistence_setactualCrv(actualCrv);
    }

    /**
     * Resource type (Resource, Material, or Cost).
     * 
     * Database column RSRC_TYPE.
     * 
     * @return value of database column RSRC_TYPE.
     */
    @Column(name = "RSRC_TYPE")
    @Enumerated(EnumType.STRING)
    public ResourceType getRsrcType()
    {
        // Returns null when the RSRC_TYPE column is null; no default type is filled in here.
        return _persistence_getrsrcType();
    }

    public void setRsrcType(ResourceType rsrcType)
    {
        _persistence_setrsrcType(rsrcType);
    }

    /**
     * Remaining units per hour
     * 
     * Database column REMAIN_QTY_PER_HR.
     * 
     * @return remainQtyPerHr
     */
    @Column(name = "REMAIN_QTY_PER_HR")
    public BigDecimal getRemainQtyPerHr()
    {
        return _persistence_getremainQtyPerHr();
    }

    public void setRemainQtyPerHr(BigDecimal remainQtyPerHr)
    {
        _persistence_setremainQtyPerHr(remainQtyPerHr);
    }

    /**
     * Actual regular units.
     * 
     * Database column ACT_REG_QTY.
     * 
     * @return actRegQty
     */
    @Column(name = "ACT_REG_QTY")
    public BigDecimal getActRegQty()
    {
        return _persistence_getactRegQty();
    }

    public void setActRegQty(BigDecimal actRegQty)
    {
        _persistence_setactRegQty(actRegQty);
    }

    /**
     * Cost per quantity.
     * 
     * Database column COST_PER_QTY.
     * 
     * @return costPerQty
     */
    @Column(name = "COST_PER_QTY")
    public BigDecimal getCostPerQty()
    {
        return _persistence_getcostPerQty();
    }

    public void setCostPerQty(BigDecimal costPerQty)
    {
        _persistence_setcostPerQty(costPerQty);
    }

    /**
     * Actual overtime units.
     * 
     * Database column ACT_OT_QTY.
     * 
     * @return actOtQty
     */
    @Column(name = "ACT_OT_QTY")
    public BigDecimal getActOtQty()
    {
        return _persistence_getactOtQty();
    }

    public void setActOtQty(BigDecimal actOtQty)
    {
        _persistence_setactOtQty(actOtQty);
    }

    /**
     * Target lag in hours.
     * 
     * Database column TARGET_LAG_DRTN_HR_CNT.
     * 
     * @return value of column TARGET_LAG_DRTN_HR_CNT
     */
    @Column(name = "TARGET_LAG_DRTN_HR_CNT")
    public BigDecimal getTargetLagDrtnHrCnt()
    {
        return _persistence_gettargetLagDrtnHrCnt();
    }

    public void setTargetLagDrtnHrCnt(BigDecimal targetLagDrtnHrCnt)
    {
        _persistence_settargetLagDrtnHrCnt(targetLagDrtnHrCnt);
    }

    /**
     * Relag duration in hours.
     * 
     * Database column RELAG_DRTN_HR_CNT.
     * 
     * @return value of column RELAG_DRTN_HR_CNT 
     */
    @Column(name = "RELAG_DRTN_HR_CNT")
    public BigDecimal getRelagDrtnHrCnt()
    {
        return _persistence_getrelagDrtnHrCnt();
    }

    public void setRelagDrtnHrCnt(BigDecimal relagDrtnHrCnt)
    {
        _persistence_setrelagDrtnHrCnt(relagDrtnHrCnt);
    }

    /**
     * insertable and updatable are false, so this property only reflects ACCT_ID as read; the
     * costAccount relation owns writes to that column.
     */
    @Column(name = "ACCT_ID", insertable = false, updatable = false)
    public Integer getAcctId()
    {
        return _persistence_getacctId();
    }

    public void setAcctId(Integer acctId)
    {
        _persistence_setacctId(acctId);
    }

    /**
     * Actual end.
     * 
     * Database column ACT_END_DATE.
     * 
     * @return actEndDate
     */
    @Column(name = "ACT_END_DATE")
    @Temporal(TemporalType.TIMESTAMP)
    public Date getActEndDate()
    {
        return _persistence_getactEndDate();
    }

    public void setActEndDate(Date actEndDate)
    {
        _persistence_setactEndDate(actEndDate);
    }

    /**
     * Remaining units.
     * 
     * Database column REMAIN_QTY.
     * 
     * @return remainQty
     */
    @Column(name = "REMAIN_QTY")
    public BigDecimal getRemainQty()
    {
        return _persistence_getremainQty();
    }

    public void setRemainQty(BigDecimal remainQty)
    {
        _persistence_setremainQty(remainQty);
    }

    /**
     * Target end date.
     * 
     * Database column TARGET_END_DATE.
     * 
     * @return targetEndDate
     */
    @Column(name = "TARGET_END_DATE")
    @Temporal(TemporalType.TIMESTAMP)
    public Date getTargetEndDate()
    {
        return _persistence_gettargetEndDate();
    }

    public void setTargetEndDate(Date targetEndDate)
    {
        _persistence_settargetEndDate(targetEndDate);
    }

    /**
     * Usage spreading curve object ID.
     * 
     * Database column CURV_ID.
     * 
     * @return value of column CURV_ID
     */
    @Column(name = "CURV_ID")
    public Integer getCurvId()
    {
        return _persistence_getcurvId();
    }

    public void setCurvId(Integer curvId)
    {
        _persistence_setcurvId(curvId);
    }

    /**
     * Target start date.
     * 
     * Database column TARGET_START_DATE.
     * 
     * @return targetStartDate 
     */
    @Column(name = "TARGET_START_DATE")
    @Temporal(TemporalType.TIMESTAMP)
    public Date getTargetStartDate()
    {
        return _persistence_gettargetStartDate();
    }

    public void setTargetStartDate(Date targetStartDate)
    {
        _persistence_settargetStartDate(targetStartDate);
    }

    /**
     * Actual overtime cost.
     * 
     * Database column ACT_OT_COST.
     * 
     * @return actOtCost
     */
    @Column(name = "ACT_OT_COST")
    public BigDecimal getActOtCost()
    {
        return _persistence_getactOtCost();
    }

    public void setActOtCost(BigDecimal actOtCost)
    {
        _persistence_setactOtCost(actOtCost);
    }

    /**
     * Remaining at completion date.
     * 
     * Database column REEND_DATE.
     * 
     * @return reendDate
     */
    @Column(name = "REEND_DATE")
    @Temporal(TemporalType.TIMESTAMP)
    public Date getReendDate()
    {
        return _persistence_getreendDate();
    }

    public void setReendDate(Date reendDate)
    {
        _persistence_setreendDate(reendDate);
    }

    /**
     * Actual start.
     * 
     * Database column ACT_START_DATE.
     * 
     * @return actStartDate
     */
    @Column(name = "ACT_START_DATE")
    @Temporal(TemporalType.TIMESTAMP)
    public Date getActStartDate()
    {
        return _persistence_getactStartDate();
    }

    public void setActStartDate(Date actStartDate)
    {
        _persistence_setactStartDate(actStartDate);
    }

    /**
     * Pending remaining units.
     * 
     * Database column PEND_REMAIN_QTY.
     * 
     * @return pendRemainQty
     */
    @Column(name = "PEND_REMAIN_QTY")
    public BigDecimal getPendRemainQty()
    {
        return _persistence_getpendRemainQty();
    }

    public void setPendRemainQty(BigDecimal pendRemainQty)
    {
        _persistence_setpendRemainQty(pendRemainQty);
    }

    /**
     * Actual regular cost.
     * 
     * Database column ACT_REG_COST.
     * 
     * @return actRegCost
     */
    @Column(name = "ACT_REG_COST")
    public BigDecimal getActRegCost()
    {
        return _persistence_getactRegCost();
    }

    public void setActRegCost(BigDecimal actRegCost)
    {
        _persistence_setactRegCost(actRegCost);
    }

    /**
     * Remaining cost.
     * 
     * Database column REMAIN_COST.
     * 
     * @return remainCost
     */
    @Column(name = "REMAIN_COST")
    public BigDecimal getRemainCost()
    {
        return _persistence_getremainCost();
    }

    public void setRemainCost(BigDecimal remainCost)
    {
        _persistence_setremainCost(remainCost);
    }

    /**
     * Pending actual overtime units.
     * 
     * Database column PEND_ACT_OT_QTY.
     * 
     * @return pendActOtQty
     */
    @Column(name = "PEND_ACT_OT_QTY")
    public BigDecimal getPendActOtQty()
    {
        return _persistence_getpendActOtQty();
    }

    public void setPendActOtQty(BigDecimal pendActOtQty)
    {
        _persistence_setpendActOtQty(pendActOtQty);
    }

    /**
     * Target units per hour.
     * 
     * Database column TARGET_QTY_PER_HR.
     * 
     * @return targetQtyPerHr
     */
    @Column(name = "TARGET_QTY_PER_HR")
    public BigDecimal getTargetQtyPerHr()
    {
        return _persistence_gettargetQtyPerHr();
    }

    public void setTargetQtyPerHr(BigDecimal qtyPerHr)
    {
        // The parameter name differs from the field, but it sets targetQtyPerHr.
        _persistence_settargetQtyPerHr(qtyPerHr);
    }

    /**
     * Remaining rate type.
     * 
     * Database column REMAIN_CRV.
     * 
     * @return remainCrv
     */
    @Column(name = "REMAIN_CRV")
    public String getRemainCrv()
    {
        return _persistence_getremainCrv();
    }

    public void setRemainCrv(String remainCrv)
    {
        _persistence_setremainCrv(remainCrv);
    }

    /**
     * Database column POBS_ID.
     * 
     * @return value of column POBS_ID
     */
    @Column(name = "POBS_ID")
    public Integer getPobsId()
    {
        return _persistence_getpobsId();
    }

    public void setPobsId(Integer pobsId)
    {
        _persistence_setpobsId(pobsId);
    }

    /**
     * Summarize resource assignment dates and units to schedule? (Y or N)
     * 
     * Database column ROLLUP_DATES_FLAG.
     * 
     * @return value of column ROLLUP_DATES_FLAG
     */
    @Transient
    public Boolean getRollupDatesFlag()
    {
        return rollupDatesFlag;
    }

	public void setRollupDatesFlag( Boolean rollupDatesFlag )
	{
            // Goes through the String setter first, so it reads the old value and the change
            // reaches the listener. Null is stored as "N".
            setRollupDatesFlagValue( Boolean.TRUE.equals(rollupDatesFlag) ? "Y" : "N" );
		// Runs after the string setter so the listener saw the prior value; this final assignment
		// replaces the Boolean derived from "Y" with the argument itself, so a null argument
		// leaves the field null while getRollupDatesFlagValue still reports "N".
		this.rollupDatesFlag = rollupDatesFlag;
	}

	@Basic
	@Column(name = "ROLLUP_DATES_FLAG")
	public String getRollupDatesFlagValue()
	{
		_persistence_checkFetched("rollupDatesFlagValue");
		// A null or false flag gives "N" and only TRUE gives "Y", matching the other two flag
		// pairs.
		return (getRollupDatesFlag() != null && getRollupDatesFlag()) ? "Y" : "N";
	}

    /**
     * Called by setRollupDatesFlag and by the provider when it loads the row through property
     * access; only the exact string "Y" yields true.
     */
    public void setRollupDatesFlagValue(String rollupDatesFlagValue)
    {
        String oldValue = getRollupDatesFlagValue();
        this.rollupDatesFlag = "Y".equals(rollupDatesFlagValue);
        // Like the other flag setters, reports the computed old Y/N string and the raw argument as
        // the new value.
        _persistence_propertyChange("rollupDatesFlagValue", oldValue, rollupDatesFlagValue);
    }

    /**
     * OT factor.
     * 
     * Database column OT_FACTOR.
     * 
     * @return otFactor
     */
    @Column(name = "OT_FACTOR")
    public BigDecimal getOtFactor()
    {
        return _persistence_getotFactor();
    }

    public void setOtFactor(BigDecimal otFactor)
    {
        _persistence_setotFactor(otFactor);
    }





	/**
	 * TASK_ID is also the join column of task; with insertable and updatable false, only that
	 * relation writes the column.
	 */
	@Column(name = "TASK_ID", insertable = false, updatable = false)
	public Integer getTaskId()
	{
		return _persistence_gettaskId();
	}

	public void setTaskId(Integer taskId)
	{
		_persistence_settaskId(taskId);
	}

	/**
	 * RSRC_ID is shared with the resource relation, which is the mapping that writes it.
	 */
	@Column(name = "RSRC_ID", insertable = false, updatable = false)
	public Integer getResourceId()
	{
		return _persistence_getresourceId();
	}

	public void setResourceId(Integer resourceId)
	{
		_persistence_setresourceId(resourceId);
	}

	/**
	 * Lazy one-to-one over RSRC_ID, read through _persistence_resource_vh so the Resource is only
	 * loaded when its holder is asked for a value.
	 */
	@OneToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "RSRC_ID")
	public Resource getResource()
	{
		return _persistence_getresource();
	}

	public void setResource(Resource resource)
	{
		_persistence_setresource(resource);
	}

	/**
	 * Lazy many-to-one over ROLE_ID, backed by _persistence_role_vh.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ROLE_ID")
	public Roles getRole()
	{
		return _persistence_getrole();
	}

	public void setRole(Roles role)
	{
		_persistence_setrole(role);
	}

	/**
	 * Lazy many-to-one over TASK_ID; setting a Task here is what changes the stored TASK_ID, not
	 * setTaskId.
	 */
	@ManyToOne( fetch = FetchType.LAZY )
	@JoinColumn( name="TASK_ID" )
	public Task getTask()
	{
		return _persistence_gettask();
	}

	public void setTask(Task task)
	{
		_persistence_settask(task);
	}

	/**
	 * PROJ_ID has no separate id property in this class, so this relation is the only mapping of
	 * that column.
	 */
	@ManyToOne( fetch = FetchType.LAZY )
	@JoinColumn( name="PROJ_ID" )
	public Project getProject()
	{
		return _persistence_getproject();
	}

	public void setProject(Project project)
	{
		_persistence_setproject(project);
	}

	/**
	 * Inverse side: the foreign key is owned by the taskResource attribute of ResourceHour, so
	 * adding an hour to this Set alone does not link it in the database.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy="taskResource")
	public Set<ResourceHour> getRsrchourCollection()
	{
		return _persistence_getrsrchourCollection();
	}

	public void setRsrchourCollection(Set<ResourceHour> rsrchourCollection)
	{
		_persistence_setrsrchourCollection(rsrchourCollection);
	}

	/**
	 * Lazy one-to-one over ACCT_ID, the writable mapping of the column that getAcctId only reads.
	 */
	@OneToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ACCT_ID")
	public Account getCostAccount()
	{
		return _persistence_getcostAccount();
	}

	public void setCostAccount(Account costAccount)
	{
		_persistence_setcostAccount(costAccount);
	}

    /**
     * @return the guid
     */
    @Column(name = "GUID")
    public String getGuid()
    {
        return _persistence_getguid();
    }

    /**
     * @param guid
     *            the guid to set
     */
    public void setGuid(final String guid)
    {
        _persistence_setguid(guid);
    }



    /**
     * Hash depends only on the id, so it changes once the provider assigns one.
     */
    @Override
    public int hashCode()
    {
        // Example: id 42 gives Integer.valueOf(42).hashCode(), which is 42; no id gives 0, shared
        // by every unsaved instance.
        return _persistence_gettaskrsrcId() == null ? 0 : _persistence_gettaskrsrcId().hashCode();
    }



    /**
     * Two instances are equal only when both carry the same non-null id.
     */
    @Override
    public boolean equals(final Object obj)
    {
        // instanceof also accepts subclasses, and a null id on this side returns false even when
        // obj is this same instance.
        if (obj instanceof TaskResource && _persistence_gettaskrsrcId() != null)
        {
            // Calling the other object's accessor runs its fetch check, so comparing with a partly
            // fetched instance can load it; a null id on the other side gives false.
            return _persistence_gettaskrsrcId().equals(((TaskResource) obj)._persistence_gettaskrsrcId());
        }

        return false;
    }



    @Override
    public String toString()
    {
        // 256 is only the starting capacity; the builder grows as the many attributes are
        // appended.
        final StringBuilder sb = new StringBuilder(256);
        sb.append("TaskResource::[");
        // super.toString is Object's class-name@hash form, since this class extends no other
        // class.
        sb.append(super.toString() + " ");
        sb.append(" taskrsrcId:=");
        sb.append(_persistence_gettaskrsrcId());
        sb.append(" tsPendActEndFlag:=");
        // Flag fields are read directly, so they print null where the matching Y/N getter would
        // report "N".
        sb.append(tsPendActEndFlag);
        sb.append(" targetQty:=");
        sb.append(_persistence_gettargetQty());
        sb.append(" targetCost:=");
        sb.append(_persistence_gettargetCost());
        sb.append(" costQtyLinkFlag:=");
        sb.append(costQtyLinkFlag);
        sb.append(" pendActRegQty:=");
        sb.append(_persistence_getpendActRegQty());
        sb.append(" restartDate:=");
        sb.append(_persistence_getrestartDate());
        sb.append(" pendCompletePct:=");
        sb.append(_persistence_getpendCompletePct());
        sb.append(" actualCrv:=");
        sb.append(_persistence_getactualCrv());
        sb.append(" rsrcType:=");
        sb.append(_persistence_getrsrcType());
        sb.append(" remainQtyPerHr:=");
        sb.append(_persistence_getremainQtyPerHr());
        sb.append(" actRegQty:=");
        sb.append(_persistence_getactRegQty());
        sb.append(" costPerQty:=");
        sb.append(_persistence_getcostPerQty());
        sb.append(" actOtQty:=");
        sb.append(_persistence_getactOtQty());
        sb.append(" targetLagDrtnHrCnt:=");
        sb.append(_persistence_gettargetLagDrtnHrCnt());
        sb.append(" relagDrtnHrCnt:=");
        sb.append(_persistence_getrelagDrtnHrCnt());
        sb.append(" acctId:=");
        sb.append(_persistence_getacctId());
        sb.append(" actEndDate:=");
        sb.append(_persistence_getactEndDate());
        sb.append(" remainQty:=");
        sb.append(_persistence_getremainQty());
        sb.append(" targetEndDate:=");
        sb.append(_persistence_gettargetEndDate());
        sb.append(" curvId:=");
        sb.append(_persistence_getcurvId());
        sb.append(" targetStartDate:=");
        sb.append(_persistence_gettargetStartDate());
        sb.append(" actOtCost:=");
        sb.append(_persistence_getactOtCost());
        sb.append(" reendDate:=");
        sb.append(_persistence_getreendDate());
        sb.append(" actStartDate:=");
        sb.append(_persistence_getactStartDate());
        sb.append(" pendRemainQty:=");
        sb.append(_persistence_getpendRemainQty());
        sb.append(" actRegCost:=");
        sb.append(_persistence_getactRegCost());
        sb.append(" remainCost:=");
        sb.append(_persistence_getremainCost());
        sb.append(" pendActOtQty:=");
        sb.append(_persistence_getpendActOtQty());
        sb.append(" targetQtyPerHr:=");
        sb.append(_persistence_gettargetQtyPerHr());
        sb.append(" remainCrv:=");
        sb.append(_persistence_getremainCrv());
        sb.append(" pobsId:=");
        sb.append(_persistence_getpobsId());
        sb.append(" rollupDatesFlag:=");
        sb.append(rollupDatesFlag);
        sb.append(" otFactor:=");
        sb.append(_persistence_getotFactor());
        // Labelled roleId, taskId and projId, but prints the related objects themselves through
        // their own toString, not their keys; reading them through the value holders can load lazy
        // relations.
        sb.append(" roleId:=");
        sb.append(_persistence_getrole());
        sb.append(" taskId:=");
        sb.append(_persistence_gettask());
        sb.append(" projId:=");
        sb.append(_persistence_getproject());
        sb.append(" rsrchourCollection:=");
        // Printing the Set calls toString on every ResourceHour it holds.
        sb.append(_persistence_getrsrchourCollection());
        sb.append("]");
        return sb.toString();
    }
    
    /**
     * Runs on a copy made by _persistence_shallow_clone. Each existing value holder is cloned so
     * that loading through one copy does not change the other's holder, and the listener, fetch
     * group, session, primary key and cache key are cleared so the copy is tied to no session or
     * cache entry. Returns the same instance it works on.
     */
    public Object _persistence_post_clone() {
        // A null holder is left null; the copy creates its own on first access through the
        // initialize method.
        if (_persistence_role_vh != null) {
            _persistence_role_vh = (org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface)_persistence_role_vh.clone();
        }
        if (_persistence_task_vh != null) {
            _persistence_task_vh = (org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface)_persistence_task_vh.clone();
        }
        if (_persistence_resource_vh != null) {
            _persistence_resource_vh = (org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface)_persistence_resource_vh.clone();
        }
        if (_persistence_project_vh != null) {
            _persistence_project_vh = (org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface)_persistence_project_vh.clone();
        }
        if (_persistence_costAccount_vh != null) {
            _persistence_costAccount_vh = (org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface)_persistence_costAccount_vh.clone();
        }
        // Everything not reset here, including the hour Set and the Date values, stays shared with
        // the original because Object.clone copies references only.
        _persistence_listener = null;
        _persistence_fetchGroup = null;
        _persistence_session = null;
        _persistence_primaryKey = null;
        _persistence_cacheKey = null;
        return this;
    }
    
    /**
     * Object.clone copies every field by reference; it succeeds because the class implements
     * Cloneable.
     */
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable exception) {
            // Any throwable, including the checked CloneNotSupportedException, leaves through
            // rethrow without being wrapped.
            throw rethrow(exception);
        }
    }
    
    /**
     * Plain storage the provider uses for this instance's cache entry; nothing in this class
     * computes or checks it.
     */
    public org.eclipse.persistence.internal.identitymaps.CacheKey _persistence_getCacheKey() {
        return _persistence_cacheKey;
    }
    
    public void _persistence_setCacheKey(org.eclipse.persistence.internal.identitymaps.CacheKey cacheKey) {
        _persistence_cacheKey = cacheKey;
    }
    
    /**
     * _persistence_primaryKey is separate from taskrsrcId; this class never copies one into the
     * other.
     */
    public Object _persistence_getId() {
        return _persistence_primaryKey;
    }
    
    public void _persistence_setId(Object id) {
        _persistence_primaryKey = id;
    }

    /**
     * factory is ignored; the result is a fresh instance with every object field null, the refresh
     * flag false and no value holders yet.
     */
    public Object _persistence_new(PersistenceObject factory) {
        return new TaskResource();
    }

    public Object _persistence_get(String attribute) {
        // Name-based reads and writes are handed to PropertyAccess with this instance and the
        // attribute name.
        return PropertyAccess.get(this, attribute);
    }

    public void _persistence_set(String attribute, Object value) {
        PropertyAccess.set(this, attribute, value);
    }
    
    /**
     * The primary key, cache key, listener, fetch group, session and refresh flag are
     * transient and are not serialized with the entity.
     */
    protected transient Object _persistence_primaryKey;
    
    protected transient org.eclipse.persistence.internal.identitymaps.CacheKey _persistence_cacheKey;
    
    /**
     * The role, task and resource holders are not transient, so they are serialized with the
     * entity, unlike the listener, fetch group and session.
     */
    protected org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_role_vh;
    
    protected org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_task_vh;
    
    protected org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_resource_vh;
    
    protected transient PropertyChangeListener _persistence_listener;
    
    protected transient org.eclipse.persistence.queries.FetchGroup _persistence_fetchGroup;
    
    /**
     * Each plain _persistence_ getter has this shape: fetch check by attribute name, then the
     * field as stored.
     */
    public BigDecimal _persistence_gettargetQtyPerHr() {
        this._persistence_checkFetched("targetQtyPerHr");
        return this.targetQtyPerHr;
    }
    
    public void _persistence_settargetQtyPerHr(BigDecimal newTargetQtyPerHr) {
        // The getter is called first so an unfetched instance is loaded before the old value is
        // taken for the event.
        this._persistence_gettargetQtyPerHr();
        // The event is sent before the assignment, so a listener that reads the entity during the
        // event still sees the old value.
        this._persistence_propertyChange("targetQtyPerHr", this.targetQtyPerHr, newTargetQtyPerHr);
        this.targetQtyPerHr = newTargetQtyPerHr;
    }
    
    public BigDecimal _persistence_getpendActRegQty() {
        this._persistence_checkFetched("pendActRegQty");
        return this.pendActRegQty;
    }
    
    public void _persistence_setpendActRegQty(BigDecimal newPendActRegQty) {
        this._persistence_getpendActRegQty();
        this._persistence_propertyChange("pendActRegQty", this.pendActRegQty, newPendActRegQty);
        this.pendActRegQty = newPendActRegQty;
    }
    
    public BigDecimal _persistence_getactOtQty() {
        this._persistence_checkFetched("actOtQty");
        return this.actOtQty;
    }
    
    public void _persistence_setactOtQty(BigDecimal newActOtQty) {
        this._persistence_getactOtQty();
        this._persistence_propertyChange("actOtQty", this.actOtQty, newActOtQty);
        this.actOtQty = newActOtQty;
    }
    
    public Date _persistence_getactStartDate() {
        this._persistence_checkFetched("actStartDate");
        // Returns the stored Date object itself; changing it in place alters this entity without
        // passing through the setter, so no change event is sent.
        return this.actStartDate;
    }
    
    public void _persistence_setactStartDate(Date newActStartDate) {
        // Example: passing the Date object that is already stored sends no event, because
        // _persistence_propertyChange compares references.
        this._persistence_getactStartDate();
        this._persistence_propertyChange("actStartDate", this.actStartDate, newActStartDate);
        this.actStartDate = newActStartDate;
    }
    
    public BigDecimal _persistence_getpendRemainQty() {
        this._persistence_checkFetched("pendRemainQty");
        return this.pendRemainQty;
    }
    
    public void _persistence_setpendRemainQty(BigDecimal newPendRemainQty) {
        this._persistence_getpendRemainQty();
        this._persistence_propertyChange("pendRemainQty", this.pendRemainQty, newPendRemainQty);
        this.pendRemainQty = newPendRemainQty;
    }
    
    public BigDecimal _persistence_getactRegCost() {
        this._persistence_checkFetched("actRegCost");
        return this.actRegCost;
    }
    
    public void _persistence_setactRegCost(BigDecimal newActRegCost) {
        this._persistence_getactRegCost();
        this._persistence_propertyChange("actRegCost", this.actRegCost, newActRegCost);
        this.actRegCost = newActRegCost;
    }
    
    public Date _persistence_getactEndDate() {
        this._persistence_checkFetched("actEndDate");
        return this.actEndDate;
    }
    
    public void _persistence_setactEndDate(Date newActEndDate) {
        this._persistence_getactEndDate();
        this._persistence_propertyChange("actEndDate", this.actEndDate, newActEndDate);
        this.actEndDate = newActEndDate;
    }
    
    /**
     * Used by equals, hashCode and toString, so each of them can trigger a load through this fetch
     * check.
     */
    public Integer _persistence_gettaskrsrcId() {
        this._persistence_checkFetched("taskrsrcId");
        return this.taskrsrcId;
    }
    
    public void _persistence_settaskrsrcId(Integer newTaskrsrcId) {
        this._persistence_gettaskrsrcId();
        this._persistence_propertyChange("taskrsrcId", this.taskrsrcId, newTaskrsrcId);
        // Assigning the id here leaves _persistence_primaryKey and _persistence_cacheKey
        // unchanged.
        this.taskrsrcId = newTaskrsrcId;
    }
    
    public BigDecimal _persistence_gettargetLagDrtnHrCnt() {
        this._persistence_checkFetched("targetLagDrtnHrCnt");
        return this.targetLagDrtnHrCnt;
    }
    
    public void _persistence_settargetLagDrtnHrCnt(BigDecimal newTargetLagDrtnHrCnt) {
        this._persistence_gettargetLagDrtnHrCnt();
        this._persistence_propertyChange("targetLagDrtnHrCnt", this.targetLagDrtnHrCnt, newTargetLagDrtnHrCnt);
        this.targetLagDrtnHrCnt = newTargetLagDrtnHrCnt;
    }
    
    public BigDecimal _persistence_getpendCompletePct() {
        this._persistence_checkFetched("pendCompletePct");
        return this.pendCompletePct;
    }
    
    public void _persistence_setpendCompletePct(BigDecimal newPendCompletePct) {
        this._persistence_getpendCompletePct();
        this._persistence_propertyChange("pendCompletePct", this.pendCompletePct, newPendCompletePct);
        this.pendCompletePct = newPendCompletePct;
    }
    
    public Integer _persistence_getresourceId() {
        this._persistence_checkFetched("resourceId");
        return this.resourceId;
    }
    
    public void _persistence_setresourceId(Integer newResourceId) {
        this._persistence_getresourceId();
        this._persistence_propertyChange("resourceId", this.resourceId, newResourceId);
        this.resourceId = newResourceId;
    }
    
    public BigDecimal _persistence_getpendActOtQty() {
        this._persistence_checkFetched("pendActOtQty");
        return this.pendActOtQty;
    }
    
    public void _persistence_setpendActOtQty(BigDecimal newPendActOtQty) {
        this._persistence_getpendActOtQty();
        this._persistence_propertyChange("pendActOtQty", this.pendActOtQty, newPendActOtQty);
        this.pendActOtQty = newPendActOtQty;
    }
    
    public BigDecimal _persistence_gettargetCost() {
        this._persistence_checkFetched("targetCost");
        return this.targetCost;
    }
    
    public void _persistence_settargetCost(BigDecimal newTargetCost) {
        this._persistence_gettargetCost();
        this._persistence_propertyChange("targetCost", this.targetCost, newTargetCost);
        this.targetCost = newTargetCost;
    }
    
    protected void _persistence_initialize_role_vh() {
        if (_persistence_role_vh == null) {
            // The holder wraps whatever the field already holds, so a role set on a new entity
            // before any holder exists is kept. The newly-made mark is what makes
            // _persistence_get_role_vh sync the property on its first call.
            _persistence_role_vh = new org.eclipse.persistence.indirection.ValueHolder(role);
            this._persistence_role_vh.setIsNewlyWeavedValueHolder(true);
        }
    }
    
    /**
     * Makes sure a holder exists, then, for a holder that is coordinated with the property or
     * newly made, compares the property with the holder value by reference and writes it back
     * through setRole when they differ, which sends a change event.
     */
    public org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_get_role_vh() {
        _persistence_initialize_role_vh();
        if ((!_persistence_role_vh.isCoordinatedWithProperty()) && (!_persistence_role_vh.isNewlyWeavedValueHolder())) {
            // this is for LAZY (no usage of value holder)
        } else {
            // getRole itself copies the holder's value into the role field, so both sides usually
            // already match and no set follows.
            Roles newRole = this.getRole();
            if(newRole != _persistence_role_vh.getValue() ) {
                this.setRole(newRole);
            }
        }
        return _persistence_role_vh;
    }
    
    /**
     * Replaces the holder; only when it is already instantiated is its value pushed into the role
     * property. An uninstantiated holder is installed untouched, so installing it does not load
     * the role.
     */
    public void _persistence_set_role_vh(org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface role_vh) {
        // role_vh must not be null, because the next line calls isInstantiated on it.
        _persistence_role_vh = role_vh;
        // set real object on the target, but only if the valueholder has been instantiated
        if (_persistence_role_vh.isInstantiated()) {
            // update the target
            Roles newRole = this.getRole();
            if(newRole != _persistence_role_vh.getValue() ) {
                // setRole goes through _persistence_setrole, so a change event for role is sent
                // and both field and holder end up with the holder's value.
                this.setRole((Roles)_persistence_role_vh.getValue());
            }
        }
    }
    
    /**
     * Each read refreshes the role field from the holder, so the field follows any holder
     * installed later; a lazy holder loads its value on this getValue call.
     */
    public Roles _persistence_getrole() {
        this._persistence_checkFetched("role");
        _persistence_initialize_role_vh();
        this.role = (Roles)_persistence_role_vh.getValue();
        return this.role;
    }
    
    public void _persistence_setrole(Roles newRole) {
        // Besides the fetch check, this call creates the holder when it is missing, which the
        // setValue at the end relies on.
        this._persistence_getrole();
        this._persistence_propertyChange("role", this.role, newRole);
        this.role = newRole;
        // Holder and field are both updated so the next read through the holder returns newRole
        // rather than the old value.
        _persistence_role_vh.setValue(newRole);
    }
    
    public Integer _persistence_getcurvId() {
        this._persistence_checkFetched("curvId");
        return this.curvId;
    }
    
    public void _persistence_setcurvId(Integer newCurvId) {
        this._persistence_getcurvId();
        this._persistence_propertyChange("curvId", this.curvId, newCurvId);
        this.curvId = newCurvId;
    }
    
    public Integer _persistence_getpobsId() {
        this._persistence_checkFetched("pobsId");
        return this.pobsId;
    }
    
    public void _persistence_setpobsId(Integer newPobsId) {
        this._persistence_getpobsId();
        this._persistence_propertyChange("pobsId", this.pobsId, newPobsId);
        this.pobsId = newPobsId;
    }
    
    public BigDecimal _persistence_getrelagDrtnHrCnt() {
        this._persistence_checkFetched("relagDrtnHrCnt");
        return this.relagDrtnHrCnt;
    }
    
    public void _persistence_setrelagDrtnHrCnt(BigDecimal newRelagDrtnHrCnt) {
        this._persistence_getrelagDrtnHrCnt();
        this._persistence_propertyChange("relagDrtnHrCnt", this.relagDrtnHrCnt, newRelagDrtnHrCnt);
        this.relagDrtnHrCnt = newRelagDrtnHrCnt;
    }
    
    public Integer _persistence_gettaskId() {
        this._persistence_checkFetched("taskId");
        return this.taskId;
    }
    
    public void _persistence_settaskId(Integer newTaskId) {
        this._persistence_gettaskId();
        this._persistence_propertyChange("taskId", this.taskId, newTaskId);
        this.taskId = newTaskId;
    }
    
    public BigDecimal _persistence_getactRegQty() {
        this._persistence_checkFetched("actRegQty");
        return this.actRegQty;
    }
    
    public void _persistence_setactRegQty(BigDecimal newActRegQty) {
        this._persistence_getactRegQty();
        this._persistence_propertyChange("actRegQty", this.actRegQty, newActRegQty);
        this.actRegQty = newActRegQty;
    }
    
    public BigDecimal _persistence_getactOtCost() {
        this._persistence_checkFetched("actOtCost");
        return this.actOtCost;
    }
    
    public void _persistence_setactOtCost(BigDecimal newActOtCost) {
        this._persistence_getactOtCost();
        this._persistence_propertyChange("actOtCost", this.actOtCost, newActOtCost);
        this.actOtCost = newActOtCost;
    }
    
    public BigDecimal _persistence_gettargetQty() {
        this._persistence_checkFetched("targetQty");
        return this.targetQty;
    }
    
    public void _persistence_settargetQty(BigDecimal newTargetQty) {
        this._persistence_gettargetQty();
        this._persistence_propertyChange("targetQty", this.targetQty, newTargetQty);
        this.targetQty = newTargetQty;
    }
    
    /**
     * Same as the role holder: wraps whatever the task field holds and marks the holder newly
     * made.
     */
    protected void _persistence_initialize_task_vh() {
        if (_persistence_task_vh == null) {
            _persistence_task_vh = new org.eclipse.persistence.indirection.ValueHolder(task);
            this._persistence_task_vh.setIsNewlyWeavedValueHolder(true);
        }
    }
    
    /**
     * Same synchronization as _persistence_get_role_vh, applied to task.
     */
    public org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_get_task_vh() {
        _persistence_initialize_task_vh();
        if ((!_persistence_task_vh.isCoordinatedWithProperty()) && (!_persistence_task_vh.isNewlyWeavedValueHolder())) {
            // this is for LAZY (no usage of value holder)
        } else {
            Task newTask = this.getTask();
            if(newTask != _persistence_task_vh.getValue() ) {
                this.setTask(newTask);
            }
        }
        return _persistence_task_vh;
    }
    
    /**
     * Counterpart of _persistence_set_role_vh for task; a null holder fails on isInstantiated.
     */
    public void _persistence_set_task_vh(org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface task_vh) {
        _persistence_task_vh = task_vh;
        // set real object on the target, but only if the valueholder has been instantiated
        if (_persistence_task_vh.isInstantiated()) {
            // update the target
            Task newTask = this.getTask();
            if(newTask != _persistence_task_vh.getValue() ) {
                this.setTask((Task)_persistence_task_vh.getValue());
            }
        }
    }
    
    public Task _persistence_gettask() {
        this._persistence_checkFetched("task");
        _persistence_initialize_task_vh();
        // The field is overwritten from the holder on every read, so a Task assigned to the field
        // directly without the holder is replaced here.
        this.task = (Task)_persistence_task_vh.getValue();
        return this.task;
    }
    
    public void _persistence_settask(Task newTask) {
        // Calling the getter first guarantees the task holder exists before setValue below.
        this._persistence_gettask();
        this._persistence_propertyChange("task", this.task, newTask);
        this.task = newTask;
        _persistence_task_vh.setValue(newTask);
    }
    
    public Integer _persistence_getacctId() {
        this._persistence_checkFetched("acctId");
        return this.acctId;
    }
    
    public void _persistence_setacctId(Integer newAcctId) {
        this._persistence_getacctId();
        this._persistence_propertyChange("acctId", this.acctId, newAcctId);
        this.acctId = newAcctId;
    }
    
    public BigDecimal _persistence_getremainQty() {
        this._persistence_checkFetched("remainQty");
        return this.remainQty;
    }
    
    public void _persistence_setremainQty(BigDecimal newRemainQty) {
        this._persistence_getremainQty();
        this._persistence_propertyChange("remainQty", this.remainQty, newRemainQty);
        this.remainQty = newRemainQty;
    }
    
    protected void _persistence_initialize_resource_vh() {
        if (_persistence_resource_vh == null) {
            // Wraps the current resource field so a Resource set before any holder existed is
            // kept.
            _persistence_resource_vh = new org.eclipse.persistence.indirection.ValueHolder(resource);
            this._persistence_resource_vh.setIsNewlyWeavedValueHolder(true);
        }
    }
    
    /**
     * Same synchronization as the role and task holders, applied to resource.
     */
    public org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_get_resource_vh() {
        _persistence_initialize_resource_vh();
        if ((!_persistence_resource_vh.isCoordinatedWithProperty()) && (!_persistence_resource_vh.isNewlyWeavedValueHolder())) {
            // this is for LAZY (no usage of value holder)
        } else {
            Resource newResource = this.getResource();
            if(newResource != _persistence_resource_vh.getValue() ) {
                this.setResource(newResource);
            }
        }
        return _persistence_resource_vh;
    }
    
    /**
     * Only an instantiated holder pushes its Resource into the property; a lazy one is installed
     * without loading.
     */
    public void _persistence_set_resource_vh(org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface resource_vh) {
        _persistence_resource_vh = resource_vh;
        // set real object on the target, but only if the valueholder has been instantiated
        if (_persistence_resource_vh.isInstantiated()) {
            // update the target
            Resource newResource = this.getResource();
            if(newResource != _persistence_resource_vh.getValue() ) {
                this.setResource((Resource)_persistence_resource_vh.getValue());
            }
        }
    }
    
    public Resource _persistence_getresource() {
        this._persistence_checkFetched("resource");
        _persistence_initialize_resource_vh();
        // A lazy resource holder runs its load here on first read.
        this.resource = (Resource)_persistence_resource_vh.getValue();
        return this.resource;
    }
    
    public void _persistence_setresource(Resource newResource) {
        // Ensures the resource holder exists before setValue at the end of this method.
        this._persistence_getresource();
        this._persistence_propertyChange("resource", this.resource, newResource);
        this.resource = newResource;
        _persistence_resource_vh.setValue(newResource);
    }
    
    /**
     * Unlike the other relations, the hour collection has no holder: the field is returned as
     * stored after the fetch check.
     */
    public Set _persistence_getrsrchourCollection() {
        this._persistence_checkFetched("rsrchourCollection");
        return this.rsrchourCollection;
    }
    
    /**
     * Replacing the Set sends one event for the whole collection; adding to or removing from the
     * current Set sends none.
     */
    public void _persistence_setrsrchourCollection(Set newRsrchourCollection) {
        this._persistence_getrsrchourCollection();
        this._persistence_propertyChange("rsrchourCollection", this.rsrchourCollection, newRsrchourCollection);
        this.rsrchourCollection = newRsrchourCollection;
    }
    
    public String _persistence_getguid() {
        this._persistence_checkFetched("guid");
        return this.guid;
    }
    
    public void _persistence_setguid(String newGuid) {
        this._persistence_getguid();
        this._persistence_propertyChange("guid", this.guid, newGuid);
        this.guid = newGuid;
    }
    
    protected void _persistence_initialize_project_vh() {
        if (_persistence_project_vh == null) {
            // Wraps the current project field, keeping a Project set before any holder existed.
            _persistence_project_vh = new org.eclipse.persistence.indirection.ValueHolder(project);
            this._persistence_project_vh.setIsNewlyWeavedValueHolder(true);
        }
    }
    
    /**
     * Same synchronization as the other relation holders, applied to project.
     */
    public org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_get_project_vh() {
        _persistence_initialize_project_vh();
        if ((!_persistence_project_vh.isCoordinatedWithProperty()) && (!_persistence_project_vh.isNewlyWeavedValueHolder())) {
            // this is for LAZY (no usage of value holder)
        } else {
            Project newProject = this.getProject();
            if(newProject != _persistence_project_vh.getValue() ) {
                this.setProject(newProject);
            }
        }
        return _persistence_project_vh;
    }
    
    /**
     * Only an instantiated holder updates the project property; a null holder fails on
     * isInstantiated.
     */
    public void _persistence_set_project_vh(org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface project_vh) {
        _persistence_project_vh = project_vh;
        // set real object on the target, but only if the valueholder has been instantiated
        if (_persistence_project_vh.isInstantiated()) {
            // update the target
            Project newProject = this.getProject();
            if(newProject != _persistence_project_vh.getValue() ) {
                this.setProject((Project)_persistence_project_vh.getValue());
            }
        }
    }
    
    public Project _persistence_getproject() {
        this._persistence_checkFetched("project");
        _persistence_initialize_project_vh();
        // Refreshes the project field from the holder on each read.
        this.project = (Project)_persistence_project_vh.getValue();
        return this.project;
    }
    
    public void _persistence_setproject(Project newProject) {
        // Creates the project holder when missing, which the setValue after the assignment needs.
        this._persistence_getproject();
        this._persistence_propertyChange("project", this.project, newProject);
        this.project = newProject;
        _persistence_project_vh.setValue(newProject);
    }
    
    public String _persistence_getactualCrv() {
        this._persistence_checkFetched("actualCrv");
        return this.actualCrv;
    }
    
    public void _persistence_setactualCrv(String newActualCrv) {
        this._persistence_getactualCrv();
        this._persistence_propertyChange("actualCrv", this.actualCrv, newActualCrv);
        this.actualCrv = newActualCrv;
    }
    
    public Date _persistence_gettargetEndDate() {
        this._persistence_checkFetched("targetEndDate");
        return this.targetEndDate;
    }
    
    public void _persistence_settargetEndDate(Date newTargetEndDate) {
        this._persistence_gettargetEndDate();
        this._persistence_propertyChange("targetEndDate", this.targetEndDate, newTargetEndDate);
        this.targetEndDate = newTargetEndDate;
    }
    
    public BigDecimal _persistence_getremainCost() {
        this._persistence_checkFetched("remainCost");
        return this.remainCost;
    }
    
    public void _persistence_setremainCost(BigDecimal newRemainCost) {
        this._persistence_getremainCost();
        this._persistence_propertyChange("remainCost", this.remainCost, newRemainCost);
        this.remainCost = newRemainCost;
    }
    
    public Date _persistence_gettargetStartDate() {
        this._persistence_checkFetched("targetStartDate");
        return this.targetStartDate;
    }
    
    public void _persistence_settargetStartDate(Date newTargetStartDate) {
        this._persistence_gettargetStartDate();
        this._persistence_propertyChange("targetStartDate", this.targetStartDate, newTargetStartDate);
        this.targetStartDate = newTargetStartDate;
    }
    
    public String _persistence_getremainCrv() {
        this._persistence_checkFetched("remainCrv");
        return this.remainCrv;
    }
    
    public void _persistence_setremainCrv(String newRemainCrv) {
        this._persistence_getremainCrv();
        this._persistence_propertyChange("remainCrv", this.remainCrv, newRemainCrv);
        this.remainCrv = newRemainCrv;
    }
    
    public BigDecimal _persistence_getotFactor() {
        this._persistence_checkFetched("otFactor");
        return this.otFactor;
    }
    
    public void _persistence_setotFactor(BigDecimal newOtFactor) {
        this._persistence_getotFactor();
        this._persistence_propertyChange("otFactor", this.otFactor, newOtFactor);
        this.otFactor = newOtFactor;
    }
    
    public ResourceType _persistence_getrsrcType() {
        this._persistence_checkFetched("rsrcType");
        return this.rsrcType;
    }
    
    public void _persistence_setrsrcType(ResourceType newRsrcType) {
        this._persistence_getrsrcType();
        // The new enum constant is compared by reference, so setting the same constant again sends
        // no event.
        this._persistence_propertyChange("rsrcType", this.rsrcType, newRsrcType);
        this.rsrcType = newRsrcType;
    }
    
    public Date _persistence_getrestartDate() {
        this._persistence_checkFetched("restartDate");
        return this.restartDate;
    }
    
    public void _persistence_setrestartDate(Date newRestartDate) {
        this._persistence_getrestartDate();
        this._persistence_propertyChange("restartDate", this.restartDate, newRestartDate);
        this.restartDate = newRestartDate;
    }
    
    public BigDecimal _persistence_getcostPerQty() {
        this._persistence_checkFetched("costPerQty");
        return this.costPerQty;
    }
    
    public void _persistence_setcostPerQty(BigDecimal newCostPerQty) {
        this._persistence_getcostPerQty();
        this._persistence_propertyChange("costPerQty", this.costPerQty, newCostPerQty);
        this.costPerQty = newCostPerQty;
    }
    
    public BigDecimal _persistence_getremainQtyPerHr() {
        this._persistence_checkFetched("remainQtyPerHr");
        return this.remainQtyPerHr;
    }
    
    public void _persistence_setremainQtyPerHr(BigDecimal newRemainQtyPerHr) {
        this._persistence_getremainQtyPerHr();
        this._persistence_propertyChange("remainQtyPerHr", this.remainQtyPerHr, newRemainQtyPerHr);
        this.remainQtyPerHr = newRemainQtyPerHr;
    }
    
    protected void _persistence_initialize_costAccount_vh() {
        if (_persistence_costAccount_vh == null) {
            // Wraps the current costAccount field and marks the holder newly made.
            _persistence_costAccount_vh = new org.eclipse.persistence.indirection.ValueHolder(costAccount);
            this._persistence_costAccount_vh.setIsNewlyWeavedValueHolder(true);
        }
    }
    
    /**
     * Same synchronization as the other relation holders, applied to costAccount.
     */
    public org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_get_costAccount_vh() {
        _persistence_initialize_costAccount_vh();
        if ((!_persistence_costAccount_vh.isCoordinatedWithProperty()) && (!_persistence_costAccount_vh.isNewlyWeavedValueHolder())) {
            // this is for LAZY (no usage of value holder)
        } else {
            Account newCostAccount = this.getCostAccount();
            if(newCostAccount != _persistence_costAccount_vh.getValue() ) {
                this.setCostAccount(newCostAccount);
            }
        }
        return _persistence_costAccount_vh;
    }
    
    /**
     * Only an instantiated holder updates the costAccount property; an uninstantiated one is
     * installed without loading the Account.
     */
    public void _persistence_set_costAccount_vh(org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface costAccount_vh) {
        _persistence_costAccount_vh = costAccount_vh;
        // set real object on the target, but only if the valueholder has been instantiated
        if (_persistence_costAccount_vh.isInstantiated()) {
            // update the target
            Account newCostAccount = this.getCostAccount();
            if(newCostAccount != _persistence_costAccount_vh.getValue() ) {
                this.setCostAccount((Account)_persistence_costAccount_vh.getValue());
            }
        }
    }
    
    public Account _persistence_getcostAccount() {
        this._persistence_checkFetched("costAccount");
        _persistence_initialize_costAccount_vh();
        // Refreshes the costAccount field from its holder on every read.
        this.costAccount = (Account)_persistence_costAccount_vh.getValue();
        return this.costAccount;
    }
    
    public void _persistence_setcostAccount(Account newCostAccount) {
        // Ensures the costAccount holder exists before setValue below.
        this._persistence_getcostAccount();
        this._persistence_propertyChange("costAccount", this.costAccount, newCostAccount);
        this.costAccount = newCostAccount;
        _persistence_costAccount_vh.setValue(newCostAccount);
    }
    
    public Date _persistence_getreendDate() {
        this._persistence_checkFetched("reendDate");
        return this.reendDate;
    }
    
    public void _persistence_setreendDate(Date newReendDate) {
        this._persistence_getreendDate();
        this._persistence_propertyChange("reendDate", this.reendDate, newReendDate);
        this.reendDate = newReendDate;
    }
    
    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }
    
    /**
     * Only one listener is held; setting another replaces it, and null stops all change events.
     */
    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        _persistence_listener = listener;
    }
    
    /**
     * Sends nothing when no listener is set or when old and new are the same reference. Example:
     * null to null, or the same BigDecimal instance, is silent, while two distinct BigDecimal
     * objects both equal to 1.0 still produce an event.
     */
    public void _persistence_propertyChange(String fieldName, Object oldValue, Object newValue) {
        if (_persistence_listener != null && oldValue != newValue) {
            // The event names this entity as its source and carries the attribute name exactly as
            // each setter passes it.
            _persistence_listener.propertyChange(new java.beans.PropertyChangeEvent(this, fieldName, oldValue, newValue));
        }
    }
    
    /**
     * The session is only stored here for the provider; clearing it in _persistence_post_clone
     * leaves a copy detached.
     */
    protected transient org.eclipse.persistence.sessions.Session _persistence_session;
    
    public org.eclipse.persistence.sessions.Session _persistence_getSession() {
        return _persistence_session;
    }
    
    public void _persistence_setSession(org.eclipse.persistence.sessions.Session session) {
        _persistence_session = session;
    }
    
    public org.eclipse.persistence.queries.FetchGroup _persistence_getFetchGroup() {
        return _persistence_fetchGroup;
    }
    
    public void _persistence_setFetchGroup(org.eclipse.persistence.queries.FetchGroup fetchGroup) {
        _persistence_fetchGroup = fetchGroup;
    }
    
    /**
     * Stored for the provider; within this class it is read only through its getter.
     */
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    
    public boolean _persistence_shouldRefreshFetchGroup() {
        return _persistence_shouldRefreshFetchGroup;
    }
    
    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
        _persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
    }
    
    public void _persistence_resetFetchGroup() {
    }
    
    /**
     * A null fetch group means the instance was fully fetched, so every attribute counts as
     * present. Example: a group holding only taskrsrcId makes targetQty report false.
     */
    public boolean _persistence_isAttributeFetched(String attribute) {
        return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttribute(attribute); 
    }
    
    /**
     * On the first attribute that is not in the fetch group, the whole object is loaded through
     * JpaHelper rather than just that attribute.
     */
    public void _persistence_checkFetched(String attribute) {
        if (!_persistence_isAttributeFetched(attribute)) {
            org.eclipse.persistence.jpa.JpaHelper.loadUnfetchedObject(this);
        }
    }
    
    /**
     * Throws its argument unchanged; T is inferred as an unchecked type at the call site, so
     * checked exceptions pass out undeclared, and the return type only lets callers write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T)exception;
    }
    
    /**
     * Project and cost account holders, like the other three, are not transient and so travel with
     * a serialized entity.
     */
    protected org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_project_vh;
    
    protected org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_costAccount_vh;
}
