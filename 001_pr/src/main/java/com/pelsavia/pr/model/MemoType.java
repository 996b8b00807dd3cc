/*
 * Maps rows of the MEMOTYPE table to objects that carry an id, a sequence number and a type name.
 * Each public getter and setter hands off to a _persistence_ accessor. On a read, that accessor
 * makes sure the attribute is loaded. On a write, it reports the change to any registered
 * PropertyChangeListener and then stores the value. The other members hold transient per-instance
 * state for EclipseLink (session, cache key, primary key, fetch group and listener), and the
 * @Cache expiry keeps a cached instance for 60000 milliseconds.
 */
package com.pelsavia.pr.model;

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
import org.eclipse.persistence.internal.weaving.PersistenceWeaved;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedChangeTracking;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedFetchGroups;
import org.eclipse.persistence.jpa.JpaHelper;
import org.eclipse.persistence.queries.FetchGroupTracker;
import org.eclipse.persistence.sessions.Session;

/**
 * The persistent class for the MemoType database table.
 * 
 */
@Entity
@Table(name = "MEMOTYPE")
@Cache(expiry = 60000)
public class MemoType implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
        FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking {
    private static final long serialVersionUID = -7244281504450790288L;

    /**
     * These fields are package-private, so code in the same package that reads them directly skips
     * the fetch check and the change events.
     */
    Integer memoTypeId;
    Integer seqNum;
    String memoType;

    @Id
    @Column(name = "MEMO_TYPE_ID")
    public Integer getMemoTypeId() {
        return _persistence_getmemoTypeId();
    }

    public void setMemoTypeId(Integer memoTypeId) {
        _persistence_setmemoTypeId(memoTypeId);
    }

    @Column(name = "SEQ_NUM")
    public Integer getSeqNum() {
        return _persistence_getseqNum();
    }

    public void setSeqNum(Integer seqNum) {
        _persistence_setseqNum(seqNum);
    }

    @Column(name = "MEMO_TYPE")
    public String getMemoType() {
        return _persistence_getmemoType();
    }

    public void setMemoType(String memoType) {
        _persistence_setmemoType(memoType);
    }

    // START WEAVED CODE
    protected transient Object _persistence_primaryKey;

    /**
     * Transient, like the other bookkeeping fields, so a serialized MemoType arrives with no
     * session, listener, cache key, primary key or fetch group.
     */
    protected transient org.eclipse.persistence.internal.identitymaps.CacheKey _persistence_cacheKey;

    /**
     * A shallow copy shares its source's listener, fetch group, session, primary key and cache
     * key. This method nulls all five on the instance it is called on and returns that same
     * instance. The mapped values and _persistence_shouldRefreshFetchGroup are left as they are.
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
            // Object.clone succeeds because the class implements Cloneable, and it copies every
            // field, including the transient ones. The catch is there only because clone declares
            // CloneNotSupportedException.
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
        return new MemoType();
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

    /**
     * Every read first goes through _persistence_checkFetched, so reading seqNum on a partially
     * fetched instance can trigger a database load.
     */
    public Integer _persistence_getseqNum() {
        _persistence_checkFetched("seqNum");
        return seqNum;
    }

    /**
     * The old value is read through the getter, so setting an unfetched attribute first loads the
     * object. The event fires before the field is assigned, so a listener that reads the object
     * back still sees the old value.
     */
    public void _persistence_setseqNum(Integer newValue) {
        Integer oldValue = _persistence_getseqNum();
        _persistence_propertyChange("seqNum", oldValue, newValue);
        seqNum = newValue;
    }

    public Integer _persistence_getmemoTypeId() {
        _persistence_checkFetched("memoTypeId");
        return memoTypeId;
    }

    public void _persistence_setmemoTypeId(Integer newValue) {
        Integer oldValue = _persistence_getmemoTypeId();
        _persistence_propertyChange("memoTypeId", oldValue, newValue);
        memoTypeId = newValue;
    }

    public java.lang.String _persistence_getmemoType() {
        _persistence_checkFetched("memoType");
        return memoType;
    }

    public void _persistence_setmemoType(java.lang.String newValue) {
        String oldValue = _persistence_getmemoType();
        _persistence_propertyChange("memoType", oldValue, newValue);
        memoType = newValue;
    }

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        _persistence_listener = listener;
    }

    /**
     * An event fires only when a listener is set and the two arguments are different references.
     * Two nulls, or the same object passed twice, give no event, but equal values held in distinct
     * objects still give one. After _persistence_post_clone the listener is null, so later sets
     * are silent.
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

    /**
     * A null fetch group means the object was loaded in full, so every attribute counts as
     * fetched; otherwise only the names in the group count.
     */
    public boolean _persistence_isAttributeFetched(String attribute) {
        return _persistence_getFetchGroup() == null || _persistence_getFetchGroup().containsAttribute(attribute);
    }

    public void _persistence_checkFetched(String property) {
        if (!_persistence_isAttributeFetched(property)) {
            JpaHelper.loadUnfetchedObject(this);
        }
    }

    /** Rethrows the given throwable unchecked, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time and never fails. At the call sites T is inferred as
        // RuntimeException, so a checked exception from clone can leave without a throws clause.
        // The RuntimeException return type lets callers write throw rethrow(e), so the compiler
        // treats the catch block as ending there.
        throw (T) thrown;
    }

    // END WEAVED CODE
}
