package com.pelsavia.pr.model;

import com.pelsavia.pr.converter.PvBlobConverter;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.eclipse.persistence.annotations.Cache;
import org.eclipse.persistence.annotations.Convert;
import org.eclipse.persistence.annotations.Converter;

/**
 * The persistent class for the CALENDAR database table.
 * 
 */
@Entity
@Table(name="CALENDAR")
@Cache(
		expiry=60000
	)
public class Calendar implements Serializable {

	private static final long serialVersionUID = 16250074487150865L;

	/**
	 * Cached instances expire after 60000 ms, one minute. The id has no generator, so it must be
	 * assigned before persist.
	 */
	@Id
	@Column(name="CLNDR_ID", nullable=false, length=10)
	private Long calendarId;

	@Column(name="CLNDR_NAME", length=60)
	private String calendarName;

	/**
	 * Primitive char, so an unset flag holds the zero character rather than null; the column is
	 * non-nullable.
	 */
	@Column(name="DEFAULT_FLAG", nullable=false, length=1)
	private char defaultFlag;
	
	@Column(name="CLNDR_DATA") @Converter(name="blobConverter", converterClass=PvBlobConverter.class)
	@Convert("blobConverter")
	private String calendarData;

	@Column(name="day_hr_cnt", nullable=false)
	private BigDecimal dayHrCount;
	
	@Column(name="week_hr_cnt", nullable=false)
	private BigDecimal weekHrCount;
	
	@Column(name="month_hr_cnt", nullable=false)
	private BigDecimal monthHrCount;
	
	@Column(name="year_hr_cnt", nullable=false)
	private BigDecimal yearHrCount;

	public Calendar() {
	}

	/**
	 * @return the calendarId
	 */
	public Long getCalendarId() {
		return this.calendarId;
	}

	/**
	 * @param calendarId
	 *            the calendarId to set
	 */
	public void setCalendarId(Long calendarId) {
		this.calendarId = calendarId;
	}

	/**
	 * @return the calendarName
	 */
	public String getCalendarName() {
		return this.calendarName;
	}

	/**
	 * @param calendarName
	 *            the calendarName to set
	 */
	public void setCalendarName(String calendarName) {
		this.calendarName = calendarName;
	}

	/**
	 * @return the defaultFlag
	 */
	public char getDefaultFlag() {
		return this.defaultFlag;
	}

	/**
	 * @param defaultFlag
	 *            the defaultFlag to set
	 */
	public void setDefaultFlag(char defaultFlag) {
		this.defaultFlag = defaultFlag;
	}

	/**
	 * @return the calendarData
	 */
	public String getCalendarData() {
		return this.calendarData;
	}

	/**
	 * @param calendarData
	 *            the calendarData to set
	 */
	public void setCalendarData(String calendarData) {
		this.calendarData = calendarData;
	}

	/**
	 * @return the DAY_HR_CNT
	 */
	public BigDecimal getDayHrCnt() {
		return this.dayHrCount;
	}

	/**
	 * @param dayHrCnt
	 *            the dayHrCnt to set
	 */
	public void setDayHrCnt(BigDecimal dayHrCnt) {
		this.dayHrCount = dayHrCnt;
	}

	/**
	 * @return the WEEK_HR_CNT
	 */
	public BigDecimal getWeekHrCnt() {
		return this.weekHrCount;
	}

	/**
	 * @param weekHrCnt
	 *            the weekHrCnt to set
	 */
	public void setWeekHrCnt(BigDecimal weekHrCnt) {
		this.weekHrCount = weekHrCnt;
	}

	/**
	 * @return the MONTH_HR_CNT
	 */
	public BigDecimal getMonthHrCnt() {
		return this.monthHrCount;
	}

	/**
	 * @param monthHrCnt
	 *            the monthHrCnt to set
	 */
	public void setMonthHrCnt(BigDecimal monthHrCnt) {
		this.monthHrCount = monthHrCnt;
	}

	/**
	 * @return the YEAR_HR_CNT
	 */
	public BigDecimal getYearHrCnt() {
		return this.yearHrCount;
	}

	/**
	 * @param yearHrCnt
	 *            the yearHrCnt to set
	 */
	public void setYearHrCnt(BigDecimal yearHrCnt) {
		this.yearHrCount = yearHrCnt;
	}

	@Override
	public int hashCode() {
		// Uses only calendarId, which equals always compares, so equal objects share a hash. Null
		// ids hash to 0; intValue keeps the low 32 bits of larger ids.
		return this.calendarId == null ? 0 : this.calendarId.intValue();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class match: an instance of a subclass is never equal to a Calendar.
		if (getClass() != obj.getClass())
			return false;
		Calendar other = (Calendar) obj;
		// Identity is flag, id and name; calendarData and the hour counts are ignored, so two
		// calendars differing only there are equal.
		if (this.defaultFlag != other.defaultFlag)
			return false;
		if (this.calendarId == null) {
			if (other.calendarId != null)
				return false;
		} else if (!this.calendarId.equals(other.calendarId))
			return false;
		if (this.calendarName == null) {
			if (other.calendarName != null)
				return false;
		} else if (!this.calendarName.equals(other.calendarName))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "Calendar[CalendarId: " + this.calendarId
				+ " DefaultFlag: " + this.defaultFlag
				+ " CalendarName: " + this.calendarName + "]";
	}

}
