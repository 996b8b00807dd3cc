/*
 * Maps one row of the TSAUDIT table to a JPA entity, holding a timesheet's period dates, its
 * status, pending and actual hours, and project, task and user details. The mapping annotations
 * sit on the getters, so the provider reads and writes state through the accessors rather than the
 * m_ fields. Every column except the key is declared neither insertable nor updatable. Values set
 * on those properties stay in memory only and are never written back by JPA.
 */
package com.pelsavia.pr.model;

import com.pelsavia.pr.model.enums.TaskStatus;
import com.pelsavia.pr.model.enums.TimesheetStatus;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.eclipse.persistence.annotations.Cache;

@Entity
@Table(name = "TSAUDIT")
@Cache(expiry = 60000)
public class TimesheetAudit implements Serializable {
	private static final long serialVersionUID = 895108271810529623L;
	
	/**
	 * The fields carry no annotations. Keep new mappings on the getters, because mixing field and
	 * property annotations changes how the provider detects access type.
	 */
	private Integer m_timesheetAuditId;
	
	private Date m_auditDate;
	
	private Integer m_resourceId;
	
	private String m_resourceShortName;
	
	private String m_resourceName;
	
	private Integer m_timesheetPeriodId;
	
	private Date m_timesheetPeriodStart;
	
	private Date m_timesheetPeriodEnd;
	
	private TimesheetStatus m_timesheetStatus;
	
	private Double m_pendingRegularHours;
	
	private Double m_pendingRegularOvertimeHours;
	
	private Double m_actualRegularHours;
	
	private Double m_actualRegularOvertimeHours;
	
	private Double m_pendingOverheadHours;
	
	private Double m_pendingOverheadOvertimeHours;
	
	private Double m_actualOverheadHours;
	
	private Double m_actualOverheadOvertimeHours;
	
	private Integer m_projectId;
	
	private String m_projectShortName;
	
	private TaskStatus m_activityStatus;
	
	private Integer m_userId;
	
	private String m_userName;
	
	private String m_approvingAs;

	/**
	 * Only the key column is writable by JPA. Persisting a new instance therefore inserts only
	 * TS_AUDIT_ID, and the other columns must receive their values outside this mapping.
	 */
	@Id
	@Column(name = "TS_AUDIT_ID")
	public Integer getTimesheetAuditId() {
		return m_timesheetAuditId;
	}

	public void setTimesheetAuditId(Integer timesheetAuditId) {
		m_timesheetAuditId = timesheetAuditId;
	}

	/**
	 * TIMESTAMP keeps both the date and the time of day, unlike the period start and end
	 * properties, which are mapped as DATE.
	 */
	@Column(name = "AUDIT_DATE", insertable = false, updatable = false)
	@Temporal(TemporalType.TIMESTAMP)
	public Date getAuditDate() {
		return m_auditDate;
	}

	public void setAuditDate(Date auditDate) {
		m_auditDate = auditDate;
	}

	/**
	 * With insertable and updatable both false, this column is left out of the INSERT and UPDATE
	 * statements. Calling the setter on a managed instance changes the object but never the stored
	 * row.
	 */
	@Column(name = "RSRC_ID", insertable = false, updatable = false)
	public Integer getResourceId() {
		return m_resourceId;
	}

	public void setResourceId(Integer resourceId) {
		m_resourceId = resourceId;
	}

	@Column(name = "RSRC_SHORT_NAME", insertable = false, updatable = false)
	public String getResourceShortName() {
		return m_resourceShortName;
	}

	public void setResourceShortName(String resourceShortName) {
		m_resourceShortName = resourceShortName;
	}

	@Column(name = "RSRC_NAME", insertable = false, updatable = false)
	public String getResourceName() {
		return m_resourceName;
	}

	public void setResourceName(String resourceName) {
		m_resourceName = resourceName;
	}

	@Column(name = "TS_ID", insertable = false, updatable = false)
	public Integer getTimesheetPeriodId() {
		return m_timesheetPeriodId;
	}

	public void setTimesheetPeriodId(Integer timesheetPeriodId) {
		m_timesheetPeriodId = timesheetPeriodId;
	}

	/**
	 * DATE maps only the calendar day, so any time of day set on the java.util.Date is not carried
	 * to the column.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name = "TS_START_DATE", insertable = false, updatable = false)
	public Date getTimesheetPeriodStart() {
		return m_timesheetPeriodStart;
	}

	public void setTimesheetPeriodStart(Date timesheetPeriodStart) {
		m_timesheetPeriodStart = timesheetPeriodStart;
	}

	@Temporal(TemporalType.DATE)
	@Column(name = "TS_END_DATE", insertable = false, updatable = false)
	public Date getTimesheetPeriodEnd() {
		return m_timesheetPeriodEnd;
	}

	public void setTimesheetPeriodEnd(Date timesheetPeriodEnd) {
		m_timesheetPeriodEnd = timesheetPeriodEnd;
	}

	/**
	 * The column holds the enum constant's name, not its ordinal. Renaming a TimesheetStatus
	 * constant breaks loading of rows that store the old name.
	 */
	@Column(name = "TS_STATUS_CODE", insertable = false, updatable = false)
	@Enumerated(EnumType.STRING)
	public TimesheetStatus getTimesheetStatus() {
		return m_timesheetStatus;
	}

