/*
 * Maps one PROFPRIV row, keyed by the embedded ProfPrivId, to an entity holding an allow flag and
 * an update timestamp, and implements the EclipseLink persistence interfaces directly. Each public
 * getter first runs _persistence_checkFetched, which loads the rest of the object through
 * JpaHelper when a partial fetch group lacks that attribute. Each setter reads the old value
 * through that getter, stores the new value and reports the change to the registered listener. The
 * flag is held as a Boolean but persisted through a Y/N string property.
 */
package com.pelsavia.pr.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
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
 * EclipseLink expires cached instances of this entity after 60,000 milliseconds, one minute.
 */
@Table(name = "PROFPRIV")
@Cache(expiry = 60_000)
@Entity
public class ProfPriv implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
		FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking {
	private static final long serialVersionUID = -4013319102571410020L;

	private ProfPrivId m_id;

	private Boolean m_allowFlag;

	private Date m_updateDate;

	/**
	 * The persistence bookkeeping below is transient, so serialization drops it, and
	 * _persistence_post_clone clears all of it except the refresh flag.
	 */
	protected transient Object _persistence_primaryKey;

	protected transient CacheKey _persistence_cacheKey;

	protected transient PropertyChangeListener _persistence_listener;

	protected transient FetchGroup _persistence_fetchGroup;

	protected transient boolean _persistence_shouldRefreshFetchGroup;

	protected transient Session _persistence_session;

	@EmbeddedId
	public ProfPrivId getProfPrivId() {
		_persistence_checkFetched("profPrivId");
		return m_id;
	}

	public void setProfPrivId(ProfPrivId id) {
		// Reading through the getter runs the fetch check before the old value is captured, so the
		// event reports the loaded id.
		ProfPrivId oldId = getProfPrivId();
		m_id = id;
		_persistence_propertyChange("profPrivId", oldId, id);
	}

	/**
	 * Not mapped to a column itself; the ALLOW_FLAG column goes through getAllowFlagValue. This
	 * getter reads the field directly, with no fetch check of its own.
	 */
	@Transient
	public Boolean getAllowFlag() {
		return m_allowFlag;
	}

	// Stored in the database as "Y" or "N"
	@Basic
	@Column(name = "ALLOW_FLAG")
	public String getAllowFlagValue() {
		_persistence_checkFetched("allowFlagValue");
		// Null and false both give "N", so a fresh entity whose flag was never set stores "N".
		if (getAllowFlag() != null && getAllowFlag()) {
			return "Y";
		}
		return "N";
	}

	public void setAllowFlagValue(String allowFlag) {
		String oldValue = getAllowFlagValue();
		// Only an exact, case-sensitive "Y" sets true; "y", "yes" and null all become false and
		// read back as "N".
		m_allowFlag = "Y".equals(allowFlag);
		// The old value is the getter's "Y"/"N" literal while the new value is the raw argument,
		// so passing "N" over a stored "N" gives the same interned reference and sends no event.
		_persistence_propertyChange("allowFlagValue", oldValue, allowFlag);
	}

	@Column(name = "UPDATE_DATE")
	@Temporal(TemporalType.TIMESTAMP)
	public Date getUpdateDate() {
		_persistence_checkFetched("updateDate");
		return m_updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		Date oldUpdateDate = getUpdateDate();
		m_updateDate = updateDate;
		_persistence_propertyChange("updateDate", oldUpdateDate, updateDate);
	}

	/**
	 * Clears the copy's listener, fetch group, session, primary key and cache key so the clone
	 * shares none of them with the source; mapped fields stay as copied.
	 */
	public Object _persistence_post_clone() {
		_persistence_listener = null;
		_persistence_fetchGroup = null;
		_persistence_session = null;
		_persistence_primaryKey = null;
		_persistence_cacheKey = null;
		return this;
	}

	public Object _persistence_shallow_clone() {
		try {
			// Object.clone copies every field, transient ones included, by reference.
			return super.clone();
		} catch (Throwable e) {
			// Cannot be reached through CloneNotSupportedException because the class implements
			// Cloneable, yet the catch keeps the checked exception out of the signature.
			throw rethrow(e);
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
		return new ProfPriv();
	}

	public Object _persistence_get(String attribute) {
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
		// Values are compared by reference, so a null listener or the very same object sends
		// nothing. An equal but distinct object still sends an event, for example two separately
		// created Date objects holding the same instant.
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

	public boolean _persistence_isAttributeFetched(String attribute) {
		// A null fetch group means the whole object is loaded, so every attribute counts as
		// fetched.
		return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttribute(attribute);
	}

	public void _persistence_checkFetched(String attribute) {
		if (!_persistence_isAttributeFetched(attribute)) {
			// Loads the missing attributes in place, so the caller's next field read sees database
			// values.
			JpaHelper.loadUnfetchedObject(this);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
