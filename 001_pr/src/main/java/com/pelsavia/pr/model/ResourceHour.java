/*
 * Maps each RSRCHOUR row to a JPA entity holding a dated hours record: pending and actual hour
 * counts, a status, a Y/N flag, and links to a resource, a task resource, a timesheet period and a
 * timesheet. Every mapped getter first calls _persistence_checkFetched, so a partly fetched
 * instance loads the rest before returning. Every setter reads the old value through its getter,
 * assigns the field, then reports the change through _persistence_propertyChange for EclipseLink
 * change tracking. The four lazy relations each keep a plain field and a value holder in step.
 * Equality and hashing use the stored values, not the identifier.
 */
package com.pelsavia.pr.model;

import com.pelsavia.pr.model.enums.TimesheetStatus;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.sql.Date;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Transient;

import lombok.SneakyThrows;

import org.eclipse.persistence.annotations.Cache;
import org.eclipse.persistence.descriptors.changetracking.ChangeTracker;
import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface;
import org.eclipse.persistence.internal.descriptors.PersistenceEntity;
import org.eclipse.persistence.internal.descriptors.PersistenceObject;
import org.eclipse.persistence.internal.weaving.PersistenceWeaved;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedChangeTracking;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedFetchGroups;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedLazy;
import org.eclipse.persistence.jpa.JpaHelper;
import org.eclipse.persistence.queries.FetchGroup;
import org.eclipse.persistence.queries.FetchGroupTracker;

/**
 * Entities live in the EclipseLink shared cache. Once the expiry has passed, a cached instance is
 * reread from the database on its next read, so changes made outside this cache show up within
 * that window.
 */
