package com.pelsavia.pr.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Set;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.eclipse.persistence.annotations.Cache;
import org.eclipse.persistence.descriptors.changetracking.ChangeTracker;
import org.eclipse.persistence.internal.descriptors.PersistenceEntity;
import org.eclipse.persistence.internal.descriptors.PersistenceObject;
import org.eclipse.persistence.internal.identitymaps.CacheKey;
import org.eclipse.persistence.internal.weaving.PersistenceWeaved;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedChangeTracking;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedFetchGroups;
import org.eclipse.persistence.jpa.JpaHelper;
import org.eclipse.persistence.queries.FetchGroup;
import org.eclipse.persistence.queries.FetchGroupTracker;
import org.eclipse.persistence.sessions.Session;

/**
 * The Project entity, woven for EclipseLink change tracking and fetch groups. Y/N flag columns are exposed as
 * Boolean values.
 */
@Entity
@Cache(expiry = 60000)
public class Project implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
    FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking {

    /**
     * Serial version UID for the JPA entity.
     */
    private static final long serialVersionUID = -1370178773314901755L;

    /**
     * Record identifier
     */
    private Integer projId;
    
    /**
     * Original project identifier, could be null
     */
    private Integer origProjId;

    /**
     * TS_RSRC_MARK_ACT_FINISH_FLAG; Y=yes, otherwise no.
     */
    private Boolean tsRsrcMarkActFinishFlag;

    /**
     * MSP Managed Flag; Y=yes, otherwise no.
     */
    private Boolean mspManagedFlag;

    /**
     * Plan start date.
     */
    private Date planStartDate;

    /**
     * CHNG_EFF_CMP_PCT_FLAG; Y=yes, otherwise no.
     */
    private Boolean chngEffCmpPctFlag;

    /**
     * RSRC_SELF_ADD_FLAG; Y=yes, otherwise no.
     */
    private Boolean rsrcSelfAddFlag;

    /**
     * CRITICAL_DRTN_HR_CNT hour count.
     */
    private BigDecimal criticalDrtnHrCnt;

    /**
     * PROJECT_FLAG; Y=yes, otherwise no.
     */
    private Boolean projectFlag;

    /**
     * TS_RSRC_VW_INACT_ACTV_FLAG; Y=yes, otherwise no.
     */
    private Boolean tsRsrcVwInactActvFlag;

    /**
     * The project URL.
     */
    private String projUrl;

    /**
     * Checkout flag; Y=yes, otherwise no.
     */
    private Boolean checkoutFlag;

    /**
     * RSRC_MULTI_ASSIGN_FLAG; Y=yes, otherwise no.
     */
    private Boolean rsrcMultiAssignFlag;

    /**
     * The account identifier
     */
    private Integer acctId;

    /**
     * ALLOW_COMPLETE_FLAG; Y=yes, otherwise no.
     */
    private Boolean allowCompleteFlag;

    /**
     * The date of the last recalculation.
     */
    private Date lastRecalcDate;

    /**
     * The short name for the project.
     */
    private String projShortName;

    /**
     * The first month of the fiscal year.
     */
    private Integer fyStartMonthNum;

    /**
     * The name separator character.
     */
    private String nameSepChar;

    /**
     * Wbs entities that reference this project
     */
    private Set<ProjectWBS> wbsCollection;

    /**
     * TaskRsrc entities that reference this project
     */
    private Set<TaskResource> taskrsrcCollection;

    /**
     * Task entities that reference this project
     */
    private Set<Task> taskCollection;


    /**
     * Default constructor
     */
    public Project() {
    }

    /**
     * Returns the record identifier
     *
     * @return the record identifier
     */
    @Id
    @Column(name = "PROJ_ID")
    public Integer getProjId() {
        // The identifier passes through the fetch check too, so even reading the id can load the
        // rest of an unfetched instance.
        return _persistence_getprojId();
    }

    /**
     * Set the record identifier
     *
     * @param projId the record identifier
     */
    public void setProjId(Integer projId) {
        _persistence_setprojId(projId);
    }

    /**
     * Returns the original project identifier, could be null
     *
     * @return the original project identifier, could be null
     */
    @Column(name = "ORIG_PROJ_ID")
    public Integer getOrigProjId() {
        return _persistence_getorigProjId();
    }

    /**
     * Set the original project identifier, could be null
     *
     * @param origProjId the original project identifier
     */
    public void setOrigProjId(Integer origProjId) {
        _persistence_setorigProjId(origProjId);
    }

    /**
     * Return the TS_RSRC_MARK_ACT_FINISH_FLAG value.
     *
     * @return the TS_RSRC_MARK_ACT_FINISH_FLAG value.
     */
    @Transient
    public Boolean getTsRsrcMarkActFinishFlag() {
        // Not mapped, and it does not call _persistence_checkFetched. On a partly fetched instance
        // it returns whatever the field holds, which is null until the matching Value setter has
        // run.
        return this.tsRsrcMarkActFinishFlag;
    }

    /**
     * Return the single character String representation of the TS_RSRC_MARK_ACT_FINISH_FLAG value.
     *
     * @return "Y" if the flag is set, otherwise "N".
     */
    @Basic
    @Column(name = "TS_RSRC_MARK_ACT_FINISH_FLAG")
    public String getTsRsrcMarkActFinishFlagValue() {
        _persistence_checkFetched("tsRsrcMarkActFinishFlagValue");
        // A flag that was never set, or is null, reads as "N", so through this mapping the column
        // receives "N" rather than null.
        if ((this.tsRsrcMarkActFinishFlag != null) && this.tsRsrcMarkActFinishFlag) {
            return "Y";
        }

        return "N";
    }

    /**
     * Set the single character String representation of the TS_RSRC_MARK_ACT_FINISH_FLAG value.
     *
     * @param tsRsrcMarkActFinishFlag "Y" to set the flag, anything else to clear it.
     */
    public void setTsRsrcMarkActFinishFlagValue(String tsRsrcMarkActFinishFlag) {
        // Read the old "Y"/"N" before assigning. This call also loads the instance when the column
        // was not fetched, so the reported old value comes from the stored column.
        String tsRsrcMarkActFinishFlagValue = getTsRsrcMarkActFinishFlagValue();
        // Only the exact string "Y" sets the flag. Null, "N", "y" and "" all store false, and the
        // field never becomes null through this setter.
        this.tsRsrcMarkActFinishFlag = "Y".equals(tsRsrcMarkActFinishFlag);
        // The event is named after the mapped String attribute, not the Boolean field, and carries
        // the raw argument as its new value. A literal "Y" or "N" shares its instance with the
        // getter's result, so an unchanged flag raises no event. Any other string, including "y",
        // is reported as a change even when the stored flag stays false.
        _persistence_propertyChange("tsRsrcMarkActFinishFlagValue", tsRsrcMarkActFinishFlagValue,
            tsRsrcMarkActFinishFlag);
    }

    /**
     * Return the MSP Managed Flag.
     *
     * @return the MSP Managed Flag.
     */
    @Transient
    public Boolean getMspManagedFlag() {
        // Not mapped and not fetch-checked. It is null until setMspManagedFlagValue has run on
        // this instance.
        return this.mspManagedFlag;
    }

    /**
     * Return the single character String representation of the MSP Managed Flag.
     *
     * @return "Y" if the flag is set, otherwise "N".
     */
    @Basic
    @Column(name = "MSP_MANAGED_FLAG")
    public String getMspManagedFlagValue() {
        _persistence_checkFetched("mspManagedFlagValue");
        if ((this.mspManagedFlag != null) && this.mspManagedFlag) {
            return "Y";
        }

        return "N";
    }

    /**
     * Set the single character String representation of the MSP Managed Flag.
     *
     * @param mspManagedFlag "Y" to set the flag, anything else to clear it.
     */
    public void setMspManagedFlagValue(String mspManagedFlag) {
        String mspManagedFlagValue = getMspManagedFlagValue();
        // Same rule as the other flags: only "Y" sets it, and null or any other text clears it to
        // false.
        this.mspManagedFlag = "Y".equals(mspManagedFlag);
        _persistence_propertyChange("mspManagedFlagValue", mspManagedFlagValue, mspManagedFlag);
    }

    /**
     * Return the plan start date.
     *
     * @return the plan start date.
     */
    @Column(name = "PLAN_START_DATE")
    @Temporal(TemporalType.TIMESTAMP)
    public Date getPlanStartDate() {
        return _persistence_getplanStartDate();
    }

    /**
     * Set the plan start date.
     *
     * @param planStartDate the plan start date.
     */
    public void setPlanStartDate(Date planStartDate) {
        _persistence_setplanStartDate(planStartDate);
    }

    /**
     * Return the CHNG_EFF_CMP_PCT_FLAG value.
     *
     * @return the CHNG_EFF_CMP_PCT_FLAG value.
     */
    @Transient
    public Boolean getChngEffCmpPctFlag() {
        return this.chngEffCmpPctFlag;
    }

    /**
     * Return the single character String representation of the CHNG_EFF_CMP_PCT_FLAG value.
     *
     * @return "Y" if the flag is set, otherwise "N".
     */
    @Basic
    @Column(name = "CHNG_EFF_CMP_PCT_FLAG")
    public String getChngEffCmpPctFlagValue() {
        _persistence_checkFetched("chngEffCmpPctFlagValue");
        if ((this.chngEffCmpPctFlag != null) && this.chngEffCmpPctFlag) {
            return "Y";
        }

        return "N";
    }

    /**
     * Set the single character String representation of the CHNG_EFF_CMP_PCT_FLAG value.
     *
     * @param chngEffCmpPctFlag "Y" to set the flag, anything else to clear it.
     */
    public void setChngEffCmpPctFlagValue(String chngEffCmpPctFlag) {
        String chngEffCmpPctFlagValue = getChngEffCmpPctFlagValue();
        // Same rule as the other flags: only "Y" sets it, and null or any other text clears it to
        // false.
        this.chngEffCmpPctFlag = "Y".equals(chngEffCmpPctFlag);
        _persistence_propertyChange("chngEffCmpPctFlagValue", chngEffCmpPctFlagValue, chngEffCmpPctFlag);
    }

    /**
     * Return the RSRC_SELF_ADD_FLAG value.
     *
     * @return the RSRC_SELF_ADD_FLAG value.
     */
    @Transient
    public Boolean getRsrcSelfAddFlag() {
        return this.rsrcSelfAddFlag;
    }

    /**
     * Return the single character String representation of the RSRC_SELF_ADD_FLAG value.
     *
     * @return "Y" if the flag is set, otherwise "N".
     */
    @Basic
    @Column(name = "RSRC_SELF_ADD_FLAG")
    public String getRsrcSelfAddFlagValue() {
        _persistence_checkFetched("rsrcSelfAddFlagValue");
        if ((this.rsrcSelfAddFlag != null) && this.rsrcSelfAddFlag) {
            return "Y";
        }

        return "N";
    }

    /**
     * Set the single character String representation of the RSRC_SELF_ADD_FLAG value.
     *
     * @param rsrcSelfAddFlag "Y" to set the flag, anything else to clear it.
     */
    public void setRsrcSelfAddFlagValue(String rsrcSelfAddFlag) {
        String rsrcSelfAddFlagValue = getRsrcSelfAddFlagValue();
        // Same rule as the other flags: only "Y" sets it, and null or any other text clears it to
        // false.
        this.rsrcSelfAddFlag = "Y".equals(rsrcSelfAddFlag);
        _persistence_propertyChange("rsrcSelfAddFlagValue", rsrcSelfAddFlagValue, rsrcSelfAddFlag);
    }

    /**
     * Return the CRITICAL_DRTN_HR_CNT hour count.
     *
     * @return the CRITICAL_DRTN_HR_CNT hour count.
     */
    @Column(name = "CRITICAL_DRTN_HR_CNT")
    public BigDecimal getCriticalDrtnHrCnt() {
        return _persistence_getcriticalDrtnHrCnt();
    }

    /**
     * Set the CRITICAL_DRTN_HR_CNT hour count.
     *
     * @param criticalDrtnHrCnt the CRITICAL_DRTN_HR_CNT hour count.
     */
    public void setCriticalDrtnHrCnt(BigDecimal criticalDrtnHrCnt) {
        _persistence_setcriticalDrtnHrCnt(criticalDrtnHrCnt);
    }

    /**
     * Return the PROJECT_FLAG value.
     *
     * @return the PROJECT_FLAG value.
     */
    @Transient
    public Boolean getProjectFlag() {
        // Not mapped and not fetch-checked. It is null until setProjectFlagValue has run on this
        // instance.
        return this.projectFlag;
    }

    /**
     * Return the single character String representation of the PROJECT_FLAG value.
     *
     * @return "Y" if the flag is set, otherwise "N".
     */
    @Basic
    @Column(name = "PROJECT_FLAG")
    public String getProjectFlagValue() {
        _persistence_checkFetched("projectFlagValue");
        if ((this.projectFlag != null) && this.projectFlag) {
            return "Y";
        }

        return "N";
    }

    /**
     * Set the single character String representation of the PROJECT_FLAG value.
     *
     * @param projectFlag "Y" to set the flag, anything else to clear it.
     */
    public void setProjectFlagValue(String projectFlag) {
        String projectFlagValue = getProjectFlagValue();
        // Same rule as the other flags: only "Y" sets it, and null or any other text clears it to
        // false.
        this.projectFlag = "Y".equals(projectFlag);
        _persistence_propertyChange("projectFlagValue", projectFlagValue, projectFlag);
    }

    /**
     * Return the TS_RSRC_VW_INACT_ACTV_FLAG value.
     *
     * @return the TS_RSRC_VW_INACT_ACTV_FLAG value.
     */
    @Transient
    public Boolean getTsRsrcVwInactActvFlag() {
        return this.tsRsrcVwInactActvFlag;
    }

    /**
     * Return the single character String representation of the TS_RSRC_VW_INACT_ACTV_FLAG value.
     *
     * @return "Y" if the flag is set, otherwise "N".
     */
    @Basic
    @Column(name = "TS_RSRC_VW_INACT_ACTV_FLAG")
    public String getTsRsrcVwInactActvFlagValue() {
        _persistence_checkFetched("tsRsrcVwInactActvFlagValue");
        if ((this.tsRsrcVwInactActvFlag != null) && this.tsRsrcVwInactActvFlag) {
            return "Y";
        }

        return "N";
    }

    /**
     * Set the single character String representation of the TS_RSRC_VW_INACT_ACTV_FLAG value.
     *
     * @param tsRsrcVwInactActvFlag "Y" to set the flag, anything else to clear it.
     */
    public void setTsRsrcVwInactActvFlagValue(String tsRsrcVwInactActvFlag) {
        String tsRsrcVwInactActvFlagValue = getTsRsrcVwInactActvFlagValue();
        // Same rule as the other flags: only "Y" sets it, and null or any other text clears it to
        // false.
        this.tsRsrcVwInactActvFlag = "Y".equals(tsRsrcVwInactActvFlag);
        _persistence_propertyChange("tsRsrcVwInactActvFlagValue", tsRsrcVwInactActvFlagValue, tsRsrcVwInactActvFlag);
    }

    /**
     * Return the project URL.
     *
     * @return the project URL.
     */
    @Column(name = "PROJ_URL")
    public String getProjUrl() {
        return _persistence_getprojUrl();
    }

    /**
     * Set the project URL.
     *
     * @param projUrl the project URL.
     */
    public void setProjUrl(String projUrl) {
        _persistence_setprojUrl(projUrl);
    }

    /**
     * Return the checkout flag.
     *
     * @return the checkout flag.
     */
    @Transient
    public Boolean getCheckoutFlag() {
        // Not mapped and not fetch-checked. It is null until setCheckoutFlagValue has run on this
        // instance.
        return this.checkoutFlag;
    }

    /**
     * Return the single character String representation of the checkout flag.
     *
     * @return "Y" if the flag is set, otherwise "N".
     */
    @Basic
    @Column(name = "CHECKOUT_FLAG")
    public String getCheckoutFlagValue() {
        _persistence_checkFetched("checkoutFlagValue");
        if ((this.checkoutFlag != null) && this.checkoutFlag) {
            return "Y";
        }

        return "N";
    }

    /**
     * Set the single character String representation of the checkout flag.
     *
     * @param checkoutFlag "Y" to set the flag, anything else to clear it.
     */
    public void setCheckoutFlagValue(String checkoutFlag) {
        String checkoutFlagValue = getCheckoutFlagValue();
        // Same rule as the other flags: only "Y" sets it, and null or any other text clears it to
        // false.
        this.checkoutFlag = "Y".equals(checkoutFlag);
        _persistence_propertyChange("checkoutFlagValue", checkoutFlagValue, checkoutFlag);
    }

    /**
     * Return the RSRC_MULTI_ASSIGN_FLAG value.
     *
     * @return the RSRC_MULTI_ASSIGN_FLAG value.
     */
    @Transient
    public Boolean getRsrcMultiAssignFlag() {
        return this.rsrcMultiAssignFlag;
    }

    /**
     * Return the single character String representation of the RSRC_MULTI_ASSIGN_FLAG value.
     *
     * @return "Y" if the flag is set, otherwise "N".
     */
    @Basic
    @Column(name = "RSRC_MULTI_ASSIGN_FLAG")
    public String getRsrcMultiAssignFlagValue() {
        _persistence_checkFetched("rsrcMultiAssignFlagValue");
        if ((this.rsrcMultiAssignFlag != null) && this.rsrcMultiAssignFlag) {
            return "Y";
        }

        return "N";
    }

    /**
     * Set the single character String representation of the RSRC_MULTI_ASSIGN_FLAG value.
     *
     * @param rsrcMultiAssignFlag "Y" to set the flag, anything else to clear it.
     */
    public void setRsrcMultiAssignFlagValue(String rsrcMultiAssignFlag) {
        String rsrcMultiAssignFlagValue = getRsrcMultiAssignFlagValue();
        // Same rule as the other flags: only "Y" sets it, and null or any other text clears it to
        // false.
        this.rsrcMultiAssignFlag = "Y".equals(rsrcMultiAssignFlag);
        _persistence_propertyChange("rsrcMultiAssignFlagValue", rsrcMultiAssignFlagValue, rsrcMultiAssignFlag);
    }

    /**
     * Returns the account identifier
     * 
     * @return the account identifier
     */
    @Column(name = "ACCT_ID")
    public Integer getAcctId() {
        return _persistence_getacctId();
    }

    /**
     * Set the account identifier
     * 
     * @param acctId the account identifier
     */
    public void setAcctId(Integer acctId) {
        _persistence_setacctId(acctId);
    }

    /**
     * Return the ALLOW_COMPLETE_FLAG value.
     *
     * @return the ALLOW_COMPLETE_FLAG value.
     */
    @Transient
    public Boolean getAllowCompleteFlag() {
        return this.allowCompleteFlag;
    }

    /**
     * Return the single character String representation of the ALLOW_COMPLETE_FLAG value.
     *
     * @return "Y" if the flag is set, otherwise "N".
     */
    @Basic
    @Column(name = "ALLOW_COMPLETE_FLAG")
    public String getAllowCompleteFlagValue() {
        _persistence_checkFetched("allowCompleteFlagValue");
        if ((this.allowCompleteFlag != null) && this.allowCompleteFlag) {
            return "Y";
        }

        return "N";
    }

    /**
     * Set the single character String representation of the ALLOW_COMPLETE_FLAG value.
     *
     * @param allowCompleteFlag "Y" to set the flag, anything else to clear it.
     */
    public void setAllowCompleteFlagValue(String allowCompleteFlag) {
        String allowCompleteFlagValue = getAllowCompleteFlagValue();
        // Same rule as the other flags: only "Y" sets it, and null or any other text clears it to
        // false.
        this.allowCompleteFlag = "Y".equals(allowCompleteFlag);
        _persistence_propertyChange("allowCompleteFlagValue", allowCompleteFlagValue, allowCompleteFlag);
    }

    /**
     * Return the date of the last recalculation.
     *
     * @return the date of the last recalculation.
     */
    @Column(name = "LAST_RECALC_DATE")
    @Temporal(TemporalType.TIMESTAMP)
    public Date getLastRecalcDate() {
        return _persistence_getlastRecalcDate();
    }

    /**
     * Set the date of the last recalculation.
     *
     * @param lastRecalcDate the date of the last recalculation.
     */
    public void setLastRecalcDate(Date lastRecalcDate) {
        _persistence_setlastRecalcDate(lastRecalcDate);
    }

    /**
     * Return the short name for the project.
     *
     * @return the short name for the project.
     */
    @Column(name = "PROJ_SHORT_NAME")
    public String getProjShortName() {
        return _persistence_getprojShortName();
    }

    /**
     * Set the short name for the project.
     *
     * @param projShortName the short name for the project.
     */
    public void setProjShortName(String projShortName) {
        _persistence_setprojShortName(projShortName);
    }

    /**
     * Return the first month of the fiscal year.
     *
     * @return the first month of the fiscal year.
     */
    @Column(name = "FY_START_MONTH_NUM")
    public Integer getFyStartMonthNum() {
        return _persistence_getfyStartMonthNum();
    }

    /**
     * Set the first month of the fiscal year.
     *
     * @param fyStartMonthNum the first month of the fiscal year.
     */
    public void setFyStartMonthNum(Integer fyStartMonthNum) {
        _persistence_setfyStartMonthNum(fyStartMonthNum);
    }

    /**
     * Return the name separator character.
     *
     * @return the name separator character.
     */
    @Column(name = "NAME_SEP_CHAR")
    public String getNameSepChar() {
        return _persistence_getnameSepChar();
    }

    /**
     * Set the name separator character.
     *
     * @param nameSepChar the name separator character.
     */
    public void setNameSepChar(String nameSepChar) {
        _persistence_setnameSepChar(nameSepChar);
    }

    /**
     * Return the Wbs entities that reference this project
     * 
     * @return the Wbs entities that reference this project
     */
    @OneToMany(mappedBy = "project", fetch = FetchType.LAZY)
    public Set<ProjectWBS> getWbsCollection() {
        // Mapped by the project attribute of ProjectWBS, so that side owns the relationship.
        // Changes made only to this set are not written to the database. The set stays unloaded
        // until first read.
        return _persistence_getwbsCollection();
    }

    /**
     * Set the Wbs entities that reference this project
     * 
     * @param wbsCollection the Wbs entities that reference this project
     */
    public void setWbsCollection(Set<ProjectWBS> wbsCollection) {
        _persistence_setwbsCollection(wbsCollection);
    }

    /**
     * Return the TaskRsrc entities that reference this project 
     * 
     * @return the TaskRsrc entities that reference this project
     */
    @OneToMany(mappedBy = "project", fetch = FetchType.LAZY)
    public Set<TaskResource> getTaskrsrcCollection() {
        // Owned by the project attribute of TaskResource. Adding to or removing from this set
        // alone changes nothing in the database.
        return _persistence_gettaskrsrcCollection();
    }

    /**
     * Set the TaskRsrc entities that reference this project 
     * 
     * @param taskrsrcCollection the TaskRsrc entities that reference this project
     */
    public void setTaskrsrcCollection(Set<TaskResource> taskrsrcCollection) {
        _persistence_settaskrsrcCollection(taskrsrcCollection);
    }

    /**
     * Return the Task entities that reference this project
     * 
     * @return the Task entities that reference this project
     */
    @OneToMany(mappedBy = "project", fetch = FetchType.LAZY)
    public Set<Task> getTaskCollection() {
        // Owned by the project attribute of Task. Adding to or removing from this set alone
        // changes nothing in the database.
        return _persistence_gettaskCollection();
    }

    /**
     * Set the Task entities that reference this project
     * 
     * @param taskCollection the Task entities that reference this project
     */
    public void setTaskCollection(Set<Task> taskCollection) {
        _persistence_settaskCollection(taskCollection);
    }

    /**
     * Return the hash code for this entity.  If the record identifier value is populated then return its hash code
     * value, otherwise 0.
     *
     * @return the hash code for this entity.
     */
    @Override
    public int hashCode() {
        // Every instance without an identifier hashes to 0. The hash changes once projId is
        // assigned, so keep an instance out of hash-based collections while its projId changes.
        // Reading projId here goes through the fetch check and may load the instance.
        return (_persistence_getprojId() != null) ? _persistence_getprojId().hashCode() : 0;
    }

    /**
     * Return if this entity equals the argued object.  If the argued object is a project and the record identifier
     * has been populated, then return if the record identifiers match.  Otherwise, return false.
     *
     * @param obj the argued object
     *
     * @return if this entity equals the argued object.
     */
    @Override
    public boolean equals(Object obj) {
        /*
         * If the argued object is a project and the record identifier has been populated, then return if
         * the record identifiers match
         */
        if (
            (obj instanceof Project)
            &&
            (this.getProjId() != null)
            &&
            this.getProjId().equals(((Project) obj).getProjId())
        ) {
            // Equality rests on projId alone. When this instance's projId is null, the result is
            // false for every argument, this instance included. Both getProjId calls may load an
            // unfetched instance.
            return true;
        }

        return false;
    }

    /**
     * Clears the persistence state of a freshly made clone.
     *
     * @return this entity
     */
    public Object _persistence_post_clone() {
        // Clearing the tracking state keeps the copy from reporting to the original's listener,
        // sharing its cache key or primary key, or staying bound to its session. A null
        // fetch group makes every attribute count as fetched, so the copy never tries to load
        // itself.
        _persistence_listener = null;
        _persistence_fetchGroup = null;
        _persistence_session = null;
        _persistence_primaryKey = null;
        _persistence_cacheKey = null;
        
        // This returns the same instance so the call can follow _persistence_shallow_clone
        // directly.
        return this;
    }

    /**
     * Returns a shallow copy of this entity.
     *
     * @return the copy
     */
    public Object _persistence_shallow_clone() {
        try {
            // Object.clone copies field values only, so the copy shares the three collections and
            // every Date with this instance. The class implements Cloneable, so
            // CloneNotSupportedException is not expected here.
            return super.clone();
        } catch (Throwable throwable) {
            // sneakyThrow never returns. The throw keyword only marks the end of this path for the
            // compiler, and the original throwable propagates unwrapped, checked or not.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the cache key.
     *
     * @return The cache key.
     */
    public CacheKey _persistence_getCacheKey() {
        // This returns the held cache key. _persistence_post_clone sets it to null on copies, so a
        // copy is not tied to the original's cache entry.
        return _persistence_cacheKey;
    }

    /**
     * Sets the cache key.
     *
     * @param cacheKey the cache key.
     */
    public void _persistence_setCacheKey(CacheKey cacheKey) {
        _persistence_cacheKey = cacheKey;
    }

    /**
     * Returns the primary key.
     *
     * @return the primary key
     */
    public Object _persistence_getId() {
         // This returns the held id itself. _persistence_post_clone sets it to null on copies.
         return _persistence_primaryKey;
    }

    /**
     * Sets the primary key.
     *
     * @param id the primary key
     */
    public void _persistence_setId(Object id) {
        _persistence_primaryKey = id;
    }

    public Object _persistence_new(PersistenceObject factory) {
        return new Project();
    }

    public Object _persistence_get(String attribute) {
        return PropertyAccess.get(this, attribute);
    }

    public void _persistence_set(String attribute, Object value) {
        PropertyAccess.set(this, attribute, value);
    }

    /**
     * Weaved getter; loads the attribute if it has not been fetched.
     * @return the last recalc date.
     */
    public Date _persistence_getlastRecalcDate() {
        _persistence_checkFetched("lastRecalcDate");
        return lastRecalcDate;
    }

    /**
     * Weaved setter; reports the change to the listener.
     *
     * @param lastRecalcDate the last recalc date.
     */
    public void _persistence_setlastRecalcDate(Date lastRecalcDate) {
        // The event must go out before the field is overwritten, and the getter first loads an
        // unfetched instance, so the old value reported is the stored one. Swapping these two
        // lines would report the new value as the old one. Both would then be the same reference,
        // and no event would be sent.
        this._persistence_propertyChange("lastRecalcDate", this._persistence_getlastRecalcDate(), lastRecalcDate);
        this.lastRecalcDate = lastRecalcDate;
    }

    /**
     * Weaved getter; loads the attribute if it has not been fetched.
     * @return the task resources.
     */
    public Set _persistence_gettaskrsrcCollection() {
        _persistence_checkFetched("taskrsrcCollection");
        return taskrsrcCollection;
    }

    /**
     * Weaved setter; reports the change to the listener.
     *
     * @param taskrsrcCollection the task resources.
     */
    public void _persistence_settaskrsrcCollection(Set taskrsrcCollection) {
        // The old set is read through the weaved getter, which may load it first. The new set is
        // stored as given, not copied.
        this._persistence_propertyChange("taskrsrcCollection", this._persistence_gettaskrsrcCollection(), taskrsrcCollection);
        this.taskrsrcCollection = taskrsrcCollection;
    }

    /**
     * Weaved getter; loads the attribute if it has not been fetched.
     * @return the record identifier
     */
    public Integer _persistence_getprojId() {
        _persistence_checkFetched("projId");
        return projId;
    }

    /**
     * Weaved setter; reports the change to the listener.
     *
     * @param projId the record identifier
     */
    public void _persistence_setprojId(Integer projId) {
        // Changing projId changes what hashCode and equals return for this instance.
        this._persistence_propertyChange("projId", this._persistence_getprojId(), projId);
        this.projId = projId;
    }

    /**
     * Weaved getter; loads the attribute if it has not been fetched.
     * @return the account identifier
     */
    public Integer _persistence_getacctId() {
        _persistence_checkFetched("acctId");
        return acctId;
    }

    /**
     * Weaved setter; reports the change to the listener.
     *
     * @param acctId the account identifier
     */
    public void _persistence_setacctId(Integer acctId) {
        this._persistence_propertyChange("acctId", this._persistence_getacctId(), acctId);
        this.acctId = acctId;
    }

    /**
     * Weaved getter; loads the attribute if it has not been fetched.
     * @return the plan start date
     */
    public Date _persistence_getplanStartDate() {
        _persistence_checkFetched("planStartDate");
        return planStartDate;
    }

    /**
     * Weaved setter; reports the change to the listener.
     *
     * @param planStartDate the plan start date
     */
    public void _persistence_setplanStartDate(Date planStartDate) {
        // The Date is compared by reference, so a new Date with the same time is still reported as
        // a change. Mutating the held Date in place raises no event at all.
        this._persistence_propertyChange("planStartDate", this._persistence_getplanStartDate(), planStartDate);
        this.planStartDate = planStartDate;
    }

    /**
     * Weaved getter; loads the attribute if it has not been fetched.
     * @return the number of hours.
     */
    public BigDecimal _persistence_getcriticalDrtnHrCnt() {
        _persistence_checkFetched("criticalDrtnHrCnt");
        return criticalDrtnHrCnt;
    }

    /**
     * Weaved setter; reports the change to the listener.
     *
     * @param criticalDrtnHrCnt the number of hours.
     */
    public void _persistence_setcriticalDrtnHrCnt(BigDecimal criticalDrtnHrCnt) {
        // The BigDecimal is compared by reference, so 8 and 8.0, or two distinct instances of 8,
        // are both reported as a change.
        this._persistence_propertyChange("criticalDrtnHrCnt", this._persistence_getcriticalDrtnHrCnt(), criticalDrtnHrCnt);
        this.criticalDrtnHrCnt = criticalDrtnHrCnt;
    }

    /**
     * Weaved getter; loads the attribute if it has not been fetched.
     * @return the project URL
     */
    public String _persistence_getprojUrl() {
        _persistence_checkFetched("projUrl");
        return projUrl;
    }

    /**
     * Weaved setter; reports the change to the listener.
     *
     * @param projUrl the project URL
     */
    public void _persistence_setprojUrl(String projUrl) {
        this._persistence_propertyChange("projUrl", this._persistence_getprojUrl(), projUrl);
        this.projUrl = projUrl;
    }

    /**
     * Weaved getter; loads the attribute if it has not been fetched.
     * @return the short name of the project
     */
    public String _persistence_getprojShortName() {
        _persistence_checkFetched("projShortName");
        return projShortName;
    }

    /**
     * Weaved setter; reports the change to the listener.
     *
     * @param projShortName the short name of the project
     */
    public void _persistence_setprojShortName(String projShortName) {
        this._persistence_propertyChange("projShortName", this._persistence_getprojShortName(), projShortName);
        this.projShortName = projShortName;
    }

    /**
     * Weaved getter; loads the attribute if it has not been fetched.
     * @return the month number
     */
    public Integer _persistence_getfyStartMonthNum() {
        _persistence_checkFetched("fyStartMonthNum");
        return fyStartMonthNum;
    }

    /**
     * Weaved setter; reports the change to the listener.
     *
     * @param fyStartMonthNum the month number
     */
    public void _persistence_setfyStartMonthNum(Integer fyStartMonthNum) {
        // Compared by reference, so an equal Integer that is a different instance is still
        // reported as a change.
        this._persistence_propertyChange("fyStartMonthNum", this._persistence_getfyStartMonthNum(), fyStartMonthNum);
        this.fyStartMonthNum = fyStartMonthNum;
    }

    /**
     * Weaved getter; loads the attribute if it has not been fetched.
     * @return the name separator
     */
    public String _persistence_getnameSepChar() {
        _persistence_checkFetched("nameSepChar");
        return nameSepChar;
    }

    /**
     * Weaved setter; reports the change to the listener.
     *
     * @param nameSepChar the name separator
     */
    public void _persistence_setnameSepChar(String nameSepChar) {
        this._persistence_propertyChange("nameSepChar", this._persistence_getnameSepChar(), nameSepChar);
        this.nameSepChar = nameSepChar;
    }

    /**
     * Weaved getter; loads the attribute if it has not been fetched.
     * @return the wbs entities
     */
    public Set _persistence_getwbsCollection() {
        _persistence_checkFetched("wbsCollection");
        return wbsCollection;
    }

    /**
     * Weaved setter; reports the change to the listener.
     *
     * @param wbsCollection the wbs entities
     */
    public void _persistence_setwbsCollection(Set wbsCollection) {
        // Same order as the other weaved setters: the event is raised from the loaded old set
        // before the field is replaced.
        this._persistence_propertyChange("wbsCollection", this._persistence_getwbsCollection(), wbsCollection);
        this.wbsCollection = wbsCollection;
    }

    /**
     * Weaved getter; loads the attribute if it has not been fetched.
     * 
     * @return the task entities
     */
    public Set _persistence_gettaskCollection() {
        _persistence_checkFetched("taskCollection");
        return taskCollection;
    }

    /**
     * Weaved setter; reports the change to the listener.
     *
     * @param taskCollection the task entities
     */
    public void _persistence_settaskCollection(Set taskCollection) {
        // Same order as the other weaved setters: the event is raised from the loaded old set
        // before the field is replaced.
        this._persistence_propertyChange("taskCollection", this._persistence_gettaskCollection(), taskCollection);
        this.taskCollection = taskCollection;
    }

    /**
     * Weaved getter; loads the attribute if it has not been fetched.
     * @return the original project identifier
     */
    public Integer _persistence_getorigProjId() {
        _persistence_checkFetched("origProjId");
        return origProjId;
    }

    /**
     * Weaved setter; reports the change to the listener.
     *
     * @param origProjId the original project identifier
     */
    public void _persistence_setorigProjId(Integer origProjId) {
        // An Integer compared by reference: equal values that are distinct instances are still
        // reported as a change.
        this._persistence_propertyChange("origProjId", this._persistence_getorigProjId(), origProjId);
        this.origProjId = origProjId;
    }

    /**
     * Returns the property change listener used for attribute change tracking.
     *
     * @return the property change listener.
     */
    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }

    /**
     * Sets the property change listener used for attribute change tracking.
     *
     * @param listener The listener.
     */
    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        // Clones made through _persistence_post_clone start with no listener, so none of their
        // setters raise events until one is set here.
        this._persistence_listener = listener;
    }

    /**
     * Notifies the listener, if any, when the old and new values are not the same instance.
     *
     * @param propertyName the property that was changed
     * @param oldValue The old value of the property
     * @param newValue The new value of the property
     */
    public void _persistence_propertyChange(String propertyName, Object oldValue, Object newValue) {
        // The comparison is by reference, not equals(). An equal but distinct value, such as a new
        // Date with the same time, still raises an event. Passing the very instance already held
        // raises none. With no listener attached nothing is reported, so edits made before
        // tracking begins are not recorded by this path.
        if (_persistence_listener != null && oldValue != newValue) {
            _persistence_listener.propertyChange(new PropertyChangeEvent(this, propertyName, oldValue, newValue));
        }
    }

    /**
     * Returns the session.
     * 
     * @return the session
     */
    public Session _persistence_getSession() {
        // Null on copies made through _persistence_post_clone and on deserialized instances.
        return _persistence_session;
    }

    /**
     * Sets the session.
     * 
     * @param session the session
     */
    public void _persistence_setSession(Session session) {
        _persistence_session = session;
    }

    /**
     * {@inheritDoc}
     */
    public FetchGroup _persistence_getFetchGroup() {
        // Null here means every attribute counts as fetched, as _persistence_isAttributeFetched
        // shows.
        return _persistence_fetchGroup;
    }

    /**
     * {@inheritDoc}
     */
    public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
        this._persistence_fetchGroup = fetchGroup;
    }

    /**
     * Returns whether the fetch group should be refreshed.
     * 
     * @return true if the fetch group should be refreshed
     */
    public boolean _persistence_shouldRefreshFetchGroup() {
        return _persistence_shouldRefreshFetchGroup;
    }

    /**
     * Sets whether the fetch group should be refreshed.
     * 
     * @param shouldRefreshFetchGroup true if the fetch group should be refreshed
     */
    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
        _persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
    }

    /**
     * {@inheritDoc}
     */
    public void _persistence_resetFetchGroup() {}

    /**
     * {@inheritDoc}
     */
    public boolean _persistence_isAttributeFetched(String name) {
        // A null fetch group means the instance is fully loaded, so every attribute counts as
        // fetched.
        return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttribute(name);
    }

    /**
     * {@inheritDoc}
     */
    public void _persistence_checkFetched(String name) {
        // Load the rest of the object if the attribute has not been fetched.
        if (! _persistence_isAttributeFetched(name)) {
            // This loads all missing attributes at once, not only the named one. Every weaved
            // getter and setter, and every mapped flag getter, passes through this check.
            JpaHelper.loadUnfetchedObject(this);
        }
    }

    /**
     * Rethrows the given throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException and the cast is unchecked, so it
        // cannot fail at run time. The given throwable is thrown as is, with no wrapping and no
        // throws clause.
        throw (T) thrown;
    }


    /**
     * All tracking state is transient. A deserialized instance starts with no cache key, fetch
     * group, session, listener or primary key, so it counts as fully fetched and reports no
     * changes.
     */
    protected transient CacheKey _persistence_cacheKey;

    protected transient FetchGroup _persistence_fetchGroup;

    protected transient Session _persistence_session;

    protected transient PropertyChangeListener _persistence_listener;

    protected transient Object _persistence_primaryKey;

    protected transient boolean _persistence_shouldRefreshFetchGroup;


}
