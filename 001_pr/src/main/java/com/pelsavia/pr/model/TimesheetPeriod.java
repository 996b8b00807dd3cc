/*
 * Maps a timesheet period, an id with a start and an end date, to the TSDATES table. The id is
 * drawn from a key table, and two named queries list periods on either side of a given date.
 * Getters check that the attribute was fetched and load the rest of the object through JpaHelper
 * if it was not. Setters read the old value through the getter, store the new one, and report the
 * change to any registered listener. The remaining methods manage the transient tracking state set
 * by the persistence layer, and equality and hashing rest on the id alone.
 */
package com.pelsavia.pr.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.text.DateFormat;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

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
 * Cached periods expire after 60000 milliseconds, so for up to a minute a read may come from the
 * shared cache rather than TSDATES.
 */
@Entity
@NamedQueries({
	// Returns periods starting on or before the parameter, newest first. With periods starting on
	// days 1, 8 and 15 and a parameter of day 8, this yields 8 then 1, while the strict
	// findPeriodsAfterDate yields only 15.
	@NamedQuery(name = "findPeriodsBeforeDate", query = "SELECT t FROM TimesheetPeriod t WHERE t.startDate <= ?1 ORDER BY t.startDate DESC"),
	@NamedQuery(name = "findPeriodsAfterDate", query = "SELECT t FROM TimesheetPeriod t WHERE t.startDate > ?1 ORDER BY t.startDate ASC") })
@Table(name = "TSDATES")
@Cache(expiry = 60000)
public class TimesheetPeriod implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity,
		PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker,
		PersistenceWeavedChangeTracking {

	private static final long serialVersionUID = -5009709264622488927L;

	// Stays null until the generator assigns a value when the period is first persisted.
	private Integer m_timesheetPeriodId;

	private Date m_startDate;

	private Date m_endDate;

	// State maintained by EclipseLink weaving
	protected transient Object _persistence_primaryKey;
	protected transient CacheKey _persistence_cacheKey;
	protected transient PropertyChangeListener _persistence_listener;
	protected transient FetchGroup _persistence_fetchGroup;
	protected transient boolean _persistence_shouldRefreshFetchGroup;
	protected transient Session _persistence_session;

	// Ids come from the NEXTKEY row whose KEY_NAME is timesht_ts_id, reading KEY_SEQ_NUM. An
	// allocation size of 1 means each new period takes a single fresh value from that row, with no
	// block of ids reserved ahead.
	@TableGenerator(name = "timesht_ts_id", table = "NEXTKEY", pkColumnName = "KEY_NAME", valueColumnName = "KEY_SEQ_NUM", pkColumnValue = "timesht_ts_id", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "timesht_ts_id")
	@Id
	@Column(name = "TS_ID", nullable = false, length = 10)
	public Integer getTimesheetPeriodId() {

		// If a partial fetch left out the id, this loads the whole object before returning.
		_persistence_checkFetched("timesheetPeriodId");
		return m_timesheetPeriodId;
	}

	public void setTimesheetPeriodId(Integer timesheetPeriodId) {

		// Reading through the getter ensures an unfetched old value is loaded before it is
		// reported.
		Integer oldTimesheetPeriodId = getTimesheetPeriodId();
		m_timesheetPeriodId = timesheetPeriodId;
		_persistence_propertyChange("timesheetPeriodId", oldTimesheetPeriodId, timesheetPeriodId);
	}

	// Only the date part is stored, so any time of day in the Date is not kept.
	@Temporal(TemporalType.DATE)
	@Column(name = "END_DATE", nullable = false)
	public Date getEndDate() {

		_persistence_checkFetched("endDate");
		return m_endDate;
	}

	public void setEndDate(Date endDate) {

		Date oldEndDate = getEndDate();
		m_endDate = endDate;
		// No event is sent when no listener is attached or the same Date instance is set again.
		_persistence_propertyChange("endDate", oldEndDate, endDate);
	}

	@Temporal(TemporalType.DATE)
	@Column(name = "START_DATE", nullable = false)
	public Date getStartDate() {

		_persistence_checkFetched("startDate");
		return m_startDate;
	}

	public void setStartDate(Date startDate) {

		Date oldStartDate = getStartDate();
		m_startDate = startDate;
		_persistence_propertyChange("startDate", oldStartDate, startDate);
	}

	@Override
	public int hashCode() {

		// The id value itself is the hash, so id 42 hashes to 42 and a null id to 0; the field is
		// read directly, with no fetch check.
		return m_timesheetPeriodId == null ? 0 : m_timesheetPeriodId.intValue();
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

		final TimesheetPeriod other = (TimesheetPeriod)obj;

		// Only the id is compared, so two periods with the same id but different dates are equal,
		// and so are two periods that both lack an id.
		if (m_timesheetPeriodId == null) {

			if (other.m_timesheetPeriodId != null) {
				return false;
			}
		}
		else if (!m_timesheetPeriodId.equals(other.m_timesheetPeriodId)) {
			return false;
		}

		return true;
	}

	@Override
	public String toString() {

		StringBuilder builder = new StringBuilder();

		// Null dates print as the word null; other dates use the default locale's date-and-time
		// format, so the output depends on the JVM's locale.
		builder.append("TimesheetPeriod[TimesheetPeriodId: ").append(m_timesheetPeriodId).append(" StartDate: ").append(
			(m_startDate == null) ? "null" : DateFormat.getDateTimeInstance().format(m_startDate)).append(" EndDate: ").append(
			(m_endDate == null) ? "null" : DateFormat.getDateTimeInstance().format(m_endDate)).append("]");

		return builder.toString();
	}

	// Detaches a shallow copy from its source's listener, fetch group, session, primary key and
	// cache key, and returns the same instance.
	public Object _persistence_post_clone() {
		_persistence_listener = null;
		_persistence_fetchGroup = null;
		_persistence_session = null;
		_persistence_primaryKey = null;
		_persistence_cacheKey = null;
		return this;
	}

	// Object.clone copies the field values, so both copies share the same Date instances; any
	// Throwable passes through rethrow unchanged.
	public Object _persistence_shallow_clone() {
		try {
			return super.clone();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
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

	// Returns a new empty period, whose id and dates are all null.
	public Object _persistence_new(PersistenceObject factory) {
		return new TimesheetPeriod();
	}

	// Reads an attribute by name by handing it to PropertyAccess.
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

	// Compares by reference, so setting a different Date holding the same time still reports a
	// change.
	public void _persistence_propertyChange(String attributeName, Object oldValue, Object newValue) {
		if (_persistence_listener != null && oldValue != newValue) {
			_persistence_listener.propertyChange(new PropertyChangeEvent(this, attributeName, oldValue, newValue));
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

	public boolean _persistence_isAttributeFetched(String attributeName) {
		// A null fetch group means the object was fetched whole, so every attribute counts as
		// loaded.
		return _persistence_fetchGroup == null || _persistence_fetchGroup.containsAttribute(attributeName);
	}

	public void _persistence_checkFetched(String attributeName) {
		if (!_persistence_isAttributeFetched(attributeName)) {
			// May run a query to load the attributes a partial fetch left out.
			JpaHelper.loadUnfetchedObject(this);
		}
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Erasure makes the cast a no-op, so the caught Throwable is thrown unchanged, whether
		// checked or not.
		throw (T) thrown;
	}
}
