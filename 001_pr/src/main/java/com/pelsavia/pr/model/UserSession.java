/*
 * Maps one row of the usession table to a JPA entity recording a login: who logged in, from which
 * host and process, and when they were last active. It implements EclipseLink's change-tracking,
 * fetch-group and lazy-loading interfaces directly. Every public getter and setter delegates to a
 * matching _persistence_ accessor. Each accessor first asks _persistence_checkFetched to load the
 * row if the attribute lies outside the current fetch group. Each setter then reports the old and
 * new value to any registered PropertyChangeListener before storing it. The lazy User link is held
 * in a value holder that is kept in step with the plain user field.
 */
package com.pelsavia.pr.model;

import com.pelsavia.pr.model.enums.DBEngineType;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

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
 * The persistent class for the USESSION database table.
 * 
 */
@Entity
@Table(name="usession")
@Cache(expiry=60000)
public class UserSession implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
		FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker,
		PersistenceWeavedChangeTracking {
	private static final long serialVersionUID = -8198996832484133364L;
	
	/**
	 * Required by JPA for materialising rows, and also what _persistence_new returns; all fields
	 * start null.
	 */
	public UserSession() {
		
	}

	
	/**
	 * Create a new session
	 * @param loginTime time login occurred
	 * @param lastActiveTime time last activity occurred (same as logon)
	 * @param hostName the host name the user is logged in on
	 */
	public UserSession( Date loginTime, Date lastActiveTime, String hostName ) {
		// Assigns the fields directly rather than through the setters, so no change event fires
		// and no fetch check runs; sessionId stays null until the entity is persisted.
		this.loginTime = loginTime;
		this.lastActiveTime = lastActiveTime;
		this.hostName = hostName;
	}
	
	
	/**
	 * Ids come from the NEXTKEY row whose KEY_NAME is usession_session_id. With allocationSize 10
	 * the provider reserves ten values per trip to that table, so ids can jump by up to ten across
	 * restarts.
	 */
	@Id	
	@Column(name="SESSION_ID", nullable=false, precision=10, scale=0)
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "user_session_id")
	@TableGenerator(name = "user_session_id",
		        	table = "NEXTKEY",
		        	pkColumnName = "KEY_NAME",
		        	pkColumnValue = "usession_session_id",
		        	valueColumnName = "KEY_SEQ_NUM",
		        	allocationSize = 10)
	public Long getSessionId() {
		// Going through _persistence_getsessionId rather than the field means a partially fetched
		// instance is loaded before the id is returned.
		return _persistence_getsessionId();
	}
	public void setSessionId( Long sessionId ) {
		_persistence_setsessionId( sessionId );
	}
	

	@Column(name = "APP_NAME", nullable = true, unique = false, length = 75)
	public String getAppName() {
		return _persistence_getappName();
	}
	public void setAppName(final String appName) {
		_persistence_setappName( appName );
	}


	/**
	 * Stored by enum constant name, so renaming a DBEngineType constant breaks reading existing
	 * rows.
	 */
	@Column(name = "DB_ENGINE_TYPE", nullable = true, unique = false, length = 60)
	@Enumerated(EnumType.STRING)
	public DBEngineType getDbEngineType() {
		return _persistence_getdbEngineType();
	}
	public void setDbEngineType(final DBEngineType dbEngineType) {
		_persistence_setdbEngineType( dbEngineType );
	}


	@Column(name = "HARD_DRIVE_CODE", nullable = true, unique = false, length = 120)
	public String getHardDriveCode() {
		return _persistence_gethardDriveCode();
	}
	public void setHardDriveCode(final String hardDriveCode) {
		_persistence_sethardDriveCode( hardDriveCode );
	}


	/**
	 * The only non-null string column; a session built with a null host name fails at insert.
	 */
	@Column(name = "HOST_NAME", nullable = false, unique = false, length = 150)
	public String getHostName() {
		return _persistence_gethostName();
	}
	public void setHostName( String hostName ) {
		_persistence_sethostName( hostName );
	}


	/**
	 * Stored with time of day, not just the date.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "LAST_ACTIVE_TIME", nullable = false, unique = false, length = 7)
	public Date getLastActiveTime() {
		return _persistence_getlastActiveTime();
	}
	public void setLastActiveTime( Date lastActiveTime ) {
		_persistence_setlastActiveTime( lastActiveTime );
	}


	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "LOGIN_TIME", nullable = false, unique = false, length = 7)
	public Date getLoginTime() {
		return _persistence_getloginTime();
	}
	public void setLoginTime( Date loginTime ) {
		_persistence_setloginTime( loginTime );
	}


	@Column(name = "OS_USER_NAME", nullable = true, unique = false, length = 96)
	public String getOsUserName() {
		return _persistence_getosUserName();
	}
	public void setOsUserName(final String osUserName) {
		_persistence_setosUserName( osUserName );
	}


	@Column(name = "PROCESS_NUM", unique = false, nullable = true, precision = 10)
	public Long getProcessNum() {
		return _persistence_getprocessNum();
	}
	public void setProcessNum(final Long processNum) {
		_persistence_setprocessNum( processNum );
	}

	
	/**
	 * This field owns the USER_ID column for inserts and updates; the user mapping on the same
	 * column is read-only.
	 */
	@Column(name = "USER_ID", nullable = true, unique = false)
	public Integer getUserId() {
		return _persistence_getuserId();
	}
	public void setUserId(final Integer userId) {
		_persistence_setuserId( userId );
	}
	
	/**
	 * Loaded on first access through _persistence_user_vh. Because insertable and updatable are
	 * false, assigning a User here never changes USER_ID; setUserId must be set as well.
	 */
	@ManyToOne( fetch = FetchType.LAZY )
	@JoinColumn(name = "USER_ID", nullable = false, insertable = false, updatable = false)
	public User getUser() {
		return _persistence_getuser();
	}
	public void setUser (final User usr ) {
		_persistence_setuser( usr );
	}
	
	
	@Override
	public int hashCode() {
		// Identity rests on sessionId alone: an unsaved instance hashes to 0, and once given id 12
		// it hashes to 12. Ids above Integer.MAX_VALUE wrap through intValue.
		return (_persistence_getsessionId() == null) ? 0 : _persistence_getsessionId().intValue();
	}
	
	@Override
	public boolean equals( Object obj ) {
		if( this == obj )
			return true;		
		if( obj == null )
			return false;
		if( getClass() != obj.getClass() )
			return false;
		final UserSession other = (UserSession)obj;	
		// Two instances that both have a null sessionId compare equal, so two unsaved sessions are
		// equal to each other whatever their other fields.
		if( _persistence_getsessionId() == null ) {
			if( other._persistence_getsessionId() != null )
				return false;
		} 
		else if( !_persistence_getsessionId().equals( other._persistence_getsessionId()) )
			return false;
		return true;
	}

	
	/**
	 * Overriding toString method; is used to print out the content of the instance variables of the object.
	 */
	@Override
	public String toString() {
		// Reads through the _persistence getters, so printing a partially fetched instance can
		// trigger a database load.
		StringBuilder builder = new StringBuilder();
	  	builder.append( "UserSession" );
	  	builder.append( "[" );
	  	builder.append( "SessionId: " ).append( this._persistence_getsessionId() ).append(" ");
	  	builder.append( "User Id: " ).append( this._persistence_getuserId() ).append(" ");
	  	builder.append( "LoginType: " ).append( this._persistence_getloginTime() ).append(" ");
	  	builder.append( "LastActiveTime: " ).append( this._persistence_getlastActiveTime() ).append(" ");
	  	builder.append( "HostName: " ).append( this._persistence_gethostName() ).append(" ");
	  	builder.append( "ProcessNum: " ).append( this._persistence_getprocessNum() ).append(" ");
	  	builder.append( "AppName: " ).append( this._persistence_getappName() ).append(" ");
	  	builder.append( "hardDriveCode: " ).append( this._persistence_gethardDriveCode() ).append(" ");
	  	builder.append( "DBEngineType: " ).append( this._persistence_getdbEngineType() ).append(" ");
	  	builder.append( "OSUserName: " ).append( this._persistence_getosUserName() );
	  	
	  	builder.append( "]" );
	  	return builder.toString();
	}

	/**
	 * Called on a shallow copy. It gives the copy its own value holder so that setting the user on
	 * one instance does not change the other. It also clears listener, fetch group, session,
	 * primary key and cache key, so the copy is not tied to the original's tracking or cache
	 * entry.
	 */
	public Object _persistence_post_clone() {
		if (this._persistence_user_vh != null) {
			this._persistence_user_vh = (WeavedAttributeValueHolderInterface) this._persistence_user_vh.clone();
		}
		this._persistence_listener = null;
		this._persistence_fetchGroup = null;
		this._persistence_session = null;
		this._persistence_primaryKey = null;
		this._persistence_cacheKey = null;
		return this;
	}

	/**
	 * A field-by-field copy via Object.clone; post-clone cleanup is the caller's job.
	 */
	public Object _persistence_shallow_clone() {
		try {
			return super.clone();
		} catch (Throwable e) {
			// Cannot occur in practice because the class implements Cloneable, but the checked
			// exception must still be passed on without wrapping.
			throw rethrow(e);
		}
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(
			Throwable thrown) throws T {
		// The cast is unchecked, so the compiler accepts throwing a checked Throwable here.
		// Declaring a RuntimeException return lets callers write throw rethrow(e) so their method
		// still ends in a throw; the method itself never returns.
		throw (T) thrown;
	}

	/**
	 * Transient, so the cached key and cache entry are not serialised and are rebuilt by the
	 * session after deserialisation.
	 */
	protected transient Object _persistence_primaryKey;

	protected transient CacheKey _persistence_cacheKey;

	public CacheKey _persistence_getCacheKey() {
		return this._persistence_cacheKey;
	}

	public void _persistence_setCacheKey(CacheKey cacheKey) {
		_persistence_cacheKey = cacheKey;
	}

	public Object _persistence_getId() {
		return _persistence_primaryKey;
	}

	public void _persistence_setId(Object id) {
		this._persistence_primaryKey = id;
	}

	/**
	 * The factory argument is ignored; a blank instance with no tracking state is always returned.
	 */
	public Object _persistence_new(PersistenceObject factory) {
		return new UserSession();
	}

	/**
	 * Name-based reflective access used by the persistence layer instead of direct field access.
	 */
	public Object _persistence_get(String attribute) {
		return PropertyAccess.get(this, attribute);
	}

	public void _persistence_set(String attribute, Object value) {
		PropertyAccess.set(this, attribute, value);
	}

	public String _persistence_getappName() {
		this._persistence_checkFetched("appName");
		return appName;
	}

	/**
	 * Every setter follows this order: the getter call first forces loading of an unfetched
	 * attribute, so the old value reported to the listener is the real stored value, not null. The
	 * event goes out before the field changes.
	 */
	public void _persistence_setappName(String appName) {
		this._persistence_getappName();
		this._persistence_propertyChange("appName", this.appName, appName);
		this.appName = appName;
	}

	public Date _persistence_getloginTime() {
		this._persistence_checkFetched("loginTime");
		return loginTime;
	}

	public void _persistence_setloginTime(Date loginTime) {
		this._persistence_getloginTime();
		this._persistence_propertyChange("loginTime", this.loginTime,
				loginTime);
		this.loginTime = loginTime;
	}

	public String _persistence_getosUserName() {
		this._persistence_checkFetched("osUserName");
		return osUserName;
	}

	public void _persistence_setosUserName(String osUserName) {
		this._persistence_getosUserName();
		this._persistence_propertyChange("osUserName", this.osUserName,
				osUserName);
		this.osUserName = osUserName;
	}

	public Long _persistence_getprocessNum() {
		this._persistence_checkFetched("processNum");
		return processNum;
	}

	public void _persistence_setprocessNum(Long processNum) {
		this._persistence_getprocessNum();
		this._persistence_propertyChange("processNum", this.processNum,
				processNum);
		this.processNum = processNum;
	}

	public Long _persistence_getsessionId() {
		this._persistence_checkFetched("sessionId");
		return sessionId;
	}

	public void _persistence_setsessionId(Long sessionId) {
		this._persistence_getsessionId();
		this._persistence_propertyChange("sessionId", this.sessionId,
				sessionId);
		this.sessionId = sessionId;
	}

	public Integer _persistence_getuserId() {
		this._persistence_checkFetched("userId");
		return userId;
	}

	public void _persistence_setuserId(Integer userId) {
		this._persistence_getuserId();
		this._persistence_propertyChange("userId", this.userId, userId);
		this.userId = userId;
	}

	public DBEngineType _persistence_getdbEngineType() {
		this._persistence_checkFetched("dbEngineType");
		return dbEngineType;
	}

	public void _persistence_setdbEngineType( DBEngineType dbEngineType) {
		this._persistence_getdbEngineType();
		this._persistence_propertyChange("dbEngineType",
				this.dbEngineType, dbEngineType);
		this.dbEngineType = dbEngineType;
	}

	public Date _persistence_getlastActiveTime() {
		this._persistence_checkFetched("lastActiveTime");
		return lastActiveTime;
	}

	public void _persistence_setlastActiveTime(Date lastActiveTime) {
		this._persistence_getlastActiveTime();
		this._persistence_propertyChange("lastActiveTime",
				this.lastActiveTime, lastActiveTime);
		this.lastActiveTime = lastActiveTime;
	}

	public String _persistence_gethostName() {
		this._persistence_checkFetched("hostName");
		return hostName;
	}

	public void _persistence_sethostName(String hostName) {
		this._persistence_gethostName();
		this._persistence_propertyChange("hostName", this.hostName,
				hostName);
		this.hostName = hostName;
	}

	/**
	 * The holder starts from whatever the user field holds at that moment, which for a freshly
	 * built instance is null.
	 */
	protected void _persistence_initialize_user_vh() {
		if (this._persistence_user_vh == null) {
			// Seeded from the current field and flagged as new, so the next
			// _persistence_get_user_vh call resyncs it.
			this._persistence_user_vh = new ValueHolder( user );
			_persistence_user_vh.setIsNewlyWeavedValueHolder(true);
		}
	}

	public WeavedAttributeValueHolderInterface _persistence_get_user_vh() {
		_persistence_initialize_user_vh();
		// A holder that is neither coordinated with the field nor newly created is handed back
		// untouched; otherwise the field and holder are brought into line first.
		if (!(_persistence_user_vh.isCoordinatedWithProperty() || _persistence_user_vh.isNewlyWeavedValueHolder())) {
			return _persistence_user_vh;
		}
		User user = this.getUser();
		if (user != _persistence_user_vh.getValue()) {
			this.setUser(user);
		}
		return _persistence_user_vh;
	}

	public void _persistence_set_user_vh(
			WeavedAttributeValueHolderInterface user_vh) {
		this._persistence_user_vh = user_vh;
		// Only an instantiated holder already has a value; for an uninstantiated one the field is
		// left alone so the database query stays deferred until getUser.
		if (user_vh.isInstantiated()) {
			User user = this.getUser();
			Object value = user_vh.getValue();
			if (user != value) {
				this.setUser((User) value);
			}
		}
	}

	public User _persistence_getuser() {
		this._persistence_checkFetched("user");
		this._persistence_initialize_user_vh();
		// The holder is the source of truth: each read copies its value into the user field, so
		// the first read after lazy setup performs the deferred load.
		this.user = (User) this._persistence_user_vh.getValue();
		return user;
	}

	public void _persistence_setuser(User user) {
		this._persistence_getuser();
		this._persistence_propertyChange("user", this.user, user);
		this.user = user;
		// Both the field and the holder are updated, so a later _persistence_getuser returns the
		// new value rather than an older holder value.
		this._persistence_user_vh.setValue(user);
	}

	public String _persistence_gethardDriveCode() {
		this._persistence_checkFetched("hardDriveCode");
		return hardDriveCode;
	}

	public void _persistence_sethardDriveCode(String hardDriveCode) {
		this._persistence_gethardDriveCode();
		this._persistence_propertyChange("hardDriveCode",
				this.hardDriveCode, hardDriveCode);
		this.hardDriveCode = hardDriveCode;
	}

	public PropertyChangeListener _persistence_getPropertyChangeListener() {
		return _persistence_listener;
	}

	public void _persistence_setPropertyChangeListener(
			PropertyChangeListener listener) {
		this._persistence_listener = listener;
	}

	protected transient PropertyChangeListener _persistence_listener;

	public void _persistence_propertyChange(String property, Object oldValue,
			Object newValue) {
		if (this._persistence_listener != null) {
			// Compares by reference, not equals: setting a new but equal String or Date still
			// fires an event, and nothing fires when no listener is registered.
			if (oldValue != newValue) {
				this._persistence_listener
						.propertyChange(new PropertyChangeEvent(
								this, property, oldValue, newValue));
			}
		}
	}

	/**
	 * A null fetch group means the instance is fully loaded; a non-null group lists the only
	 * attributes read so far.
	 */
	protected transient FetchGroup _persistence_fetchGroup;

	protected transient boolean _persistence_shouldRefreshFetchGroup;

	protected transient Session _persistence_session;

	public void _persistence_setSession(
			Session session) {
		this._persistence_session = session;
	}

	public Session _persistence_getSession() {
		return _persistence_session;
	}

	@Override
	public FetchGroup _persistence_getFetchGroup() {
		return _persistence_fetchGroup;
	}

	@Override
	public void _persistence_setFetchGroup(
			FetchGroup fetchGroup) {
		this._persistence_fetchGroup = fetchGroup;
	}

	@Override
	public boolean _persistence_shouldRefreshFetchGroup() {
		return _persistence_shouldRefreshFetchGroup;
	}

	@Override
	public void _persistence_setShouldRefreshFetchGroup(
			boolean shouldRefreshFetchGroup) {
		this._persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
	}

	@Override
	public void _persistence_resetFetchGroup() {
	}

	@Override
	public boolean _persistence_isAttributeFetched(String attribute) {
		// Example: with a fetch group holding only sessionId, asking for hostName returns false,
		// and _persistence_checkFetched then loads the rest of the row.
		return _persistence_fetchGroup == null
				|| _persistence_fetchGroup.containsAttribute( attribute );
	}

	public void _persistence_checkFetched(String attribute) {
		if (!_persistence_isAttributeFetched( attribute )) {
			// Loads all unfetched attributes in one go, not just the one asked for, after which
			// this method returns without further loading for the others.
			JpaHelper
					.loadUnfetchedObject(this);
		}
	}

	/**
	 * Plain storage behind the accessors; code outside the _persistence methods should not read
	 * these directly, or fetch checks and change events are skipped.
	 */
	private String appName;
	private Date loginTime;
	private String osUserName;
	private Long processNum;
	private Long sessionId;
	private Integer userId;
	private DBEngineType dbEngineType;
	private Date lastActiveTime;
	private String hostName;
	private User user;
	private String hardDriveCode;

	/**
	 * Not transient, so the holder for the user link is part of the serialised form, unlike the
	 * other tracking fields.
	 */
	protected WeavedAttributeValueHolderInterface _persistence_user_vh;
}
