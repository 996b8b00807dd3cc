/*
 * Maps one row of the TIMESHT table to an object that EclipseLink can track field by field and
 * load in part. Each persistent getter first calls _persistence_checkFetched, which loads the rest
 * of the object through JpaHelper when a fetch group is set and does not contain that attribute.
 * Each setter reads the old value through its getter, stores the new one and passes both to
 * _persistence_propertyChange, which tells the installed listener about the change. The timesheet
 * period sits lazily in a value holder that the period getter and setter keep in step with the
 * plain field. Equality rests only on the embedded id, and cached instances expire after 60000
 * milliseconds.
 */
package com.pelsavia.pr.model;

import com.pelsavia.pr.model.enums.TimesheetStatus;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.eclipse.persistence.annotations.Cache;
import org.eclipse.persistence.descriptors.changetracking.ChangeTracker;
import org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface;
import org.eclipse.persistence.internal.descriptors.PersistenceEntity;
import org.eclipse.persistence.internal.descriptors.PersistenceObject;
import org.eclipse.persistence.internal.identitymaps.CacheKey;
import org.eclipse.persistence.internal.weaving.PersistenceWeaved;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedChangeTracking;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedFetchGroups;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedLazy;
import org.eclipse.persistence.queries.FetchGroup;
import org.eclipse.persistence.queries.FetchGroupTracker;
import org.eclipse.persistence.sessions.Session;

@Entity
@Table(name = "TIMESHT")
@Cache(expiry = 60000)
public class Timesheet implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker, PersistenceWeavedChangeTracking {

	private static final long serialVersionUID = -7226400271358955349L;

	/**
	 * Composite key mapped through the EmbeddedId getter; equals and hashCode compare only this
	 * field.
	 */
	private TimesheetId       m_timesheetId;
	/**
	 * Kept as a Boolean but stored through getDailyFlagValue as "Y" or "N".
	 */
	private Boolean           m_dailyFlag;
	private TimesheetStatus   m_status;
	private Integer           m_lastApproverUserId;
	private Date              m_lastSubmissionDate;
	private Date              m_statusDate;
	/**
	 * Plain copy of the lazy TS_ID association; getTimesheetPeriod fills it from
	 * _persistence_timesheetPeriod_vh.
	 */
	private TimesheetPeriod   m_timesheetPeriod;

	@EmbeddedId
	public TimesheetId getTimesheetId() {
		_persistence_checkFetched("timesheetId");
		return m_timesheetId;
	}
	public void setTimesheetId(TimesheetId timesheetId) {
		// The old value is read through the getter so that an unfetched attribute is loaded first
		// and the event carries the real prior value.
		TimesheetId oldTimesheetId = getTimesheetId();
		m_timesheetId = timesheetId;
		_persistence_propertyChange("timesheetId", oldTimesheetId, timesheetId);
	}

	/**
	 * Not mapped; the column is reached through getDailyFlagValue, so this getter skips the fetch
	 * check.
	 */
	@Transient
	public Boolean getDailyFlag() {
		return m_dailyFlag;
	}
	@Basic
	@Column(name = "DAILY_FLAG")
	public String getDailyFlagValue() {
		_persistence_checkFetched("dailyFlagValue");
		// For example, TRUE gives "Y", while FALSE and null both give "N".
		return ((m_dailyFlag != null && m_dailyFlag) ? "Y" : "N");
	}
	public void setDailyFlagValue(String dailyFlag) {
		String oldDailyFlag = getDailyFlagValue();
		// Any argument other than exactly "Y", including "y", "N" or null, stores FALSE, so the
		// flag is not null after this call.
		m_dailyFlag = "Y".equals(dailyFlag);
		// The event carries the raw argument, not the normalised flag.
		_persistence_propertyChange("dailyFlagValue", oldDailyFlag, dailyFlag);
	}

	@Column(name = "USER_ID", precision = 10,scale=0)
	public Integer getLastApproverUserId() {
		_persistence_checkFetched("lastApproverUserId");
		return m_lastApproverUserId;
	}
	public void setLastApproverUserId(Integer lastApproverUserId) {
		Integer oldLastApproverUserId = getLastApproverUserId();
		m_lastApproverUserId = lastApproverUserId;
		_persistence_propertyChange("lastApproverUserId", oldLastApproverUserId, lastApproverUserId);
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "LAST_RECV_DATE")
	public Date getLastSubmissionDate() {
		_persistence_checkFetched("lastSubmissionDate");
		return m_lastSubmissionDate;
	}
	public void setLastSubmissionDate(Date lastSubmissionDate) {
		Date oldLastSubmissionDate = getLastSubmissionDate();
		m_lastSubmissionDate = lastSubmissionDate;
		_persistence_propertyChange("lastSubmissionDate", oldLastSubmissionDate, lastSubmissionDate);
	}

