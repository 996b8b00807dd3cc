/*
 * Maps one row of the TASK table to a JPA entity whose public getters carry the mapping
 * annotations and hand off to matching _persistence_get/_persistence_set pairs. Every such pair
 * first calls _persistence_checkFetched, which loads the entity's missing attributes when a fetch
 * group leaves out the one being touched. Each setter then reads the old value, reports old and
 * new to the registered PropertyChangeListener, and only then stores the new value. The four lazy
 * to-one associations (projectWBS, calendar, resource, project) keep their value in a value
 * holder, and the plain field is refreshed from that holder on every read. Listener, fetch group,
 * session, primary key and cache key are per-instance state that EclipseLink hands in through the
 * interfaces the class implements.
 */
package com.pelsavia.pr.model;

import com.pelsavia.pr.model.enums.ActivityPriority;
import com.pelsavia.pr.model.enums.ActivityStatus;
import com.pelsavia.pr.model.enums.ActivityType;
import com.pelsavia.pr.model.enums.DurationType;
import com.pelsavia.pr.model.enums.PercentCompleteType;
import com.pelsavia.pr.model.enums.ReviewStatus;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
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
import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface;
import org.eclipse.persistence.internal.descriptors.PersistenceEntity;
import org.eclipse.persistence.internal.descriptors.PersistenceObject;
import org.eclipse.persistence.internal.identitymaps.CacheKey;
import org.eclipse.persistence.internal.weaving.PersistenceWeaved;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedChangeTracking;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedFetchGroups;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedLazy;
import org.eclipse.persistence.jpa.JpaHelper;
import org.eclipse.persistence.queries.FetchGroup;
import org.eclipse.persistence.queries.FetchGroupTracker;
import org.eclipse.persistence.sessions.Session;

/**
 * EclipseLink reads the cache expiry in milliseconds, so a cached Task counts as invalid 60000 ms
 * (one minute) after it was read. Cloneable is needed for the super.clone call in
 * _persistence_shallow_clone, which would otherwise throw CloneNotSupportedException.
 */
@Entity
@Table(name = "TASK")
@Cache(expiry = 60000)
public class Task implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker, PersistenceWeavedChangeTracking {

    /**
     * Pinned so that serialized Task instances keep matching this class; changing the number makes
     * previously serialized forms fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -4757433013596570629L;

    /**
     * Primary key value. hashCode, equals and toString all read it through _persistence_gettaskId,
     * so it is also the object's identity in hash-based collections.
     */
    private Integer taskId;

    private Date restartDate;

    private ActivityStatus statusCode;

    private ActivityType taskType;

    private Date lateEndDate;

    private Date remLateEndDate;

    private Date expectEndDate;

    private BigDecimal freeFloatHrCnt;

    /**
     * Held as a Boolean in memory, but only the String property revFdbkFlagValue is mapped to a
     * column; a null here is read and saved as "N".
     */
    private Boolean revFdbkFlag;

    private BigDecimal remainWorkQty;

    private BigDecimal targetEquipQty;

    private Date earlyStartDate;

    private Date actEndDate;

    private Date targetEndDate;

    private ActivityPriority priorityType;

    private String taskName;

    /**
     * For calendar, projectWBS, resource and project the field only mirrors the matching
     * _persistence_*_vh holder: every read through the accessor overwrites the field with the
     * holder's value.
     */
    private Calendar calendar;

    private String taskCode;

    private Date earlyEndDate;

    private BigDecimal targetDrtnHrCnt;

    private Date targetStartDate;

    private Date reendDate;

    private PercentCompleteType completePctType;

    private Date reviewEndDate;

    private Date remLateStartDate;

    private BigDecimal actEquipQty;

    private DurationType durationType;

    private Date resumeDate;

    private BigDecimal remainDrtnHrCnt;

    private BigDecimal actWorkQty;

    private BigDecimal targetWorkQty;

    private BigDecimal physCompletePct;

    private BigDecimal totalFloatHrCnt;

    private Date suspendDate;

    private ReviewStatus reviewType;

    private Date actStartDate;

    private Date lateStartDate;

    private BigDecimal remainEquipQty;

    private BigDecimal estimationWeight;

    private ProjectWBS projectWBS;

    private Project project;

    /**
     * Inverse side of the relation owned by TaskResource.task; unlike the to-one associations it
     * has no value holder, so the field itself is returned.
     */
    private Collection<TaskResource> taskrsrcCollection;

    /**
     * Shares the RSRC_ID column with resource but is marked neither insertable nor updatable, so
     * only the resource association ever writes that column.
     */
    private Integer resourceId;

    private Resource resource;

    /**
     * Transient, so Java serialization skips it; it is only set through _persistence_setId by the
     * persistence runtime and is cleared again by _persistence_post_clone.
     */
    protected transient Object _persistence_primaryKey;

    protected transient CacheKey _persistence_cacheKey;

    /**
     * Each holder field stays null until its _persistence_initialize_*_vh method runs on first
     * access, which wraps whatever the plain field holds at that moment.
     */
    protected WeavedAttributeValueHolderInterface _persistence_projectWBS_vh;

    protected WeavedAttributeValueHolderInterface _persistence_calendar_vh;

    protected WeavedAttributeValueHolderInterface _persistence_resource_vh;

    protected WeavedAttributeValueHolderInterface _persistence_project_vh;

    /**
     * While this is null no change events are sent, because _persistence_propertyChange checks it
     * before anything else.
     */
    protected transient PropertyChangeListener _persistence_listener;

    /**
     * A null fetch group means every attribute counts as loaded, so _persistence_checkFetched
     * never triggers a load.
     */
    protected transient FetchGroup _persistence_fetchGroup;

    protected transient boolean _persistence_shouldRefreshFetchGroup;

    protected transient Session _persistence_session;


    @Id
    @Column(name = "TASK_ID", columnDefinition = "")
    public Integer getTaskId() {
        return _persistence_gettaskId();
    }

    /**
     * Runs the same fetch check and change event as every other setter; changing the id also
     * changes hashCode and equals for this object.
     */
    public void setTaskId(Integer taskId) {
        _persistence_settaskId(taskId);
    }

    /**
     * TIMESTAMP keeps both the date and the time of day; the same mapping is used for every Date
     * column in this entity.
     */
    @Column(name = "RESTART_DATE", columnDefinition = "")
    @Temporal(TemporalType.TIMESTAMP)
    public Date getRestartDate() {
        return _persistence_getrestartDate();
    }

    public void setRestartDate(Date restartDate) {
        _persistence_setrestartDate(restartDate);
    }

    @Column(name = "STATUS_CODE", columnDefinition = "")
    @Enumerated(value = EnumType.STRING)
    public ActivityStatus getStatusCode() {
        return _persistence_getstatusCode();
    }

