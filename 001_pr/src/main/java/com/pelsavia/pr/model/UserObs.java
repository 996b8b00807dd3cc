/*
 * Maps a row of the USEROBS table to an entity keyed by an embedded UserObsId that lazily
 * references a Profile through the PROF_ID column. Getters first check the fetch group and load
 * the rest of the object if the attribute was left out. Setters report the old and new value to
 * the change listener that the persistence layer installs. The profile is kept both in m_profile
 * and in a value holder, and the getter, setter and holder accessors keep the two in step, while
 * cloning copies fields and then clears per-instance tracking state.
 */
package com.pelsavia.pr.model;

import java.beans.PropertyChangeListener;
import java.io.Serializable;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.eclipse.persistence.annotations.Cache;
import org.eclipse.persistence.descriptors.changetracking.ChangeTracker;
import org.eclipse.persistence.internal.descriptors.PersistenceEntity;
import org.eclipse.persistence.internal.descriptors.PersistenceObject;
import org.eclipse.persistence.internal.identitymaps.CacheKey;
import org.eclipse.persistence.internal.weaving.PersistenceWeaved;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedChangeTracking;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedFetchGroups;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedLazy;
import org.eclipse.persistence.jpa.JpaHelper;
import org.eclipse.persistence.queries.FetchGroup;
import org.eclipse.persistence.queries.FetchGroupTracker;

@Entity
@Table(name = "USEROBS")
@Cache(expiry = 60000)
public class UserObs implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker, PersistenceWeavedChangeTracking {
    private static final long serialVersionUID = -8412443005523001381L;

    @EmbeddedId
    public UserObsId getId() {
        _persistence_checkFetched("id");
        return m_id;
    }

    public void setId(UserObsId id) {
        // Reading the old value through getId rather than m_id runs the fetch check first, so a
        // partly loaded object is filled before the change event is built.
        UserObsId oldid = getId();
        this.m_id = id;
        _persistence_propertyChange("id", oldid, id);
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "PROF_ID")
    public Profile getProfile() {
        _persistence_checkFetched("profile");
        _persistence_initialize_profile_vh();
        if(!(_persistence_profile_vh.isInstantiated())) {
            // load the lazy value without reporting it as a change
            PropertyChangeListener listener = _persistence_listener;
            // With the listener cleared, the setProfile call below fires no change event; the
            // saved listener is put back right after.
            _persistence_listener = null;
            setProfile((Profile) this._persistence_profile_vh.getValue());
            _persistence_listener = listener;
        }
        return m_profile;
    }

    public void setProfile(Profile profile) {
        // Going through getProfile may load the lazy value first, so the listener sees the stored
        // profile as the old value rather than an unloaded null.
        Profile oldprofile = getProfile();
        this.m_profile = profile;
        _persistence_propertyChange("profile", oldprofile, profile);
        // The holder gets the new value too, so a later read through the holder returns what was
        // set here instead of a database value.
        _persistence_initialize_profile_vh();
        this._persistence_profile_vh.setValue(profile);
        // The holder and m_profile now hold the same profile, which _persistence_get_profile_vh
        // relies on.
        _persistence_profile_vh.setIsCoordinatedWithProperty(true);
    }

    public Object _persistence_post_clone() {
        // Object.clone copied the holder reference, so without this copy the clone and the
        // original would share one holder and a set on one would change the other's profile.
        if (_persistence_profile_vh != null) {
            this._persistence_profile_vh = (org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface) _persistence_profile_vh.clone();
        }
        // These fields belong to the original's session and cache entry, so the clone starts
        // without them; m_id is still the same object as in the original, since the shallow copy
        // does not duplicate it.
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        this._persistence_cacheKey = null;
        return this;
    }

    @Override
    public Object _persistence_shallow_clone() {
        try {
            // The class is Cloneable, so Object.clone returns a field-by-field copy.
            return super.clone();
        } catch (Throwable t){
            // Writing throw in front of rethrow tells the compiler this branch ends, although
            // rethrow itself never returns.
            ;throw rethrow(t);
        }
    }

    @Override
    public CacheKey _persistence_getCacheKey() {
        return this._persistence_cacheKey;
    }

    @Override
    public void _persistence_setCacheKey(CacheKey key) {
        this._persistence_cacheKey = key;
    }

    @Override
    public Object _persistence_getId() {
        return this._persistence_primaryKey;
    }

    @Override
    public void _persistence_setId(Object id) {
        this._persistence_primaryKey = id;
    }

    public Object _persistence_new(PersistenceObject factory) {
        return new UserObs();
    }

