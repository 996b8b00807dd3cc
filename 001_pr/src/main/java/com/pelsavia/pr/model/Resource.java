/*
 * JPA entity for one row of the RSRC table, with an EclipseLink cache setting. Because @Id sits on
 * a getter, the provider reads and writes state through the getters and setters, so each annotated
 * getter defines a column. Boolean flags are kept in memory as Boolean fields, exposed through
 * @Transient getters, and persisted as "Y"/"N" strings through a separate String-typed
 * getter/setter pair. Related user, calendar, parent resource, unit of measure and currency are
 * lazy one-to-one links. Identity for equals and hashCode rests only on resourceId.
 */
package com.pelsavia.pr.model;

import com.pelsavia.pr.model.enums.ResourceType;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.eclipse.persistence.annotations.Cache;

/**
 * EclipseLink reads the expiry in milliseconds, so a cached instance is treated as stale after 60
 * seconds and is read again from the database.
 */
@Entity
@Table(name = "RSRC")
@Cache(expiry = 60000)
public class Resource implements Serializable {
	private static final long serialVersionUID = 6063970999840609862L;
	/**
	 * These fields carry no mapping annotations; with property access they are filled only through
	 * the setters the provider calls.
	 */
	private Integer resourceId;
    private Boolean timesheetFlag;
    private Boolean otFlag;
    private Boolean activeFlag;
    private String resourceShortName;
    private String resourceName;
    private Integer transferCompleteDayCount;
    private Integer transferNostartDayCount;
    private String officePhone;
    private String emailAddress;
    private Integer roleId;
    private Integer seqNum;
    private User user;
    private Calendar calendar;
    private Resource parentResource;
    private BigDecimal defQtyPerHour;
    private ResourceType resourceType;
    private BigDecimal otFactor;
    private Boolean defCostQtyLinkFlag;
    private UnitOfMeasure unitOfMeasure;
    private Integer timesheetApproveUserId;
    private Currency currency;

    public Resource() {
    }

    @Id
    @Column(name = "RSRC_ID")
    public Integer getResourceId() {
        return resourceId;
    }

    public void setResourceId(Integer resourceId) {
        this.resourceId = resourceId;
    }

