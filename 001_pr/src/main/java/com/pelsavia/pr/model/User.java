/*
 * Maps a row of the USERS table as a JPA entity and carries the EclipseLink hooks for fetch
 * groups, lazy links and change tracking. Most public getters and setters hand off to a
 * _persistence_ accessor pair. The getter first calls _persistence_checkFetched, so a partly
 * loaded object is loaded in full before the field is read. The setter then reports the old and
 * new value to the property change listener before it stores the value. The profile and resource
 * links are read through value holders that are kept in step with the plain fields, and identity
 * for equals and hashCode is the user id alone.
 */
package com.pelsavia.pr.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.eclipse.persistence.annotations.Cache;
import org.eclipse.persistence.descriptors.changetracking.ChangeTracker;
import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface;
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
import org.eclipse.persistence.sessions.Session;

/**
 * Cached copies expire after 60000 milliseconds, that is one minute.
 */
@Entity
@Table(name = "USERS")
@Cache(expiry = 60000)
public class User implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
		FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker,
		PersistenceWeavedChangeTracking {

	private static final long serialVersionUID = 4081374139264351205L;

	private Integer userId;
	private String userName;
	private Profile profile;
	private Integer currId;
	private Boolean allRsrcAccessFlag;
	private String passwd;
	private Boolean globalFlag;
	private String emailAddr;
	private Set<UserSession> sessions = new HashSet<UserSession>();
	private Set<UserData> userdata = new HashSet<UserData>();
	private Resource resource;
	private String officePhone;
	/**
	 * Key fields held for the persistence layer; they are transient, so they are not serialized,
	 * and _persistence_post_clone clears them on a copy.
	 */
	protected transient Object _persistence_primaryKey;
	protected transient CacheKey _persistence_cacheKey;
	/**
	 * Holders for the lazy resource and profile links; each stays null until its initialize method
	 * first wraps the current field value.
	 */
	protected WeavedAttributeValueHolderInterface _persistence_resource_vh;
	protected WeavedAttributeValueHolderInterface _persistence_profile_vh;
	/**
	 * While this is null, _persistence_propertyChange sends nothing, so setters record no changes.
	 */
	protected transient PropertyChangeListener _persistence_listener;
	protected transient FetchGroup _persistence_fetchGroup;
	protected transient boolean _persistence_shouldRefreshFetchGroup;
	protected transient Session _persistence_session;

	public User() {
		// Default constructor
	}

	@Id
	@Column(name = "USER_ID", nullable = false, length = 10)
	public Integer getUserId() {
		return _persistence_getuserId();
	}

	public void setUserId(Integer userId) {
		_persistence_setuserId(userId);
	}

	/**
	 * Not mapped; the column is read and written through the Y/N value accessors below.
	 */
	@Transient
	public Boolean getAllRsrcAccessFlag() {
		return allRsrcAccessFlag;
	}
	
	@Basic
	@Column(name = "ALL_RSRC_ACCESS_FLAG")
	public String getAllRsrcAccessFlagValue() {
		_persistence_checkFetched("allRsrcAccessFlagValue");
		// Null and false both give "N", so the column is always written as "N" or "Y" and never
		// null.
		return getAllRsrcAccessFlag() == null || !getAllRsrcAccessFlag() ? "N" : "Y";
	}
	
	public void setAllRsrcAccessFlagValue(String allRsrcAccessFlag) {
		// The old value is read through the getter first, so any pending fetch completes before
		// the event captures it; for a null flag it is "N".
		String allRsrcAccessFlagValue = getAllRsrcAccessFlagValue();
		// Only exactly "Y" gives true; "N", "y", null and every other string give false.
		this.allRsrcAccessFlag = "Y".equals(allRsrcAccessFlag);
		_persistence_propertyChange("allRsrcAccessFlagValue", allRsrcAccessFlagValue, allRsrcAccessFlag);
	}

	@Column(name = "CURR_ID", nullable = false, precision = 10, scale = 0)
	public Integer getCurrId() {
		return _persistence_getcurrId();
	}

	public void setCurrId(Integer currId) {
		_persistence_setcurrId(currId);
	}

	@Column(name = "EMAIL_ADDR", length = 360)
	public String getEmailAddr() {
		return _persistence_getemailAddr();
	}

	public void setEmailAddr(String emailAddr) {
		_persistence_setemailAddr(emailAddr);
	}

	@Transient
	public Boolean getGlobalFlag() {
		return globalFlag;
	}
	
	@Basic
	@Column(name = "GLOBAL_FLAG")
	public String getGlobalFlagValue() {
		_persistence_checkFetched("globalFlagValue");
		return getGlobalFlag() == null || !getGlobalFlag() ? "N" : "Y";
	}
	
	public void setGlobalFlagValue(String globalFlag) {
		// Same pattern as setAllRsrcAccessFlagValue: the old Y/N value is captured before the flag
		// changes, and only "Y" sets it true.
		String globalFlagValue = getGlobalFlagValue();
		this.globalFlag = "Y".equals(globalFlag);
		_persistence_propertyChange("globalFlagValue", globalFlagValue, globalFlag);
	}

	@Column(name = "PASSWD")
	public String getPasswd() {
		return _persistence_getpasswd();
	}

	public void setPasswd(String passwd) {
		_persistence_setpasswd(passwd);
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "PROF_ID")
	public Profile getProfile() {
		return _persistence_getprofile();
	}

	public void setProfile(Profile profile) {
		_persistence_setprofile(profile);
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "user")
	public Set<UserSession> getSessions() {
		return _persistence_getsessions();
	}

	public void setSessions(Set<UserSession> sessions) {
		_persistence_setsessions(sessions);
	}
	
	/**
	 * Unlike most other properties, this getter reads the userdata field directly after the fetch
	 * check, and the setter sends its event after storing.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "user")
	public Set<UserData> getUserData() {
		_persistence_checkFetched("userData");
		return userdata;
	}

	public void setUserData(Set<UserData> userData) {
		// Reading through the getter triggers any pending fetch before the old set is captured for
		// the event.
		Set<UserData> oldUserData = getUserData();
		this.userdata = userData;
		_persistence_propertyChange("userData", oldUserData, userData);
	}

	@Column(name = "USER_NAME", nullable = false, length = 32)
	public String getUserName() {
		return _persistence_getuserName();
	}

	public void setUserName(String userName) {
		_persistence_setuserName(userName);
	}
	
	@OneToOne(fetch = FetchType.LAZY, mappedBy = "user")
    public Resource getResource() {
        return _persistence_getresource();
    }

    public void setResource(Resource resource) {
        _persistence_setresource(resource);
    }

	@Column(name = "OFFICE_PHONE")
	public String getOfficePhone() {
		return _persistence_getofficePhone();
	}

	public void setOfficePhone(String officePhone) {
		_persistence_setofficePhone(officePhone);
	}

	/**
	 * The hash is the user id itself, or 0 while unset, for example id 42 gives 42; it changes
	 * when the id is first assigned.
	 */
	@Override
	public int hashCode() {
		return (_persistence_getuserId() == null) ? 0 : _persistence_getuserId().intValue();
	}

	/**
	 * Only the user id is compared, so two distinct users that both have a null id are equal.
	 */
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
		User other = (User) obj;
		if (_persistence_getuserId() == null) {
			if (other._persistence_getuserId() != null) {
				return false;
			}
		} else if (!_persistence_getuserId().equals(other._persistence_getuserId())) {
			return false;
		}
		return true;
	}

	/**
	 * The flags are read straight from their fields with no fetch check, and the password and
	 * office phone are left out.
	 */
	public String toString() {
		return (new StringBuilder())
				.append("User[UserId: ")
				.append(_persistence_getuserId())
				.append(" UserName: ")
				.append(_persistence_getuserName())
				.append(" CurrencyId: ")
				.append(_persistence_getcurrId())
				.append(" AllRsrcAccessFlag: ")
				.append(allRsrcAccessFlag)
				.append(" GlobalFlag: ")
				.append(globalFlag)
				.append(" EmailAddress: ")
				.append(_persistence_getemailAddr())
				.append("]")
				.toString();
	}

	/**
	 * Runs on the copy made by _persistence_shallow_clone and gives it its own value holder
	 * objects instead of the original's. It drops the listener, fetch group, session and keys, so
	 * the copy carries none of the original's tracking state.
	 */
	public Object _persistence_post_clone() {
		if (_persistence_resource_vh != null) {
			_persistence_resource_vh = (WeavedAttributeValueHolderInterface) _persistence_resource_vh.clone();
		}
		if (_persistence_profile_vh != null) {
			_persistence_profile_vh = (WeavedAttributeValueHolderInterface) _persistence_profile_vh.clone();
		}
		_persistence_listener = null;
		_persistence_fetchGroup = null;
		_persistence_session = null;
		_persistence_primaryKey = null;
		_persistence_cacheKey = null;
		return this;
	}

	/**
	 * super.clone copies every field as is, including references to the same collections and value
	 * holders.
	 */
	public Object _persistence_shallow_clone() {
		try {
			return super.clone();
		} catch (Throwable throwable) {
			// Any throwable, checked or not, leaves unchanged through rethrow.
			throw rethrow(throwable);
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
	 * Returns a new empty User; the factory argument is not used.
	 */
	public Object _persistence_new(PersistenceObject factory) {
		return new User();
	}

	public Object _persistence_get(String attribute) {
		return PropertyAccess.get(this, attribute);
	}

	public void _persistence_set(String attribute, Object value) {
		PropertyAccess.set(this, attribute, value);
	}

	public Integer _persistence_getcurrId() {
		_persistence_checkFetched("currId");
		return currId;
	}

	/**
	 * The getter runs first so an unfetched object is loaded before this.currId is read as the old
	 * value. The event goes out before assignment, while the field still holds the old value; the
	 * other scalar setters follow the same order.
	 */
	public void _persistence_setcurrId(Integer currId) {
		_persistence_getcurrId();
		_persistence_propertyChange("currId", this.currId, currId);
		this.currId = currId;
	}

	public String _persistence_getpasswd() {
		_persistence_checkFetched("passwd");
		return passwd;
	}

	public void _persistence_setpasswd(String passwd) {
		_persistence_getpasswd();
		_persistence_propertyChange("passwd", this.passwd, passwd);
		this.passwd = passwd;
	}

	public Set<UserSession> _persistence_getsessions() {
		_persistence_checkFetched("sessions");
		return sessions;
	}

	public void _persistence_setsessions(Set<UserSession> sessions) {
		_persistence_getsessions();
		_persistence_propertyChange("sessions", this.sessions, sessions);
		this.sessions = sessions;
	}

	public Integer _persistence_getuserId() {
		_persistence_checkFetched("userId");
		return userId;
	}

	public void _persistence_setuserId(Integer userId) {
		_persistence_getuserId();
		_persistence_propertyChange("userId", this.userId, userId);
		this.userId = userId;
	}

	/**
	 * Wraps the current field value on first call and marks the holder as newly made, which makes
	 * _persistence_get_resource_vh sync it with the property.
	 */
	protected void _persistence_initialize_resource_vh() {
		if (_persistence_resource_vh == null) {
			_persistence_resource_vh = new ValueHolder(resource);
			_persistence_resource_vh.setIsNewlyWeavedValueHolder(true);
		}
	}

	/**
	 * When the holder is coordinated with the property or newly made, the current resource is
	 * compared by reference with the holder's value. If they differ, it is pushed back through
	 * setResource, which also fires a change event.
	 */
	public WeavedAttributeValueHolderInterface _persistence_get_resource_vh() {
		_persistence_initialize_resource_vh();
		// Keep the value holder in step with the property value
		if (_persistence_resource_vh.isCoordinatedWithProperty() || _persistence_resource_vh.isNewlyWeavedValueHolder()) {
			Resource resource = getResource();
			if (resource != _persistence_resource_vh.getValue()) {
				setResource(resource);
			}
		}
		return _persistence_resource_vh;
	}

	/**
	 * Installs the holder supplied by the persistence layer. Only if it is already instantiated
	 * and its value differs by reference from the property is the property set to it; otherwise it
	 * is left to supply the value on a later read.
	 */
	public void _persistence_set_resource_vh(WeavedAttributeValueHolderInterface valueHolder) {
		_persistence_resource_vh = valueHolder;
		if (valueHolder.isInstantiated()) {
			Resource resource = getResource();
			Object value = valueHolder.getValue();
			if (resource != value) {
				setResource((Resource) value);
			}
		}
	}

	/**
	 * Every read goes through the holder and copies its value into the field, so the field mirrors
	 * the holder after each call.
	 */
	public Resource _persistence_getresource() {
		_persistence_checkFetched("resource");
		_persistence_initialize_resource_vh();
		resource = (Resource) _persistence_resource_vh.getValue();
		return resource;
	}

	/**
	 * Reading first guarantees the holder exists; on a new object without it, the setValue call
	 * below would hit a null holder.
	 */
	public void _persistence_setresource(Resource resource) {
		_persistence_getresource();
		_persistence_propertyChange("resource", this.resource, resource);
		this.resource = resource;
		_persistence_resource_vh.setValue(resource);
	}

	public String _persistence_getuserName() {
		_persistence_checkFetched("userName");
		return userName;
	}

	public void _persistence_setuserName(String userName) {
		_persistence_getuserName();
		_persistence_propertyChange("userName", this.userName, userName);
		this.userName = userName;
	}

	public String _persistence_getemailAddr() {
		_persistence_checkFetched("emailAddr");
		return emailAddr;
	}

	public void _persistence_setemailAddr(String emailAddr) {
		_persistence_getemailAddr();
		_persistence_propertyChange("emailAddr", this.emailAddr, emailAddr);
		this.emailAddr = emailAddr;
	}

	public String _persistence_getofficePhone() {
		_persistence_checkFetched("officePhone");
		return officePhone;
	}

	public void _persistence_setofficePhone(String officePhone) {
		_persistence_getofficePhone();
		_persistence_propertyChange("officePhone", this.officePhone, officePhone);
		this.officePhone = officePhone;
	}

	/**
	 * Same as _persistence_initialize_resource_vh, for the profile link.
	 */
	protected void _persistence_initialize_profile_vh() {
		if (_persistence_profile_vh == null) {
			_persistence_profile_vh = new ValueHolder(profile);
			_persistence_profile_vh.setIsNewlyWeavedValueHolder(true);
		}
	}

	/**
	 * Same syncing rule as _persistence_get_resource_vh, applied to the profile.
	 */
	public WeavedAttributeValueHolderInterface _persistence_get_profile_vh() {
		_persistence_initialize_profile_vh();
		// Keep the value holder in step with the property value
		if (_persistence_profile_vh.isCoordinatedWithProperty() || _persistence_profile_vh.isNewlyWeavedValueHolder()) {
			Profile profile = getProfile();
			if (profile != _persistence_profile_vh.getValue()) {
				setProfile(profile);
			}
		}
		return _persistence_profile_vh;
	}

	/**
	 * Same as _persistence_set_resource_vh; an uninstantiated holder leaves the profile field
	 * untouched.
	 */
	public void _persistence_set_profile_vh(WeavedAttributeValueHolderInterface valueHolder) {
		_persistence_profile_vh = valueHolder;
		if (valueHolder.isInstantiated()) {
			Profile profile = getProfile();
			Object value = valueHolder.getValue();
			if (profile != value) {
				setProfile((Profile) value);
			}
		}
	}

	/**
	 * The profile field is overwritten from the holder on each read.
	 */
	public Profile _persistence_getprofile() {
		_persistence_checkFetched("profile");
		_persistence_initialize_profile_vh();
		profile = (Profile) _persistence_profile_vh.getValue();
		return profile;
	}

	/**
	 * The read creates the holder if needed before setValue, then the field and holder are both
	 * set to the new profile.
	 */
	public void _persistence_setprofile(Profile profile) {
		_persistence_getprofile();
		_persistence_propertyChange("profile", this.profile, profile);
		this.profile = profile;
		_persistence_profile_vh.setValue(profile);
	}

	public PropertyChangeListener _persistence_getPropertyChangeListener() {
		return _persistence_listener;
	}

	public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
		_persistence_listener = listener;
	}

	/**
	 * Events go out only while a listener is set and the values differ by reference. Equal but
	 * distinct strings still fire, while the same instance, including null to null, does not.
	 */
	public void _persistence_propertyChange(String propertyName, Object oldValue, Object newValue) {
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

	public void _persistence_resetFetchGroup() {
	}

	/**
	 * With no fetch group every attribute counts as fetched; otherwise only the attributes the
	 * group contains.
	 */
	public boolean _persistence_isAttributeFetched(String attributeName) {
		return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttribute(attributeName);
	}

	/**
	 * Called at the start of nearly every accessor; an attribute outside the fetch group makes the
	 * whole object load before the field is used.
	 */
	public void _persistence_checkFetched(String attributeName) {
		if (!_persistence_isAttributeFetched(attributeName)) {
			JpaHelper.loadUnfetchedObject(this);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original throwable propagates unchanged; the
		// RuntimeException return type only lets callers write throw.
		throw (T) thrown;
	}
}