	public void setTimesheetStatus(TimesheetStatus timesheetStatus) {
		m_timesheetStatus = timesheetStatus;
	}

	/**
	 * Hours come in eight nullable Double columns: pending and actual, each split into regular and
	 * overhead, each with and without overtime. A null here means the column was null, which is
	 * not the same as zero hours.
	 */
	@Column(name = "PEND_REG_HRS", insertable = false, updatable = false)
	public Double getPendingRegularHours() {
		return m_pendingRegularHours;
	}

	public void setPendingRegularHours(Double pendingRegularHours) {
		m_pendingRegularHours = pendingRegularHours;
	}

	@Column(name = "PEND_REG_OT_HRS", insertable = false, updatable = false)
	public Double getPendingRegularOvertimeHours() {
		return m_pendingRegularOvertimeHours;
	}

	public void setPendingRegularOvertimeHours(Double pendingRegularOvertimeHours) {
		m_pendingRegularOvertimeHours = pendingRegularOvertimeHours;
	}

	@Column(name = "REG_HRS", insertable = false, updatable = false)
	public Double getActualRegularHours() {
		return m_actualRegularHours;
	}

	public void setActualRegularHours(Double actualRegularHours) {
		m_actualRegularHours = actualRegularHours;
	}

	@Column(name = "REG_OT_HRS", insertable = false, updatable = false)
	public Double getActualRegularOvertimeHours() {
		return m_actualRegularOvertimeHours;
	}

	public void setActualRegularOvertimeHours(Double actualRegularOvertimeHours) {
		m_actualRegularOvertimeHours = actualRegularOvertimeHours;
	}

	@Column(name = "PEND_OH_HRS", insertable = false, updatable = false)
	public Double getPendingOverheadHours() {
		return m_pendingOverheadHours;
	}

	public void setPendingOverheadHours(Double pendingOverheadHours) {
		m_pendingOverheadHours = pendingOverheadHours;
	}

	@Column(name = "PEND_OH_OT_HRS", insertable = false, updatable = false)
	public Double getPendingOverheadOvertimeHours() {
		return m_pendingOverheadOvertimeHours;
	}

	public void setPendingOverheadOvertimeHours(Double pendingOverheadOvertimeHours) {
		m_pendingOverheadOvertimeHours = pendingOverheadOvertimeHours;
	}

	@Column(name = "OH_HRS", insertable = false, updatable = false)
	public Double getActualOverheadHours() {
		return m_actualOverheadHours;
	}

	public void setActualOverheadHours(Double actualOverheadHours) {
		m_actualOverheadHours = actualOverheadHours;
	}

	@Column(name = "OH_OT_HRS", insertable = false, updatable = false)
	public Double getActualOverheadOvertimeHours() {
		return m_actualOverheadOvertimeHours;
	}

	public void setActualOverheadOvertimeHours(Double actualOverheadOvertimeHours) {
		m_actualOverheadOvertimeHours = actualOverheadOvertimeHours;
	}

	@Column(name = "PROJ_ID", insertable = false, updatable = false)
	public Integer getProjectId() {
		return m_projectId;
	}

	public void setProjectId(Integer projectId) {
		m_projectId = projectId;
	}

	@Column(name = "PROJ_SHORT_NAME", insertable = false, updatable = false)
	public String getProjectShortName() {
		return m_projectShortName;
	}

	public void setProjectShortName(String projectShortName) {
		m_projectShortName = projectShortName;
	}

	/**
	 * The mapped column is TS_TASK_STATUS, though the property is named activity status. Its
	 * values are stored as TaskStatus constant names.
	 */
	@Column(name = "TS_TASK_STATUS", insertable = false, updatable = false)
	@Enumerated(EnumType.STRING)
	public TaskStatus getActivityStatus() {
		return m_activityStatus;
	}

	public void setActivityStatus(TaskStatus activityStatus) {
		m_activityStatus = activityStatus;
	}
	
	
	@Column(name = "USER_ID", insertable = false, updatable = false)
	public Integer getUserId() {
		return m_userId;
	}

	public void setUserId(Integer userId) {
		m_userId = userId;
	}

	@Column(name = "USER_NAME", insertable = false, updatable = false)
	public String getUserName() {
		return m_userName;
	}

	public void setUserName(String userName) {
		m_userName = userName;
	}
	
	/**
	 * The value is mapped as a plain String, so no enum conversion or validation is applied to it.
	 */
	@Column(name = "APPROVING_AS", insertable = false, updatable = false)
	public String getApprovingAs() {
		return m_approvingAs;
	}

	public void setApprovingAs(String approvingAs) {
		m_approvingAs = approvingAs;
	}

}
