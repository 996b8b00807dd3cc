/*
 * Maps a row of the USERCOL table as a JPA entity that names a column in a table, with its logical
 * data type and label. It carries the same fetch group and change tracking hooks as User. Each
 * getter calls _persistence_checkFetched first, so a partly loaded object is loaded before the
 * field is read. Each setter takes the old value through its getter, stores the new one and
 * reports the change to the property change listener. Equality uses id, table name and column
 * name, while the hash uses the id alone.
 */
package com.pelsavia.pr.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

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
 * Cached copies expire after 60000 milliseconds, that is one minute.
 */
@Entity
@Table(name = "USERCOL")
@Cache(expiry = 60000)
public class UserColumn implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
		FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking {

	private static final long serialVersionUID = 3996964558800762664L;

	/**
	 * Holds the USER_COL_ID primary key; hashCode and equals both read it directly.
	 */
	private Integer m_userColumnId;
	private String m_logicalDataType;
	private String m_tableName;
	private String m_userColumnName;
	private String userColumnLabel;
	protected transient Object _persistence_primaryKey;
	protected transient CacheKey _persistence_cacheKey;
	protected transient PropertyChangeListener _persistence_listener;
	protected transient FetchGroup _persistence_fetchGroup;
	protected transient boolean _persistence_shouldRefreshFetchGroup;
	protected transient Session _persistence_session;

	public UserColumn() {
		//default constructor
	}

	@Id
	@Column(name = "USER_COL_ID", nullable = false, length = 10)
	public Integer getUserColumnId() {
		_persistence_checkFetched("userColumnId");
		return m_userColumnId;
	}
	
	public void setUserColumnId(Integer userColumnId) {
		// The old value comes through the getter so a pending fetch completes first. The event is
		// sent after the field is set, the same order used by the other m_ setters.
		Integer oldUserColumnId = getUserColumnId();
		m_userColumnId = userColumnId;
		_persistence_propertyChange("userColumnId", oldUserColumnId, userColumnId);
	}
	
	@Column(name = "TABLE_NAME")
	public String getTableName() {
		_persistence_checkFetched("tableName");
		return m_tableName;
	}
	
	public void setTableName(String tableName) {
		String oldTableName = getTableName();
		m_tableName = tableName;
		_persistence_propertyChange("tableName", oldTableName, tableName);
	}
	
	@Column(name = "LOGICAL_DATA_TYPE")
	public String getLogicalDataType() {
		_persistence_checkFetched("logicalDataType");
		return m_logicalDataType;
	}
	
	public void setLogicalDataType(String logicalDataType) {
		String oldLogicalDataType = getLogicalDataType();
		m_logicalDataType = logicalDataType;
		_persistence_propertyChange("logicalDataType", oldLogicalDataType, logicalDataType);
	}
	
	@Column(name = "USER_COL_NAME")
	public String getUserColumnName() {
		_persistence_checkFetched("userColumnName");
		return m_userColumnName;
	}
	
	public void setUserColumnName(String userColumnName) {
		String oldUserColumnName = getUserColumnName();
		m_userColumnName = userColumnName;
		_persistence_propertyChange("userColumnName", oldUserColumnName, userColumnName);
	}

	@Column(name = "USER_COL_LABEL")
	public String getUserColumnLabel() {
		// The label alone goes through a _persistence_ accessor pair, where the event fires before
		// the field is set.
		return _persistence_getuserColumnLabel();
	}

	public void setUserColumnLabel(String userColumnLabel) {
		_persistence_setuserColumnLabel(userColumnLabel);
	}

	/**
	 * The hash is the id, or 0 when null, for example id 42 gives 42. Equal objects share an id,
	 * so they always hash alike.
	 */
	@Override
	public int hashCode() {
		return (m_userColumnId == null) ? 0 : m_userColumnId.intValue();
	}

	/**
	 * Fields are read directly, without fetch checks, so an object that is not fully loaded is
	 * compared on whatever it holds.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		UserColumn other = (UserColumn) obj;
		// Table name, id and column name must all match, with null equal only to null; label and
		// data type are not compared.
		if (m_tableName == null) {
			if (other.m_tableName != null) {
				return false;
			}
		} else if (!m_tableName.equals(other.m_tableName)) {
			return false;
		}
		if (m_userColumnId == null) {
			if (other.m_userColumnId != null) {
				return false;
			}
		} else if (!m_userColumnId.equals(other.m_userColumnId)) {
			return false;
		}	
		if (m_userColumnName == null) {
			if (other.m_userColumnName != null) {
				return false;
			}
		} else if (!m_userColumnName.equals(other.m_userColumnName)) {
			return false;
		}	
		return true;
	}

	/**
	 * There are no value holders here, so only the tracking state and keys are cleared on the
	 * copy.
	 */
	public Object _persistence_post_clone() {
		_persistence_listener = null;
		_persistence_fetchGroup = null;
		_persistence_session = null;
		_persistence_primaryKey = null;
		_persistence_cacheKey = null;
		return this;
	}

	/**
	 * super.clone copies every field as is, and any throwable leaves unchanged through rethrow.
	 */
	public Object _persistence_shallow_clone() {
		try {
			return super.clone();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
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

	/**
	 * Returns a new empty UserColumn; the factory argument is not used.
	 */
	public Object _persistence_new(PersistenceObject factory) {
		return new UserColumn();
	}

	public Object _persistence_get(String attribute) {
		return PropertyAccess.get(this, attribute);
	}

	public void _persistence_set(String attribute, Object value) {
		PropertyAccess.set(this, attribute, value);
	}

	public String _persistence_getuserColumnLabel() {
		_persistence_checkFetched("userColumnLabel");
		return userColumnLabel;
	}

	/**
	 * The getter runs first so a pending fetch completes before the old label is read for the
	 * event.
	 */
	public void _persistence_setuserColumnLabel(String userColumnLabel) {
		_persistence_getuserColumnLabel();
		_persistence_propertyChange("userColumnLabel", this.userColumnLabel, userColumnLabel);
		this.userColumnLabel = userColumnLabel;
	}

	public PropertyChangeListener _persistence_getPropertyChangeListener() {
		return _persistence_listener;
	}

	public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
		_persistence_listener = listener;
	}

	/**
	 * Events go out only while a listener is set and the values differ by reference, so null to
	 * null sends nothing.
	 */
	public void _persistence_propertyChange(String propertyName, Object oldValue, Object newValue) {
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

	public void _persistence_resetFetchGroup() {
	}

	/**
	 * With no fetch group every attribute counts as fetched; otherwise only the attributes the
	 * group contains.
	 */
	public boolean _persistence_isAttributeFetched(String attributeName) {
		return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttribute(attributeName);
	}

	/**
	 * Any attribute outside the fetch group makes the whole object load before the field is used.
	 */
	public void _persistence_checkFetched(String attributeName) {
		if (!_persistence_isAttributeFetched(attributeName)) {
			JpaHelper.loadUnfetchedObject(this);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast is erased at run time, so the original throwable, checked or not, propagates
		// unchanged.
		throw (T) thrown;
	}
}
