/*
 * Holds the two-part key of a UserObs row, the OBS_ID and USER_ID columns, with equals and
 * hashCode based on those values so keys compare by content. Its setters report changes to an
 * installed listener, and cloning clears that listener so a copy starts untracked.
 */
package com.pelsavia.pr.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

import org.eclipse.persistence.descriptors.changetracking.ChangeTracker;
import org.eclipse.persistence.internal.descriptors.PersistenceObject;
import org.eclipse.persistence.internal.weaving.PersistenceWeaved;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedChangeTracking;

@Embeddable
public class UserObsId implements Serializable, Cloneable, PersistenceWeaved, PersistenceObject, ChangeTracker, PersistenceWeavedChangeTracking {
    private static final long serialVersionUID = 200484710536618933L;

    @Column(name = "OBS_ID")
    public long getObsId() {
        return m_obsId;
    }

    public void setObsId(long obsId) {
                // Both Longs are freshly boxed, so the reference test in
                // _persistence_propertyChange always sees them as different and an event fires on
                // every call while a listener is set, even for an unchanged value.
                Long oldobsId = new Long(getObsId());
        this.m_obsId = obsId;
        _persistence_propertyChange("obsId", oldobsId, new Long(obsId));
    }

    @Column(name = "USER_ID")
    public Integer getUserId() {
        return m_userId;
    }

    public void setUserId(Integer userId) {
        // The change check compares references, so passing an equal but separate Integer object
        // also counts as a change.
        Integer olduserId = getUserId();
        this.m_userId = userId;
        _persistence_propertyChange("userId", olduserId, userId);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Folding the high 32 bits onto the low ones lets both halves of the long affect the hash;
        // for obsId 5 and userId 7 this gives 31*1+5 = 36, then 31*36+7 = 1123, while a null
        // userId adds 0 for 1116.
        result = prime
                * result
                + (int) (m_obsId ^ (m_obsId >>> 32));
        result = prime * result
                + ((m_userId == null) ? 0 : m_userId.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // instanceof lets a subclass instance compare equal when its fields match.
        if (!(obj instanceof UserObsId)) {
            return false;
        }
        UserObsId other = (UserObsId) obj;
        if (m_obsId != other.m_obsId) {
            return false;
        }
        // Two null userIds count as equal, which matches hashCode mapping null to 0.
        if (m_userId == null) {
            if (other.m_userId != null) {
                return false;
            }
        } else if (!m_userId.equals(other.m_userId)) {
            return false;
        }
        return true;
    }

    public Object _persistence_post_clone() {
        // Only the listener is per-instance state here; the key fields are a primitive and an
        // immutable Integer, so the shallow copy already separates them.
        this._persistence_listener = null;
        return this;
    }

    @Override
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable t){
            ;throw rethrow(t);
        }
    }

    public Object _persistence_new(PersistenceObject factory) {
        return new UserObsId();
    }

    public Object _persistence_get(String attribute) {
        return PropertyAccess.get(this, attribute);
    }

    public void _persistence_set(String attribute, Object value) {
        PropertyAccess.set(this, attribute, value);
    }

    @Override
    public java.beans.PropertyChangeListener _persistence_getPropertyChangeListener(){
        return _persistence_listener;
    }

    @Override
    public void _persistence_setPropertyChangeListener(java.beans.PropertyChangeListener l){
        _persistence_listener = l;
    }

    public void _persistence_propertyChange(String property, Object oldValue, Object newValue){
        if (_persistence_listener != null && oldValue != newValue){
            _persistence_listener.propertyChange(new java.beans.PropertyChangeEvent(this, property, oldValue, newValue));
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private long m_obsId;
    private Integer m_userId;
    protected transient java.beans.PropertyChangeListener _persistence_listener;
}