    @Column(name = "RSRC_NAME")
    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }


    @Column(name = "RSRC_SHORT_NAME")
    public String getResourceShortName() {
        return resourceShortName;
    }

    public void setResourceShortName(String resourceShortName) {
        this.resourceShortName = resourceShortName;
    }

    @Column(name = "EMAIL_ADDR")
    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    @Column(name = "OFFICE_PHONE")
    public String getOfficePhone() {
        return officePhone;
    }

    public void setOfficePhone(String officePhone) {
        this.officePhone = officePhone;
    }

    @Column(name = "XFER_COMPLETE_DAY_CNT")
    public Integer getTransferCompleteDayCount() {
        return transferCompleteDayCount;
    }

    public void setTransferCompleteDayCount(Integer transferCompleteDayCount) {
        this.transferCompleteDayCount = transferCompleteDayCount;
    }

    @Column(name = "XFER_NOTSTART_DAY_CNT")
    public Integer getTransferNostartDayCount() {
        return transferNostartDayCount;
    }

    public void setTransferNostartDayCount(Integer transferNostartDayCount) {
        this.transferNostartDayCount = transferNostartDayCount;
    }

    @Column(name = "ROLE_ID")
    public Integer getRoleId() {
        return roleId;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    @Column(name = "RSRC_SEQ_NUM")
    public Integer getSeqNum() {
        return seqNum;
    }

    public void setSeqNum(Integer seqNum) {
        this.seqNum = seqNum;
    }

    /**
     * The foreign key USER_ID lives in RSRC; LAZY asks the provider to load the related user only
     * when it is first accessed.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "USER_ID")
    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CLNDR_ID")
    public Calendar getCalendar() {
        return calendar;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }


    /**
     * Kept out of the mapping so the TIMESHEET_FLAG column is handled only by the String-valued
     * pair below.
     */
    @Transient
    public Boolean getTimesheetFlag() {
        return timesheetFlag;
    }

    @Basic
    @Column(name = "TIMESHEET_FLAG")
    public String getTimesheetFlagValue() {
        // Null and false both become "N": a flag never set is stored as "N" and reads back as
        // false, not null.
        return (getTimesheetFlag() != null && getTimesheetFlag()) ? "Y" : "N";
    }

    public void setTimesheetFlagValue(String timesheetFlagValue) {
        // Only the exact string "Y" gives true; "N", "y", "" or null all give false, and calling
        // equals on the literal keeps a null column from throwing.
        this.timesheetFlag = "Y".equals(timesheetFlagValue);
    }

    
    @Transient
    public Boolean getActiveFlag() {
		return activeFlag;
	}
	
	/**
	 * Same "Y"/"N" mapping as TIMESHEET_FLAG, backing the transient activeFlag.
	 */
	@Basic
    @Column(name = "ACTIVE_FLAG")
    public String getActiveFlagValue() {
        return (getActiveFlag() != null && getActiveFlag()) ? "Y" : "N";
    }

    public void setActiveFlagValue(String activeFlagValue) {
        this.activeFlag = "Y".equals(activeFlagValue);
    }
	
	
    
    @Transient
    public Boolean getOtFlag() {
        return otFlag;
    }

    /**
     * OT_FLAG uses the same Y/N conversion; a null otFlag is written as "N".
     */
    @Basic
    @Column(name = "OT_FLAG")
    public String getOtFlagValue() {
        return (getOtFlag() != null && getOtFlag()) ? "Y" : "N";
    }

    public void setOtFlagValue(String otFlagValue) {
        this.otFlag = "Y".equals(otFlagValue);
    }

    @Transient
    public Boolean getDefCostQtyLinkFlag() {
        return defCostQtyLinkFlag;
    }

    /**
     * DEF_COST_QTY_LINK_FLAG follows the same Y/N rules as the other flag columns.
     */
    @Basic
    @Column(name = "DEF_COST_QTY_LINK_FLAG")
    public String getDefCostQtyLinkFlagValue() {
        return (getDefCostQtyLinkFlag() != null && getDefCostQtyLinkFlag()) ? "Y" : "N";
    }

    public void setDefCostQtyLinkFlagValue(String defCostQtyLinkFlagValue) {
        this.defCostQtyLinkFlag = "Y".equals(defCostQtyLinkFlagValue);
    }


    /**
     * Self-reference through PARENT_RSRC_ID lets resources form a parent chain; a null column
     * leaves parentResource null.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "PARENT_RSRC_ID")
    public Resource getParentResource() {
        return parentResource;
    }

    public void setParentResource(Resource parentResource) {
        this.parentResource = parentResource;
    }

    @Column(name = "DEF_QTY_PER_HR")
    public BigDecimal getDefQtyPerHour() {
        return defQtyPerHour;
    }

    public void setDefQtyPerHour(BigDecimal defQtyPerHour) {
        this.defQtyPerHour = defQtyPerHour;
    }

    /**
     * The enum is stored by constant name, so renaming a ResourceType constant leaves existing
     * rows holding a name that no longer matches.
     */
    @Column(name = "RSRC_TYPE")
    @Enumerated(EnumType.STRING)
    public ResourceType getResourceType() {
        return resourceType;
    }

    public void setResourceType(ResourceType resourceType) {
        this.resourceType = resourceType;
    }

    @Column(name = "OT_FACTOR")
    public BigDecimal getOtFactor() {
        return otFactor;
    }

    public void setOtFactor(BigDecimal otFactor) {
        this.otFactor = otFactor;
    }

    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "UNIT_ID")
    public UnitOfMeasure getUnitOfMeasure() {
        return unitOfMeasure;
    }

    public void setUnitOfMeasure(UnitOfMeasure unitOfMeasure) {
        this.unitOfMeasure = unitOfMeasure;
    }

    @Column(name = "TS_APPROVE_USER_ID")
    public Integer getTimesheetApproveUserId() {
        return timesheetApproveUserId;
    }

    public void setTimesheetApproveUserId(Integer timesheetApproveUserId) {
        this.timesheetApproveUserId = timesheetApproveUserId;
    }

    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CURR_ID")
    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

	@Override
	public int hashCode() {
		// The id itself is the hash, so id 42 hashes to 42; every instance without an id hashes to
		// 0.
		return resourceId == null ? 0 : resourceId;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// instanceof lets subclasses of Resource compare equal to a Resource with the same id.
		if (!(obj instanceof Resource))
			return false;
		Resource other = (Resource) obj;
		// Two instances that both lack an id are equal, so a HashSet holds only one unsaved
		// Resource at a time.
		if (resourceId == null) {
			if (other.resourceId != null)
				return false;
		} else if (!resourceId.equals(other.getResourceId()))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Built from scalar fields only, so the lazy associations are not touched when an instance
		// is logged.
		return "Resource[ResourceId: " + resourceId + 
				" TimesheetFlag: " + timesheetFlag + 
				" OTFlag: " + otFlag + 
				" ResourceShortName: " + resourceShortName +
				" ResourceName: " + resourceName +
				" TransferCompeteDayCount: " + transferCompleteDayCount +
				" TransferNoStartDayCount: " + transferNostartDayCount +
				" OfficePhone: " + officePhone +
				" EmailAddress: " + emailAddress + 
				" RoleId: " + roleId;
	}
}
