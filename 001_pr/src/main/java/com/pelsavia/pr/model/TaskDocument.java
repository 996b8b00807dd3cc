/*
 * Maps one row of table TASKDOC, which links a Document, Project, ProjectWBS and Task and carries
 * a Y/N work-package flag, together with the EclipseLink hooks for lazy loading, fetch groups and
 * change tracking. Each reference getter first makes sure the attribute is fetched. If the value
 * holder has not been read yet, the getter copies it into the field through the setter with the
 * listener detached, so loading raises no change event. Each setter reads the old value through
 * its getter, stores the field, reports the change to any listener, and pushes the new value into
 * the holder. Equality uses the four references and the flag, never the generated id.
 */
package com.pelsavia.pr.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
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
import org.eclipse.persistence.queries.FetchGroup;
import org.eclipse.persistence.queries.FetchGroupTracker;

/**
 * The EclipseLink cache expiry is in milliseconds, so a cached instance is treated as stale after
 * one minute and is read again from the database.
 */
@Entity
@Table(name="TASKDOC")
@Cache(expiry = 60000)
public class TaskDocument implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker, PersistenceWeavedChangeTracking {
	
	/* column TASKDOC_ID */
	private Integer m_taskDocumentId;
	
	/* column DOC_ID */
	private Document m_document;
	
	/* column PROJ_ID */
	private Project m_project;
	
	/* column WBS_ID */
	private ProjectWBS m_projectWBS;
	
	/* column WP_FLAG */
	private Boolean m_wpFlag;
	
	/* column TASK_ID */
	private Task m_task;
	
	private static final long serialVersionUID = 4596825422224082592L;
	
	/**
	 * Keys come from the NEXTKEY row whose KEY_NAME is taskdoc_taskdoc_id, with the counter in
	 * KEY_SEQ_NUM; allocationSize 1 means each new entity costs one table update and no ids are
	 * reserved ahead.
	 */
	@Id
	@Column(name="TASKDOC_ID")
	@GeneratedValue(strategy=GenerationType.TABLE, generator="taskdoc_taskdoc_id")
	@TableGenerator(name="taskdoc_taskdoc_id", table="NEXTKEY", pkColumnValue="taskdoc_taskdoc_id", allocationSize=1, pkColumnName="KEY_NAME", valueColumnName="KEY_SEQ_NUM")
	public Integer getTaskDocumentId() {
		// If a partial fetch group left this attribute out, the rest of the object is loaded
		// first; with no fetch group every attribute already counts as loaded.
		_persistence_checkFetched("taskDocumentId");
		return m_taskDocumentId;
	}