    public void setStatusCode(ActivityStatus statusCode) {
        _persistence_setstatusCode(statusCode);
    }

    @Column(name = "TASK_TYPE", columnDefinition = "")
    @Enumerated(value = EnumType.STRING)
    public ActivityType getTaskType() {
        return _persistence_gettaskType();
    }

    public void setTaskType(ActivityType taskType) {
        _persistence_settaskType(taskType);
    }

    @Column(name = "LATE_END_DATE", columnDefinition = "")
    @Temporal(TemporalType.TIMESTAMP)
    public Date getLateEndDate() {
        return _persistence_getlateEndDate();
    }

    public void setLateEndDate(Date lateEndDate) {
        _persistence_setlateEndDate(lateEndDate);
    }

    @Column(name = "REM_LATE_END_DATE", columnDefinition = "")
    @Temporal(TemporalType.TIMESTAMP)
    public Date getRemLateEndDate() {
        return _persistence_getremLateEndDate();
    }

    public void setRemLateEndDate(Date remLateEndDate) {
        _persistence_setremLateEndDate(remLateEndDate);
    }

    @Column(name = "EXPECT_END_DATE", columnDefinition = "")
    @Temporal(TemporalType.TIMESTAMP)
    public Date getExpectEndDate() {
        return _persistence_getexpectEndDate();
    }

    public void setExpectEndDate(Date expectEndDate) {
        _persistence_setexpectEndDate(expectEndDate);
    }

    @Column(name = "FREE_FLOAT_HR_CNT", columnDefinition = "")
    public BigDecimal getFreeFloatHrCnt() {
        return _persistence_getfreeFloatHrCnt();
    }

    public void setFreeFloatHrCnt(BigDecimal freeFloatHrCnt) {
        _persistence_setfreeFloatHrCnt(freeFloatHrCnt);
    }

    @Transient
    public Boolean getRevFdbkFlag() {
        return revFdbkFlag;
    }

    // Persisted as "Y"/"N" in the database
    @Basic
    @Column(name = "REV_FDBK_FLAG", columnDefinition = "")
    public String getRevFdbkFlagValue() {
        // Checks the name of the mapped property, revFdbkFlagValue, because that is the name a
        // fetch group would list.
        _persistence_checkFetched("revFdbkFlagValue");
        // Only Boolean.TRUE yields "Y"; both null and Boolean.FALSE yield "N", so a task created
        // without a flag is saved as "N".
        return getRevFdbkFlag() != null && getRevFdbkFlag() ? "Y" : "N";
    }

    public void setRevFdbkFlagValue(String revFdbkFlag) {
        // Reading the current text first gives the change event its old value and also loads
        // unfetched attributes before the field is written.
        String revFdbkFlagValue = getRevFdbkFlagValue();
        // Only the exact string "Y" sets the flag to true; "N", "y", an empty string or null all
        // give false, so for example "y" is stored back as "N".
        this.revFdbkFlag = "Y".equals(revFdbkFlag);
        // The event carries the argument as passed, not the normalised "Y"/"N", and the reference
        // comparison in _persistence_propertyChange means an equal but separate String instance
        // still fires.
        _persistence_propertyChange("revFdbkFlagValue", revFdbkFlagValue, revFdbkFlag);
    }

    @Column(name = "REMAIN_WORK_QTY", columnDefinition = "")
    public BigDecimal getRemainWorkQty() {
        return _persistence_getremainWorkQty();
    }

    public void setRemainWorkQty(BigDecimal remainWorkQty) {
        _persistence_setremainWorkQty(remainWorkQty);
    }

    @Column(name = "TARGET_EQUIP_QTY", columnDefinition = "")
    public BigDecimal getTargetEquipQty() {
        return _persistence_gettargetEquipQty();
    }

    public void setTargetEquipQty(BigDecimal targetEquipQty) {
        _persistence_settargetEquipQty(targetEquipQty);
    }

    @Column(name = "EARLY_START_DATE", columnDefinition = "")
    @Temporal(TemporalType.TIMESTAMP)
    public Date getEarlyStartDate() {
        return _persistence_getearlyStartDate();
    }

    public void setEarlyStartDate(Date earlyStartDate) {
        _persistence_setearlyStartDate(earlyStartDate);
    }

    @Column(name = "ACT_END_DATE", columnDefinition = "")
    @Temporal(TemporalType.TIMESTAMP)
    public Date getActEndDate() {
        return _persistence_getactEndDate();
    }

    public void setActEndDate(Date actEndDate) {
        _persistence_setactEndDate(actEndDate);
    }

    @Column(name = "TARGET_END_DATE", columnDefinition = "")
    @Temporal(TemporalType.TIMESTAMP)
    public Date getTargetEndDate() {
        return _persistence_gettargetEndDate();
    }

    public void setTargetEndDate(Date targetEndDate) {
        _persistence_settargetEndDate(targetEndDate);
    }

    @Column(name = "PRIORITY_TYPE", columnDefinition = "")
    @Enumerated(value = EnumType.STRING)
    public ActivityPriority getPriorityType() {
        return _persistence_getpriorityType();
    }

    public void setPriorityType(ActivityPriority priorityType) {
        _persistence_setpriorityType(priorityType);
    }

    @Column(name = "TASK_NAME", columnDefinition = "")
    public String getTaskName() {
        return _persistence_gettaskName();
    }

    public void setTaskName(String taskName) {
        _persistence_settaskName(taskName);
    }

    /**
     * The CLNDR_ID foreign key sits in TASK; with LAZY fetching the related Calendar is reached
     * through _persistence_calendar_vh rather than loaded with the row.
     */
    @OneToOne(fetch= FetchType.LAZY)
    @JoinColumn(name="CLNDR_ID")
    public Calendar getCalendar() {
        return _persistence_getcalendar();
    }

	public void setCalendar(Calendar calendar) {
        _persistence_setcalendar(calendar);
    }

    @Column(name = "TASK_CODE", columnDefinition = "")
    public String getTaskCode() {
        return _persistence_gettaskCode();
    }

    public void setTaskCode(String taskCode) {
        _persistence_settaskCode(taskCode);
    }

    @Column(name = "EARLY_END_DATE", columnDefinition = "")
    @Temporal(TemporalType.TIMESTAMP)
    public Date getEarlyEndDate() {
        return _persistence_getearlyEndDate();
    }

    public void setEarlyEndDate(Date earlyEndDate) {
        _persistence_setearlyEndDate(earlyEndDate);
    }

    @Column(name = "TARGET_DRTN_HR_CNT", columnDefinition = "")
    public BigDecimal getTargetDrtnHrCnt() {
        return _persistence_gettargetDrtnHrCnt();
    }

