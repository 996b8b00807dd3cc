/*
 * Maps rows of the NONWORK table to objects that carry an id, a code, a type text and a sequence
 * number; equals and hashCode depend on the code alone. Each public getter checks that its
 * attribute is loaded before returning the private field. Each setter reads the old value through
 * that getter, stores the new value, and then reports the change to any registered
 * PropertyChangeListener. The _persistence_ members hold transient per-instance EclipseLink state
 * (session, cache key, primary key, fetch group and listener), and the @Cache expiry keeps a
 * cached instance for 60000 milliseconds.
 */
package com.pelsavia.pr.model;

import java.beans.PropertyChangeListener;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.eclipse.persistence.annotations.Cache;
import org.eclipse.persistence.descriptors.changetracking.ChangeTracker;
import org.eclipse.persistence.internal.descriptors.PersistenceEntity;
import org.eclipse.persistence.internal.descriptors.PersistenceObject;
import org.eclipse.persistence.internal.weaving.PersistenceWeaved;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedChangeTracking;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedFetchGroups;
import org.eclipse.persistence.jpa.JpaHelper;
import org.eclipse.persistence.queries.FetchGroupTracker;
import org.eclipse.persistence.sessions.Session;

/**
 * The persistent class for the NONWORK database table.
 * 
 */
