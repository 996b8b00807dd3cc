/*
 * Declares read/write properties over DataRec for a greeting record: server strings, int major and
 * minor numbers, an int EncryptSeed, several boolean flags and a TimeZone.
 */
package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

import java.util.TimeZone;

public interface IDrGreeting extends DataRec {
	public String getServerType();
	public void setServerType(String serverType);
	public int getMajorVersion();
	public void setMajorVersion(int majorVersion);
	public int getMinorVersion();
	public void setMinorVersion(int minorVersion);
	public boolean getReady();
	public void setReady(boolean ready);
	public String getServerName();
	public void setServerName(String serverName);
	public String getGreeting();
	public void setGreeting(String greeting);
	public int getEncryptSeed();
	public void setEncryptSeed(int encryptSeed);
	public boolean getAllowEditDocumentPath();
	/**
	 * The allow and enable setters take generic parameter names, so the method name, not the
	 * parameter, identifies the property.
	 */
	public void setAllowEditDocumentPath(boolean allowEdit);
	public boolean getAllowEditSubordinateTimeSheets();
	public void setAllowEditSubordinateTimeSheets(boolean allowEdit);
	public boolean getEnableEditStepUDFs();
	public void setEnableEditStepUDFs(boolean enable);
	public String getAuthType();
	public void setAuthType(String authType);
	/**
	 * TimeZone is a reference type, so nothing in the signature excludes null here, unlike the
	 * primitive int and boolean properties, which always hold a value.
	 */
	public TimeZone getServerTimeZone();
	public void setServerTimeZone(TimeZone timeZone);
}