    public void setTargetDrtnHrCnt(BigDecimal targetDrtnHrCnt) {
        _persistence_settargetDrtnHrCnt(targetDrtnHrCnt);
    }

    @Column(name = "TARGET_START_DATE", columnDefinition = "")
    @Temporal(TemporalType.TIMESTAMP)
    public Date getTargetStartDate() {
        return _persistence_gettargetStartDate();
    }

    public void setTargetStartDate(Date targetStartDate) {
        _persistence_settargetStartDate(targetStartDate);
    }

    @Column(name = "REEND_DATE", columnDefinition = "")
    @Temporal(TemporalType.TIMESTAMP)
    public Date getReendDate() {
        return _persistence_getreendDate();
    }

    public void setReendDate(Date reendDate) {
        _persistence_setreendDate(reendDate);
    }

    @Column(name = "COMPLETE_PCT_TYPE", columnDefinition = "")
    @Enumerated(value = EnumType.STRING)
    public PercentCompleteType getCompletePctType() {
        return _persistence_getcompletePctType();
    }

    public void setCompletePctType(PercentCompleteType completePctType) {
        _persistence_setcompletePctType(completePctType);
    }

    @Column(name = "REVIEW_END_DATE", columnDefinition = "")
    @Temporal(TemporalType.TIMESTAMP)
    public Date getReviewEndDate() {
        return _persistence_getreviewEndDate();
    }

    public void setReviewEndDate(Date reviewEndDate) {
        _persistence_setreviewEndDate(reviewEndDate);
    }

    @Column(name = "REM_LATE_START_DATE", columnDefinition = "")
    @Temporal(TemporalType.TIMESTAMP)
    public Date getRemLateStartDate() {
        return _persistence_getremLateStartDate();
    }

    public void setRemLateStartDate(Date remLateStartDate) {
        _persistence_setremLateStartDate(remLateStartDate);
    }

    @Column(name = "ACT_EQUIP_QTY", columnDefinition = "")
    public BigDecimal getActEquipQty() {
        return _persistence_getactEquipQty();
    }

    public void setActEquipQty(BigDecimal actEquipQty) {
        _persistence_setactEquipQty(actEquipQty);
    }

    @Column(name = "DURATION_TYPE", columnDefinition = "")
    @Enumerated(value = EnumType.STRING)
    public DurationType getDurationType() {
        return _persistence_getdurationType();
    }

    public void setDurationType(DurationType durationType) {
        _persistence_setdurationType(durationType);
    }

    @Column(name = "RESUME_DATE", columnDefinition = "")
    @Temporal(TemporalType.TIMESTAMP)
    public Date getResumeDate() {
        return _persistence_getresumeDate();
    }

    public void setResumeDate(Date resumeDate) {
        _persistence_setresumeDate(resumeDate);
    }

    @Column(name = "REMAIN_DRTN_HR_CNT", columnDefinition = "")
    public BigDecimal getRemainDrtnHrCnt() {
        return _persistence_getremainDrtnHrCnt();
    }

    public void setRemainDrtnHrCnt(BigDecimal remainDrtnHrCnt) {
        _persistence_setremainDrtnHrCnt(remainDrtnHrCnt);
    }

    @Column(name = "ACT_WORK_QTY", columnDefinition = "")
    public BigDecimal getActWorkQty() {
        return _persistence_getactWorkQty();
    }

    public void setActWorkQty(BigDecimal actWorkQty) {
        _persistence_setactWorkQty(actWorkQty);
    }

    @Column(name = "TARGET_WORK_QTY", columnDefinition = "")
    public BigDecimal getTargetWorkQty() {
        return _persistence_gettargetWorkQty();
    }

    public void setTargetWorkQty(BigDecimal targetWorkQty) {
        _persistence_settargetWorkQty(targetWorkQty);
    }

    @Column(name = "PHYS_COMPLETE_PCT", columnDefinition = "")
    public BigDecimal getPhysCompletePct() {
        return _persistence_getphysCompletePct();
    }

    public void setPhysCompletePct(BigDecimal physCompletePct) {
        _persistence_setphysCompletePct(physCompletePct);
    }

    @Column(name = "TOTAL_FLOAT_HR_CNT", columnDefinition = "")
    public BigDecimal getTotalFloatHrCnt() {
        return _persistence_gettotalFloatHrCnt();
    }

    public void setTotalFloatHrCnt(BigDecimal totalFloatHrCnt) {
        _persistence_settotalFloatHrCnt(totalFloatHrCnt);
    }

    @Column(name = "SUSPEND_DATE", columnDefinition = "")
    @Temporal(TemporalType.TIMESTAMP)
    public Date getSuspendDate() {
        return _persistence_getsuspendDate();
    }

    public void setSuspendDate(Date suspendDate) {
        _persistence_setsuspendDate(suspendDate);
    }

    @Column(name = "REVIEW_TYPE", columnDefinition = "")
    @Enumerated(value = EnumType.STRING)
    public ReviewStatus getReviewType() {
        return _persistence_getreviewType();
    }

    public void setReviewType(ReviewStatus reviewType) {
        _persistence_setreviewType(reviewType);
    }

    @Column(name = "ACT_START_DATE", columnDefinition = "")
    @Temporal(TemporalType.TIMESTAMP)
    public Date getActStartDate() {
        return _persistence_getactStartDate();
    }

    public void setActStartDate(Date actStartDate) {
        _persistence_setactStartDate(actStartDate);
    }

    @Column(name = "LATE_START_DATE", columnDefinition = "")
    @Temporal(TemporalType.TIMESTAMP)
    public Date getLateStartDate() {
        return _persistence_getlateStartDate();
    }

    public void setLateStartDate(Date lateStartDate) {
        _persistence_setlateStartDate(lateStartDate);
    }

    @Column(name = "REMAIN_EQUIP_QTY", columnDefinition = "")
    public BigDecimal getRemainEquipQty() {
        return _persistence_getremainEquipQty();
    }

    public void setRemainEquipQty(BigDecimal remainEquipQty) {
        _persistence_setremainEquipQty(remainEquipQty);
    }

    @Column(name = "EST_WT", columnDefinition = "")
    public BigDecimal getEstimationWeight() {
        return _persistence_getestimationWeight();
    }

    public void setEstimationWeight(BigDecimal estimationWeight) {
        _persistence_setestimationWeight(estimationWeight);
    }

    /**
     * WBS_ID in TASK points at the ProjectWBS row; the value is read through
     * _persistence_projectWBS_vh, so the first access may load it.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "WBS_ID")
    public ProjectWBS getProjectWBS() {
        return _persistence_getprojectWBS();
    }

    public void setProjectWBS(ProjectWBS projectWBS) {
        _persistence_setprojectWBS(projectWBS);
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "PROJ_ID")
    public Project getProject() {
        return _persistence_getproject();
    }

    public void setProject(Project project) {
        _persistence_setproject(project);
    }

    /**
     * mappedBy makes TaskResource.task the owner of the foreign key, so adding a TaskResource to
     * this collection alone writes nothing; the task must be set on the TaskResource side.
     */
    @OneToMany(mappedBy = "task", fetch= FetchType.LAZY)
    public Collection<TaskResource> getTaskrsrcCollection() {
        return _persistence_gettaskrsrcCollection();
    }

