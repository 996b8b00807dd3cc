/*
 * Composite key for ProfPriv, pairing a profile id with a privilege number from the PROF_ID and
 * PRIV_NUM columns. Its setters report changes to an optional listener the same way the entity
 * does, but it has no fetch-group or session state, so its getters read fields directly. Equality
 * compares both parts, while the hash uses only the profile id.
 */
package com.pelsavia.pr.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

import org.eclipse.persistence.descriptors.changetracking.ChangeTracker;
import org.eclipse.persistence.internal.descriptors.PersistenceObject;
import org.eclipse.persistence.internal.weaving.PersistenceWeaved;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedChangeTracking;

@Embeddable
public class ProfPrivId implements Serializable, Cloneable, PersistenceWeaved, PersistenceObject, ChangeTracker,
		PersistenceWeavedChangeTracking {
	private static final long serialVersionUID = -1787182691678642012L;

	private Integer m_profileId;

	private Integer m_privNumber;

	/**
	 * Transient, so serialization drops it, and _persistence_post_clone clears it on a copy.
	 */
	protected transient PropertyChangeListener _persistence_listener;

	@Column(name = "PROF_ID")
	public Integer getProfileId() {
		return m_profileId;
	}

	public void setProfileId(Integer profileId) {
		// The old value is captured before assignment so the event carries both values.
		Integer oldProfileId = getProfileId();
		m_profileId = profileId;
		_persistence_propertyChange("profileId", oldProfileId, profileId);
	}

	@Column(name = "PRIV_NUM")
	public Integer getPrivNumber() {
		return m_privNumber;
	}

	public void setPrivNumber(Integer privNumber) {
		Integer oldPrivNumber = getPrivNumber();
		m_privNumber = privNumber;
		_persistence_propertyChange("privNumber", oldPrivNumber, privNumber);
	}

	@Override
	public int hashCode() {
		// Uses only the profile id. This stays consistent with equals, since equal keys share a
		// profile id, but every privilege of one profile lands in the same hash bucket: (7, 1) and
		// (7, 2) both hash to 7. A null profile id hashes to 0.
		return m_profileId == null ? 0 : m_profileId.intValue();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof ProfPrivId)) {
			return false;
		}
		ProfPrivId other = (ProfPrivId) obj;
		// Null-safe per field: two nulls match, and null against a value does not.
		if (m_privNumber == null) {
			if (other.m_privNumber != null) {
				return false;
			}
		} else if (!m_privNumber.equals(other.m_privNumber)) {
			return false;
		}
		if (m_profileId == null) {
			if (other.m_profileId != null) {
				return false;
			}
		} else if (!m_profileId.equals(other.m_profileId)) {
			return false;
		}
		return true;
	}

	/**
	 * Only the listener needs clearing, because both key fields are immutable Integers that a
	 * shallow copy may share.
	 */
	public Object _persistence_post_clone() {
		_persistence_listener = null;
		return this;
	}

	public Object _persistence_shallow_clone() {
		try {
			// Cloneable is implemented, so Object.clone succeeds; the catch only keeps the checked
			// exception out of the signature.
			return super.clone();
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	public Object _persistence_new(PersistenceObject factory) {
		return new ProfPrivId();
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
		// Reference comparison: Integer.valueOf caches -128 to 127, so resetting 5 to a boxed 5
		// sends no event, while resetting 1000 to a separately boxed 1000 does.
		if (_persistence_listener != null && oldValue != newValue) {
			_persistence_listener.propertyChange(new PropertyChangeEvent(this, propertyName, oldValue, newValue));
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
