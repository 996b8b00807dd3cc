/*
 * Relationship is a JPA entity for rows of TASKPRED, each linking a successor task to a
 * predecessor task, with both tasks' projects, a link type and a lag in hours. Every public getter
 * and setter hands off to a matching _persistence_ accessor. That accessor first makes sure the
 * attribute is loaded, through the fetch-group check. The setter then reports the old and new
 * value to any attached listener. For the four many-to-one links, the accessors also keep a value
 * holder in step with the plain field so those links can load lazily. EclipseLink uses the
 * transient fields to hold the session, cache key, primary key, fetch group and listener.
 */
package com.pelsavia.pr.model;

import com.pelsavia.pr.model.enums.RelationshipType;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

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
 * Cached copies expire after 60000 ms, which is 60 seconds, so a read more than a minute after
 * caching goes back to the database.
 */
@Entity
@Table(name="TASKPRED")
@Cache(expiry=60000)
public class Relationship implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker, PersistenceWeavedChangeTracking {

    /**
     * Primary key, taken from the NEXTKEY table generator declared on its getter.
     */
    private java.lang.Integer taskPredId;

    /**
     * Read-only mirror of the PRED_TASK_ID column, which the predTask join also uses; changing it
     * alters nothing that is written.
     */
    private java.lang.Integer predTaskId;

    /**
     * Read-only mirror of the TASK_ID column, which the task join also uses; only changes to task
     * reach the database.
     */
    private java.lang.Integer succTaskId;

    /**
     * Successor task. Filled from _persistence_task_vh on each read, so the field alone may hold a
     * stale or null value.
     */
    private Task task;

    /**
     * Predecessor task, read through _persistence_predTask_vh in the same way as task.
     */
    private Task predTask;

    /**
     * Project joined on PROJ_ID, read through _persistence_project_vh.
     */
    private Project project;

    /**
     * Project joined on PRED_PROJ_ID, read through _persistence_predProject_vh.
     */
    private Project predProject;

    private RelationshipType predType;

    /**
     * Lag stored in LAG_HR_CNT. It is not compared by equals or hashCode.
     */
    private java.math.BigDecimal lagHrCnt;

    private static final long serialVersionUID = 5255968859378870363L;

    public Relationship() {
        super();
    }

    /**
     * With allocationSize 1, each new row reads and raises the KEY_SEQ_NUM of the NEXTKEY row
     * whose KEY_NAME is taskpred_task_pred_id, once per insert rather than in blocks.
     */
    @Id
    @Column(name="TASK_PRED_ID")
    @GeneratedValue(strategy = GenerationType.TABLE,generator = "taskpred_task_pred_id")
    @TableGenerator(name="taskpred_task_pred_id", table="NEXTKEY", pkColumnValue="taskpred_task_pred_id", allocationSize=1,pkColumnName="KEY_NAME", valueColumnName="KEY_SEQ_NUM")
    public java.lang.Integer getTaskPredId() {
        return this._persistence_gettaskPredId();
    }

    public void setTaskPredId(java.lang.Integer taskPredId) {
        this._persistence_settaskPredId(taskPredId);
    }

    /**
     * insertable and updatable are false because PRED_TASK_ID is written through the predTask join
     * column.
     */
    @Column(name="PRED_TASK_ID", insertable=false, updatable=false)
    public java.lang.Integer getPredTaskId() {
        return this._persistence_getpredTaskId();
    }

    public void setPredTaskId(java.lang.Integer predTaskId) {
        this._persistence_setpredTaskId(predTaskId);
    }

    /**
     * Same column as the task join, so it is read-only here.
     */
    @Column(name="TASK_ID", insertable=false, updatable=false)
    public java.lang.Integer getSuccTaskId() {
        return this._persistence_getsuccTaskId();
    }

    public void setSuccTaskId(java.lang.Integer succTaskId) {
        this._persistence_setsuccTaskId(succTaskId);
    }

