/*
 * Maps one TIMESHT row, holding a timesheet's notes and keyed by a composite TimesheetId, and
 * implements the EclipseLink tracking hooks itself. Each public getter first calls
 * _persistence_checkFetched, which loads the rest of a partially fetched object through JpaHelper.
 * Each setter reads the old value through that getter, stores the new one, and reports the change
 * to any registered listener. The clone, cache-key, id, session and fetch-group methods read or
 * reset transient tracking fields that the persistence layer fills in. Equality uses both the key
 * and the note text, while hashing uses the key alone.
 */
package com.pelsavia.pr.model;

import com.pelsavia.pr.converter.PvBlobConverter;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.eclipse.persistence.annotations.Cache;
import org.eclipse.persistence.annotations.Convert;
import org.eclipse.persistence.annotations.Converter;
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
 * Cached rows expire after 60000 milliseconds, which is one minute, so reads within that window
 * may be served from the shared cache instead of the TIMESHT table.
 */
@Entity
@Table(name = "TIMESHT")
@Cache(expiry = 60000)
public class TimesheetNotes implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
		FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking {

	private static final long serialVersionUID = 3405557410354102808L;

	/**
	 * Composite key of resource and timesheet period, mapped onto two columns by the overrides on
	 * getTimesheetId.
	 */
	private TimesheetId m_timesheetId;

	/**
	 * Note text stored in TS_NOTES through the blobConverter mapping; it may be null.
	 */
	private String m_timesheetNotes;

	// State maintained by EclipseLink weaving
	protected transient Object _persistence_primaryKey;
	protected transient CacheKey _persistence_cacheKey;
	protected transient PropertyChangeListener _persistence_listener;
	protected transient FetchGroup _persistence_fetchGroup;
	/**
	 * Stays false unless the persistence layer sets it through
	 * _persistence_setShouldRefreshFetchGroup.
	 */
	protected transient boolean _persistence_shouldRefreshFetchGroup;
	protected transient Session _persistence_session;

	/**
	 * Constructs a new instance of {@code TimesheetNotes}.
	 */
	public TimesheetNotes() {
	}

	/**
	 * Constructs a new instance of {@code TimesheetNotes}.
	 * 
	 * @param timesheetId	The primary key of the timesheet.
	 * @param timesheetNotes	The notes for this timesheet.
	 */
	public TimesheetNotes(TimesheetId timesheetId, String timesheetNotes) {
		// No change event can fire here, because a newly built object has no listener attached
		// yet.
		m_timesheetId = timesheetId;
		m_timesheetNotes = timesheetNotes;
	}


	@EmbeddedId
	@AttributeOverrides({
		// Maps the two fields of TimesheetId onto RSRC_ID and TS_ID, each a non-null whole number
		// of up to ten digits; because the mapping sits on the getter, the provider uses property
		// access.
		@AttributeOverride(name = "resourceId", column = @Column(name = "RSRC_ID", nullable = false, precision = 10, scale = 0)),
		@AttributeOverride(name = "timesheetPeriodId", column = @Column(name = "TS_ID", nullable = false, precision = 10, scale = 0)) })
	public TimesheetId getTimesheetId() {

		// If a partial fetch left out the key, this loads the whole object before returning.
		_persistence_checkFetched("timesheetId");
		return m_timesheetId;
	}

	public void setTimesheetId(TimesheetId timesheetId) {

		// Reading through the getter rather than the field makes sure an unfetched old value is
		// loaded before it is reported.
		TimesheetId oldTimesheetId = getTimesheetId();
		m_timesheetId = timesheetId;
		_persistence_propertyChange("timesheetId", oldTimesheetId, timesheetId);
	}

	@Column(name = "TS_NOTES")
	@Converter(name = "blobConverter", converterClass = PvBlobConverter.class)
	@Convert("blobConverter")
	public String getTimesheetNotes() {

		_persistence_checkFetched("timesheetNotes");
		return m_timesheetNotes;
	}

	public void setTimesheetNotes(String timesheetNotes) {

		String oldTimesheetNotes = getTimesheetNotes();
		m_timesheetNotes = timesheetNotes;
		// The event fires only when a listener is attached and the old and new references differ.
		_persistence_propertyChange("timesheetNotes", oldTimesheetNotes, timesheetNotes);
	}

	@Override
	public int hashCode() {

		// Reads the field directly, with no fetch check; a null key hashes to 0. This agrees with
		// equals, because equal objects always share a key.
		return m_timesheetId == null ? 0 : m_timesheetId.hashCode();
	}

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

		final TimesheetNotes other = (TimesheetNotes)obj;

		// Compares keys null-safely: two null keys match, while a null key and a non-null key do
		// not.
		if (m_timesheetId == null) {

			if (other.m_timesheetId != null) {
				return false;
			}
		}
		else if (!m_timesheetId.equals(other.m_timesheetId)) {
			return false;
		}

		// The note text also takes part, so two objects with the same key but different notes are
		// not equal.
		if (m_timesheetNotes == null) {

			if (other.m_timesheetNotes != null) {
				return false;
			}
		}
		else if (!m_timesheetNotes.equals(other.m_timesheetNotes)) {
			return false;
		}

		return true;
	}

	/**
	 * Clears the tracking state that a shallow clone copied from its source, leaving the copy
	 * without a listener, fetch group, session, primary key or cache key; it returns the same
	 * instance.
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
	 * Object.clone copies every field, sharing m_timesheetId by reference; any Throwable is passed
	 * on unchanged through rethrow.
	 */
	public Object _persistence_shallow_clone() {
		try {
			return super.clone();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public CacheKey _persistence_getCacheKey() {
		return _persistence_cacheKey;
	}

	public void _persistence_setCacheKey(CacheKey key) {
		_persistence_cacheKey = key;
	}

	/**
	 * Returns the primary key as held by the persistence layer, not m_timesheetId.
	 */
	public Object _persistence_getId() {
		return _persistence_primaryKey;
	}

	public void _persistence_setId(Object id) {
		_persistence_primaryKey = id;
	}

	public Object _persistence_new(PersistenceObject factory) {
		return new TimesheetNotes();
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

	/**
	 * Compares by reference, so setting an equal but distinct object still reports a change, while
	 * setting the same instance does not.
	 */
	public void _persistence_propertyChange(String attributeName, Object oldValue, Object newValue) {
		if (_persistence_listener != null && oldValue != newValue) {
			_persistence_listener.propertyChange(new PropertyChangeEvent(this, attributeName, oldValue, newValue));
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

	public boolean _persistence_isAttributeFetched(String attributeName) {
		// A null fetch group means the object was fetched whole, so every attribute counts as
		// loaded.
		return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttribute(attributeName);
	}

	public void _persistence_checkFetched(String attributeName) {
		if (!_persistence_isAttributeFetched(attributeName)) {
			// Loads the rest of the object, so the first access to an unfetched attribute may run
			// a database query.
			JpaHelper.loadUnfetchedObject(this);
		}
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast is erased, so the original Throwable, even a checked one, is thrown
		// as is; the RuntimeException return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
