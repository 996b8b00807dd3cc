package com.pelsavia.pr.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.eclipse.persistence.annotations.Cache;

/**
 * The persistent class for the ACCOUNT database table.
 * 
 */
@Entity
@Table(name = "ACCOUNT")
@Cache(expiry = 60000)
public class Account implements Serializable {

	private static final long serialVersionUID = -6474640602911349481L;

	/**
	 * Cached instances expire after 60000 ms, one minute, so reads may lag database changes by
	 * that long. No generator is declared; the id must be set before persist.
	 */
	@Id
	@Column(name = "ACCT_ID", nullable = false, length = 10)
	private Long accountId;

	/**
	 * Held as accountCode but stored in ACCT_SHORT_NAME.
	 */
	@Column(name = "ACCT_SHORT_NAME", length = 40)
	private String accountCode;

	@Column(name = "ACCT_NAME", length = 100)
	private String accountName;
	
	/**
	 * @return the accountId
	 */
	public Long getAccountId() {
		return this.accountId;
	}

	/**
	 * @param accountId
	 *            the accountId to set
	 */
	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	/**
	 * @return the accountCode
	 */
	public String getAccountCode() {
		return this.accountCode;
	}

	/**
	 * @param accountCode the accountCode to set
	 */
	public void setAccountCode(String accountCode) {
		this.accountCode = accountCode;
	}

	/**
	 * @return the accountName
	 */
	public String getAccountName() {
		return this.accountName;
	}

	/**
	 * @param accountName the accountName to set
	 */
	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}
}