@Entity
@Table(name = "NONWORK")
@Cache(expiry = 60000)
public class NonWorkType implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
        FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking {

    /**
     * Only the getters run the fetch check. equals, hashCode and toString read these fields
     * directly, so they never trigger a load and use whatever is held at that moment.
     */
    private Integer m_nonWorkTypeId;
    private String m_nonWorkCode;
    private String m_nonWorkType;
    private Integer m_sequenceNumber;

    @Id
    @Column(name = "NONWORK_TYPE_ID", nullable = false, length = 10)
    public Integer getNonWorkTypeId() {
        _persistence_checkFetched("nonWorkTypeId");
        return m_nonWorkTypeId;
    }

    public void setNonWorkTypeId(Integer nonWorkTypeId) {
        // The field is assigned before the event fires, so a listener that reads the object back
        // during the event sees the new value.
        Integer oldNonWorkTypeId = getNonWorkTypeId();
        m_nonWorkTypeId = nonWorkTypeId;
        _persistence_propertyChange("nonWorkTypeId", oldNonWorkTypeId, nonWorkTypeId);
    }

    @Column(name = "NONWORK_CODE", nullable = false, length = 32)
    public String getNonWorkCode() {
        _persistence_checkFetched("nonWorkCode");
        return m_nonWorkCode;
    }

    public void setNonWorkCode(String nonWorkCode) {
        String oldNonWorkCode = getNonWorkCode();
        m_nonWorkCode = nonWorkCode;
        _persistence_propertyChange("nonWorkCode", oldNonWorkCode, nonWorkCode);
    }

    @Column(name = "NONWORK_TYPE", nullable = false, length = 40)
    public String getNonWorkType() {
        _persistence_checkFetched("nonWorkType");
        return m_nonWorkType;
    }

    public void setNonWorkType(String nonWorkType) {
        String oldNonWorkType = getNonWorkType();
        m_nonWorkType = nonWorkType;
        _persistence_propertyChange("nonWorkType", oldNonWorkType, nonWorkType);
    }

    @Column(name = "SEQ_NUM", nullable = false, precision = 10, scale = 0)
    public Integer getSequenceNumber() {
        _persistence_checkFetched("sequenceNumber");
        return m_sequenceNumber;
    }

    public void setSequenceNumber(Integer sequenceNumber) {
        Integer oldSequenceNumber = getSequenceNumber();
        m_sequenceNumber = sequenceNumber;
        _persistence_propertyChange("sequenceNumber", oldSequenceNumber, sequenceNumber);
    }

    @Override
    public int hashCode() {
        // The code is all that equals compares, so it alone feeds the hash; a null code hashes to 0.
        return m_nonWorkCode == null ? 0 : m_nonWorkCode.hashCode();
    }

    @Override
    public boolean equals(Object ref) {
        if (this == ref) {
            return true;
        }
        if (ref == null) {
            return false;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // NonWorkType, even when the codes match.
        if (getClass() != ref.getClass()) {
            return false;
        }
        NonWorkType nwt = (NonWorkType) ref;
        // Instances with the same code are equal whatever their ids, type texts or sequence
        // numbers. For example, ids 1 and 2 that both have code "VAC" compare equal, and two
        // instances with null codes are equal too.
        if (m_nonWorkCode == null) {
            if (nwt.m_nonWorkCode != null) {
                return false;
            }
        } else if (!m_nonWorkCode.equals(nwt.m_nonWorkCode)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NonWorkType[");
        // Nulls print as "null", for example NonWorkType[NonWorkTypeId: 3 NonWorkCode: null
        // NonWorkType: null SequenceNumber: null].
        sb.append("NonWorkTypeId: ").append(m_nonWorkTypeId);
        sb.append(" NonWorkCode: ").append(m_nonWorkCode);
        sb.append(" NonWorkType: ").append(m_nonWorkType);
        sb.append(" SequenceNumber: ").append(m_sequenceNumber);
        sb.append(']');
        return sb.toString();
    }

    public static final long serialVersionUID = -6503179554442593106L;

    protected transient Object _persistence_primaryKey;

    protected transient org.eclipse.persistence.internal.identitymaps.CacheKey _persistence_cacheKey;

    /**
     * A shallow copy shares its source's listener, fetch group, session, primary key and cache
     * key. This method nulls all five on the instance it is called on and returns that instance;
     * the four mapped fields and _persistence_shouldRefreshFetchGroup keep their values.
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
     * Object.clone works because the class implements Cloneable, and it copies every field. The
     * catch is there only for the checked CloneNotSupportedException.
     */
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public org.eclipse.persistence.internal.identitymaps.CacheKey _persistence_getCacheKey() {
        return _persistence_cacheKey;
    }

    public void _persistence_setCacheKey(org.eclipse.persistence.internal.identitymaps.CacheKey cacheKey) {
        _persistence_cacheKey = cacheKey;
    }

    public Object _persistence_getId() {
        return _persistence_primaryKey;
    }

    public void _persistence_setId(Object id) {
        _persistence_primaryKey = id;
    }

    public Object _persistence_new(PersistenceObject factory) {
        return new NonWorkType();
    }

    public Object _persistence_get(String attribute) {
        return PropertyAccess.get(this, attribute);
    }

    public void _persistence_set(String attribute, Object value) {
        PropertyAccess.set(this, attribute, value);
    }

    protected transient boolean _persistence_shouldRefreshFetchGroup;

    public Session _persistence_getSession() {
        return _persistence_session;
    }

    public void _persistence_setSession(Session session) {
        _persistence_session = session;
    }

    protected transient Session _persistence_session;

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        _persistence_listener = listener;
    }

    /**
     * An event fires only when a listener is set and the old and new values are different
     * references. For example, setNonWorkCode with a distinct String equal to the held code still
     * fires, but setting null over null does not.
     */
    public void _persistence_propertyChange(java.lang.String property, java.lang.Object oldValue, java.lang.Object newValue) {
        if (_persistence_getPropertyChangeListener() != null && oldValue != newValue) {
            _persistence_getPropertyChangeListener().propertyChange(new java.beans.PropertyChangeEvent(this, property, oldValue, newValue));
        }
    }

    protected transient PropertyChangeListener _persistence_listener;

    public org.eclipse.persistence.queries.FetchGroup _persistence_getFetchGroup() {
        return _persistence_fetchGroup;
    }

    public void _persistence_setFetchGroup(org.eclipse.persistence.queries.FetchGroup fetchGroup) {
        _persistence_fetchGroup = fetchGroup;
    }

    public boolean _persistence_shouldRefreshFetchGroup() {
        return _persistence_shouldRefreshFetchGroup;
    }

    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefresh) {
        _persistence_shouldRefreshFetchGroup = shouldRefresh;
    }

    public void _persistence_resetFetchGroup() {
    }

    protected transient org.eclipse.persistence.queries.FetchGroup _persistence_fetchGroup;

    public boolean _persistence_isAttributeFetched(String attribute) {
        return _persistence_getFetchGroup() == null || _persistence_getFetchGroup().containsAttribute(attribute);
    }

    /**
     * A getter's fetch check loads the missing attributes through JpaHelper.loadUnfetchedObject
     * before the getter reads its field. The same holds for a setter, because each setter reads
     * its old value through its getter.
     */
    public void _persistence_checkFetched(String property) {
        if (!_persistence_isAttributeFetched(property)) {
            JpaHelper.loadUnfetchedObject(this);
        }
    }

    /** Rethrows the given throwable unchecked, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast never fails at run time. T is inferred as RuntimeException at the call
        // site, so a checked exception passes through unwrapped.
        throw (T) thrown;
    }
}
