/*
 * Holds a flattened record of four int ids, nine strings and two boolean flags, each in a public
 * field with a getter and setter that neither validate nor convert. The default constructor zeroes
 * the ids, nulls the strings and clears the flags. The second constructor fills a new record from
 * any IDrTsTaskBrief by calling its fifteen getters in field order. The class defines no equals or
 * hashCode of its own, so two records holding identical values still compare unequal under equals.
 */
package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrTsTaskBrief;

public class DrTsTaskBrief implements IDrTsTaskBrief {

	private static final long serialVersionUID = -3251532001067574675L;
	
	public int iProjId;
	public int iTaskId;
	public int iRsrcId;
	public int iTaskRsrcId;
	public String sProjShortName;
	public String sTaskName;
	public String sTaskCode;
	/**
	 * sStatusCode and sProjStatusCode are separate fields with separate accessors, and setting one
	 * never changes the other.
	 */
	public String sStatusCode;
	public String sReviewType;
	public String sRoleShortName;
	public String sWbsName;
	public String sWbsDescription;
	public String sProjStatusCode;
	/**
	 * bIsComplete and bIsMarkedComplete are independent; nothing here keeps them consistent, so
	 * both, either or neither may be true.
	 */
	public boolean bIsComplete;
	public boolean bIsMarkedComplete;
	
	/**
	 * Default constructor.
	 */
	public DrTsTaskBrief() {
		this.iProjId = 0;
		this.iTaskId = 0;
		this.iRsrcId = 0;
		this.iTaskRsrcId = 0;
		this.sProjShortName = null;
		this.sTaskName = null;
		this.sTaskCode = null;
		this.sStatusCode = null;
		this.sReviewType = null;
		this.sRoleShortName = null;
		this.sWbsName = null;
		this.sWbsDescription = null;
		this.sProjStatusCode = null;
		this.bIsComplete = false;
		this.bIsMarkedComplete = false;
	}

	/**
	 * Copy constructor.
	 */
	public DrTsTaskBrief(IDrTsTaskBrief inter) {
		// A null argument throws NullPointerException on this first getter call, before anything
		// is copied.
		this.iProjId = inter.getProjId();
		this.iTaskId = inter.getTaskId();
		this.iRsrcId = inter.getRsrcId();
		this.iTaskRsrcId = inter.getTaskRsrcId();
		// Strings are assigned as returned, so a null from the source stays null here.
		this.sProjShortName = inter.getProjShortName();
		this.sTaskName = inter.getTaskName();
		this.sTaskCode = inter.getTaskCode();
		this.sStatusCode = inter.getStatusCode();
		this.sReviewType = inter.getReviewType();
		this.sRoleShortName = inter.getRoleShortName();
		this.sWbsName = inter.getWbsName();
		this.sWbsDescription = inter.getWbsDescription();
		this.sProjStatusCode = inter.getProjStatusCode();
		this.bIsComplete = inter.getIsComplete();
		this.bIsMarkedComplete = inter.getIsMarkedComplete();
	}

	// IDrTsTaskBrief implementation.
	
	public int getProjId() {
		return this.iProjId;
	}

	public void setProjId(int newValue) {
		this.iProjId = newValue;
	}

	public int getTaskId() {
		return this.iTaskId;
	}

	public void setTaskId(int newValue) {
		this.iTaskId = newValue;
	}

	public int getRsrcId() {
		return this.iRsrcId;
	}

	public void setRsrcId(int newValue) {
		this.iRsrcId = newValue;
	}

	public int getTaskRsrcId() {
		return this.iTaskRsrcId;
	}

	public void setTaskRsrcId(int newValue) {
		this.iTaskRsrcId = newValue;
	}

	/**
	 * String values are immutable, so returning the stored reference lets no caller alter this
	 * record through it.
	 */
	public String getProjShortName() {
		return this.sProjShortName;
	}

	public void setProjShortName(String newValue) {
		this.sProjShortName = newValue;
	}

	public String getTaskName() {
		return this.sTaskName;
	}

	public void setTaskName(String newValue) {
		this.sTaskName = newValue;
	}

	public String getTaskCode() {
		return this.sTaskCode;
	}

	public void setTaskCode(String newValue) {
		this.sTaskCode = newValue;
	}

	public String getStatusCode() {
		return this.sStatusCode;
	}

	public void setStatusCode(String newValue) {
		this.sStatusCode = newValue;
	}

	public String getReviewType() {
		return this.sReviewType;
	}

	public void setReviewType(String newValue) {
		this.sReviewType = newValue;
	}

	public String getRoleShortName() {
		return this.sRoleShortName;
	}

	public void setRoleShortName(String newValue) {
		this.sRoleShortName = newValue;
	}

	public String getWbsName() {
		return this.sWbsName;
	}

	public void setWbsName(String newValue) {
		this.sWbsName = newValue;
	}

	public String getWbsDescription() {
		return this.sWbsDescription;
	}

	public void setWbsDescription(String newValue) {
		this.sWbsDescription = newValue;
	}

	public String getProjStatusCode() {
		return this.sProjStatusCode;
	}

	public void setProjStatusCode(String newValue) {
		this.sProjStatusCode = newValue;
	}

	public boolean getIsComplete() {
		return this.bIsComplete;
	}

	public void setIsComplete(boolean newValue) {
		this.bIsComplete = newValue;
	}

	public boolean getIsMarkedComplete() {
		return this.bIsMarkedComplete;
	}

	/**
	 * Like every setter here, this stores the value without touching any other field.
	 */
	public void setIsMarkedComplete(boolean newValue) {
		this.bIsMarkedComplete = newValue;
	}

}
