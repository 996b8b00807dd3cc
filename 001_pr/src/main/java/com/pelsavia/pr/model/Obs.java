/*
 * Maps rows of the Obs table to objects that carry a numeric id, a name, a sequence number and a
 * lazily loaded set of ProjectWBS rows that point back through their obs attribute. The public
 * accessors hand off to _persistence_ accessors, which check that an attribute is loaded before a
 * read and report each set to any registered PropertyChangeListener before storing the value. Two
 * instances are equal when both their id and name match, and the hash comes from the id alone. The
 * transient _persistence_ fields hold EclipseLink per-instance state, and the @Cache expiry keeps
 * a cached instance for 60000 milliseconds.
 */
package com.pelsavia.pr.model;

import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;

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
 * The persistent class for the Obs database table.
 * 
 */
@Entity
@Cache(expiry = 60000)
public class Obs implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
        FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking {
    private static final long serialVersionUID = 5431091729733468202L;

    /**
     * The id is a primitive long, so an instance that was never given an id holds 0 rather than
     * null.
     */
    private long obsId;
    private String obsName;
    private Integer seqNum;
    private Set<ProjectWBS> projwbsCollection;

    @Id
    @Column(name = "OBS_ID")
    public long getObsId() {
        return _persistence_getobsId();
    }

    public void setObsId(long obsId) {
        _persistence_setobsId(obsId);
    }

    @Column(name = "OBS_NAME")
    public String getObsName() {
        return _persistence_getobsName();
    }

    public void setObsName(String obsName) {
        _persistence_setobsName(obsName);
    }

    @Column(name = "SEQ_NUM")
    public Integer getSeqNum() {
        return _persistence_getseqNum();
    }

    public void setSeqNum(Integer seqNum) {
        _persistence_setseqNum(seqNum);
    }

    /**
     * mappedBy makes ProjectWBS.obs the owning side, so changing only this set does not change the
     * foreign key stored in the database.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "obs")
    public Set<ProjectWBS> getProjwbsCollection() {
        return _persistence_getprojwbsCollection();
    }

    public void setProjwbsCollection(Set<ProjectWBS> projwbsCollection) {
        _persistence_setprojwbsCollection(projwbsCollection);
    }

    @Override
    public int hashCode() {
        // Casting the long id to int keeps only the low 32 bits, so obsId 4294967297 hashes to 1,
        // the same as obsId 1. Equal instances always share an id, so they also share a hash.
        return (int) _persistence_getobsId();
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
        Obs other = (Obs) obj;
        // Ids are compared as primitives first. The names must then both be null or be equal, so
        // id 5 with name "A" and id 5 with a null name are not equal. Reading through the
        // _persistence_ getters means equals can load an unfetched object.
        if (_persistence_getobsId() != other._persistence_getobsId()) {
            return false;
        }
        if (_persistence_getobsName() == null) {
            if (other._persistence_getobsName() != null) {
                return false;
            }
        } else if (!_persistence_getobsName().equals(other._persistence_getobsName())) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("Obs::[");
        // Object's toString adds the class name and identity hash, so two equal instances still
        // print differently. The collection is not printed, so toString never reads the lazy set.
        sb.append(super.toString() + " ");
        sb.append(" obsId:=");
        sb.append(_persistence_getobsId());
        sb.append(" obsName:=");
        sb.append(_persistence_getobsName());
        sb.append(" seqNum:=");
        sb.append(_persistence_getseqNum());
        return sb.toString();
    }

    protected transient Object _persistence_primaryKey;
    protected transient org.eclipse.persistence.internal.identitymaps.CacheKey _persistence_cacheKey;

    /**
     * A shallow copy shares its source's listener, fetch group, session, primary key and cache
     * key. This method nulls all five on the instance it is called on and returns that instance;
     * the mapped values, including the shared projwbsCollection reference, stay as they are.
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
        return new Obs();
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
     * Every read first runs _persistence_checkFetched, so reading an attribute outside the current
     * fetch group loads the object before the field is returned.
     */
    public Integer _persistence_getseqNum() {
        _persistence_checkFetched("seqNum");
        return this.seqNum;
    }

    public void _persistence_setseqNum(Integer newValue) {
        Integer oldValue = _persistence_getseqNum();
        _persistence_propertyChange("seqNum", oldValue, newValue);
        this.seqNum = newValue;
    }

    public long _persistence_getobsId() {
        _persistence_checkFetched("obsId");
        return this.obsId;
    }

    public void _persistence_setobsId(long newValue) {
        long oldValue = _persistence_getobsId();
        // Each call creates two fresh Long objects, which are always distinct references. The
        // identity check in _persistence_propertyChange therefore always passes, so a listener
        // hears every call, even setObsId with the current value.
        _persistence_propertyChange("obsId", new Long(oldValue), new Long(newValue));
        this.obsId = newValue;
    }

    public Set _persistence_getprojwbsCollection() {
        _persistence_checkFetched("projwbsCollection");
        return this.projwbsCollection;
    }

    /**
     * The set reference itself is stored, not a copy. Adding or removing elements inside the set
     * afterwards fires no event here.
     */
    public void _persistence_setprojwbsCollection(Set newValue) {
        Set oldValue = _persistence_getprojwbsCollection();
        _persistence_propertyChange("projwbsCollection", oldValue, newValue);
        this.projwbsCollection = newValue;
    }

    public java.lang.String _persistence_getobsName() {
        _persistence_checkFetched("obsName");
        return this.obsName;
    }

    public void _persistence_setobsName(java.lang.String newValue) {
        java.lang.String oldValue = _persistence_getobsName();
        _persistence_propertyChange("obsName", oldValue, newValue);
        this.obsName = newValue;
    }

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return _persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        _persistence_listener = listener;
    }

    /**
     * An event fires only when a listener is set and the two values are different references. Two
     * nulls, or the same object passed twice, give no event.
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
     * A null fetch group counts as fully fetched. Otherwise, JpaHelper.loadUnfetchedObject loads
     * this instance's missing attributes before the caller reads the field.
     */
    public void _persistence_checkFetched(String property) {
        if (!_persistence_isAttributeFetched(property)) {
            JpaHelper.loadUnfetchedObject(this);
        }
    }

    /** Rethrows the given throwable unchecked, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast never fails. At the call site T is inferred as RuntimeException, so a
        // checked exception from clone passes through without a throws clause.
        throw (T) thrown;
    }

}