    /**
     * LAZY means the Task is loaded when the value holder is first read, not when the Relationship
     * is.
     */
    @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="TASK_ID")
    public Task getTask() {
        return this._persistence_gettask();
    }

    public void setTask(Task task) {
        this._persistence_settask(task);
    }

    @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="PRED_TASK_ID")
    public Task getPredTask() {
        return this._persistence_getpredTask();
    }

    public void setPredTask(Task predTask) {
        this._persistence_setpredTask(predTask);
    }

    @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="PROJ_ID")
    public Project getProject() {
        return this._persistence_getproject();
    }

    public void setProject(Project project) {
        this._persistence_setproject(project);
    }

    @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="PRED_PROJ_ID")
    public Project getPredProject() {
        return this._persistence_getpredProject();
    }

    public void setPredProject(Project predProject) {
        this._persistence_setpredProject(predProject);
    }

    /**
     * STRING stores the enum constant's name, so renaming a RelationshipType constant breaks
     * existing rows.
     */
    @Column(name="PRED_TYPE")
    @Enumerated(EnumType.STRING)
    public RelationshipType getPredType() {
        return this._persistence_getpredType();
    }

    public void setPredType(RelationshipType predType) {
        this._persistence_setpredType(predType);
    }

    @Column(name="LAG_HR_CNT")
    public java.math.BigDecimal getLagHrCnt() {
        return this._persistence_getlagHrCnt();
    }

    public void setLagHrCnt(java.math.BigDecimal lagHrCnt) {
        this._persistence_setlagHrCnt(lagHrCnt);
    }

    @Override
    public int hashCode() {
        // The attributes that equals compares feed the hash, so equal relationships hash alike.
        return Objects.hash(_persistence_getpredProject(), _persistence_getpredTask(), _persistence_getpredType(),
                _persistence_getproject(), _persistence_gettask());
    }

    /**
     * Equality ignores taskPredId, the two id mirrors and lagHrCnt. Two rows with the same tasks,
     * projects and type are equal even when their keys or lags differ.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (!(obj instanceof Relationship)) {
            return false;
        }
        Relationship other = (Relationship) obj;
        // Reading through the _persistence_ getters can load each lazy link on both objects, so
        // one equals call may fetch up to eight related entities.
        if (this._persistence_getpredProject() == null) {
            if (other._persistence_getpredProject() != null) {
                return false;
            }
        } else if (!this._persistence_getpredProject().equals(other._persistence_getpredProject())) {
            return false;
        }
        if (this._persistence_getpredTask() == null) {
            if (other._persistence_getpredTask() != null) {
                return false;
            }
        } else if (!this._persistence_getpredTask().equals(other._persistence_getpredTask())) {
            return false;
        }
        // Reference comparison is enough for enum constants. Two null types also pass this check.
        if (this._persistence_getpredType() != other._persistence_getpredType()) {
            return false;
        }
        if (this._persistence_getproject() == null) {
            if (other._persistence_getproject() != null) {
                return false;
            }
        } else if (!this._persistence_getproject().equals(other._persistence_getproject())) {
            return false;
        }
        if (this._persistence_gettask() == null) {
            if (other._persistence_gettask() != null) {
                return false;
            }
        } else if (!this._persistence_gettask().equals(other._persistence_gettask())) {
            return false;
        }
        return true;
    }

    /**
     * After a shallow clone, the clone would share each value holder with the original. Cloning
     * the four holders keeps a later setValue on one object from changing the other.
     */
    public Object _persistence_post_clone() {
        if (this._persistence_project_vh != null) {
            this._persistence_project_vh = (WeavedAttributeValueHolderInterface)this._persistence_project_vh.clone();
        }
        if (this._persistence_task_vh != null) {
            this._persistence_task_vh = (WeavedAttributeValueHolderInterface)this._persistence_task_vh.clone();
        }
        if (this._persistence_predTask_vh != null) {
            this._persistence_predTask_vh = (WeavedAttributeValueHolderInterface)this._persistence_predTask_vh.clone();
        }
        if (this._persistence_predProject_vh != null) {
            this._persistence_predProject_vh = (WeavedAttributeValueHolderInterface)this._persistence_predProject_vh.clone();
        }
        // Clearing the listener, fetch group, session, key and cache key detaches the clone from
        // the original's change tracking and cache entry. Changes to the clone then raise no
        // events on the original's listener.
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        this._persistence_cacheKey = null;
        return this;
    }

    /**
     * Field-by-field copy through Object.clone, which works because the class implements
     * Cloneable. _persistence_post_clone then separates the shared parts.
     */
    @Override
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable t) {
            // rethrow never returns; the throw keyword only lets this branch end without a return
            // value.
            throw rethrow(t);
        }
    }

    @Override
    public CacheKey _persistence_getCacheKey() {
        return this._persistence_cacheKey;
    }

    @Override
    public void _persistence_setCacheKey(CacheKey cacheKey) {
        this._persistence_cacheKey = cacheKey;
    }

    /**
     * Primary key as EclipseLink sets it, kept apart from taskPredId and not serialized.
     */
    protected transient Object _persistence_primaryKey;

    @Override
    public Object _persistence_getId() {
        return this._persistence_primaryKey;
    }

    @Override
    public void _persistence_setId(Object id) {
        this._persistence_primaryKey = id;
    }

    /**
     * The factory argument is not used; every call gives a fresh, empty Relationship.
     */
    public Object _persistence_new(PersistenceObject factory) {
        return new Relationship();
    }

    /**
     * Attribute access by name is delegated to PropertyAccess.
     */
    public Object _persistence_get(String attribute) {
        return PropertyAccess.get(this, attribute);
    }

    public void _persistence_set(String attribute, Object value) {
        PropertyAccess.set(this, attribute, value);
    }

    protected transient CacheKey _persistence_cacheKey;

    /**
     * Each plain _persistence_ getter has this shape: load the object if the attribute lies
     * outside the fetch group, then return the field.
     */
    public java.lang.Integer _persistence_getpredTaskId() {
        this._persistence_checkFetched("predTaskId");
        return this.predTaskId;
    }

    /**
     * Calling the getter first loads an unfetched attribute, so the event's old value is the
     * stored one rather than an unloaded null.
     */
    public void _persistence_setpredTaskId(java.lang.Integer pred_task_id) {
        this._persistence_getpredTaskId();
        this._persistence_propertyChange("predTaskId", this.predTaskId, pred_task_id);
        this.predTaskId = pred_task_id;
    }

    /**
     * Lazy holder for project. It is null until first used, and it is the source the field is
     * refreshed from.
     */
    protected WeavedAttributeValueHolderInterface _persistence_project_vh;

    /**
     * Builds a holder around the current field only when none exists. It is marked newly created
     * so that _persistence_get_project_vh syncs it with the property.
     */
    protected void _persistence_initialize_project_vh() {
        if (_persistence_project_vh == null) {
            _persistence_project_vh = new ValueHolder(this.project);
            _persistence_project_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    /**
     * For a holder that is newly created or coordinated with the property, reads the value through
     * getProject and writes it back through setProject if the holder holds a different object. The
     * caller then gets a holder that matches the field.
     */
    public WeavedAttributeValueHolderInterface _persistence_get_project_vh() {
        _persistence_initialize_project_vh();
        if (this._persistence_project_vh.isCoordinatedWithProperty() || this._persistence_project_vh.isNewlyWeavedValueHolder()) {
            Project localProject = this.getProject();
            if (localProject != this._persistence_project_vh.getValue()) {
                this.setProject(localProject);
            }
        }
        return _persistence_project_vh;
    }

    /**
     * Takes a holder supplied from outside. Only an already instantiated holder is read at once,
     * so an unloaded lazy link is not fetched here.
     */
    public void _persistence_set_project_vh(WeavedAttributeValueHolderInterface proj_vh) {
        this._persistence_project_vh = proj_vh;
        if (proj_vh.isInstantiated()) {
            Project localProject = this.getProject();
            Object valueFromVH = this._persistence_project_vh.getValue();
            if (localProject != valueFromVH) {
                this.setProject((Project)valueFromVH);
            }
        }
    }

    /**
     * Reassigns the field from the holder on every read. The holder's getValue is where a lazy
     * project is loaded.
     */
    public Project _persistence_getproject() {
        this._persistence_checkFetched("project");
        this._persistence_initialize_project_vh();
        this.project = (Project) this._persistence_project_vh.getValue();
        return project;
    }

    /**
     * Writes both the field and the holder. The next getter read takes the holder's value, so the
     * two must agree.
     */
    public void _persistence_setproject(Project proj) {
        this._persistence_getproject();
        this._persistence_propertyChange("project", this.project, proj);
        this.project = proj;
        this._persistence_project_vh.setValue(proj);
    }

    protected WeavedAttributeValueHolderInterface _persistence_task_vh;

    protected void _persistence_initialize_task_vh() {
        if (_persistence_task_vh == null) {
            _persistence_task_vh = new ValueHolder(this.task);
            _persistence_task_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    public WeavedAttributeValueHolderInterface _persistence_get_task_vh() {
        _persistence_initialize_task_vh();
        if (this._persistence_task_vh.isCoordinatedWithProperty() || this._persistence_task_vh.isNewlyWeavedValueHolder()) {
            Task localTask = this.getTask();
            if (localTask != this._persistence_task_vh.getValue()) {
                this.setTask(localTask);
            }
        }
        return _persistence_task_vh;
    }

    /**
     * Same rules as _persistence_set_project_vh, applied to task.
     */
    public void _persistence_set_task_vh(WeavedAttributeValueHolderInterface task_vh) {
        this._persistence_task_vh = task_vh;
        if (task_vh.isInstantiated()) {
            Task localTask = this.getTask();
            Object valueFromVH = this._persistence_task_vh.getValue();
            if (localTask != valueFromVH) {
                this.setTask((Task)valueFromVH);
            }
        }
    }

    /**
     * Same pattern as _persistence_getproject, for the successor task.
     */
    public Task _persistence_gettask() {
        this._persistence_checkFetched("task");
        this._persistence_initialize_task_vh();
        this.task = (Task) this._persistence_task_vh.getValue();
        return task;
    }

    /**
     * Reads first so the event carries the loaded old task, then updates field and holder
     * together.
     */
    public void _persistence_settask(Task task) {
        this._persistence_gettask();
        this._persistence_propertyChange("task", this.task, task);
        this.task = task;
        this._persistence_task_vh.setValue(task);
    }

    public java.lang.Integer _persistence_gettaskPredId() {
        this._persistence_checkFetched("taskPredId");
        return this.taskPredId;
    }

    public void _persistence_settaskPredId(java.lang.Integer task_pred_id) {
        this._persistence_gettaskPredId();
        this._persistence_propertyChange("taskPredId", this.taskPredId, task_pred_id);
        this.taskPredId = task_pred_id;
    }

    /**
     * Lazy holder for predTask, kept in step with the field as the project holder is.
     */
    protected WeavedAttributeValueHolderInterface _persistence_predTask_vh;

    protected void _persistence_initialize_predTask_vh() {
        if (_persistence_predTask_vh == null) {
            _persistence_predTask_vh = new ValueHolder(this.predTask);
            _persistence_predTask_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    /**
     * Same sync as _persistence_get_project_vh, for predTask.
     */
    public WeavedAttributeValueHolderInterface _persistence_get_predTask_vh() {
        _persistence_initialize_predTask_vh();
        if (this._persistence_predTask_vh.isCoordinatedWithProperty() || this._persistence_predTask_vh.isNewlyWeavedValueHolder()) {
            Task localPredTask = this.getPredTask();
            if (localPredTask != this._persistence_predTask_vh.getValue()) {
                this.setPredTask(localPredTask);
            }
        }
        return _persistence_predTask_vh;
    }

    public void _persistence_set_predTask_vh(WeavedAttributeValueHolderInterface predTask_vh) {
        this._persistence_predTask_vh = predTask_vh;
        if (predTask_vh.isInstantiated()) {
            Task localPredTask = this.getPredTask();
            Object valueFromVH = this._persistence_predTask_vh.getValue();
            if (localPredTask != valueFromVH) {
                this.setPredTask((Task)valueFromVH);
            }
        }
    }

    /**
     * Refreshes predTask from its holder, loading it lazily on first use.
     */
    public Task _persistence_getpredTask() {
        this._persistence_checkFetched("predTask");
        this._persistence_initialize_predTask_vh();
        this.predTask = (Task) this._persistence_predTask_vh.getValue();
        return predTask;
    }

    /**
     * Updates field and holder together, as the other link setters do.
     */
    public void _persistence_setpredTask(Task predTask) {
        this._persistence_getpredTask();
        this._persistence_propertyChange("predTask", this.predTask, predTask);
        this.predTask = predTask;
        this._persistence_predTask_vh.setValue(predTask);
    }

    public java.lang.Integer _persistence_getsuccTaskId() {
        this._persistence_checkFetched("succTaskId");
        return this.succTaskId;
    }

    public void _persistence_setsuccTaskId(java.lang.Integer succ_task_id) {
        this._persistence_getsuccTaskId();
        this._persistence_propertyChange("succTaskId", this.succTaskId, succ_task_id);
        this.succTaskId = succ_task_id;
    }

    /**
     * Checks the fetch group before returning the lag.
     */
    public java.math.BigDecimal _persistence_getlagHrCnt() {
        this._persistence_checkFetched("lagHrCnt");
        return this.lagHrCnt;
    }

    public void _persistence_setlagHrCnt(java.math.BigDecimal lag_hr_cnt) {
        this._persistence_getlagHrCnt();
        this._persistence_propertyChange("lagHrCnt", this.lagHrCnt, lag_hr_cnt);
        this.lagHrCnt = lag_hr_cnt;
    }

    protected WeavedAttributeValueHolderInterface _persistence_predProject_vh;

    protected void _persistence_initialize_predProject_vh() {
        if (_persistence_predProject_vh == null) {
            _persistence_predProject_vh = new ValueHolder(this.predProject);
            _persistence_predProject_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    /**
     * Same sync as _persistence_get_project_vh, for predProject.
     */
    public WeavedAttributeValueHolderInterface _persistence_get_predProject_vh() {
        _persistence_initialize_predProject_vh();
        if (this._persistence_predProject_vh.isCoordinatedWithProperty() || this._persistence_predProject_vh.isNewlyWeavedValueHolder()) {
            Project localPredProject = this.getPredProject();
            if (localPredProject != this._persistence_predProject_vh.getValue()) {
                this.setPredProject(localPredProject);
            }
        }
        return _persistence_predProject_vh;
    }

    /**
     * Replaces the predProject holder and copies an instantiated value into the field.
     */
    public void _persistence_set_predProject_vh(WeavedAttributeValueHolderInterface predProject_vh) {
        this._persistence_predProject_vh = predProject_vh;
        if (predProject_vh.isInstantiated()) {
            Project localPredProject = this.getPredProject();
            Object valueFromVH = this._persistence_predProject_vh.getValue();
            if (localPredProject != valueFromVH) {
                this.setPredProject((Project)valueFromVH);
            }
        }
    }

    /**
     * Refreshes predProject from its holder on every read.
     */
    public Project _persistence_getpredProject() {
        this._persistence_checkFetched("predProject");
        this._persistence_initialize_predProject_vh();
        this.predProject = (Project) this._persistence_predProject_vh.getValue();
        return predProject;
    }

    /**
     * Loads the old predProject first, then sets field and holder together.
     */
    public void _persistence_setpredProject(Project pred_proj) {
        this._persistence_getpredProject();
        this._persistence_propertyChange("predProject", this.predProject, pred_proj);
        this.predProject = pred_proj;
        this._persistence_predProject_vh.setValue(pred_proj);
    }

    public RelationshipType _persistence_getpredType() {
        this._persistence_checkFetched("predType");
        return this.predType;
    }

    /**
     * The type is not lazy, so no holder is involved; only the fetch check and the event apply.
     */
    public void _persistence_setpredType(RelationshipType pred_type) {
        this._persistence_getpredType();
        this._persistence_propertyChange("predType", this.predType, pred_type);
        this.predType = pred_type;
    }

    @Override
    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return this._persistence_listener;
    }

    @Override
    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }

    /**
     * Fires only when a listener is attached and the two references differ. The test is identity,
     * not equals. Setting Integer.valueOf(5) twice hands back the cached instance and fires
     * nothing, while two separate BigDecimal objects for 1.0 fire an event even when equal.
     */
    public void _persistence_propertyChange(String property, Object oldValue, Object newValue) {
        if (_persistence_listener != null && oldValue != newValue) {
            this._persistence_listener.propertyChange(new PropertyChangeEvent(this, property, oldValue, newValue));
        }
    }

    /**
     * Change-tracking listener. While it is null, setters only store values and raise no events.
     */
    protected transient PropertyChangeListener _persistence_listener;

    @Override
    public Session _persistence_getSession() {
        return this._persistence_session;
    }

    @Override
    public void _persistence_setSession(Session session) {
        this._persistence_session = session;
    }

    /**
     * Session that loaded this object, kept out of serialization.
     */
    protected transient Session _persistence_session;

    @Override
    public FetchGroup _persistence_getFetchGroup() {
        return this._persistence_fetchGroup;
    }

    @Override
    public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
        this._persistence_fetchGroup = fetchGroup;
    }

    @Override
    public boolean _persistence_shouldRefreshFetchGroup() {
        return this._persistence_shouldRefreshFetchGroup;
    }

    @Override
    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefresh) {
        this._persistence_shouldRefreshFetchGroup = shouldRefresh;
    }

    /**
     * Null means the whole object was read, not a partial fetch.
     */
    protected transient FetchGroup _persistence_fetchGroup;

    @Override
    public void _persistence_resetFetchGroup() {
    }

    /**
     * Flag stored for EclipseLink and read back through _persistence_shouldRefreshFetchGroup.
     */
    protected transient boolean _persistence_shouldRefreshFetchGroup;

    /**
     * With no fetch group every attribute counts as fetched. Otherwise only attributes named in
     * the group do, so partly loaded objects trigger loads in _persistence_checkFetched.
     */
    @Override
    public boolean _persistence_isAttributeFetched(String attributeName) {
        return this._persistence_fetchGroup == null || this._persistence_fetchGroup.containsAttribute(attributeName);
    }

    /**
     * Every _persistence_ getter, and through it every setter, calls this check. Reading any
     * attribute outside the fetch group makes JpaHelper load the rest of the object first.
     */
    public void _persistence_checkFetched(String attributeName) {
        if (!_persistence_isAttributeFetched(attributeName)) {
            JpaHelper.loadUnfetchedObject(this);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, leaves
        // unchanged and without being wrapped.
        throw (T) x;
    }

}