    public void setTaskrsrcCollection(Collection<TaskResource> taskrsrcCollection) {
        _persistence_settaskrsrcCollection(taskrsrcCollection);
    }

    /**
     * RSRC_ID is read here but never written from this property; it reflects the stored column,
     * which is written through the resource association.
     */
    @Column(name="RSRC_ID", insertable=false, updatable=false)
    public Integer getResourceId() {
        return _persistence_getresourceId();
    }

    /**
     * Changes only the in-memory value and fires a change event; the column is not written because
     * the mapping is neither insertable nor updatable, so use setResource to change the stored
     * resource.
     */
    public void setResourceId(Integer resourceId) {
        _persistence_setresourceId(resourceId);
    }

    /**
     * This association owns the RSRC_ID column that resourceId only reads.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "RSRC_ID")
    public Resource getResource() {
        return _persistence_getresource();
    }

    public void setResource(Resource resource) {
        _persistence_setresource(resource);
    }


    /**
     * Integer.hashCode returns the value itself, so taskId 42 hashes to 42 and a task without an
     * id hashes to 0. Because assigning the id changes the hash, a Task put into a HashSet or used
     * as a HashMap key before its id is set is looked up in the wrong bucket afterwards.
     */
    @Override
    public int hashCode() {
        return (this._persistence_gettaskId() == null ? 0 : this._persistence_gettaskId().hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        // Equality depends only on taskId: two Task objects with id 7 are equal even if every
        // other field differs. A task whose id is null equals nothing, not even itself, and null
        // or any non-Task argument gives false.
        if (obj instanceof Task && this._persistence_gettaskId() != null) {
            return this._persistence_gettaskId().equals(((Task) obj)._persistence_gettaskId());
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        // Goes through _persistence_gettaskId, so printing a task whose fetch group omits taskId
        // triggers a load.
        return "Task[taskId = " + this._persistence_gettaskId() + "]";
    }

    /**
     * Turns a field-by-field copy into a separate entity and returns the same object it was called
     * on.
     */
    public Object _persistence_post_clone() {
        // Object.clone copies references, so until this runs the copy and the original point at
        // the same holder objects; each non-null holder is replaced by its clone so later setValue
        // calls on one entity go through its own holder. Null holders stay null and are created on
        // first access.
        if (this._persistence_projectWBS_vh != null) {
            this._persistence_projectWBS_vh = (WeavedAttributeValueHolderInterface)this._persistence_projectWBS_vh.clone();
        }

        if (this._persistence_calendar_vh != null) {
            this._persistence_calendar_vh = (WeavedAttributeValueHolderInterface)this._persistence_calendar_vh.clone();
        }

        if (this._persistence_resource_vh != null) {
            this._persistence_resource_vh = (WeavedAttributeValueHolderInterface)this._persistence_resource_vh.clone();
        }

        if (this._persistence_project_vh != null) {
            this._persistence_project_vh = (WeavedAttributeValueHolderInterface)this._persistence_project_vh.clone();
        }

        // The copy drops the original's change listener, fetch group, session, primary key
        // and cache key, so it starts without any of the original's tracking or cache identity.
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        this._persistence_cacheKey = null;
        // Returns this, already modified, rather than a new object.
        return this;
    }

    /**
     * Object.clone copies every field shallowly, including holders, listener, fetch group and
     * session; _persistence_post_clone is what separates those from the original.
     */
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            // Task implements Cloneable, so super.clone is not expected to throw; any throwable is
            // still rethrown unchanged through sneakyThrow, and the outer throw only satisfies
            // Java's rule that the method must return or throw.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stored and returned as is; this class never reads or creates a cache key itself.
     */
    public CacheKey _persistence_getCacheKey() {
        return this._persistence_cacheKey;
    }

    public void _persistence_setCacheKey(CacheKey cacheKey) {
        this._persistence_cacheKey = cacheKey;
    }

    /**
     * Returns the key object cached by the runtime, which is kept apart from taskId; setting one
     * does not change the other.
     */
    public Object _persistence_getId() {
        return this._persistence_primaryKey;
    }

    public void _persistence_setId(Object id) {
        this._persistence_primaryKey = id;
    }

    /**
     * The factory argument is ignored; the result has every field null, including listener, fetch
     * group, session and all holders.
     */
    public Object _persistence_new(PersistenceObject factory) {
        return new Task();
    }

    /**
     * Name-based access used by generic code; the attribute names are the ones passed to
     * _persistence_checkFetched in this class.
     */
    public Object _persistence_get(String attribute) {
        return PropertyAccess.get(this, attribute);
    }

    public void _persistence_set(String attribute, Object value) {
        PropertyAccess.set(this, attribute, value);
    }

    /**
     * Wraps the current field value in a holder marked as new. The next call to
     * _persistence_get_projectWBS_vh then lines up the field and the holder through the accessors.
     */
    protected void _persistence_initialize_projectWBS_vh() {
        if (this._persistence_projectWBS_vh == null) {
            // Wrapping the current field keeps a projectWBS assigned before the holder existed,
            // for example one set by the constructor path or by serialization.
            this._persistence_projectWBS_vh = new ValueHolder(this.projectWBS);
            this._persistence_projectWBS_vh.setIsNewlyWeavedValueHolder(true);
        }

    }

    /**
     * Always returns a non-null holder because the initialize call runs first.
     */
    public WeavedAttributeValueHolderInterface _persistence_get_projectWBS_vh() {
        this._persistence_initialize_projectWBS_vh();
        // Only a holder coordinated with the property or freshly created here is synced; one
        // installed by _persistence_set_projectWBS_vh and neither of these is returned untouched.
        if (this._persistence_projectWBS_vh.isCoordinatedWithProperty() || this._persistence_projectWBS_vh.isNewlyWeavedValueHolder()) {
            ProjectWBS projectWBS = this.getProjectWBS();
            // Identity comparison, not equals; on a mismatch the public setter writes field and
            // holder and fires a change event.
            if (projectWBS != this._persistence_projectWBS_vh.getValue()) {
                this.setProjectWBS(projectWBS);
            }
        }

        return this._persistence_projectWBS_vh;
    }

    /**
     * The argument must not be null, since isInstantiated is called on it straight away.
     */
    public void _persistence_set_projectWBS_vh(WeavedAttributeValueHolderInterface projectWBS_vh) {
        this._persistence_projectWBS_vh = projectWBS_vh;
        // An uninstantiated holder is installed without calling getValue, so nothing is loaded at
        // this point.
        if (projectWBS_vh.isInstantiated()) {
            // The getter now reads through the holder just installed, not the previous one.
            ProjectWBS tempProjectWBS = this.getProjectWBS();
            Object newProjectWBS = projectWBS_vh.getValue();
            if (tempProjectWBS != newProjectWBS) {
                this.setProjectWBS((ProjectWBS)newProjectWBS);
            }
        }

    }

    /**
     * Whatever was written straight into the projectWBS field without the holder is replaced here
     * by the holder's value on the next read.
     */
    public ProjectWBS _persistence_getprojectWBS() {
        this._persistence_checkFetched("projectWBS");
        this._persistence_initialize_projectWBS_vh();
        // If getValue of an installed lazy holder loads the related row, that load happens on this
        // line.
        this.projectWBS = (ProjectWBS)this._persistence_projectWBS_vh.getValue();
        return this.projectWBS;
    }

    /**
     * The leading read runs the fetch check, creates the holder if missing and refreshes the
     * field, so the event gets the current association as its old value and setValue below always
     * has a holder.
     */
    public void _persistence_setprojectWBS(ProjectWBS projectWBS) {
        this._persistence_getprojectWBS();
        this._persistence_propertyChange("projectWBS", this.projectWBS, projectWBS);
        this.projectWBS = projectWBS;
        // Field and holder are both updated because the next read takes its result from the
        // holder, not the field.
        this._persistence_projectWBS_vh.setValue(projectWBS);
    }

    public ActivityPriority _persistence_getpriorityType() {
        this._persistence_checkFetched("priorityType");
        return this.priorityType;
    }

    /**
     * The leading get call loads unfetched attributes so the old value in the event is the stored
     * one rather than a default null; firing before the assignment means a listener that calls the
     * getter during the event still sees the old value. Every scalar setter below follows this
     * order.
     */
    public void _persistence_setpriorityType(ActivityPriority priorityType) {
        this._persistence_getpriorityType();
        this._persistence_propertyChange("priorityType", this.priorityType, priorityType);
        this.priorityType = priorityType;
    }

    public ActivityType _persistence_gettaskType() {
        this._persistence_checkFetched("taskType");
        return this.taskType;
    }

    /**
     * Null is accepted; going from null to null fires nothing because both references are the
     * same.
     */
    public void _persistence_settaskType(ActivityType taskType) {
        this._persistence_gettaskType();
        this._persistence_propertyChange("taskType", this.taskType, taskType);
        this.taskType = taskType;
    }

    public Date _persistence_getresumeDate() {
        this._persistence_checkFetched("resumeDate");
        return this.resumeDate;
    }

    public void _persistence_setresumeDate(Date resumeDate) {
        this._persistence_getresumeDate();
        this._persistence_propertyChange("resumeDate", this.resumeDate, resumeDate);
        this.resumeDate = resumeDate;
    }

    public BigDecimal _persistence_getactEquipQty() {
        this._persistence_checkFetched("actEquipQty");
        return this.actEquipQty;
    }

    /**
     * The change check compares references, so storing new BigDecimal("1.0") over an existing but
     * separate BigDecimal("1.0") still fires an event.
     */
    public void _persistence_setactEquipQty(BigDecimal actEquipQty) {
        this._persistence_getactEquipQty();
        this._persistence_propertyChange("actEquipQty", this.actEquipQty, actEquipQty);
        this.actEquipQty = actEquipQty;
    }

    public Date _persistence_getactStartDate() {
        this._persistence_checkFetched("actStartDate");
        return this.actStartDate;
    }

    /**
     * The caller's Date object is stored as given, so a later setTime on that object changes this
     * task without any change event.
     */
    public void _persistence_setactStartDate(Date actStartDate) {
        this._persistence_getactStartDate();
        this._persistence_propertyChange("actStartDate", this.actStartDate, actStartDate);
        this.actStartDate = actStartDate;
    }

    public BigDecimal _persistence_getphysCompletePct() {
        this._persistence_checkFetched("physCompletePct");
        return this.physCompletePct;
    }

    public void _persistence_setphysCompletePct(BigDecimal physCompletePct) {
        this._persistence_getphysCompletePct();
        this._persistence_propertyChange("physCompletePct", this.physCompletePct, physCompletePct);
        this.physCompletePct = physCompletePct;
    }

    public String _persistence_gettaskCode() {
        this._persistence_checkFetched("taskCode");
        return this.taskCode;
    }

    public void _persistence_settaskCode(String taskCode) {
        this._persistence_gettaskCode();
        this._persistence_propertyChange("taskCode", this.taskCode, taskCode);
        this.taskCode = taskCode;
    }

    public String _persistence_gettaskName() {
        this._persistence_checkFetched("taskName");
        return this.taskName;
    }

    public void _persistence_settaskName(String taskName) {
        this._persistence_gettaskName();
        this._persistence_propertyChange("taskName", this.taskName, taskName);
        this.taskName = taskName;
    }

    public Date _persistence_getactEndDate() {
        this._persistence_checkFetched("actEndDate");
        return this.actEndDate;
    }

    public void _persistence_setactEndDate(Date actEndDate) {
        this._persistence_getactEndDate();
        this._persistence_propertyChange("actEndDate", this.actEndDate, actEndDate);
        this.actEndDate = actEndDate;
    }

    public BigDecimal _persistence_getestimationWeight() {
        this._persistence_checkFetched("estimationWeight");
        return this.estimationWeight;
    }

    public void _persistence_setestimationWeight(BigDecimal estimationWeight) {
        this._persistence_getestimationWeight();
        this._persistence_propertyChange("estimationWeight", this.estimationWeight, estimationWeight);
        this.estimationWeight = estimationWeight;
    }

    public Date _persistence_getremLateStartDate() {
        this._persistence_checkFetched("remLateStartDate");
        return this.remLateStartDate;
    }

    public void _persistence_setremLateStartDate(Date remLateStartDate) {
        this._persistence_getremLateStartDate();
        this._persistence_propertyChange("remLateStartDate", this.remLateStartDate, remLateStartDate);
        this.remLateStartDate = remLateStartDate;
    }

    public Date _persistence_getlateStartDate() {
        this._persistence_checkFetched("lateStartDate");
        return this.lateStartDate;
    }

    public void _persistence_setlateStartDate(Date lateStartDate) {
        this._persistence_getlateStartDate();
        this._persistence_propertyChange("lateStartDate", this.lateStartDate, lateStartDate);
        this.lateStartDate = lateStartDate;
    }

    public BigDecimal _persistence_gettargetWorkQty() {
        this._persistence_checkFetched("targetWorkQty");
        return this.targetWorkQty;
    }

    public void _persistence_settargetWorkQty(BigDecimal targetWorkQty) {
        this._persistence_gettargetWorkQty();
        this._persistence_propertyChange("targetWorkQty", this.targetWorkQty, targetWorkQty);
        this.targetWorkQty = targetWorkQty;
    }

    public ActivityStatus _persistence_getstatusCode() {
        this._persistence_checkFetched("statusCode");
        return this.statusCode;
    }

    /**
     * Any ActivityStatus or null is stored; this setter does not check transitions between
     * statuses.
     */
    public void _persistence_setstatusCode(ActivityStatus statusCode) {
        this._persistence_getstatusCode();
        this._persistence_propertyChange("statusCode", this.statusCode, statusCode);
        this.statusCode = statusCode;
    }

    public Date _persistence_getearlyStartDate() {
        this._persistence_checkFetched("earlyStartDate");
        return this.earlyStartDate;
    }

    public void _persistence_setearlyStartDate(Date earlyStartDate) {
        this._persistence_getearlyStartDate();
        this._persistence_propertyChange("earlyStartDate", this.earlyStartDate, earlyStartDate);
        this.earlyStartDate = earlyStartDate;
    }

    public Date _persistence_getremLateEndDate() {
        this._persistence_checkFetched("remLateEndDate");
        return this.remLateEndDate;
    }

    public void _persistence_setremLateEndDate(Date remLateEndDate) {
        this._persistence_getremLateEndDate();
        this._persistence_propertyChange("remLateEndDate", this.remLateEndDate, remLateEndDate);
        this.remLateEndDate = remLateEndDate;
    }

    public Integer _persistence_getresourceId() {
        this._persistence_checkFetched("resourceId");
        return this.resourceId;
    }

    /**
     * Fires an event like the other setters even though the column behind this property is never
     * written.
     */
    public void _persistence_setresourceId(Integer resourceId) {
        this._persistence_getresourceId();
        this._persistence_propertyChange("resourceId", this.resourceId, resourceId);
        this.resourceId = resourceId;
    }

    public BigDecimal _persistence_gettargetEquipQty() {
        this._persistence_checkFetched("targetEquipQty");
        return this.targetEquipQty;
    }

    public void _persistence_settargetEquipQty(BigDecimal targetEquipQty) {
        this._persistence_gettargetEquipQty();
        this._persistence_propertyChange("targetEquipQty", this.targetEquipQty, targetEquipQty);
        this.targetEquipQty = targetEquipQty;
    }

    public Date _persistence_getlateEndDate() {
        this._persistence_checkFetched("lateEndDate");
        return this.lateEndDate;
    }

    public void _persistence_setlateEndDate(Date lateEndDate) {
        this._persistence_getlateEndDate();
        this._persistence_propertyChange("lateEndDate", this.lateEndDate, lateEndDate);
        this.lateEndDate = lateEndDate;
    }

    public BigDecimal _persistence_gettotalFloatHrCnt() {
        this._persistence_checkFetched("totalFloatHrCnt");
        return this.totalFloatHrCnt;
    }

    /**
     * Negative, zero or null values are all stored as passed; nothing here validates the range.
     */
    public void _persistence_settotalFloatHrCnt(BigDecimal totalFloatHrCnt) {
        this._persistence_gettotalFloatHrCnt();
        this._persistence_propertyChange("totalFloatHrCnt", this.totalFloatHrCnt, totalFloatHrCnt);
        this.totalFloatHrCnt = totalFloatHrCnt;
    }

    public BigDecimal _persistence_getremainDrtnHrCnt() {
        this._persistence_checkFetched("remainDrtnHrCnt");
        return this.remainDrtnHrCnt;
    }

    public void _persistence_setremainDrtnHrCnt(BigDecimal remainDrtnHrCnt) {
        this._persistence_getremainDrtnHrCnt();
        this._persistence_propertyChange("remainDrtnHrCnt", this.remainDrtnHrCnt, remainDrtnHrCnt);
        this.remainDrtnHrCnt = remainDrtnHrCnt;
    }

    public PercentCompleteType _persistence_getcompletePctType() {
        this._persistence_checkFetched("completePctType");
        return this.completePctType;
    }

    public void _persistence_setcompletePctType(PercentCompleteType completePctType) {
        this._persistence_getcompletePctType();
        this._persistence_propertyChange("completePctType", this.completePctType, completePctType);
        this.completePctType = completePctType;
    }

    public DurationType _persistence_getdurationType() {
        this._persistence_checkFetched("durationType");
        return this.durationType;
    }

    public void _persistence_setdurationType(DurationType durationType) {
        this._persistence_getdurationType();
        this._persistence_propertyChange("durationType", this.durationType, durationType);
        this.durationType = durationType;
    }

    public BigDecimal _persistence_gettargetDrtnHrCnt() {
        this._persistence_checkFetched("targetDrtnHrCnt");
        return this.targetDrtnHrCnt;
    }

    public void _persistence_settargetDrtnHrCnt(BigDecimal targetDrtnHrCnt) {
        this._persistence_gettargetDrtnHrCnt();
        this._persistence_propertyChange("targetDrtnHrCnt", this.targetDrtnHrCnt, targetDrtnHrCnt);
        this.targetDrtnHrCnt = targetDrtnHrCnt;
    }

    public Date _persistence_getreviewEndDate() {
        this._persistence_checkFetched("reviewEndDate");
        return this.reviewEndDate;
    }

    public void _persistence_setreviewEndDate(Date reviewEndDate) {
        this._persistence_getreviewEndDate();
        this._persistence_propertyChange("reviewEndDate", this.reviewEndDate, reviewEndDate);
        this.reviewEndDate = reviewEndDate;
    }

    public Date _persistence_getexpectEndDate() {
        this._persistence_checkFetched("expectEndDate");
        return this.expectEndDate;
    }

    public void _persistence_setexpectEndDate(Date expectEndDate) {
        this._persistence_getexpectEndDate();
        this._persistence_propertyChange("expectEndDate", this.expectEndDate, expectEndDate);
        this.expectEndDate = expectEndDate;
    }

    public Date _persistence_getearlyEndDate() {
        this._persistence_checkFetched("earlyEndDate");
        return this.earlyEndDate;
    }

    public void _persistence_setearlyEndDate(Date earlyEndDate) {
        this._persistence_getearlyEndDate();
        this._persistence_propertyChange("earlyEndDate", this.earlyEndDate, earlyEndDate);
        this.earlyEndDate = earlyEndDate;
    }

    public BigDecimal _persistence_getremainWorkQty() {
        this._persistence_checkFetched("remainWorkQty");
        return this.remainWorkQty;
    }

    public void _persistence_setremainWorkQty(BigDecimal remainWorkQty) {
        this._persistence_getremainWorkQty();
        this._persistence_propertyChange("remainWorkQty", this.remainWorkQty, remainWorkQty);
        this.remainWorkQty = remainWorkQty;
    }

    public BigDecimal _persistence_getremainEquipQty() {
        this._persistence_checkFetched("remainEquipQty");
        return this.remainEquipQty;
    }

    public void _persistence_setremainEquipQty(BigDecimal remainEquipQty) {
        this._persistence_getremainEquipQty();
        this._persistence_propertyChange("remainEquipQty", this.remainEquipQty, remainEquipQty);
        this.remainEquipQty = remainEquipQty;
    }

    protected void _persistence_initialize_calendar_vh() {
        if (this._persistence_calendar_vh == null) {
            this._persistence_calendar_vh = new ValueHolder(this.calendar);
            this._persistence_calendar_vh.setIsNewlyWeavedValueHolder(true);
        }

    }

    /**
     * Follows the same rules as _persistence_get_projectWBS_vh.
     */
    public WeavedAttributeValueHolderInterface _persistence_get_calendar_vh() {
        this._persistence_initialize_calendar_vh();
        if (this._persistence_calendar_vh.isCoordinatedWithProperty() || this._persistence_calendar_vh.isNewlyWeavedValueHolder()) {
            Calendar calendar = this.getCalendar();
            if (calendar != this._persistence_calendar_vh.getValue()) {
                this.setCalendar(calendar);
            }
        }

        return this._persistence_calendar_vh;
    }

    /**
     * Follows the same rules as _persistence_set_projectWBS_vh.
     */
    public void _persistence_set_calendar_vh(WeavedAttributeValueHolderInterface calendar_vh) {
        this._persistence_calendar_vh = calendar_vh;
        if (calendar_vh.isInstantiated()) {
            Calendar tempCalendar = this.getCalendar();
            Object newCalendar = calendar_vh.getValue();
            if (tempCalendar != newCalendar) {
                this.setCalendar((Calendar)newCalendar);
            }
        }

    }

    /**
     * Same read path as _persistence_getprojectWBS: fetch check, holder creation, then the field
     * is overwritten with the holder's value.
     */
    public Calendar _persistence_getcalendar() {
        this._persistence_checkFetched("calendar");
        this._persistence_initialize_calendar_vh();
        this.calendar = (Calendar)this._persistence_calendar_vh.getValue();
        return this.calendar;
    }

    public void _persistence_setcalendar(Calendar calendar) {
        this._persistence_getcalendar();
        this._persistence_propertyChange("calendar", this.calendar, calendar);
        this.calendar = calendar;
        // Keeps the holder in step with the field so the next _persistence_getcalendar returns
        // this calendar.
        this._persistence_calendar_vh.setValue(calendar);
    }

    /**
     * Used by hashCode, equals and toString, so each of those can trigger loading of unfetched
     * attributes.
     */
    public Integer _persistence_gettaskId() {
        this._persistence_checkFetched("taskId");
        return this.taskId;
    }

    /**
     * Replacing the id of a task that sits in a hash-based collection changes its hash and hides
     * it from lookups.
     */
    public void _persistence_settaskId(Integer taskId) {
        this._persistence_gettaskId();
        this._persistence_propertyChange("taskId", this.taskId, taskId);
        this.taskId = taskId;
    }

    /**
     * No holder is involved: the field is returned directly, so on a Task built by
     * _persistence_new it is null until something sets it.
     */
    public Collection _persistence_gettaskrsrcCollection() {
        this._persistence_checkFetched("taskrsrcCollection");
        return this.taskrsrcCollection;
    }

    /**
     * The event compares collection references, so adding elements to the returned collection
     * fires nothing here; only replacing the whole collection does.
     */
    public void _persistence_settaskrsrcCollection(Collection taskrsrcCollection) {
        this._persistence_gettaskrsrcCollection();
        this._persistence_propertyChange("taskrsrcCollection", this.taskrsrcCollection, taskrsrcCollection);
        this.taskrsrcCollection = taskrsrcCollection;
    }

    protected void _persistence_initialize_resource_vh() {
        if (this._persistence_resource_vh == null) {
            this._persistence_resource_vh = new ValueHolder(this.resource);
            this._persistence_resource_vh.setIsNewlyWeavedValueHolder(true);
        }

    }

    /**
     * Follows the same rules as _persistence_get_projectWBS_vh.
     */
    public WeavedAttributeValueHolderInterface _persistence_get_resource_vh() {
        this._persistence_initialize_resource_vh();
        if (this._persistence_resource_vh.isCoordinatedWithProperty() || this._persistence_resource_vh.isNewlyWeavedValueHolder()) {
            Resource resource = this.getResource();
            if (resource != this._persistence_resource_vh.getValue()) {
                this.setResource(resource);
            }
        }

        return this._persistence_resource_vh;
    }

    /**
     * Follows the same rules as _persistence_set_projectWBS_vh.
     */
    public void _persistence_set_resource_vh(WeavedAttributeValueHolderInterface resource_vh) {
        this._persistence_resource_vh = resource_vh;
        if (resource_vh.isInstantiated()) {
            Resource tempResource = this.getResource();
            Object newResource = resource_vh.getValue();
            if (tempResource != newResource) {
                this.setResource((Resource)newResource);
            }
        }

    }

    /**
     * Reading resource never touches resourceId; the two are only linked through the shared
     * RSRC_ID column.
     */
    public Resource _persistence_getresource() {
        this._persistence_checkFetched("resource");
        this._persistence_initialize_resource_vh();
        this.resource = (Resource)this._persistence_resource_vh.getValue();
        return this.resource;
    }

    /**
     * Reading first makes sure _persistence_resource_vh exists, so setValue at the end cannot find
     * a null holder.
     */
    public void _persistence_setresource(Resource resource) {
        this._persistence_getresource();
        this._persistence_propertyChange("resource", this.resource, resource);
        this.resource = resource;
        this._persistence_resource_vh.setValue(resource);
    }

    public ReviewStatus _persistence_getreviewType() {
        this._persistence_checkFetched("reviewType");
        return this.reviewType;
    }

    public void _persistence_setreviewType(ReviewStatus reviewType) {
        this._persistence_getreviewType();
        this._persistence_propertyChange("reviewType", this.reviewType, reviewType);
        this.reviewType = reviewType;
    }

    public Date _persistence_getsuspendDate() {
        this._persistence_checkFetched("suspendDate");
        return this.suspendDate;
    }

    public void _persistence_setsuspendDate(Date suspendDate) {
        this._persistence_getsuspendDate();
        this._persistence_propertyChange("suspendDate", this.suspendDate, suspendDate);
        this.suspendDate = suspendDate;
    }

    public BigDecimal _persistence_getfreeFloatHrCnt() {
        this._persistence_checkFetched("freeFloatHrCnt");
        return this.freeFloatHrCnt;
    }

    public void _persistence_setfreeFloatHrCnt(BigDecimal freeFloatHrCnt) {
        this._persistence_getfreeFloatHrCnt();
        this._persistence_propertyChange("freeFloatHrCnt", this.freeFloatHrCnt, freeFloatHrCnt);
        this.freeFloatHrCnt = freeFloatHrCnt;
    }

    public BigDecimal _persistence_getactWorkQty() {
        this._persistence_checkFetched("actWorkQty");
        return this.actWorkQty;
    }

    public void _persistence_setactWorkQty(BigDecimal actWorkQty) {
        this._persistence_getactWorkQty();
        this._persistence_propertyChange("actWorkQty", this.actWorkQty, actWorkQty);
        this.actWorkQty = actWorkQty;
    }

    protected void _persistence_initialize_project_vh() {
        if (this._persistence_project_vh == null) {
            this._persistence_project_vh = new ValueHolder(this.project);
            this._persistence_project_vh.setIsNewlyWeavedValueHolder(true);
        }

    }

    /**
     * Follows the same rules as _persistence_get_projectWBS_vh.
     */
    public WeavedAttributeValueHolderInterface _persistence_get_project_vh() {
        this._persistence_initialize_project_vh();
        if (this._persistence_project_vh.isCoordinatedWithProperty() || this._persistence_project_vh.isNewlyWeavedValueHolder()) {
            Project project = this.getProject();
            if (project != this._persistence_project_vh.getValue()) {
                this.setProject(project);
            }
        }

        return this._persistence_project_vh;
    }

    /**
     * Follows the same rules as _persistence_set_projectWBS_vh.
     */
    public void _persistence_set_project_vh(WeavedAttributeValueHolderInterface project_vh) {
        this._persistence_project_vh = project_vh;
        if (project_vh.isInstantiated()) {
            Project tempProject = this.getProject();
            Object newProject = project_vh.getValue();
            if (tempProject != newProject) {
                this.setProject((Project)newProject);
            }
        }

    }

    /**
     * Same holder-first read as the other to-one associations; the project field is only a mirror
     * of _persistence_project_vh.
     */
    public Project _persistence_getproject() {
        this._persistence_checkFetched("project");
        this._persistence_initialize_project_vh();
        this.project = (Project)this._persistence_project_vh.getValue();
        return this.project;
    }

    public void _persistence_setproject(Project project) {
        this._persistence_getproject();
        this._persistence_propertyChange("project", this.project, project);
        this.project = project;
        // The holder must be written as well, or the next read would restore the previous project
        // from it.
        this._persistence_project_vh.setValue(project);
    }

    public Date _persistence_gettargetEndDate() {
        this._persistence_checkFetched("targetEndDate");
        return this.targetEndDate;
    }

    public void _persistence_settargetEndDate(Date targetEndDate) {
        this._persistence_gettargetEndDate();
        this._persistence_propertyChange("targetEndDate", this.targetEndDate, targetEndDate);
        this.targetEndDate = targetEndDate;
    }

    public Date _persistence_gettargetStartDate() {
        this._persistence_checkFetched("targetStartDate");
        return this.targetStartDate;
    }

    public void _persistence_settargetStartDate(Date targetStartDate) {
        this._persistence_gettargetStartDate();
        this._persistence_propertyChange("targetStartDate", this.targetStartDate, targetStartDate);
        this.targetStartDate = targetStartDate;
    }

    public Date _persistence_getrestartDate() {
        this._persistence_checkFetched("restartDate");
        return this.restartDate;
    }

    /**
     * Dates are stored independently; nothing in these setters compares restartDate, resumeDate or
     * suspendDate with each other or with any other date.
     */
    public void _persistence_setrestartDate(Date restartDate) {
        this._persistence_getrestartDate();
        this._persistence_propertyChange("restartDate", this.restartDate, restartDate);
        this.restartDate = restartDate;
    }

    public Date _persistence_getreendDate() {
        this._persistence_checkFetched("reendDate");
        return this.reendDate;
    }

    /**
     * Like every Date setter here, null clears the value and the event reports the previous Date
     * as its old value.
     */
    public void _persistence_setreendDate(Date reendDate) {
        this._persistence_getreendDate();
        this._persistence_propertyChange("reendDate", this.reendDate, reendDate);
        this.reendDate = reendDate;
    }

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return this._persistence_listener;
    }

    /**
     * Passing null turns change reporting off for all setters of this instance.
     */
    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }

