/*
 * Maps a row of DOCSTAT, pairing a numeric status id with its code text, as a JPA entity with
 * EclipseLink change tracking and fetch groups. Both getters call _persistence_checkFetched before
 * returning a field. Both setters read the old value through the getter, store the new one and
 * then report the change to any attached PropertyChangeListener. The remaining hooks hold the
 * primary key, cache key, session and fetch group EclipseLink attaches, and
 * _persistence_post_clone strips these from a copy.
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
 * Entity to represent Document Status codes.
 */
@Entity
@Table(name = "DOCSTAT")
@Cache(expiry=60000)
public class DocumentStatusCode implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity,
		PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker,
		PersistenceWeavedChangeTracking {

	/**
	 * serial version id required for Serializable classes.
	 */
	private static final long serialVersionUID = -8268438356239161829L;

	/**
	 * Primary key, mapped to DOC_STATUS_ID, a non-null column of length 10.
	 */
	private Integer m_documentStatusId;
	
	private String m_documentStatusCode;

	// Weaving state: change tracking and fetch groups
	protected transient Object _persistence_primaryKey;
	protected transient CacheKey _persistence_cacheKey;
	protected transient PropertyChangeListener _persistence_listener;
	protected transient FetchGroup _persistence_fetchGroup;
	protected transient boolean _persistence_shouldRefreshFetchGroup;
	protected transient Session _persistence_session;

	/**
	 * No argument constructor.
	 */
	public DocumentStatusCode() {
	}

	/**
	 * Constructor with arguments.
	 * 
	 * @param documentStatusId
	 * @param documentStatusCode
	 */
	public DocumentStatusCode(Integer documentStatusId, String documentStatusCode) {
		// Assigns the fields directly, so no change event is raised and no fetch check runs.
		this.m_documentStatusId = documentStatusId;
		this.m_documentStatusCode = documentStatusCode;
	}

	/**
	 * @return the documentStatusId
	 */
	@Id
	@Column(name = "DOC_STATUS_ID", nullable = false, length = 10)
	public Integer getDocumentStatusId() {
		// A null fetch group counts as fully fetched; otherwise a missing attribute loads the rest
		// of the object before the field is returned.
		_persistence_checkFetched("documentStatusId");
		return this.m_documentStatusId;
	}

	/**
	 * @param documentStatusId the documentStatusId to set
	 */
	public void setDocumentStatusId(Integer documentStatusId) {
		// The old id is read through the getter, so an unfetched id is loaded first; the event
		// fires only after the field has been assigned.
		Integer oldValue = getDocumentStatusId();
		this.m_documentStatusId = documentStatusId;
		_persistence_propertyChange("documentStatusId", oldValue, documentStatusId);
	}

	/**
	 * @return the documentStatusCode
	 */
	@Column(name = "DOC_STATUS_CODE", nullable = false, length = 36)
	public String getDocumentStatusCode() {
		_persistence_checkFetched("documentStatusCode");
		return this.m_documentStatusCode;
	}

	/**
	 * @param documentStatusCode the documentStatusCode to set
	 */
	public void setDocumentStatusCode(String documentStatusCode) {
		// Same order as the id setter: fetch-checked read, assignment, then the change event.
		String oldValue = getDocumentStatusCode();
		this.m_documentStatusCode = documentStatusCode;
		_persistence_propertyChange("documentStatusCode", oldValue, documentStatusCode);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Reads the field directly and skips the fetch check: id 7 hashes to 7 and a null id to 0.
		return (m_documentStatusId == null ? 0 : m_documentStatusId);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing getClass means a subclass instance never equals a DocumentStatusCode, even
		// with the same id and code.
		if (getClass() != obj.getClass())
			return false;
		final DocumentStatusCode other = (DocumentStatusCode) obj;
		// Both code and id must match, and null equals only null; (3, "OPEN") and (3, "CLOSED")
		// differ even though they hash alike.
		if (m_documentStatusCode == null)
		{
			if (other.m_documentStatusCode != null)
				return false;
		} else if (!m_documentStatusCode.equals(other.m_documentStatusCode))
			return false;
		if (m_documentStatusId == null)
		{
			if (other.m_documentStatusId != null)
				return false;
		} else if (!m_documentStatusId.equals(other.m_documentStatusId))
			return false;
		return true;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// For id 3 and code OPEN this gives DocumentStatusCode[DocumentStatusId: 3
		// DocumentStatusCode: OPEN]; a null field prints as null.
		return "DocumentStatusCode[" +
				"DocumentStatusId: " + m_documentStatusId +
				" DocumentStatusCode: " + m_documentStatusCode +
				"]";
	}

	/**
	 * There is no lazy holder here, so after Object.clone copies the fields only the tracking
	 * state is cleared.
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
			return super.clone();
		} catch (Throwable e) {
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

	/**
	 * The factory argument is ignored; a fresh instance comes from the no-argument constructor.
	 */
	public Object _persistence_new(PersistenceObject factory) {
		return new DocumentStatusCode();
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
		// Compares references: the same object or two nulls raise nothing, but two distinct
		// strings with the same text still raise an event.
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

	/**
	 * Does nothing; the group changes only through _persistence_setFetchGroup.
	 */
	public void _persistence_resetFetchGroup() {}

	public boolean _persistence_isAttributeFetched(String attributeName) {
		return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttribute(attributeName);
	}

	public void _persistence_checkFetched(String attributeName) {
		if (!_persistence_isAttributeFetched(attributeName)) {
			JpaHelper.loadUnfetchedObject(this);
		}
	}

	// Rethrows any throwable without having to declare it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Casts to the unchecked type inferred at the call, so a checked throwable escapes without
		// a throws clause.
		throw (T) thrown;
	}

}
