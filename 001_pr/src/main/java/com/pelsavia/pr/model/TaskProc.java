/*
 * Maps a TASKPROC row keyed by PROC_ID. It holds a sequence number, name, weight, completion
 * percentage, a description stored through PvBlobConverter, a Y/N completion flag and lazily
 * loaded Task and Project references. Each plain getter and setter delegates to a matching
 * _persistence_get or _persistence_set method; these run the fetch-group check, report the change
 * to any registered PropertyChangeListener and then store the field. For task and project the
 * value holder is the source of truth: each read copies the holder's value into the field, and
 * each write pushes the new value back into it. Equality compares stored scalar values, while the
 * hash comes from procId alone.
 */
package com.pelsavia.pr.model;

import com.pelsavia.pr.converter.PvBlobConverter;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.eclipse.persistence.annotations.Cache;
import org.eclipse.persistence.annotations.Convert;
import org.eclipse.persistence.annotations.Converter;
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
 * The persistent class for the TASKPROC database table.
 */
@Entity
@Table(name = "TASKPROC")
@Cache(expiry = 60000)
public class TaskProc implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
        FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker,
        PersistenceWeavedChangeTracking {
    private static final long  serialVersionUID = 961796074905803877L;

    private Integer            procId;

    private Task               task;

    private Integer            seqNumber;

    private Project            project;

    /**
     * Not mapped directly; it is persisted as the COMPLETE_FLAG column through
     * getCompleteFlagValue and setCompleteFlagValue.
     */
    private Boolean            completeFlag;

    private String             procName;

    private BigDecimal         procWt;

    private BigDecimal         completePct;

    private String             procDescription;

    /**
     * Key and cache entry handed over by the persistence layer; transient, and cleared by
     * _persistence_post_clone on each copy.
     */
    protected transient Object                     _persistence_primaryKey;
    protected transient CacheKey                   _persistence_cacheKey;
    /**
     * Holders for the lazy references; each is created on first use around the current field value
     * by its _persistence_initialize method.
     */
    protected WeavedAttributeValueHolderInterface  _persistence_project_vh;
    protected WeavedAttributeValueHolderInterface  _persistence_task_vh;
    /**
     * Receives events from _persistence_propertyChange; while it is null, setters change fields
     * without reporting anything.
     */
    protected transient PropertyChangeListener     _persistence_listener;
    protected transient FetchGroup                 _persistence_fetchGroup;
    protected transient boolean                    _persistence_shouldRefreshFetchGroup;
    protected transient Session                    _persistence_session;

    /**
     * @return the procId
     */
    @Id
    @Column(name = "PROC_ID")
    public Integer getProcId() {
        return _persistence_getprocId();
    }

    /**
     * @param procId
     *            the procId to set
     */
    public void setProcId(final Integer procId) {
        _persistence_setprocId(procId);
    }

    /**
     * @return the task
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "TASK_ID")
    public Task getTask() {
        return _persistence_gettask();
    }

    /**
     * @param task
     *            the task to set
     */
    public void setTask(final Task task) {
        _persistence_settask(task);
    }

    /**
     * @return the seqNumber
     */
    @Column(name = "SEQ_NUM")
    public Integer getSeqNumber() {
        return _persistence_getseqNumber();
    }

    /**
     * @param seqNumber
     *            the seqNumber to set
     */
    public void setSeqNumber(final Integer seqNumber) {
        _persistence_setseqNumber(seqNumber);
    }

    /**
     * @return the project
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "PROJ_ID")
    public Project getProject() {
        return _persistence_getproject();
    }

    /**
     * @param project
     *            the project to set
     */
    public void setProject(final Project project) {
        _persistence_setproject(project);
    }

    /**
     * @return the completeFlag
     */
    @Transient
    public Boolean getCompleteFlag() {
        return completeFlag;
    }

    /**
     * Column form of completeFlag: only Boolean.TRUE gives "Y", while both null and FALSE give
     * "N", so this method never returns null.
     */
    @Basic
    @Column(name = "COMPLETE_FLAG")
    public String getCompleteFlagValue() {
        _persistence_checkFetched("completeFlagValue");
        if ((getCompleteFlag() != null) && (getCompleteFlag().booleanValue())) {
            return "Y";
        }

        return "N";
    }

    public void setCompleteFlagValue(final String value) {
        // The old value is taken in column form, so the event pairs "Y"/"N" with the argument
        // exactly as passed, not its normalized form.
        final String oldValue = getCompleteFlagValue();
        // Only the exact string "Y" sets the flag; "y", "N", null or any other text stores FALSE,
        // so a null column reads back as "N".
        completeFlag = Boolean.valueOf("Y".equals(value));
        _persistence_propertyChange("completeFlagValue", oldValue, value);
    }

    /**
     * @return the procName
     */
    @Column(name = "PROC_NAME")
    public String getProcName() {
        return _persistence_getprocName();
    }

    /**
     * @param procName
     *            the procName to set
     */
    public void setProcName(final String procName) {
        _persistence_setprocName(procName);
    }

    /**
     * @return the procWt
     */
    @Column(name = "PROC_WT")
    public BigDecimal getProcWt() {
        return _persistence_getprocWt();
    }

    /**
     * @param procWt
     *            the procWt to set
     */
    public void setProcWt(final BigDecimal procWt) {
        _persistence_setprocWt(procWt);
    }

    /**
     * @return the completePct
     */
    @Column(name = "COMPLETE_PCT")
    public BigDecimal getCompletePct() {
        return _persistence_getcompletePct();
    }

    /**
     * @param completePct
     *            the completePct to set
     */
    public void setCompletePct(final BigDecimal completePct) {
        _persistence_setcompletePct(completePct);
    }

    /**
     * @return the procDescription
     */
    @Column(name = "PROC_DESCR")
    @Converter(name = "blobConverter", converterClass = PvBlobConverter.class)
    @Convert("blobConverter")
    public String getProcDescription() {
        return _persistence_getprocDescription();
    }

    /**
     * @param procDescription
     *            the procDescription to set
     */
    public void setProcDescription(final String procDescription) {
        _persistence_setprocDescription(procDescription);
    }

    @Override
    public int hashCode() {
        // The hash is the key's int value, or 0 without a key: procId 42 hashes to 42. Objects
        // that are equal share procId, so their hashes agree.
        return _persistence_getprocId() == null ? 0 : _persistence_getprocId().intValue();
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        // Compares completeFlag (in its Y/N column form), completePct, procId, procName, procWt and
        // seqNumber; task, project and procDescription are not compared. Reading through the
        // _persistence_get accessors can load unfetched attributes of either object.
        final TaskProc other = (TaskProc) obj;
        // getCompleteFlagValue never returns null, so this comparison needs no null check.
        if (!getCompleteFlagValue().equals(other.getCompleteFlagValue())) {
            return false;
        }
        // Each nullable field counts as equal when both sides are null. BigDecimal.equals also
        // compares scale, so a completePct of 1.0 does not equal 1.00.
        if (_persistence_getcompletePct() == null) {
            if (other._persistence_getcompletePct() != null) {
                return false;
            }
        } else if (!_persistence_getcompletePct().equals(other._persistence_getcompletePct())) {
            return false;
        }
        if (_persistence_getprocId() == null) {
            if (other._persistence_getprocId() != null) {
                return false;
            }
        } else if (!_persistence_getprocId().equals(other._persistence_getprocId())) {
            return false;
        }
        if (_persistence_getprocName() == null) {
            if (other._persistence_getprocName() != null) {
                return false;
            }
        } else if (!_persistence_getprocName().equals(other._persistence_getprocName())) {
            return false;
        }
        if (_persistence_getprocWt() == null) {
            if (other._persistence_getprocWt() != null) {
                return false;
            }
        } else if (!_persistence_getprocWt().equals(other._persistence_getprocWt())) {
            return false;
        }
        if (_persistence_getseqNumber() == null) {
            if (other._persistence_getseqNumber() != null) {
                return false;
            }
        } else if (!_persistence_getseqNumber().equals(other._persistence_getseqNumber())) {
            return false;
        }
        return true;
    }

    /**
     * Runs on a copy from _persistence_shallow_clone: the holders are cloned so the two objects do
     * not share them, and the per-instance tracking state is cleared.
     */
    public Object _persistence_post_clone() {
        if (_persistence_project_vh != null) {
            _persistence_project_vh = (WeavedAttributeValueHolderInterface) _persistence_project_vh.clone();
        }
        if (_persistence_task_vh != null) {
            _persistence_task_vh = (WeavedAttributeValueHolderInterface) _persistence_task_vh.clone();
        }
        _persistence_listener = null;
        _persistence_fetchGroup = null;
        _persistence_session = null;
        _persistence_primaryKey = null;
        _persistence_cacheKey = null;
        return this;
    }

    /**
     * Field-by-field copy through Object.clone; any throwable is rethrown unchecked through
     * sneakyThrow.
     */
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (final Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public CacheKey _persistence_getCacheKey() {
        return _persistence_cacheKey;
    }

    public void _persistence_setCacheKey(final CacheKey key) {
        _persistence_cacheKey = key;
    }

    public Object _persistence_getId() {
        return _persistence_primaryKey;
    }

    public void _persistence_setId(final Object id) {
        _persistence_primaryKey = id;
    }

    /**
     * The factory argument is not used; each call returns a new empty TaskProc.
     */
    public Object _persistence_new(PersistenceObject factory) {
        return new TaskProc();
    }

    /**
     * Attribute access by name, delegated to PropertyAccess together with _persistence_set.
     */
    public Object _persistence_get(String attribute) {
        return PropertyAccess.get(this, attribute);
    }

    public void _persistence_set(String attribute, Object value) {
        PropertyAccess.set(this, attribute, value);
    }

    protected void _persistence_initialize_project_vh() {
        if (_persistence_project_vh == null) {
            // Unlike an empty holder, this one starts out wrapping the current field, so a project
            // assigned before any holder existed survives the first read through
            // _persistence_getproject.
            _persistence_project_vh = new ValueHolder(project);
            _persistence_project_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    public WeavedAttributeValueHolderInterface _persistence_get_project_vh() {
        _persistence_initialize_project_vh();
        // getProject copies the holder's value into the field, so the references normally match,
        // and setProject runs only when they differ.
        if (_persistence_project_vh.isCoordinatedWithProperty() || _persistence_project_vh.isNewlyWeavedValueHolder()) {
            final Project project = getProject();
            if (project != _persistence_project_vh.getValue()) {
                setProject(project);
            }
        }
        return _persistence_project_vh;
    }

    public void _persistence_set_project_vh(final WeavedAttributeValueHolderInterface valueHolder) {
        _persistence_project_vh = valueHolder;
        // An uninstantiated holder is kept for later loading; an instantiated one has its value
        // copied into the field through setProject when the reference differs.
        if (valueHolder.isInstantiated()) {
            final Project project = getProject();
            final Object value = valueHolder.getValue();
            if (project != value) {
                setProject((Project) value);
            }
        }
    }

    /**
     * Copies the holder's value into the field on every read, so a holder swapped in by
     * _persistence_set_project_vh, or one loaded lazily, replaces whatever the field held.
     */
    public Project _persistence_getproject() {
        _persistence_checkFetched("project");
        _persistence_initialize_project_vh();
        project = (Project) _persistence_project_vh.getValue();
        return project;
    }

    public void _persistence_setproject(final Project project) {
        // Called first for its side effects: it runs the fetch check, syncs this.project from the
        // holder and creates the holder that the last line writes to, so the event's old value is
        // current.
        _persistence_getproject();
        _persistence_propertyChange("project", this.project, project);
        this.project = project;
        _persistence_project_vh.setValue(project);
    }

    public Integer _persistence_getprocId() {
        _persistence_checkFetched("procId");
        return procId;
    }

    public void _persistence_setprocId(final Integer procId) {
        // Reading first runs the fetch check, so the event's old value is the loaded one rather
        // than an unfetched null; the event is sent before the field changes.
        _persistence_getprocId();
        _persistence_propertyChange("procId", this.procId, procId);
        this.procId = procId;
    }

    public BigDecimal _persistence_getprocWt() {
        _persistence_checkFetched("procWt");
        return procWt;
    }

    public void _persistence_setprocWt(final BigDecimal procWt) {
        // Same order as _persistence_setprocId: fetch check through the getter, report, then
        // assign.
        _persistence_getprocWt();
        _persistence_propertyChange("procWt", this.procWt, procWt);
        this.procWt = procWt;
    }

    protected void _persistence_initialize_task_vh() {
        if (_persistence_task_vh == null) {
            // Starts out wrapping the current task field, for the same reason as the project
            // holder.
            _persistence_task_vh = new ValueHolder(task);
            _persistence_task_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    public WeavedAttributeValueHolderInterface _persistence_get_task_vh() {
        _persistence_initialize_task_vh();
        // getTask copies the holder's value into the field, so setTask runs only when a
        // coordinated or new holder disagrees with it by reference.
        if (_persistence_task_vh.isCoordinatedWithProperty() || _persistence_task_vh.isNewlyWeavedValueHolder()) {
            final Task task = getTask();
            if (task != _persistence_task_vh.getValue()) {
                setTask(task);
            }
        }
        return _persistence_task_vh;
    }

    public void _persistence_set_task_vh(final WeavedAttributeValueHolderInterface valueHolder) {
        _persistence_task_vh = valueHolder;
        // Only an instantiated holder has its value copied into the field, and only when the
        // reference differs.
        if (valueHolder.isInstantiated()) {
            final Task task = getTask();
            final Object value = valueHolder.getValue();
            if (task != value) {
                setTask((Task) value);
            }
        }
    }

    public Task _persistence_gettask() {
        _persistence_checkFetched("task");
        _persistence_initialize_task_vh();
        // Every read overwrites the field with the holder's value, so the holder decides what
        // getTask returns.
        task = (Task) _persistence_task_vh.getValue();
        return task;
    }

    public void _persistence_settask(final Task task) {
        // Creates and syncs the holder before the event, so the old value reported is the holder's
        // current task and the final setValue has a holder to write to.
        _persistence_gettask();
        _persistence_propertyChange("task", this.task, task);
        this.task = task;
        _persistence_task_vh.setValue(task);
    }

    public String _persistence_getprocName() {
        _persistence_checkFetched("procName");
        return procName;
    }

    public void _persistence_setprocName(final String procName) {
        // Same fetch-check, report, assign order as the other scalar setters.
        _persistence_getprocName();
        _persistence_propertyChange("procName", this.procName, procName);
        this.procName = procName;
    }

    public BigDecimal _persistence_getcompletePct() {
        _persistence_checkFetched("completePct");
        return completePct;
    }

    public void _persistence_setcompletePct(final BigDecimal completePct) {
        // Same fetch-check, report, assign order as the other scalar setters.
        _persistence_getcompletePct();
        _persistence_propertyChange("completePct", this.completePct, completePct);
        this.completePct = completePct;
    }

    public Integer _persistence_getseqNumber() {
        _persistence_checkFetched("seqNumber");
        return seqNumber;
    }

    public void _persistence_setseqNumber(final Integer seqNumber) {
        // Same fetch-check, report, assign order as the other scalar setters.
        _persistence_getseqNumber();
        _persistence_propertyChange("seqNumber", this.seqNumber, seqNumber);
        this.seqNumber = seqNumber;
    }

    public String _persistence_getprocDescription() {
        _persistence_checkFetched("procDescription");
        return procDescription;
    }

    public void _persistence_setprocDescription(final String procDescription) {
        // Same fetch-check, report, assign order as the other scalar setters.
        _persistence_getprocDescription();
        _persistence_propertyChange("procDescription", this.procDescription, procDescription);
        this.procDescription = procDescription;
    }

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(final PropertyChangeListener listener) {
        _persistence_listener = listener;
    }

    public void _persistence_propertyChange(final String propertyName, final Object oldValue, final Object newValue) {
        // Values are compared by reference: setting a new BigDecimal equal to the old one still
        // fires an event, while passing the same object fires none.
        if (_persistence_listener != null && oldValue != newValue) {
            _persistence_listener.propertyChange(new PropertyChangeEvent(this, propertyName, oldValue, newValue));
        }
    }

    public Session _persistence_getSession() {
        return _persistence_session;
    }

    public void _persistence_setSession(final Session session) {
        _persistence_session = session;
    }

    public FetchGroup _persistence_getFetchGroup() {
        return _persistence_fetchGroup;
    }

    public void _persistence_setFetchGroup(final FetchGroup group) {
        _persistence_fetchGroup = group;
    }

    public boolean _persistence_shouldRefreshFetchGroup() {
        return _persistence_shouldRefreshFetchGroup;
    }

    public void _persistence_setShouldRefreshFetchGroup(final boolean shouldRefresh) {
        _persistence_shouldRefreshFetchGroup = shouldRefresh;
    }

    public void _persistence_resetFetchGroup() {}

    public boolean _persistence_isAttributeFetched(final String attributeName) {
        // A null fetch group means the whole object was loaded, so every attribute counts as
        // fetched.
        return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttribute(attributeName);
    }

    public void _persistence_checkFetched(final String attributeName) {
        if (!_persistence_isAttributeFetched(attributeName)) {
            // Loads the unfetched object through JpaHelper, not just the one named attribute.
            JpaHelper.loadUnfetchedObject(this);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails at run time; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e) as a
        // statement.
        throw (T) thrown;
    }

}
