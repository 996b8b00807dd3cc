package com.pelsavia.pr.services;

import java.io.Serializable;
import java.util.Map;

/**
 * The state of one HTTP session: the admin console's login and, for the timesheet client, the
 * logged-on user, the resource its calls work on and its USESSION row. Spring keeps one per HTTP
 * session (session scope behind a scoped proxy).
 */
public class Session implements Serializable {

	private static final long serialVersionUID = -3325707394839367735L;

	private boolean m_administrator;
	private boolean m_tsAdministrator;
	private boolean m_loggedOn;
	private boolean m_invalidateSession;
	private Map<String, String> m_headers;
	private String m_ipAddress;
	private Integer m_userId;
	private Integer m_resourceId;
	private Integer m_userSessionId;

	/** @return whether the administrator logged on to the admin console */
	public boolean isAdministrator() { return m_administrator; }
	/** @param administrator whether the administrator logged on to the admin console */
	public void setAdministrator(boolean administrator) { m_administrator = administrator; }

	/** @return whether a timesheet administrator logged on to the admin console */
	public boolean isTSAdministrator() { return m_tsAdministrator; }
	/** @param tsAdministrator whether a timesheet administrator logged on to the admin console */
	public void setTSAdministrator(boolean tsAdministrator) { m_tsAdministrator = tsAdministrator; }

	/** @return whether a timesheet client logged on */
	public boolean isLoggedOn() { return m_loggedOn; }
	/** @param loggedOn whether a timesheet client logged on */
	public void setLoggedOn(boolean loggedOn) { m_loggedOn = loggedOn; }

	/** @return whether the HTTP session is to be invalidated after the current call */
	public boolean isInvalidateSession() { return m_invalidateSession; }
	/** @param invalidateSession whether the HTTP session is to be invalidated after the current call */
	public void setInvalidateSession(boolean invalidateSession) { m_invalidateSession = invalidateSession; }

	/** @return the headers of the last remote call, by name */
	public Map<String, String> getHeaders() { return m_headers; }
	/** @param headers the headers of the last remote call, by name */
	public void setHeaders(Map<String, String> headers) { m_headers = headers; }

	/** @return the caller's address */
	public String getIpAddress() { return m_ipAddress; }
	/** @param ipAddress the caller's address */
	public void setIpAddress(String ipAddress) { m_ipAddress = ipAddress; }

	/** @return USERS.USER_ID of the logged-on user */
	public Integer getUserId() { return m_userId; }
	/** @param userId USERS.USER_ID of the logged-on user */
	public void setUserId(Integer userId) { m_userId = userId; }

	/** @return RSRC.RSRC_ID of the resource the calls work on (the user's own, or a subordinate's) */
	public Integer getResourceId() { return m_resourceId; }
	/** @param resourceId RSRC.RSRC_ID of the resource the calls work on */
	public void setResourceId(Integer resourceId) { m_resourceId = resourceId; }

	/** @return USESSION.SESSION_ID of this logon */
	public Integer getUserSessionId() { return m_userSessionId; }
	/** @param userSessionId USESSION.SESSION_ID of this logon */
	public void setUserSessionId(Integer userSessionId) { m_userSessionId = userSessionId; }
}