@Entity
@Table(name = "RSRCHOUR")
@Cache(expiry = 60000) // 60 seconds
public class ResourceHour implements Serializable, Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
		FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker,
		PersistenceWeavedChangeTracking {
	private static final long serialVersionUID = -6166016222931358302L;

	/**
	 * Primary key. It stays null until the table generator on getHourId assigns it at persist.
	 */
	private Integer m_hourId;

	/**
	 * Unmapped boolean behind the TASK_TS_FLAG column. getDummyFlagValue and setDummyFlagValue
	 * translate it to and from "Y"/"N".
	 */
	private Boolean m_dummyFlag;

	private Integer m_projectId;

	private Integer m_nonWorkTypeId;

	private Date m_workDate;

	private TimesheetStatus m_hourStatus;

	private Double m_pendingHours;

	private Double m_pendingOvertimeHours;

	private Double m_actualHours;

	private Double m_actualOvertimeHours;

	private TimesheetPeriod m_timesheetPeriod;

	private Timesheet m_timesheet;

	/**
	 * Read-only copy of the RSRC_ID column. The column itself is written through the resource
	 * relation.
	 */
	private Integer m_resourceId;

	private Resource m_resource;

	private TaskResource m_taskResource;

	/**
	 * Keys come from the NEXTKEY row named rsrchour_rsrc_hr_id. With allocationSize 10 the
	 * provider reserves ten ids per update of that row, so ids that are reserved but never used
	 * leave gaps in the sequence.
	 */
	@TableGenerator(name = "rsrchour_rsrc_hr_id", table = "NEXTKEY", pkColumnName = "KEY_NAME", pkColumnValue = "rsrchour_rsrc_hr_id", valueColumnName = "KEY_SEQ_NUM", allocationSize = 10)
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "rsrchour_rsrc_hr_id")
	@Column(name = "RSRC_HR_ID")
	public Integer getHourId() {
		// Reading the field without this check would return null for an attribute left out of the
		// fetch group instead of loading it.
		_persistence_checkFetched("hourId");
		return this.m_hourId;
	}

	public void setHourId(Integer newValue) {
		// The old value is read through the getter, not the field. On a partly fetched instance
		// this loads the stored value first, so the change event carries the real previous value.
		Integer oldValue = getHourId();
		m_hourId = newValue;
		_persistence_propertyChange("hourId", oldValue, newValue);
	}

	/**
	 * @return the actualHours
	 */
	@Column(name = "HR_CNT")
	public Double getActualHours() {
		_persistence_checkFetched("actualHours");
		return m_actualHours;
	}

	/**
	 * @param actualHours
	 *            the actualHours to set
	 */
	public void setActualHours(Double actualHours) {
		Double oldValue = getActualHours();
		m_actualHours = actualHours;
		_persistence_propertyChange("actualHours", oldValue, actualHours);
	}

	/**
	 * @return the actualOvertimeHours
	 */
	@Column(name = "OT_HR_CNT")
	public Double getActualOvertimeHours() {
		_persistence_checkFetched("actualOvertimeHours");
		return m_actualOvertimeHours;
	}

	/**
	 * @param actualOvertimeHours
	 *            the actualOvertimeHours to set
	 */
	public void setActualOvertimeHours(Double actualOvertimeHours) {
		Double oldValue = getActualOvertimeHours();
		m_actualOvertimeHours = actualOvertimeHours;
		_persistence_propertyChange("actualOvertimeHours", oldValue, actualOvertimeHours);
	}

	/**
	 * Object model field: java.lang.Boolean
	 */
	@Transient
	public Boolean getDummyFlag() {
		// Not fetch-checked and not persisted directly. The column value reaches this field only
		// through setDummyFlagValue.
		return m_dummyFlag;
	}

	/**
	 * @return the dummyFlagValue
	 */
	@Basic
	@Column(name = "TASK_TS_FLAG")
	public String getDummyFlagValue() {
		// This getter is what EclipseLink writes to the column, so the stored text is derived from
		// m_dummyFlag at write time.
		_persistence_checkFetched("dummyFlagValue");
		// Only Boolean.TRUE yields "Y". Both null and false give "N", so a never-set flag is
		// stored as "N".
		if (this.getDummyFlag() != null && this.getDummyFlag()) {
			return "Y";
		}
		return "N";
	}

	/**
	 * Object model field: java.lang.Boolean
	 */
	public void setDummyFlagValue(String newValue) {
		String oldValue = getDummyFlagValue();
		// The match is case-sensitive. "Y" gives true, while "y", "N", null or any other text give
		// false, so after this call m_dummyFlag is never null.
		m_dummyFlag = "Y".equals(newValue);
		// The event reports the column strings, not the boolean. If the old value was "N" and
		// newValue is "N", the two are still different references unless they are the same string
		// object.
		_persistence_propertyChange("dummyFlagValue", oldValue, newValue);
	}

	/**
	 * @return the hourStatus
	 */
	@Column(name = "STATUS_CODE")
	@Enumerated(EnumType.STRING)
	public TimesheetStatus getHourStatus() {
		_persistence_checkFetched("hourStatus");
		return m_hourStatus;
	}

	/**
	 * @param hourStatus
	 *            the hourStatus to set
	 */
	public void setHourStatus(TimesheetStatus hourStatus) {
		TimesheetStatus oldValue = getHourStatus();
		m_hourStatus = hourStatus;
		_persistence_propertyChange("hourStatus", oldValue, hourStatus);
	}

	/**
	 * @return the nonWorkTypeId
	 */
	@Column(name = "NONWORK_TYPE_ID", length = 10)
	public Integer getNonWorkTypeId() {
		_persistence_checkFetched("nonWorkTypeId");
		return m_nonWorkTypeId;
	}

	/**
	 * @param nonWorkTypeId
	 *            the nonWorkTypeId to set
	 */
	public void setNonWorkTypeId(Integer nonWorkTypeId) {
		Integer oldValue = getNonWorkTypeId();
		m_nonWorkTypeId = nonWorkTypeId;
		_persistence_propertyChange("nonWorkTypeId", oldValue, nonWorkTypeId);
	}

	/**
	 * @return the pendingHours
	 */
	@Column(name = "PEND_HR_CNT")
	public Double getPendingHours() {
		_persistence_checkFetched("pendingHours");
		return m_pendingHours;
	}

	/**
	 * @param pendingHours
	 *            the pendingHours to set
	 */
	public void setPendingHours(Double pendingHours) {
		Double oldValue = getPendingHours();
		m_pendingHours = pendingHours;
		_persistence_propertyChange("pendingHours", oldValue, pendingHours);
	}

	/**
	 * @return the pendingOvertimeHours
	 */
	@Column(name = "PEND_OT_HR_CNT")
	public Double getPendingOvertimeHours() {
		_persistence_checkFetched("pendingOvertimeHours");
		return m_pendingOvertimeHours;
	}

	/**
	 * @param pendingOvertimeHours
	 *            the pendingOvertimeHours to set
	 */
	public void setPendingOvertimeHours(Double pendingOvertimeHours) {
		Double oldValue = getPendingOvertimeHours();
		m_pendingOvertimeHours = pendingOvertimeHours;
		_persistence_propertyChange("pendingOvertimeHours", oldValue, pendingOvertimeHours);
	}

	/**
	 * @return the projectId
	 */
	@Column(name = "PROJ_ID", length = 10)
	public Integer getProjectId() {
		_persistence_checkFetched("projectId");
		return m_projectId;
	}

	/**
	 * @param projectId
	 *            the projectId to set
	 */
	public void setProjectId(Integer projectId) {
		Integer oldValue = getProjectId();
		m_projectId = projectId;
		_persistence_propertyChange("projectId", oldValue, projectId);
	}

	/**
	 * @return the resourceId
	 */
	@Column(name = "RSRC_ID", insertable = false, updatable = false)
	public Integer getResourceId() {
		// RSRC_ID is marked insertable=false and updatable=false here. A value set through
		// setResourceId is therefore never written; only the resource relation writes that column.
		_persistence_checkFetched("resourceId");
		return m_resourceId;
	}

	/**
	 * @param resourceId
	 *            the resourceId to set
	 */
	public void setResourceId(Integer resourceId) {
		Integer oldValue = getResourceId();
		m_resourceId = resourceId;
		_persistence_propertyChange("resourceId", oldValue, resourceId);
	}

	/**
	 * Object model field: com.pelsavia.pr.model.Resource
	 */
	@OneToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "RSRC_ID", referencedColumnName = "RSRC_ID")
	public Resource getResource() {
		_persistence_checkFetched("resource");
		_persistence_initialize_resource_vh();
		// A value holder created locally reports itself instantiated. A holder supplied from a
		// query may not be, and in that case its getValue call below runs the database load.
		if (!_persistence_resource_vh.isInstantiated()) {
			// load the lazy value without firing change events
			PropertyChangeListener listener = this._persistence_listener;
			this._persistence_listener = null;
			// getValue is evaluated before setResource is entered, so by the time the nested
			// getResource call inside setResource runs, the holder is loaded and that call returns
			// the field without recursing again.
			setResource((Resource) _persistence_resource_vh.getValue());
			// The previous listener is put back, so later user changes are tracked again.
			this._persistence_listener = listener;
		}
		return this.m_resource;
	}

	/**
	 * @param resource
	 */
	public void setResource(Resource resource) {
		// On a first call this getter loads the lazy value. The event then compares the new value
		// against the real previous relation and not against an unloaded null.
		Resource oldValue = getResource();
		this.m_resource = resource;
		_persistence_propertyChange("resource", oldValue, resource);
		// The field and the holder must hold the same object. Marking the holder as coordinated
		// lets _persistence_get_resource_vh tell that the field holds the current value.
		_persistence_initialize_resource_vh();
		// Once the holder is written here, _persistence_get_resource_vh can hand the holder out
		// without reloading, because it already carries the value the field holds.
		_persistence_resource_vh.setValue(resource);
		_persistence_resource_vh.setIsCoordinatedWithProperty(true);
	}

	/**
	 * Object model field: com.pelsavia.pr.model.TimesheetPeriod
	 */
	@OneToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "TS_ID", referencedColumnName = "TS_ID")
	public TimesheetPeriod getTimesheetPeriod() {
		_persistence_checkFetched("timesheetPeriod");
		_persistence_initialize_timesheetPeriod_vh();
		// Same loading pattern as getResource. The listener is suspended so that reading the
		// relation is not recorded as a change to timesheetPeriod.
		if (!_persistence_timesheetPeriod_vh.isInstantiated()) {
			// load the lazy value without firing change events
			PropertyChangeListener listener = this._persistence_listener;
			this._persistence_listener = null;
			setTimesheetPeriod((TimesheetPeriod) _persistence_timesheetPeriod_vh.getValue());
			this._persistence_listener = listener;
		}
		return this.m_timesheetPeriod;
	}

	/**
	 * @param timesheetPeriod
	 */
	public void setTimesheetPeriod(TimesheetPeriod timesheetPeriod) {
		// Reading through the getter may load the current period first, which gives the change
		// event its true old value.
		TimesheetPeriod oldValue = getTimesheetPeriod();
		this.m_timesheetPeriod = timesheetPeriod;
		_persistence_propertyChange("timesheetPeriod", oldValue, timesheetPeriod);
		_persistence_initialize_timesheetPeriod_vh();
		_persistence_timesheetPeriod_vh.setValue(timesheetPeriod);
		_persistence_timesheetPeriod_vh.setIsCoordinatedWithProperty(true);
	}

	/**
	 * Object model field: com.pelsavia.pr.model.TaskResource
	 */
	@OneToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "TASKRSRC_ID", referencedColumnName = "TASKRSRC_ID")
	public TaskResource getTaskResource() {
		_persistence_checkFetched("taskResource");
		_persistence_initialize_taskResource_vh();
		// Same loading pattern as getResource, applied to the TASKRSRC_ID relation.
		if (!_persistence_taskResource_vh.isInstantiated()) {
			// load the lazy value without firing change events
			PropertyChangeListener listener = this._persistence_listener;
			this._persistence_listener = null;
			setTaskResource((TaskResource) _persistence_taskResource_vh.getValue());
			this._persistence_listener = listener;
		}
		return this.m_taskResource;
	}

	/**
	 * @param taskResource
	 */
	public void setTaskResource(TaskResource taskResource) {
		// The old value comes through the getter, which may trigger the lazy load before the field
		// is overwritten.
		TaskResource oldValue = getTaskResource();
		this.m_taskResource = taskResource;
		_persistence_propertyChange("taskResource", oldValue, taskResource);
		_persistence_initialize_taskResource_vh();
		_persistence_taskResource_vh.setValue(taskResource);
		_persistence_taskResource_vh.setIsCoordinatedWithProperty(true);
	}

	/**
	 * @return the timesheet
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumns({
			// Both join columns are read-only on this relation. RSRC_ID is written through the
			// resource relation and TS_ID through the timesheet period, so setTimesheet alone
			// changes no column; it only replaces the in-memory object.
			@JoinColumn(name = "RSRC_ID", referencedColumnName = "RSRC_ID", nullable = false, insertable = false, updatable = false),
			@JoinColumn(name = "TS_ID", referencedColumnName = "TS_ID", nullable = false, insertable = false, updatable = false) })
	public Timesheet getTimesheet() {
		_persistence_checkFetched("timesheet");
		_persistence_initialize_timesheet_vh();
		// The timesheet is found through the composite key RSRC_ID plus TS_ID. Loading it uses the
		// same listener suspension as the other relations.
		if (!_persistence_timesheet_vh.isInstantiated()) {
			// load the lazy value without firing change events
			PropertyChangeListener listener = this._persistence_listener;
			this._persistence_listener = null;
			setTimesheet((Timesheet) _persistence_timesheet_vh.getValue());
			this._persistence_listener = listener;
		}
		return m_timesheet;
	}

	/**
	 * @param timesheet
	 *            the timesheet to set
	 */
	public void setTimesheet(Timesheet timesheet) {
		// The old timesheet is fetched through the getter, which may load it, before the new one
		// replaces it.
		Timesheet oldValue = getTimesheet();
		m_timesheet = timesheet;
		_persistence_propertyChange("timesheet", oldValue, timesheet);
		_persistence_initialize_timesheet_vh();
		_persistence_timesheet_vh.setValue(timesheet);
		_persistence_timesheet_vh.setIsCoordinatedWithProperty(true);
	}

	/**
	 * @return the workDate
	 */
	@Column(name = "WORK_DATE")
	public Date getWorkDate() {
		_persistence_checkFetched("workDate");
		return m_workDate;
	}

	/**
	 * @param workDate
	 *            the workDate to set
	 */
	public void setWorkDate(Date workDate) {
		// WORK_DATE holds a java.sql.Date, so any time of day is dropped when written to the
		// column.
		Date oldValue = getWorkDate();
		m_workDate = workDate;
		_persistence_propertyChange("workDate", oldValue, workDate);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// The fields that equals compares feed the hash, so equal hours hash alike.
		return Objects.hash(m_actualHours, m_actualOvertimeHours, m_dummyFlag, m_hourStatus, m_nonWorkTypeId,
				m_pendingHours, m_pendingOvertimeHours, m_projectId, m_timesheet, m_workDate);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		// Only field values are compared, never the getters, so equals triggers no fetch and no
		// lazy load. The id, resourceId, resource, taskResource and timesheetPeriod are left out.
		// For example, two hours with ids 5 and 9 but identical counts, flag, status, project,
		// timesheet and date compare equal.
		ResourceHour other = (ResourceHour) obj;
		if (m_actualHours == null) {
			if (other.m_actualHours != null)
				return false;
		} else if (!m_actualHours.equals(other.m_actualHours))
			return false;
		if (m_actualOvertimeHours == null) {
			if (other.m_actualOvertimeHours != null)
				return false;
		} else if (!m_actualOvertimeHours.equals(other.m_actualOvertimeHours))
			return false;
		if (m_dummyFlag == null) {
			if (other.m_dummyFlag != null)
				return false;
		} else if (!m_dummyFlag.equals(other.m_dummyFlag))
			return false;
		// TimesheetStatus is an enum, so identity comparison is enough and it also treats two
		// nulls as equal.
		if (m_hourStatus != other.m_hourStatus)
			return false;
		if (m_nonWorkTypeId == null) {
			if (other.m_nonWorkTypeId != null)
				return false;
		} else if (!m_nonWorkTypeId.equals(other.m_nonWorkTypeId))
			return false;
		if (m_pendingHours == null) {
			if (other.m_pendingHours != null)
				return false;
		} else if (!m_pendingHours.equals(other.m_pendingHours))
			return false;
		if (m_pendingOvertimeHours == null) {
			if (other.m_pendingOvertimeHours != null)
				return false;
		} else if (!m_pendingOvertimeHours
				.equals(other.m_pendingOvertimeHours))
			return false;
		if (m_projectId == null) {
			if (other.m_projectId != null)
				return false;
		} else if (!m_projectId.equals(other.m_projectId))
			return false;
		// m_timesheet is compared as the field holds it. A relation that has not been loaded yet
		// is still null here, even if a row exists.
		if (m_timesheet == null) {
			if (other.m_timesheet != null)
				return false;
		} else if (!m_timesheet.equals(other.m_timesheet))
			return false;
		if (m_workDate == null) {
			if (other.m_workDate != null)
				return false;
		} else if (!m_workDate.equals(other.m_workDate))
			return false;
		return true;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// The fields are read directly, so printing never fetches or loads anything. The id shows
		// as null before persist, and no relation is printed.
		return "Hour[HourId: " + m_hourId + " DummyFlag: " + m_dummyFlag
				+ " ProjectId: " + m_projectId + " NonWorkTypeId: "
				+ m_nonWorkTypeId + " WorkDate: " + m_workDate + " HourStatus: "
				+ m_hourStatus + " PendingHours: " + m_pendingHours
				+ " PendingOvertimeHours: " + m_pendingOvertimeHours
				+ " ActualHours: " + m_actualHours + " ActualOvertimeHours: "
				+ m_actualOvertimeHours + "]";
	}

	/**
	 * The copy from _persistence_shallow_clone still shares the original's value holders. Each
	 * holder is cloned here, so loading or setting a relation on the copy does not change the
	 * original.
	 */
	public Object _persistence_post_clone() {
		if (null != this._persistence_resource_vh) {
			this._persistence_resource_vh = (WeavedAttributeValueHolderInterface) this._persistence_resource_vh
					.clone();
		}
		if (null != this._persistence_timesheetPeriod_vh) {
			this._persistence_timesheetPeriod_vh = (WeavedAttributeValueHolderInterface) this._persistence_timesheetPeriod_vh
					.clone();
		}
		if (null != this._persistence_taskResource_vh) {
			this._persistence_taskResource_vh = (WeavedAttributeValueHolderInterface) this._persistence_taskResource_vh
					.clone();
		}
		if (null != this._persistence_timesheet_vh) {
			this._persistence_timesheet_vh = (WeavedAttributeValueHolderInterface) this._persistence_timesheet_vh
					.clone();
		}

		// The copy drops the original's change listener, fetch group, session, primary-key cache
		// and cache key. Without this it would report changes into, and claim the cache identity
		// of, the instance it was copied from.
		this._persistence_listener = null;
		this._persistence_fetchGroup = null;
		this._persistence_session = null;
		this._persistence_primaryKey = null;
		this._persistence_cacheKey = null;

		return this;
	}

	/**
	 * super.clone can declare CloneNotSupportedException. The class implements Cloneable, and
	 * SneakyThrows lets the method omit the throws clause.
	 */
	@SneakyThrows
	public Object _persistence_shallow_clone() {
		return super.clone();
	}

	/**
	 * The transient fields here and below are skipped by Java serialization. A deserialized
	 * instance therefore starts with no cache key, id, listener, fetch group or session.
	 */
	protected transient org.eclipse.persistence.internal.identitymaps.CacheKey _persistence_cacheKey;

	public org.eclipse.persistence.internal.identitymaps.CacheKey _persistence_getCacheKey() {
		return this._persistence_cacheKey;
	}

	public void _persistence_setCacheKey(
			org.eclipse.persistence.internal.identitymaps.CacheKey cacheKey) {
		this._persistence_cacheKey = cacheKey;
	}

	/**
	 * Holds the primary key as EclipseLink passes it in through _persistence_setId, kept apart
	 * from m_hourId.
	 */
	protected transient Object _persistence_primaryKey;

	public Object _persistence_getId() {
		return this._persistence_primaryKey;
	}

	public void _persistence_setId(Object id) {
		this._persistence_primaryKey = id;
	}

	/**
	 * Produces a blank instance through the no-argument constructor. The factory argument is not
	 * consulted.
	 */
	public Object _persistence_new(PersistenceObject factory) {
		return new ResourceHour();
	}

	/**
	 * Attribute reads and writes by name are handed to PropertyAccess, with this entity and the
	 * attribute name passed through unchanged.
	 */
	public Object _persistence_get(String attribute) {
		return PropertyAccess.get(this, attribute);
	}

	public void _persistence_set(String attribute, Object value) {
		PropertyAccess.set(this, attribute, value);
	}

	protected WeavedAttributeValueHolderInterface _persistence_resource_vh;

	/**
	 * The holder is created only on first use. Marking it newly created makes the next
	 * _persistence_get_resource_vh call copy the field into it.
	 */
	protected void _persistence_initialize_resource_vh() {
		if (_persistence_resource_vh == null) {
			_persistence_resource_vh = new ValueHolder();
			_persistence_resource_vh
					.setIsNewlyWeavedValueHolder(Boolean.TRUE);
		}
	}

	public WeavedAttributeValueHolderInterface _persistence_get_resource_vh() {
		_persistence_initialize_resource_vh();
		// For a holder that is newly created or already kept in step, the getter's value is
		// compared by reference with the holder's value, and setResource is called only when they
		// differ, which writes the field's object back into the holder.
		if (_persistence_resource_vh.isCoordinatedWithProperty()
				|| _persistence_resource_vh.isNewlyWeavedValueHolder()) {
			Resource resource = this.getResource();
			if (resource != _persistence_resource_vh.getValue()) {
				this.setResource(resource);
			}
		}
		return _persistence_resource_vh;
	}

	public void _persistence_set_resource_vh(WeavedAttributeValueHolderInterface resource_vh) {
		this._persistence_resource_vh = resource_vh;
		// An incoming holder that is already loaded has its value copied into the field. One that
		// is not loaded is left alone, and the first getResource call loads it.
		if (this._persistence_resource_vh.isInstantiated()) {
			Resource resource = this.getResource();
			Object value = this._persistence_resource_vh.getValue();
			if (resource != value) {
				this.setResource((Resource) value);
			}
		}
	}

	protected WeavedAttributeValueHolderInterface _persistence_timesheetPeriod_vh;

	protected void _persistence_initialize_timesheetPeriod_vh() {
		// Same lazy creation as the resource holder, for the TS_ID relation.
		if (_persistence_timesheetPeriod_vh == null) {
			_persistence_timesheetPeriod_vh = new ValueHolder();
			_persistence_timesheetPeriod_vh
					.setIsNewlyWeavedValueHolder(Boolean.TRUE);
		}
	}

	public WeavedAttributeValueHolderInterface _persistence_get_timesheetPeriod_vh() {
		_persistence_initialize_timesheetPeriod_vh();
		// Same check as _persistence_get_resource_vh: a holder that is newly created or already
		// kept in step is brought into line with the field before it is returned.
		if (_persistence_timesheetPeriod_vh.isCoordinatedWithProperty()
				|| _persistence_timesheetPeriod_vh
						.isNewlyWeavedValueHolder()) {
			TimesheetPeriod timesheetPeriod = this.getTimesheetPeriod();
			if (timesheetPeriod != _persistence_timesheetPeriod_vh.getValue()) {
				this.setTimesheetPeriod(timesheetPeriod);
			}
		}
		return _persistence_timesheetPeriod_vh;
	}

	public void _persistence_set_timesheetPeriod_vh(WeavedAttributeValueHolderInterface timesheetPeriod_vh) {
		this._persistence_timesheetPeriod_vh = timesheetPeriod_vh;
		// Only a loaded incoming holder is copied into the field. Otherwise loading is left to
		// getTimesheetPeriod.
		if (this._persistence_timesheetPeriod_vh.isInstantiated()) {
			TimesheetPeriod timesheetPeriod = this
					.getTimesheetPeriod();
			Object value = this._persistence_timesheetPeriod_vh
					.getValue();
			if (timesheetPeriod != value) {
				this.setTimesheetPeriod((TimesheetPeriod) value);
			}
		}
	}

	protected WeavedAttributeValueHolderInterface _persistence_taskResource_vh;

	protected void _persistence_initialize_taskResource_vh() {
		// Same lazy creation as the resource holder, for the TASKRSRC_ID relation.
		if (_persistence_taskResource_vh == null) {
			_persistence_taskResource_vh = new ValueHolder();
			_persistence_taskResource_vh
					.setIsNewlyWeavedValueHolder(Boolean.TRUE);
		}
	}

	public WeavedAttributeValueHolderInterface _persistence_get_taskResource_vh() {
		_persistence_initialize_taskResource_vh();
		// Same check as _persistence_get_resource_vh: a newly created or in-step holder is synced
		// from the field before it is returned.
		if (_persistence_taskResource_vh.isCoordinatedWithProperty()
				|| _persistence_taskResource_vh.isNewlyWeavedValueHolder()) {
			TaskResource taskResource = this.getTaskResource();
			if (taskResource != _persistence_taskResource_vh.getValue()) {
				this.setTaskResource(taskResource);
			}
		}
		return _persistence_taskResource_vh;
	}

	public void _persistence_set_taskResource_vh(WeavedAttributeValueHolderInterface taskResource_vh) {
		this._persistence_taskResource_vh = taskResource_vh;
		// An incoming holder that is already loaded has its value copied into the field. Otherwise
		// loading is left to getTaskResource.
		if (this._persistence_taskResource_vh.isInstantiated()) {
			TaskResource taskResource = this
					.getTaskResource();
			Object value = this._persistence_taskResource_vh
					.getValue();
			if (taskResource != value) {
				this.setTaskResource((TaskResource) value);
			}
		}
	}

	protected WeavedAttributeValueHolderInterface _persistence_timesheet_vh;

	protected void _persistence_initialize_timesheet_vh() {
		// Same lazy creation as the resource holder, for the composite timesheet relation.
		if (_persistence_timesheet_vh == null) {
			_persistence_timesheet_vh = new ValueHolder();
			_persistence_timesheet_vh
					.setIsNewlyWeavedValueHolder(Boolean.TRUE);
		}
	}

	public WeavedAttributeValueHolderInterface _persistence_get_timesheet_vh() {
		_persistence_initialize_timesheet_vh();
		// Same check as _persistence_get_resource_vh: a newly created or in-step holder is synced
		// from the field before it is returned.
		if (_persistence_timesheet_vh.isCoordinatedWithProperty()
				|| _persistence_timesheet_vh.isNewlyWeavedValueHolder()) {
			Timesheet timesheet = this.getTimesheet();
			if (timesheet != _persistence_timesheet_vh.getValue()) {
				this.setTimesheet(timesheet);
			}
		}
		return _persistence_timesheet_vh;
	}

	public void _persistence_set_timesheet_vh(WeavedAttributeValueHolderInterface timesheet_vh) {
		this._persistence_timesheet_vh = timesheet_vh;
		// Only a loaded incoming holder is copied into the field. Otherwise the first getTimesheet
		// call loads it.
		if (this._persistence_timesheet_vh.isInstantiated()) {
			Timesheet timesheet = this.getTimesheet();
			Object value = this._persistence_timesheet_vh.getValue();
			if (timesheet != value) {
				this.setTimesheet((Timesheet) value);
			}
		}
	}

	public PropertyChangeListener _persistence_getPropertyChangeListener() {
		return this._persistence_listener;
	}

	/**
	 * The getters set this field to null for the duration of a lazy load and then restore it,
	 * which is how those loads stay out of change tracking.
	 */
	public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
		this._persistence_listener = listener;
	}

	public void _persistence_propertyChange(final String propertyName, final Object oldValue, final Object newValue) {
		if (this._persistence_listener != null) {
			// The comparison is by reference. Two different Double objects both holding 8.0 still
			// raise an event, while passing the same object twice raises none. With no listener
			// set, nothing is reported at all.
			if (oldValue != newValue) {
				this._persistence_listener
						.propertyChange(new PropertyChangeEvent(this,
								propertyName, oldValue, newValue));
			}
		}
	}

	protected transient PropertyChangeListener _persistence_listener;

	public FetchGroup _persistence_getFetchGroup() {
		return this._persistence_fetchGroup;
	}

	public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
		this._persistence_fetchGroup = fetchGroup;

	}

	protected transient FetchGroup _persistence_fetchGroup;

	/**
	 * Only stored and returned here; nothing else in this class reads the flag.
	 */
	public boolean _persistence_shouldRefreshFetchGroup() {
		return _persistence_shouldRefreshFetchGroup;
	}

	public void _persistence_setShouldRefreshFetchGroup(boolean should) {
		this._persistence_shouldRefreshFetchGroup = should;
	}

	protected transient boolean _persistence_shouldRefreshFetchGroup;

	public void _persistence_resetFetchGroup() {
	}

	public boolean _persistence_isAttributeFetched(String attributename) {
		// A null fetch group means the whole entity was loaded, so every attribute counts as
		// fetched. Otherwise only the names in the group do.
		return _persistence_fetchGroup == null
				|| _persistence_fetchGroup.containsAttribute(attributename);
	}

	public void _persistence_checkFetched(String attributename) {
		if (!_persistence_isAttributeFetched(attributename)) {
			// Loads the attributes left out of the fetch group, so the caller's subsequent field
			// read sees the stored value.
			JpaHelper.loadUnfetchedObject(this);
		}
	}

	/**
	 * INTERNAL: This setter method is only for weaving.
	 */
	public void _persistence_setSession(org.eclipse.persistence.sessions.Session session) {
		// Cleared again by _persistence_post_clone, so a copy never carries the original's
		// session.
		this._persistence_session = session;
	}

	protected transient org.eclipse.persistence.sessions.Session _persistence_session;

	/** 
	 * Returns the session set on this entity by weaving, or null if none was set.
	 */
	public org.eclipse.persistence.sessions.Session _persistence_getSession() {
		return this._persistence_session;
	}

}
