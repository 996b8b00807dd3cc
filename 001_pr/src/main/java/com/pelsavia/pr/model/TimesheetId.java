/*
 * Embeddable composite key made of a timesheet period id and a resource id, mapped to TS_ID and
 * RSRC_ID. Equality and hashing use both ids and treat null as a value, so two keys match only
 * when each pair of ids is equal or both are null.
 */
package com.pelsavia.pr.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class TimesheetId implements Serializable {
	private static final long serialVersionUID = -656331749154631749L;
	
	private Integer m_timesheetPeriodId;

	private Integer m_resourceId;

	/**
	 * JPA needs this no-argument constructor to create the key before it fills in the properties.
	 */
	public TimesheetId() {
	}

	public TimesheetId(Integer timesheetPeriodId, Integer resourceId) {
		m_timesheetPeriodId = timesheetPeriodId;
		m_resourceId = resourceId;
	}

	@Column(name = "RSRC_ID", nullable = false, precision = 10, scale = 0)
	public Integer getResourceId() {
		return m_resourceId;
	}

	public void setResourceId(Integer resourceId) {
		m_resourceId = resourceId;
	}

	@Column(name = "TS_ID", nullable = false, precision = 10, scale = 0)
	public Integer getTimesheetPeriodId() {
		return m_timesheetPeriodId;
	}

	public void setTimesheetPeriodId(Integer timesheetPeriodId) {
		m_timesheetPeriodId = timesheetPeriodId;
	}

	/**
	 * Starts at 1 and folds in the resource id and then the period id, with null counted as 0. For
	 * resource 5 and period 7: 31*1+5 = 36, then 31*36+7 = 1123.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((m_resourceId == null) ? 0 : m_resourceId.hashCode());
		result = prime * result + ((m_timesheetPeriodId == null) ? 0 : m_timesheetPeriodId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (obj == null) {
			return false;
		}

		// Comparing classes exactly means an instance of a subclass never equals a TimesheetId,
		// even when its ids match.
		if (getClass() != obj.getClass()) {
			return false;
		}
		
		TimesheetId other = (TimesheetId) obj;
		
		if (m_resourceId == null) {
			if (other.m_resourceId != null) {
				return false;
			}
		} 
		else if (!m_resourceId.equals(other.m_resourceId)) {
			return false;
		}
		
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
		return ("TimesheetId[PeriodId: " + m_timesheetPeriodId + " ResourceId: " + m_resourceId + "]");
	}
}