	/**
	 * Stored as the enum constant's name in a non-null column of up to 80 characters.
	 */
	@Column(name = "STATUS_CODE", nullable = false, length = 80)
	@Enumerated(EnumType.STRING)
	public TimesheetStatus getStatus() {
		_persistence_checkFetched("status");
		return m_status;
	}
	public void setStatus(TimesheetStatus status) {
		TimesheetStatus oldStatus = getStatus();
		m_status = status;
		_persistence_propertyChange("status", oldStatus, status);
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "STATUS_DATE")
	public Date getStatusDate() {
		_persistence_checkFetched("statusDate");
		return m_statusDate;
	}
	public void setStatusDate(Date statusDate) {
		Date oldStatusDate = getStatusDate();
		m_statusDate = statusDate;
		_persistence_propertyChange("statusDate", oldStatusDate, statusDate);
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "TS_ID", nullable = false, insertable = false, updatable = false)
	public TimesheetPeriod getTimesheetPeriod() {
		_persistence_checkFetched("timesheetPeriod");
		_persistence_initialize_timesheetPeriod_vh();
		// Only a holder that has not loaded its value yet is read and copied into the field.
		if (!_persistence_timesheetPeriod_vh.isInstantiated()) {
			// load the lazy value without reporting it as a change
			PropertyChangeListener listener = _persistence_listener;
			// Clearing the listener keeps setTimesheetPeriod from reporting the load as an edit,
			// and restoring it afterwards keeps later edits tracked.
			_persistence_listener = null;
			setTimesheetPeriod((TimesheetPeriod) _persistence_timesheetPeriod_vh.getValue());
			_persistence_listener = listener;
		}
		return m_timesheetPeriod;
	}
	public void setTimesheetPeriod(TimesheetPeriod timesheetPeriod) {
		// Calling the getter loads any pending lazy value first, so the event reports the period
		// actually held before, not an unloaded placeholder.
		TimesheetPeriod oldTimesheetPeriod = getTimesheetPeriod();
		m_timesheetPeriod = timesheetPeriod;
		_persistence_propertyChange("timesheetPeriod", oldTimesheetPeriod, timesheetPeriod);
		_persistence_initialize_timesheetPeriod_vh();
		// The holder gets the same value, and marking it coordinated tells
		// _persistence_get_timesheetPeriod_vh that the field is current.
		_persistence_timesheetPeriod_vh.setValue(timesheetPeriod);
		_persistence_timesheetPeriod_vh.setIsCoordinatedWithProperty(true);
	}

	@Override
	public int hashCode() {
		// A null id hashes to 0, which agrees with equals treating two null ids as equal.
		return (m_timesheetId == null ? 0 : m_timesheetId.hashCode());
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class match, so an instance of a subclass never equals a Timesheet.
		if (getClass() != obj.getClass())
			return false;
		Timesheet other = (Timesheet) obj;
		// Two timesheets whose ids are both null compare equal.
		if (m_timesheetId == null) {
			if (other.m_timesheetId != null)
				return false;
		} else if (!m_timesheetId.equals(other.m_timesheetId))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Reads fields directly, so building the text never triggers a fetch or a lazy load; the
		// period is not included.
		return "Timesheet[TimesheetId: " + m_timesheetId + " DailyFlag: " + m_dailyFlag + " Status: " + m_status;
	}

    /**
     * Gives this instance its own copy of the value holder and clears the listener, fetch group,
     * session, primary key and cache key, so a copy made by _persistence_shallow_clone shares none
     * of them with its source.
     */
    public Object _persistence_post_clone() {
          if (this._persistence_timesheetPeriod_vh != null) {
              this._persistence_timesheetPeriod_vh = (org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface)this._persistence_timesheetPeriod_vh.clone();
          }
          _persistence_listener = null;
         _persistence_fetchGroup = null;
      _persistence_session = null;
       _persistence_primaryKey = null;
       _persistence_cacheKey = null;
         return this;
    }
 
     @Override
        public Object _persistence_shallow_clone() {
        try {
            // Object.clone copies each field as it is, so the transient fields and the value
            // holder stay shared until _persistence_post_clone runs.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Won't happen, since we are Cloneable
            throw sneakyThrow(e);
        }
    }
 
    /**
     * Primary key as recorded by the persistence provider, kept apart from m_timesheetId.
     */
    protected transient Object _persistence_primaryKey;
 
     public CacheKey _persistence_getCacheKey() {
        return this._persistence_cacheKey;
     }
 
     public void _persistence_setCacheKey(CacheKey cacheKey) {
        this._persistence_cacheKey = cacheKey;
     }
 
     public Object _persistence_getId(){
        return this._persistence_primaryKey;
     }
 
     public void _persistence_setId(Object id){
        this._persistence_primaryKey = id;
     }

     public Object _persistence_new(PersistenceObject factory) {
         // Returns a new empty Timesheet whatever factory is passed.
         return new Timesheet();
     }

     public Object _persistence_get(String attribute) {
         // Looks the attribute up by name through PropertyAccess.
         return PropertyAccess.get(this, attribute);
     }

     public void _persistence_set(String attribute, Object value) {
         PropertyAccess.set(this, attribute, value);
     }
 