	public void setTaskDocumentId(Integer taskDocumentId) {
		// The old id is read through the getter, so a partly fetched object is completed before
		// the change event is built.
		Integer oldTaskDocumentId = getTaskDocumentId();
		m_taskDocumentId = taskDocumentId;
		_persistence_propertyChange("taskDocumentId", oldTaskDocumentId, taskDocumentId);
	}

	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="DOC_ID")
	public Document getDocument() {
		_persistence_checkFetched("document");
		_persistence_initialize_document_vh();
		// An uninstantiated holder means the Document has not been read yet; getValue on the
		// holder supplies it.
		if (!_persistence_document_vh.isInstantiated()) {
			PropertyChangeListener listener = _persistence_listener;
			// The listener is detached while the loaded value is copied into the field, so a lazy
			// load is not reported as a user change; it is put back right after.
			_persistence_listener = null;
			// setDocument calls getDocument again, and that inner call skips this branch once the
			// holder reports itself instantiated.
			setDocument((Document)_persistence_document_vh.getValue());
			_persistence_listener = listener;
		}
		return m_document;
	}

	public void setDocument(Document document) {
		// Reading the old value through getDocument loads a lazy reference first, so the event
		// carries the real previous Document rather than an unloaded null.
		Document oldDocument = getDocument();
		this.m_document = document;
		_persistence_propertyChange("document", oldDocument, document);
		// On an object built with new the holder is still null, so it is created before setValue.
		_persistence_initialize_document_vh();
		_persistence_document_vh.setValue(document);
		// Marks the holder as matching the field, so _persistence_get_document_vh treats the field
		// as the current value.
		_persistence_document_vh.setIsCoordinatedWithProperty(true);
	}

	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="PROJ_ID")
	public Project getProject() {
		_persistence_checkFetched("project");
		_persistence_initialize_project_vh();
		// Same detach-load-restore pattern as getDocument, applied to the PROJ_ID reference.
		if (!_persistence_project_vh.isInstantiated()) {
			PropertyChangeListener listener = _persistence_listener;
			_persistence_listener = null;
			setProject((Project)_persistence_project_vh.getValue());
			_persistence_listener = listener;
		}
		return m_project;
	}

	public void setProject(Project project) {
		// Same order as setDocument: old value via the getter, field, event, then holder.
		Project oldProject = getProject();
		this.m_project = project;
		_persistence_propertyChange("project", oldProject, project);
		_persistence_initialize_project_vh();
		_persistence_project_vh.setValue(project);
		_persistence_project_vh.setIsCoordinatedWithProperty(true);
	}

	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="WBS_ID")
	public ProjectWBS getProjectWBS() {
		_persistence_checkFetched("projectWBS");
		_persistence_initialize_projectWBS_vh();
		// Loads the WBS_ID reference the same way, without firing an event.
		if (!_persistence_projectWBS_vh.isInstantiated()) {
			PropertyChangeListener listener = _persistence_listener;
			_persistence_listener = null;
			setProjectWBS((ProjectWBS)_persistence_projectWBS_vh.getValue());
			_persistence_listener = listener;
		}
		return m_projectWBS;
	}

	public void setProjectWBS(ProjectWBS projectWBS) {
		ProjectWBS oldProjectWBS = getProjectWBS();
		this.m_projectWBS = projectWBS;
		_persistence_propertyChange("projectWBS", oldProjectWBS, projectWBS);
		_persistence_initialize_projectWBS_vh();
		_persistence_projectWBS_vh.setValue(projectWBS);
		_persistence_projectWBS_vh.setIsCoordinatedWithProperty(true);
	}

	/**
	 * Transient, so the Boolean itself is not mapped; the WP_FLAG column is read and written only
	 * through the String form below.
	 */
	@Transient
	public Boolean getWpFlag() {
		return m_wpFlag;
	}

	@Basic
	@Column(name="WP_FLAG")
	public String getWpFlagValue() {
		_persistence_checkFetched("wpFlagValue");
		// null and false both become "N". For example, m_wpFlag null gives "N" and Boolean.TRUE
		// gives "Y", so the column never holds null from this getter.
		return getWpFlag()!= null && getWpFlag() ? "Y" : "N";
	}

	public void setWpFlagValue(String wpFlagValue) {
		// The old value is taken in its Y/N string form, so the change event reports strings, not
		// Booleans.
		String oldWpFlag = getWpFlagValue();
		// Only the exact string "Y" sets true; null, "y", "N" or any other text set false, never
		// null, so a loaded object always has a non-null flag.
		this.m_wpFlag = "Y".equals(wpFlagValue) ? true : false;
		_persistence_propertyChange("wpFlagValue", oldWpFlag, wpFlagValue);
	}

	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="TASK_ID")
	public Task getTask() {
		_persistence_checkFetched("task");
		_persistence_initialize_task_vh();
		// Loads the TASK_ID reference the same way as the other three.
		if (!_persistence_task_vh.isInstantiated()) {
			PropertyChangeListener listener = _persistence_listener;
			_persistence_listener = null;
			setTask((Task)_persistence_task_vh.getValue());
			_persistence_listener = listener;
		}
		return m_task;
	}

	public void setTask(Task task) {
		Task oldTask = getTask();
		this.m_task = task;
		_persistence_propertyChange("task", oldTask, task);
		_persistence_initialize_task_vh();
		_persistence_task_vh.setValue(task);
		_persistence_task_vh.setIsCoordinatedWithProperty(true);
	}
	
	
	/**
	 * TASKDOC_ID takes no part, so two rows with the same references and flag are equal and hash
	 * alike even with different ids.
	 */
	@Override
	public int hashCode() {
		// The values that equals compares feed the hash, so equal rows hash alike, saved or not.
		return Objects.hash(getDocument(), getProject(), getProjectWBS(), m_wpFlag, getTask());
	}

	@Override
	public boolean equals(Object obj) {
		// The identity check returns before any reference getter runs, so comparing an object with
		// itself triggers no loading.
		if (this==obj)
			return true;
		if (obj==null)
			return false;
		// instanceof also accepts subclasses of TaskDocument.
		if (!(obj instanceof TaskDocument))
			return false;
		TaskDocument other = (TaskDocument)obj;
		// The references are read through their getters, so a lazy one is loaded before it counts.
		if (getDocument()==null) {
			if (other.getDocument()!=null)
				return false;
		} else if (!getDocument().equals(other.getDocument()))
			return false;
		if (getProject()==null) {
			if (other.getProject()!=null)
				return false;
		} else if (!getProject().equals(other.getProject()))
			return false;
		if (getProjectWBS()==null) {
			if (other.getProjectWBS()!=null)
				return false;
		} else if (!getProjectWBS().equals(other.getProjectWBS()))
			return false;
		// The flag is compared as the Boolean field, not its Y/N form, so null and FALSE count as
		// different here although both are stored as "N".
		if (m_wpFlag==null) {
			if (other.m_wpFlag!=null)
				return false;
		} else if (!m_wpFlag.equals(other.m_wpFlag))
			return false;
		if (getTask()==null) {
			if (other.getTask()!=null)
				return false;
		} else if (!getTask().equals(other.getTask()))
			return false;
		return true;
	}

	
	