    public Object _persistence_get(String attribute) {
        return PropertyAccess.get(this, attribute);
    }

    public void _persistence_set(String attribute, Object value) {
        PropertyAccess.set(this, attribute, value);
    }

    protected void _persistence_initialize_profile_vh() {
        // Creating the holder on demand means the accessors below never see null; the
        // newly-created flag makes _persistence_get_profile_vh sync it from m_profile on first
        // use.
        if (this._persistence_profile_vh == null) {
            this._persistence_profile_vh = new org.eclipse.persistence.indirection.ValueHolder();
            this._persistence_profile_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    public org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_get_profile_vh() {
        _persistence_initialize_profile_vh();
        // When the holder mirrors m_profile or was just created, the field wins: if getProfile
        // returns p but the holder holds something else, setProfile(p) copies p into the holder
        // and marks it coordinated.
        if (this._persistence_profile_vh.isCoordinatedWithProperty() || this._persistence_profile_vh.isNewlyWeavedValueHolder()) {
            Object oldProfile = this.getProfile();
            if (oldProfile != this._persistence_profile_vh.getValue()) {
                this.setProfile((com.pelsavia.pr.model.Profile) oldProfile);
            }
        }
        return this._persistence_profile_vh;
    }

    public void _persistence_set_profile_vh(org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface value_vh) {
        this._persistence_profile_vh = value_vh;
        // Only an already loaded holder is read, so installing a lazy holder runs no query; a
        // loaded value that differs from m_profile is pushed into the field and reported to the
        // listener.
        if (this._persistence_profile_vh.isInstantiated()) {
            Object oldProfile = this.getProfile();
            Object currentProfile = this._persistence_profile_vh.getValue();
            if (oldProfile != currentProfile) {
                this.setProfile((com.pelsavia.pr.model.Profile) currentProfile);
            }
        }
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
        // Events go out only while a listener is installed and only when the two values are
        // different objects, so equal values held in separate objects still count as a change.
        if (_persistence_listener != null && oldValue != newValue){
            _persistence_listener.propertyChange(new java.beans.PropertyChangeEvent(this, property, oldValue, newValue));
        }
    }

    /**
     * INTERNAL:
     * Used to get the session.
     */
    public org.eclipse.persistence.sessions.Session _persistence_getSession() {
        return this._persistence_session;
    }

    /**
     * INTERNAL:
     * Used to set the session.
     */
    public void _persistence_setSession(org.eclipse.persistence.sessions.Session session) {
        this._persistence_session = session;
    }

    // Transient fetchGroup field
    protected transient FetchGroup _persistence_fetchGroup;

    // transient variable used to track is the fetch group needs to be refreshed
    protected transient boolean  _persistence_shouldRefreshFetchGroup;

    /**
     * INTERNAL :
     * Used to get fetchGroup field
     * @see FetchGroup
     */
    @Override
    public FetchGroup _persistence_getFetchGroup() {
        return this._persistence_fetchGroup;
    }

    /**
     * INTERNAL :
     * Used to set fetchGroup field
     */
    @Override
    public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
        this._persistence_fetchGroup = fetchGroup;
    }

      @Override
    public boolean _persistence_shouldRefreshFetchGroup() {
        return _persistence_shouldRefreshFetchGroup;
    }

    @Override
    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefresh) {
        _persistence_shouldRefreshFetchGroup = shouldRefresh;
    }

    @Override
    public void _persistence_resetFetchGroup() {
    }

    @Override
    public boolean _persistence_isAttributeFetched(String attribute) {
        // A null fetch group means the object was loaded in full, so every attribute counts as
        // fetched.
        return this._persistence_fetchGroup == null || this._persistence_fetchGroup.containsAttribute(attribute);
    }

    public void _persistence_checkFetched(String attribute) {
        if ( !this._persistence_isAttributeFetched(attribute) ){
            JpaHelper.loadUnfetchedObject(this);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as an unchecked type at the call site, so a
        // checked exception passes through without a throws clause; no value is ever returned.
        throw (T) thrown;
    }

    protected transient org.eclipse.persistence.internal.identitymaps.CacheKey _persistence_cacheKey;
    protected transient Object _persistence_primaryKey;
    /**
     * Unlike the other tracking fields this holder is not transient, so it is serialized along
     * with the entity.
     */
    protected org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_profile_vh;
    protected transient org.eclipse.persistence.sessions.Session _persistence_session;
    private UserObsId m_id;
    private Profile m_profile;
    protected transient java.beans.PropertyChangeListener _persistence_listener;
}