    /**
     * With no listener nothing happens; otherwise an event with this task as source is sent only
     * when old and new are different references. For example, null to null sends nothing, while
     * null to a new Date sends one event.
     */
    public void _persistence_propertyChange(String propertyName, Object oldValue, Object newValue) {
        if (this._persistence_listener != null && oldValue != newValue) {
            this._persistence_listener.propertyChange(new PropertyChangeEvent(this, propertyName, oldValue, newValue));
        }

    }

    public Session _persistence_getSession() {
        return this._persistence_session;
    }

    /**
     * Stored only; this class does not read the session anywhere else.
     */
    public void _persistence_setSession(Session session) {
        this._persistence_session = session;
    }

    public FetchGroup _persistence_getFetchGroup() {
        return this._persistence_fetchGroup;
    }

    /**
     * Setting a fetch group changes which attributes later accessor calls treat as loaded; null
     * means all of them.
     */
    public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
        this._persistence_fetchGroup = fetchGroup;
    }

    public boolean _persistence_shouldRefreshFetchGroup() {
        return this._persistence_shouldRefreshFetchGroup;
    }

    /**
     * Only stored here and returned by _persistence_shouldRefreshFetchGroup.
     */
    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
        this._persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
    }

    public void _persistence_resetFetchGroup() {
    }

    /**
     * With no fetch group every attribute counts as fetched; with a group listing only taskId and
     * taskName, asking for "taskCode" returns false.
     */
    public boolean _persistence_isAttributeFetched(String attribute) {
        return this._persistence_fetchGroup == null || this._persistence_fetchGroup.containsAttribute(attribute);
    }

    public void _persistence_checkFetched(String attribute) {
        if (!this._persistence_isAttributeFetched(attribute)) {
            // Hands the whole entity to JpaHelper.loadUnfetchedObject, so one missing attribute
            // leads to loading the remaining unfetched ones for this object, not just the one
            // requested.
            JpaHelper.loadUnfetchedObject(this);
        }

    }

    // Rethrows any throwable without wrapping it or declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T is never checked at run time and any Throwable,
        // checked or not, leaves the method unchanged and unwrapped.
        throw (T) thrown;
    }
}