     /**
      * Cache entry the provider stores for this instance; post-clone clears it.
      */
     protected transient CacheKey _persistence_cacheKey;
    
     protected void _persistence_initialize_timesheetPeriod_vh() {
        if (_persistence_timesheetPeriod_vh == null) {
            _persistence_timesheetPeriod_vh = new org.eclipse.persistence.indirection.ValueHolder();
            // Marking the new holder as new makes _persistence_get_timesheetPeriod_vh reconcile it
            // with the field on the next call.
            _persistence_timesheetPeriod_vh.setIsNewlyWeavedValueHolder(true);
        }
    }
    
    public WeavedAttributeValueHolderInterface _persistence_get_timesheetPeriod_vh() {
        _persistence_initialize_timesheetPeriod_vh();
        // When the field was set through the setter or the holder is new, the field counts as the
        // current value.
        if (_persistence_timesheetPeriod_vh.isCoordinatedWithProperty() || _persistence_timesheetPeriod_vh.isNewlyWeavedValueHolder()) {
            // reset value
            TimesheetPeriod new_timesheetPeriod = this.getTimesheetPeriod();
            // References are compared, so the setter runs only when the holder holds a different
            // object than the field; this pushes the field's value into the holder.
            if (new_timesheetPeriod != _persistence_timesheetPeriod_vh.getValue()) {            
                setTimesheetPeriod(new_timesheetPeriod);                
            }
        }
        return _persistence_timesheetPeriod_vh;
    }
 
     public void _persistence_set_timesheetPeriod_vh(WeavedAttributeValueHolderInterface value) {
        _persistence_timesheetPeriod_vh = value;
        // Only a holder that has already loaded is copied into the field; one that has not stays
        // lazy until getTimesheetPeriod reads it.
        if (_persistence_timesheetPeriod_vh.isInstantiated()) {
            // keep the property in sync with the new value holder
            TimesheetPeriod timesheetPeriod = this.getTimesheetPeriod();
            Object newValue = value.getValue();
            if (timesheetPeriod != newValue) {
                setTimesheetPeriod((TimesheetPeriod) newValue);
            }
        }
    }
 
     /**
      * Lazy holder for the period; it is null until _persistence_initialize_timesheetPeriod_vh or
      * _persistence_set_timesheetPeriod_vh sets it.
      */
     protected transient org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface _persistence_timesheetPeriod_vh;
 
     /**
     * INTERNAL:
     * @return ChangeListener The descriptor's change listener or null.
     */
 
     public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return this._persistence_listener;
     }
 
     public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        this._persistence_listener = listener;
     }
 
     /**
     * INTERNAL:
     * Notifies the change listener, if any, when a value is replaced.
     */
 
     public void _persistence_propertyChange(String propertyName, Object oldValue, Object newValue) {
        // With no listener nothing is reported, as during the lazy load in getTimesheetPeriod.
        if (this._persistence_listener != null) {
            // Reference check: passing the same object again sends no event, while an equal but
            // distinct object still does.
            if (oldValue != newValue) {
                this._persistence_listener.propertyChange(new PropertyChangeEvent(this, propertyName, oldValue, newValue));
            }
        }
    }

     public Session _persistence_getSession() {
        return this._persistence_session;
     }

     public void _persistence_setSession(org.eclipse.persistence.sessions.Session session) {
        this._persistence_session = session;
     }
 
     protected transient org.eclipse.persistence.sessions.Session _persistence_session;
 
     /**
      * Receives the events sent by _persistence_propertyChange; getTimesheetPeriod clears it for a
      * moment while loading.
      */
     protected transient PropertyChangeListener _persistence_listener;
 
    /**
     * Null means every attribute counts as fetched; otherwise only the attributes it contains do.
     */
    protected transient FetchGroup _persistence_fetchGroup;
 
      public FetchGroup _persistence_getFetchGroup() {
         return _persistence_fetchGroup;
     }
 
     public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
         _persistence_fetchGroup = fetchGroup;
     } 
 
   /**
    * Flag only stored and returned here; nothing else in this class reads it.
    */
   protected transient boolean _persistence_shouldRefreshFetchGroup;
 
     public boolean _persistence_shouldRefreshFetchGroup(){
       return _persistence_shouldRefreshFetchGroup;
     }
 
     public void _persistence_setShouldRefreshFetchGroup(boolean flag){
         _persistence_shouldRefreshFetchGroup = flag;
     }   
 
    public void _persistence_resetFetchGroup() {
        // Noop
    }
    
    /*
     * An attribute counts as fetched when there is no fetch group or the fetch group contains it.
     */
    public boolean _persistence_isAttributeFetched(String attributeName){
        return ( _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttribute(attributeName) );
    }
 
    public void _persistence_checkFetched(String attributeName){
        if ( !_persistence_isAttributeFetched(attributeName) ) {
            // Any unfetched attribute triggers a load of the object's remaining state before the
            // getter returns its field.
            org.eclipse.persistence.jpa.JpaHelper.loadUnfetchedObject(this);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
 
}
