/*
 * Maps one row of the ROLES table (id, short name and name) and carries by hand the EclipseLink
 * hooks for change tracking and fetch groups. Each getter first asks _persistence_checkFetched
 * whether its attribute is in the fetch group, and loads the whole object if it is not. Each
 * setter reads the old value through its getter, stores the new value and reports the change to
 * the registered listener. Reads and writes by attribute name go through PropertyAccess to the
 * bean accessors, and copies are made by _persistence_shallow_clone followed by
 * _persistence_post_clone.
 */
package com.pelsavia.pr.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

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
 * Entity to represent a role that a task resource assignment carries.
 */
@Entity
@Table(name = "ROLES")
public class Roles implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity,
		PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker,
		PersistenceWeavedChangeTracking {

	/**
	 * serial version id required for Serializable classes.
	 */
	private static final long serialVersionUID = 3175405236624512873L;

	/**
	 * The primary key; equals and hashCode read only this field, so two roles with the same id are
	 * equal whatever their names.
	 */
	private Integer m_roleId;

	private String m_roleShortName;

	private String m_roleName;

	// Weaving state: change tracking and fetch groups
	protected transient Object _persistence_primaryKey;
	/**
	 * EclipseLink sets these through the _persistence_ setters below; being transient they are
	 * dropped on serialization, so a deserialized role starts with no listener, fetch group or
	 * session.
	 */
	protected transient CacheKey _persistence_cacheKey;
	protected transient PropertyChangeListener _persistence_listener;
	/**
	 * A null fetch group means every attribute counts as fetched; otherwise only the attributes it
	 * contains do.
	 */
	protected transient FetchGroup _persistence_fetchGroup;
	protected transient boolean _persistence_shouldRefreshFetchGroup;
	protected transient Session _persistence_session;

	/**
	 * No argument constructor.
	 */
	public Roles() {
	}

	/**
	 * Constructor with arguments.
	 *
	 * @param roleId
	 * @param roleShortName
	 * @param roleName
	 */
	public Roles(Integer roleId, String roleShortName, String roleName) {
		this.m_roleId = roleId;
		this.m_roleShortName = roleShortName;
		this.m_roleName = roleName;
	}

	/**
	 * @return the roleId
	 */
	@Id
	@Column(name = "ROLE_ID", nullable = false, length = 10)
	public Integer getRoleId() {
		// Checked before the field is read, so a role loaded with a partial fetch group pulls in
		// its row before returning a value.
		_persistence_checkFetched("roleId");
		return this.m_roleId;
	}

	/**
	 * @param roleId the roleId to set
	 */
	public void setRoleId(Integer roleId) {
		// Reading the old value through the getter loads an unfetched object first, so the event
		// carries the stored value rather than an unloaded field.
		Integer oldValue = getRoleId();
		this.m_roleId = roleId;
		_persistence_propertyChange("roleId", oldValue, roleId);
	}

	/**
	 * @return the roleShortName
	 */
	@Column(name = "ROLE_SHORT_NAME", nullable = false, length = 40)
	public String getRoleShortName() {
		_persistence_checkFetched("roleShortName");
		return this.m_roleShortName;
	}

	/**
	 * @param roleShortName the roleShortName to set
	 */
	public void setRoleShortName(String roleShortName) {
		String oldValue = getRoleShortName();
		this.m_roleShortName = roleShortName;
		_persistence_propertyChange("roleShortName", oldValue, roleShortName);
	}

	/**
	 * @return the roleName
	 */
	@Column(name = "ROLE_NAME", nullable = false, length = 100)
	public String getRoleName() {
		_persistence_checkFetched("roleName");
		return this.m_roleName;
	}

	/**
	 * @param roleName the roleName to set
	 */
	public void setRoleName(String roleName) {
		String oldValue = getRoleName();
		this.m_roleName = roleName;
		_persistence_propertyChange("roleName", oldValue, roleName);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Hashes the id's own int value, 0 when there is no id; e.g. id 40 hashes to 40, which
		// stays consistent with equals comparing only the id.
		return (m_roleId == null ? 0 : m_roleId);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || getClass() != obj.getClass())
			return false;
		final Roles other = (Roles) obj;
		// Two roles that both have no id compare equal and both hash to 0.
		return m_roleId == null ? other.m_roleId == null : m_roleId.equals(other.m_roleId);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "Roles[" +
				"RoleId: " + m_roleId +
				" RoleShortName: " + m_roleShortName +
				" RoleName: " + m_roleName +
				"]";
	}

	/**
	 * This class has no value holders, so only the per-instance tracking state is cleared for the
	 * copy.
	 */
	public Object _persistence_post_clone() {
		// The copy from _persistence_shallow_clone shares these references with the original;
		// clearing them keeps the copy from reporting changes or carrying the original's cache
		// key, id and session.
		_persistence_listener = null;
		_persistence_fetchGroup = null;
		_persistence_session = null;
		_persistence_primaryKey = null;
		_persistence_cacheKey = null;
		return this;
	}

	public Object _persistence_shallow_clone() {
		try {
			// Object.clone copies every field, tracking state included; the class implements
			// Cloneable, so the catch is not expected to run.
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	public CacheKey _persistence_getCacheKey() {
		return _persistence_cacheKey;
	}

	public void _persistence_setCacheKey(CacheKey key) {
		_persistence_cacheKey = key;
	}

	public Object _persistence_getId() {
		return _persistence_primaryKey;
	}

	public void _persistence_setId(Object id) {
		_persistence_primaryKey = id;
	}

	public Object _persistence_new(PersistenceObject factory) {
		return new Roles();
	}

	public Object _persistence_get(String attribute) {
		// The attribute is a bean property name such as "roleId", so the read goes through
		// getRoleId and its fetch-group check.
		return PropertyAccess.get(this, attribute);
	}

	public void _persistence_set(String attribute, Object value) {
		PropertyAccess.set(this, attribute, value);
	}

	public PropertyChangeListener _persistence_getPropertyChangeListener() {
		return _persistence_listener;
	}

	public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
		_persistence_listener = listener;
	}

	public void _persistence_propertyChange(String propertyName, Object oldValue, Object newValue) {
		// The test compares references, not equals: setting the same String instance sends
		// nothing, while an equal but distinct String still sends an event. Nothing is sent while
		// no listener is registered.
		if (_persistence_listener != null && oldValue != newValue) {
			_persistence_listener.propertyChange(new PropertyChangeEvent(this, propertyName, oldValue, newValue));
		}
	}

	public Session _persistence_getSession() {
		return _persistence_session;
	}

	public void _persistence_setSession(Session session) {
		_persistence_session = session;
	}

	public FetchGroup _persistence_getFetchGroup() {
		return _persistence_fetchGroup;
	}

	public void _persistence_setFetchGroup(FetchGroup group) {
		_persistence_fetchGroup = group;
	}

	public boolean _persistence_shouldRefreshFetchGroup() {
		return _persistence_shouldRefreshFetchGroup;
	}

	public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefresh) {
		_persistence_shouldRefreshFetchGroup = shouldRefresh;
	}

	public void _persistence_resetFetchGroup() {}

	public boolean _persistence_isAttributeFetched(String attributeName) {
		return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttribute(attributeName);
	}

	/**
	 * A single missing attribute causes the whole object to be loaded.
	 */
	public void _persistence_checkFetched(String attributeName) {
		if (!_persistence_isAttributeFetched(attributeName)) {
			JpaHelper.loadUnfetchedObject(this);
		}
	}
}
