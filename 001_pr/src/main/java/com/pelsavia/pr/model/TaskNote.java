/*
 * Maps a note row to an entity keyed by TASK_ID. It holds notes text stored through
 * PvBlobConverter, plus lazily loaded Task and Project references. Every getter first calls
 * _persistence_checkFetched, so reading an attribute outside the current fetch group loads the
 * unfetched object before the field is returned. Setters read the old value through the getter,
 * store the new one and report the change to the registered PropertyChangeListener. The Task and
 * Project fields are kept in step with their value holders: the lazy getters pull a missing value
 * from the holder, and the setters push every new value back into it.
 */
package com.pelsavia.pr.model;

import com.pelsavia.pr.converter.PvBlobConverter;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;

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
 * The persistent class for the taskNote database table.
 *
 */
@Entity
@Cache(expiry = 60000)
public class TaskNote implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
        FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker,
        PersistenceWeavedChangeTracking {
    private static final long serialVersionUID = -7973242148476709936L;

    private String                        m_notes;

    private Task                          m_task;

    private Project                       m_project;

    private Integer                       m_taskId;

    /**
     * Key and cache entry handed over by the persistence layer through the setters below;
     * transient, so not serialized, and cleared by _persistence_post_clone on each copy.
     */
    protected transient Object                        _persistence_primaryKey;
    protected transient CacheKey                      _persistence_cacheKey;
    /**
     * Value holders for the lazy project and task; each is created on first use by its
     * _persistence_initialize method and is what getProject and getTask load from.
     */
    protected WeavedAttributeValueHolderInterface     _persistence_project_vh;
    protected WeavedAttributeValueHolderInterface     _persistence_task_vh;
    /**
     * Receives events from _persistence_propertyChange; while it is null, setters change fields
     * without reporting anything.
     */
    protected transient PropertyChangeListener        _persistence_listener;
    protected transient FetchGroup                    _persistence_fetchGroup;
    protected transient boolean                       _persistence_shouldRefreshFetchGroup;
    protected transient Session                       _persistence_session;

    public TaskNote() {
        // empty
    }

    /**
     * @return the m_notes
     */
    @Column(name = "TASK_NOTES")
    @Converter(name = "blobConverter", converterClass = PvBlobConverter.class)
    @Convert("blobConverter")
    public String getNotes() {
        _persistence_checkFetched("notes");
        return m_notes;
    }

    /**
     * @param notes
     *            the m_notes to set
     */
    public void setNotes(final String notes) {
        // Reading through the getter first loads the object if notes was not fetched, so the event
        // carries the stored value rather than an unloaded field.
        final String oldNotes = getNotes();
        m_notes = notes;
        _persistence_propertyChange("notes", oldNotes, notes);
    }

    /**
     * @return the m_taskId
     */
    @Id
    @Column(name = "TASK_ID")
    public Integer getTaskId() {
        _persistence_checkFetched("taskId");
        return m_taskId;
    }

    /**
     * @param taskId
     *            the m_taskId to set
     */
    public void setTaskId(final Integer taskId) {
        final Integer oldTaskId = getTaskId();
        m_taskId = taskId;
        _persistence_propertyChange("taskId", oldTaskId, taskId);
    }

    /**
     * @return the m_task
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "TASK_ID", insertable = false, updatable = false)
    public Task getTask() {
        // TASK_ID is written only through the id mapping; this join is mapped with insertable and
        // updatable false, so changing the task reference alone does not change the stored column.
        _persistence_checkFetched("task");
        _persistence_initialize_task_vh();
        // Only an uninstantiated holder needs loading; once instantiated, m_task already matches
        // it because setTask and _persistence_set_task_vh copy each value across.
        if (!_persistence_task_vh.isInstantiated()) {
            // load the lazy value without reporting it as a change
            final PropertyChangeListener listener = _persistence_listener;
            _persistence_listener = null;
            setTask((Task) _persistence_task_vh.getValue());
            _persistence_listener = listener;
        }
        return m_task;
    }

    /**
     * @param task
     *            the m_task to set
     */
    public void setTask(final Task task) {
        // The old value comes from getTask, which may itself load the lazy task before it returns.
        final Task oldTask = getTask();
        m_task = task;
        _persistence_propertyChange("task", oldTask, task);
        // The holder is created if needed and given the same value, so reads through the holder
        // and through m_task agree.
        _persistence_initialize_task_vh();
        _persistence_task_vh.setValue(task);
        // Marks the holder as matching the field; _persistence_get_task_vh uses this to decide
        // whether to re-sync from the field.
        _persistence_task_vh.setIsCoordinatedWithProperty(true);
    }

    /**
     * @return the m_project
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "PROJ_ID")
    public Project getProject() {
        _persistence_checkFetched("project");
        _persistence_initialize_project_vh();
        // Same load path as getTask, with the listener detached so loading the project is not
        // reported as a change.
        if (!_persistence_project_vh.isInstantiated()) {
            // load the lazy value without reporting it as a change
            final PropertyChangeListener listener = _persistence_listener;
            _persistence_listener = null;
            setProject((Project) _persistence_project_vh.getValue());
            _persistence_listener = listener;
        }
        return m_project;
    }

    /**
     * @param project
     *            the m_project to set
     */
    public void setProject(final Project project) {
        // Same order as setTask: read the old value, store, report, then mirror the value into the
        // holder and mark it coordinated.
        final Project oldProject = getProject();
        m_project = project;
        _persistence_propertyChange("project", oldProject, project);
        _persistence_initialize_project_vh();
        _persistence_project_vh.setValue(project);
        _persistence_project_vh.setIsCoordinatedWithProperty(true);
    }

    /**
     * Runs on a copy made by _persistence_shallow_clone. The holders are cloned so the copy does
     * not share them with this object, and the listener, fetch group, session, key and cache key
     * are cleared so the copy starts without this object's tracking state.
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
     * Field-by-field copy through Object.clone; the class implements Cloneable, and any throwable
     * is rethrown unchecked through sneakyThrow.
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
     * The factory argument is not used; each call returns a new empty TaskNote.
     */
    public Object _persistence_new(PersistenceObject factory) {
        return new TaskNote();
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

    /**
     * New holders start empty and are flagged as newly created, which makes
     * _persistence_get_project_vh re-sync them from getProject.
     */
    protected void _persistence_initialize_project_vh() {
        if (_persistence_project_vh == null) {
            _persistence_project_vh = new ValueHolder();
            _persistence_project_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    public WeavedAttributeValueHolderInterface _persistence_get_project_vh() {
        _persistence_initialize_project_vh();
        // A holder that mirrors the field, or was just created, may lag behind m_project; the
        // getter's value is written back through setProject only when the references differ.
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
        // An uninstantiated holder is kept as it is and left for getProject to load on demand; an
        // instantiated one has its value copied into m_project if the reference differs.
        if (valueHolder.isInstantiated()) {
            final Project project = getProject();
            final Object value = valueHolder.getValue();
            if (project != value) {
                setProject((Project) value);
            }
        }
    }

    protected void _persistence_initialize_task_vh() {
        if (_persistence_task_vh == null) {
            _persistence_task_vh = new ValueHolder();
            _persistence_task_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    /**
     * Same coordination as _persistence_get_project_vh, applied to the task holder and m_task.
     */
    public WeavedAttributeValueHolderInterface _persistence_get_task_vh() {
        _persistence_initialize_task_vh();
        if (_persistence_task_vh.isCoordinatedWithProperty() || _persistence_task_vh.isNewlyWeavedValueHolder()) {
            final Task task = getTask();
            if (task != _persistence_task_vh.getValue()) {
                setTask(task);
            }
        }
        return _persistence_task_vh;
    }

    /**
     * Same rule as _persistence_set_project_vh: only an instantiated holder's value is copied into
     * m_task, and only when the reference differs.
     */
    public void _persistence_set_task_vh(final WeavedAttributeValueHolderInterface valueHolder) {
        _persistence_task_vh = valueHolder;
        if (valueHolder.isInstantiated()) {
            final Task task = getTask();
            final Object value = valueHolder.getValue();
            if (task != value) {
                setTask((Task) value);
            }
        }
    }

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(final PropertyChangeListener listener) {
        _persistence_listener = listener;
    }

    public void _persistence_propertyChange(final String propertyName, final Object oldValue, final Object newValue) {
        // Values are compared by reference, not equals: two distinct Strings with the same text
        // still produce an event, while setting the same object again produces none.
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

    /**
     * A null fetch group means the whole object was loaded, so every attribute counts as fetched.
     */
    public boolean _persistence_isAttributeFetched(final String attributeName) {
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
        // RuntimeException return type only lets callers write throw sneakyThrow(e) as a statement
        // that ends the method.
        throw (T) thrown;
    }

}
