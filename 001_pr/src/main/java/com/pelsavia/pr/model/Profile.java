/*
 * Maps the PROFILE table to an entity keyed by PROF_ID that also exposes a lazily loaded set of
 * User rows. The public accessors delegate to _persistence_get and _persistence_set methods. The
 * getter runs the fetch check, and the setter runs the getter for that side effect, then fires the
 * change event with the old field value, then assigns. Cache key, primary key, session, fetch
 * group and listener are kept in transient fields and reset on clone.
 */
package com.pelsavia.pr.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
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
 * EclipseLink expires cached instances of this entity after 60,000 milliseconds, one minute.
 */
@Table(name = "PROFILE")
@Cache(expiry = 60_000)
@Entity
public class Profile implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
		FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking {
	private static final long serialVersionUID = 1649551039830913135L;

	private Integer profileId;

	/**
	 * Filled from the User side of the relationship; Profile holds no column for it.
	 */
	private Set<User> userCollection;

	/**
	 * Transient bookkeeping: serialization drops it, and _persistence_post_clone clears all of it
	 * except the refresh flag.
	 */
	protected transient Object _persistence_primaryKey;

	protected transient CacheKey _persistence_cacheKey;

	protected transient PropertyChangeListener _persistence_listener;

	protected transient FetchGroup _persistence_fetchGroup;

	protected transient boolean _persistence_shouldRefreshFetchGroup;

	protected transient Session _persistence_session;

	@Id
	@Column(name = "PROF_ID")
	public Integer getProfileId() {
		return _persistence_getprofileId();
	}

	public void setProfileId(Integer profileId) {
		_persistence_setprofileId(profileId);
	}

	/**
	 * mappedBy names the attribute on User that owns the foreign key, so writes to this set alone
	 * do not change the link columns. LAZY defers loading until the collection is accessed.
	 */
	@OneToMany(mappedBy = "profile", fetch = FetchType.LAZY)
	public Set<User> getUserCollection() {
		return _persistence_getuserCollection();
	}

	public void setUserCollection(Set<User> userCollection) {
		_persistence_setuserCollection(userCollection);
	}

	/**
	 * Clears session, listener, fetch group and identity on the copy so it is not tied to the
	 * source's cache entry; profileId and the user set remain shared references.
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
			// Object.clone copies every field by reference, including userCollection, so the clone
			// and the source share one Set until _persistence_setuserCollection replaces it.
			return super.clone();
		} catch (Throwable e) {
			// Cloneable is implemented, so this catch only keeps the checked exception out of the
			// signature.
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
		return new Profile();
	}

	public Object _persistence_get(String attribute) {
		return PropertyAccess.get(this, attribute);
	}

	public void _persistence_set(String attribute, Object value) {
		PropertyAccess.set(this, attribute, value);
	}

	public Integer _persistence_getprofileId() {
		_persistence_checkFetched("profileId");
		return profileId;
	}

	public void _persistence_setprofileId(Integer profileId) {
		// Called only for its side effect: it loads the object if profileId is not yet fetched, so
		// this.profileId holds the stored value before the event reads it.
		_persistence_getprofileId();
		// The event fires before the assignment because it reads the old value from the field
		// itself. Swapping these two lines would report the new value as both old and new.
		_persistence_propertyChange("profileId", this.profileId, profileId);
		this.profileId = profileId;
	}

	public Set _persistence_getuserCollection() {
		_persistence_checkFetched("userCollection");
		return userCollection;
	}

	public void _persistence_setuserCollection(Set userCollection) {
		// Same order as the id setter: the fetch check comes first, then the event with the
		// current field, then the assignment.
		_persistence_getuserCollection();
		_persistence_propertyChange("userCollection", this.userCollection, userCollection);
		this.userCollection = userCollection;
	}

	public PropertyChangeListener _persistence_getPropertyChangeListener() {
		return _persistence_listener;
	}

	public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
		_persistence_listener = listener;
	}

	public void _persistence_propertyChange(String propertyName, Object oldValue, Object newValue) {
		// Reference comparison: assigning the same Set instance back sends no event, even after
		// its contents have changed.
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
		// A null fetch group means the full object is loaded, so every attribute reads as fetched;
		// otherwise only attributes named in the group count.
		return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttribute(attribute);
	}

	public void _persistence_checkFetched(String attribute) {
		if (!_persistence_isAttributeFetched(attribute)) {
			// Loads the missing attributes into this same instance, after which the field read in
			// the calling getter sees database values.
			JpaHelper.loadUnfetchedObject(this);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