// Code weaved for EclipseLink Persistence 
	protected transient Object _persistence_primaryKey;
	
	/**
	 * Transient, so neither the cache key nor the primary key above is serialized with the entity;
	 * both are set through the accessors below.
	 */
	protected transient CacheKey _persistence_cacheKey;

	/**
	 * One lazy holder per reference. Each stays null until first access creates a plain
	 * ValueHolder, or until one is installed through the matching _persistence_set_*_vh method.
	 */
	protected WeavedAttributeValueHolderInterface _persistence_project_vh;
	
	protected WeavedAttributeValueHolderInterface _persistence_document_vh;
	
	protected WeavedAttributeValueHolderInterface _persistence_projectWBS_vh;
	
	protected WeavedAttributeValueHolderInterface _persistence_task_vh;
	
	/**
	 * Each value holder is cloned so the copy does not share lazy state with the source. The
	 * listener, fetch group, session, primary key and cache key are cleared so the copy starts with
	 * no tracking attached.
	 */
	public Object _persistence_post_clone() {
		if (_persistence_project_vh != null) {
			_persistence_project_vh = (WeavedAttributeValueHolderInterface)_persistence_project_vh.clone();
		}
		if (_persistence_document_vh != null) {
			_persistence_document_vh = (WeavedAttributeValueHolderInterface)_persistence_document_vh.clone();
		}
		if (_persistence_projectWBS_vh != null) {
			_persistence_projectWBS_vh = (WeavedAttributeValueHolderInterface)_persistence_projectWBS_vh.clone();
		}
		if (_persistence_task_vh != null) {
			_persistence_task_vh = (WeavedAttributeValueHolderInterface)_persistence_task_vh.clone();
		}
		_persistence_listener = null;
		_persistence_fetchGroup = null;
		_persistence_session = null;
		_persistence_primaryKey = null;
		_persistence_cacheKey = null;
		
		// Returns the same object it adjusted, not a new one.
		return this;
	}

	public Object _persistence_shallow_clone() {
		try {
			// Object.clone copies every field as is, so the copy shares holders and the listener
			// with the source until _persistence_post_clone replaces them.
			return super.clone();
		} catch (CloneNotSupportedException e) {
			// The class implements Cloneable, so this branch is not expected to run; sneakyThrow
			// lets the checked exception escape without a throws clause.
			throw sneakyThrow(e);
		}
	}
	
	public CacheKey _persistence_getCacheKey() {
		return _persistence_cacheKey;
	}

	public void _persistence_setCacheKey(CacheKey cacheKey) {
		this._persistence_cacheKey = cacheKey;
	}

	public Object _persistence_getId() {
		return _persistence_primaryKey;
	}

	public void _persistence_setId(Object id) {
		_persistence_primaryKey = id;
	}

	public Object _persistence_new(PersistenceObject factory) {
		// The factory argument is not used; each call returns a fresh instance whose holders,
		// listener and session are all null.
		return new TaskDocument();
	}

	public Object _persistence_get(String attribute) {
		return PropertyAccess.get(this, attribute);
	}

	public void _persistence_set(String attribute, Object value) {
		PropertyAccess.set(this, attribute, value);
	}

	protected void _persistence_initialize_project_vh() {
		if (_persistence_project_vh == null) {
			// Flagged as new so the next _persistence_get_project_vh call copies the field into it.
			_persistence_project_vh = new ValueHolder();
			_persistence_project_vh.setIsNewlyWeavedValueHolder(true);
		}
	}
	
	/**
	 * When the holder mirrors the field or was just created, the field is taken as the truth. If
	 * getProject returns P and the holder holds a different object by identity, setProject(P)
	 * stores P in the holder and marks it coordinated.
	 */
	public WeavedAttributeValueHolderInterface _persistence_get_project_vh() {
		_persistence_initialize_project_vh();
		if (_persistence_project_vh.isCoordinatedWithProperty() || _persistence_project_vh.isNewlyWeavedValueHolder()){
			Project originalObject = getProject(); 
			if (originalObject != _persistence_project_vh.getValue()) {
				this.setProject(originalObject);
			}
		}
		return _persistence_project_vh;
	}
	
	/**
	 * The new holder is stored first. Its value is copied into the field only if it is already
	 * instantiated; otherwise the field stays as it is until getProject triggers the load.
	 */
	public void _persistence_set_project_vh(WeavedAttributeValueHolderInterface valueHolder) {
		_persistence_project_vh = valueHolder;
		if (valueHolder.isInstantiated()) {
			Project originalObject = getProject(); 
			Object objectFromValueHolder = valueHolder.getValue(); 
			if (originalObject != objectFromValueHolder) {
				this.setProject((Project)objectFromValueHolder);
			}
		}
	}

	protected void _persistence_initialize_document_vh() {
		if (_persistence_document_vh == null) {
			_persistence_document_vh = new ValueHolder();
			_persistence_document_vh.setIsNewlyWeavedValueHolder(true);
		}
	}
	
	/**
	 * Same coordination as _persistence_get_project_vh, using identity comparison between field
	 * and holder value.
	 */
	public WeavedAttributeValueHolderInterface _persistence_get_document_vh() {
		_persistence_initialize_document_vh();
		if (_persistence_document_vh.isCoordinatedWithProperty() || _persistence_document_vh.isNewlyWeavedValueHolder()){
			Document originalObject = getDocument(); 
			if (originalObject != _persistence_document_vh.getValue()) {
				this.setDocument(originalObject);
			}
		}
		return _persistence_document_vh;
	}
	
	/**
	 * Copies an already loaded Document into the field; an unloaded holder is left for getDocument
	 * to resolve.
	 */
	public void _persistence_set_document_vh(WeavedAttributeValueHolderInterface valueHolder) {
		_persistence_document_vh = valueHolder;
		if (valueHolder.isInstantiated()) {
			Document originalObject = getDocument(); 
			Object objectFromValueHolder = valueHolder.getValue(); 
			if (originalObject != objectFromValueHolder) {
				this.setDocument((Document)objectFromValueHolder);
			}
		}
	}
	
	protected void _persistence_initialize_projectWBS_vh() {
		if (_persistence_projectWBS_vh == null) {
			_persistence_projectWBS_vh = new ValueHolder();
			_persistence_projectWBS_vh.setIsNewlyWeavedValueHolder(true);
		}
	}
	
	/**
	 * Same coordination rule for the WBS reference.
	 */
	public WeavedAttributeValueHolderInterface _persistence_get_projectWBS_vh() {
		_persistence_initialize_projectWBS_vh();
		if (_persistence_projectWBS_vh.isCoordinatedWithProperty() || _persistence_projectWBS_vh.isNewlyWeavedValueHolder()){
			ProjectWBS originalObject = getProjectWBS(); 
			if (originalObject != _persistence_projectWBS_vh.getValue()) {
				this.setProjectWBS(originalObject);
			}
		}
		return _persistence_projectWBS_vh;
	}
	
	/**
	 * Copies an already loaded ProjectWBS into the field only if it differs by identity.
	 */
	public void _persistence_set_projectWBS_vh(WeavedAttributeValueHolderInterface valueHolder) {
		_persistence_projectWBS_vh = valueHolder;
		if (valueHolder.isInstantiated()) {
			ProjectWBS originalObject = getProjectWBS(); 
			Object objectFromValueHolder = valueHolder.getValue(); 
			if (originalObject != objectFromValueHolder) {
				this.setProjectWBS((ProjectWBS)objectFromValueHolder);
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
	 * Same coordination rule for the Task reference.
	 */
	public WeavedAttributeValueHolderInterface _persistence_get_task_vh() {
		_persistence_initialize_task_vh();
		if (_persistence_task_vh.isCoordinatedWithProperty() || _persistence_task_vh.isNewlyWeavedValueHolder()){
			Task originalObject = getTask(); 
			if (originalObject != _persistence_task_vh.getValue()) {
				this.setTask(originalObject);
			}
		}
		return _persistence_task_vh;
	}
	
	/**
	 * Copies an already loaded Task into the field; otherwise loading waits for getTask.
	 */
	public void _persistence_set_task_vh(WeavedAttributeValueHolderInterface valueHolder) {
		_persistence_task_vh = valueHolder;
		if (valueHolder.isInstantiated()) {
			Task originalObject = getTask(); 
			Object objectFromValueHolder = valueHolder.getValue(); 
			if (originalObject != objectFromValueHolder) {
				this.setTask((Task)objectFromValueHolder);
			}
		}
	}
	
	protected transient PropertyChangeListener _persistence_listener;
	
	public PropertyChangeListener _persistence_getPropertyChangeListener() {
		return _persistence_listener;
	}
	
	public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
		_persistence_listener = listener;
	}
	
	/**
	 * An event fires only when a listener is attached and old and new differ by identity. For
	 * example, setting the id from Integer 5 to a boxed 5 usually passes the same cached object
	 * and fires nothing, while two separately boxed 1000s are distinct objects and do fire.
	 */
	public void _persistence_propertyChange(String property, Object oldValue, Object newValue) {
		if (_persistence_listener != null && oldValue != newValue) {
			_persistence_listener.propertyChange(new PropertyChangeEvent(this, property, oldValue, newValue));
		}
	}

	protected transient FetchGroup _persistence_fetchGroup;
	
	/**
	 * A flag kept for EclipseLink; nothing in this class reads it except its own getter.
	 */
	protected transient boolean _persistence_shouldRefreshFetchGroup;
	
	protected transient org.eclipse.persistence.sessions.Session _persistence_session;
	
	public org.eclipse.persistence.sessions.Session _persistence_getSession() {
		return _persistence_session;
	}
	
	public void _persistence_setSession(org.eclipse.persistence.sessions.Session session) {
		_persistence_session = session;
	}
	
	public FetchGroup _persistence_getFetchGroup() {
		return _persistence_fetchGroup;
	}
	
	public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
		_persistence_fetchGroup = fetchGroup;
	}
	
	public boolean _persistence_shouldRefreshFetchGroup() {
		return _persistence_shouldRefreshFetchGroup;
	}
	
	public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
		_persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
	}
	
	public void _persistence_resetFetchGroup() {
	}
	
	/**
	 * A null fetch group means the whole object was read, so every attribute counts as fetched.
	 */
	public boolean _persistence_isAttributeFetched(String attribute) {
		return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttribute(attribute);
	}
	
	public void _persistence_checkFetched(String attribute) {
		if (!_persistence_isAttributeFetched(attribute)) {
			// Loads the attributes that are missing through the JPA helper; the caller then reads
			// the field as usual.
			org.eclipse.persistence.jpa.JpaHelper.loadUnfetchedObject(this);
		}
	}

	/* rethrows a checked exception without declaring it */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked, so the original exception passes out unchanged. The
		// RuntimeException return type only lets callers write throw sneakyThrow(e).
		throw (T) thrown;
	}
}
