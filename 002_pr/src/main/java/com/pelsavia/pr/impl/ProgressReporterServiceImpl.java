/*
 * Serves the timesheet client's remote calls by reading and writing the JPA entities and turning
 * them into the client's Dr records. Every call runs its work through read, which opens and closes
 * its own EntityManager, or through write, which also wraps the work in one transaction that
 * commits on return and rolls back on any exception. A logon path (password, LDAP, single sign-on
 * header, USESSION id or subordinate switch) fills the injected Session; most queries then filter
 * by the session's resource id, and user-data calls by its user id. Failures reach the client as
 * DataSourceException thrown from the work, or as status records carrying a code.
 */
package com.pelsavia.pr.impl;

import com.pelsavia.pr.authentication.AuthenticationMode;
import com.pelsavia.pr.common.ActivityDetailsStepsTableConstants;
import com.pelsavia.pr.common.DataSourceException;
import com.pelsavia.pr.common.LoginConstants;
import com.pelsavia.pr.common.LoginException;
import com.pelsavia.pr.common.ProgressReporterService;
import com.pelsavia.pr.common.StaticTypesConstants;
import com.pelsavia.pr.common.StepData;
import com.pelsavia.pr.common.StepDataImpl;
import com.pelsavia.pr.common.UDFModificationFlags;
import com.pelsavia.pr.common.beans.SettingsDynaBean;
import com.pelsavia.pr.common.dataif.IDrGreeting;
import com.pelsavia.pr.common.dataif.IDrNonworkType;
import com.pelsavia.pr.common.dataif.IDrProject;
import com.pelsavia.pr.common.dataif.IDrRsrcHourDetail;
import com.pelsavia.pr.common.dataif.IDrRsrcSummary;
import com.pelsavia.pr.common.dataif.IDrStatus;
import com.pelsavia.pr.common.dataif.IDrSubRsrc;
import com.pelsavia.pr.common.dataif.IDrTaskMemo;
import com.pelsavia.pr.common.dataif.IDrTaskRange;
import com.pelsavia.pr.common.dataif.IDrTaskRsrc;
import com.pelsavia.pr.common.dataif.IDrTaskRsrcActDate;
import com.pelsavia.pr.common.dataif.IDrTaskSummary;
import com.pelsavia.pr.common.dataif.IDrTimesheetDetail;
import com.pelsavia.pr.common.dataif.IDrTimesheetNotes;
import com.pelsavia.pr.common.dataif.IDrTimesheetPeriod;
import com.pelsavia.pr.common.dataif.IDrTimesheetTask;
import com.pelsavia.pr.common.dataif.IDrTsTaskBrief;
import com.pelsavia.pr.common.dataif.IDrUDFValue;
import com.pelsavia.pr.common.datarec.DataRec;
import com.pelsavia.pr.common.datarec.DrAppPrefer;
import com.pelsavia.pr.common.datarec.DrCurrType;
import com.pelsavia.pr.common.datarec.DrDocumentDetail;
import com.pelsavia.pr.common.datarec.DrDocumentStatusCode;
import com.pelsavia.pr.common.datarec.DrDocumentSummary;
import com.pelsavia.pr.common.datarec.DrGreeting;
import com.pelsavia.pr.common.datarec.DrNonworkType;
import com.pelsavia.pr.common.datarec.DrProject;
import com.pelsavia.pr.common.datarec.DrProperty;
import com.pelsavia.pr.common.datarec.DrRsrcDetail;
import com.pelsavia.pr.common.datarec.DrRsrcHourDetail;
import com.pelsavia.pr.common.datarec.DrRsrcSummary;
import com.pelsavia.pr.common.datarec.DrRtcLogon;
import com.pelsavia.pr.common.datarec.DrStatus;
import com.pelsavia.pr.common.datarec.DrSubRsrc;
import com.pelsavia.pr.common.datarec.DrTSCloneOptions;
import com.pelsavia.pr.common.datarec.DrTaskDepend;
import com.pelsavia.pr.common.datarec.DrTaskMemo;
import com.pelsavia.pr.common.datarec.DrTaskRange;
import com.pelsavia.pr.common.datarec.DrTaskSearchCriteria;
import com.pelsavia.pr.common.datarec.DrTaskSearchResult;
import com.pelsavia.pr.common.datarec.DrTaskSummary;
import com.pelsavia.pr.common.datarec.DrTimesheetDetail;
import com.pelsavia.pr.common.datarec.DrTimesheetNotes;
import com.pelsavia.pr.common.datarec.DrTimesheetPeriod;
import com.pelsavia.pr.common.datarec.DrTsTaskBrief;
import com.pelsavia.pr.common.datarec.DrUDFType;
import com.pelsavia.pr.common.datarec.DrUDFValue;
import com.pelsavia.pr.common.datarec.DrUserCol;
import com.pelsavia.pr.common.datarec.DrUserHourConversion;
import com.pelsavia.pr.common.to.InitParameters;
import com.pelsavia.pr.infr.ConfigurationAccessor;
import com.pelsavia.pr.model.Account;
import com.pelsavia.pr.model.Calendar;
import com.pelsavia.pr.model.Currency;
import com.pelsavia.pr.model.Document;
import com.pelsavia.pr.model.DocumentStatusCode;
import com.pelsavia.pr.model.MemoType;
import com.pelsavia.pr.model.NonWorkType;
import com.pelsavia.pr.model.Preferences;
import com.pelsavia.pr.model.Profile;
import com.pelsavia.pr.model.Project;
import com.pelsavia.pr.model.ProjectWBS;
import com.pelsavia.pr.model.Relationship;
import com.pelsavia.pr.model.Resource;
import com.pelsavia.pr.model.ResourceHour;
import com.pelsavia.pr.model.Roles;
import com.pelsavia.pr.model.Task;
import com.pelsavia.pr.model.TaskDocument;
import com.pelsavia.pr.model.TaskFeedback;
import com.pelsavia.pr.model.TaskMemo;
import com.pelsavia.pr.model.TaskNote;
import com.pelsavia.pr.model.TaskProc;
import com.pelsavia.pr.model.TaskResource;
import com.pelsavia.pr.model.Timesheet;
import com.pelsavia.pr.model.TimesheetId;
import com.pelsavia.pr.model.TimesheetNotes;
import com.pelsavia.pr.model.TimesheetPeriod;
import com.pelsavia.pr.model.UDFType;
import com.pelsavia.pr.model.UDFValue;
import com.pelsavia.pr.model.UDFValueId;
import com.pelsavia.pr.model.User;
import com.pelsavia.pr.model.UserColumn;
import com.pelsavia.pr.model.UserData;
import com.pelsavia.pr.model.UserObs;
import com.pelsavia.pr.model.UserObsId;
import com.pelsavia.pr.model.UserSession;
import com.pelsavia.pr.model.enums.ActivityPriority;
import com.pelsavia.pr.model.enums.ActivityStatus;
import com.pelsavia.pr.model.enums.ActivityType;
import com.pelsavia.pr.model.enums.DBEngineType;
import com.pelsavia.pr.model.enums.TimesheetStatus;
import com.pelsavia.pr.model.enums.DurationType;
import com.pelsavia.pr.model.enums.PercentCompleteType;
import com.pelsavia.pr.model.enums.ProjectWBSStatus;
import com.pelsavia.pr.model.enums.ReviewStatus;
import com.pelsavia.pr.model.enums.UDFDataType;
import com.pelsavia.pr.model.enums.UDFTableType;
import com.pelsavia.pr.services.LoginService;
import com.pelsavia.pr.services.Session;
import com.pelsavia.pr.services.UserPrivilegesService;
import com.pelsavia.pr.services.admin.AdminService;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.EnumSet;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.function.Function;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.TemporalType;
import javax.persistence.TypedQuery;
import javax.servlet.http.HttpServletRequest;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * The remote service the timesheet client calls, over the JPA entities. The logged-on user, the
 * resource the calls work on and the USESSION row live in the session-scoped {@link Session}.
 * Each call runs in its own EntityManager; calls that write run in one transaction.
 */
public class ProgressReporterServiceImpl implements ProgressReporterService {

	/**
	 * Every read and write opens its EntityManager from this factory; no EntityManager or managed
	 * entity outlives one call.
	 */
	private EntityManagerFactory m_entityManagerFactory;

	/**
	 * Shared by all calls of one HTTP session: the logon paths, reset and logout write it, and
	 * every query scoped to the current resource or the logged-on user reads it.
	 */
	private Session m_session;

	private LoginService m_loginService;

	private UserPrivilegesService m_userPrivilegesService;

	private AdminService m_adminService;

	private ConfigurationAccessor m_configurationAccessor;

	/**
	 * @param entityManagerFactory the factory of the "pr" persistence unit
	 */
	@javax.annotation.Resource
	public void setEntityManagerFactory(EntityManagerFactory entityManagerFactory) {
		m_entityManagerFactory = entityManagerFactory;
	}

	/**
	 * @param session the state of the caller's HTTP session
	 */
	@javax.annotation.Resource
	public void setSession(Session session) {
		m_session = session;
	}

	/**
	 * @param loginService finds the user of a USESSION row
	 */
	@javax.annotation.Resource
	public void setLoginService(LoginService loginService) {
		m_loginService = loginService;
	}

	/**
	 * @param userPrivilegesService answers whether a user's profile allows a privilege
	 */
	@javax.annotation.Resource
	public void setUserPrivilegesService(UserPrivilegesService userPrivilegesService) {
		m_userPrivilegesService = userPrivilegesService;
	}

	/**
	 * @param adminService gives the Authentication settings
	 */
	@javax.annotation.Resource
	public void setAdminService(AdminService adminService) {
		m_adminService = adminService;
	}

	/**
	 * @param configurationAccessor tells whether the server is configured and needs no restart
	 */
	@javax.annotation.Resource
	public void setConfigurationAccessor(ConfigurationAccessor configurationAccessor) {
		m_configurationAccessor = configurationAccessor;
	}

	// ---------------------------------------------------------------------------------------
	// Logon, session and user (initialize, logon, logout, init parameters, subordinates, privileges, password, caches)
	// ---------------------------------------------------------------------------------------

	/** The Authentication settings' type name. */
	private static final String AUTHENTICATION = "Authentication";

	/** {@inheritDoc} */
	public IDrGreeting initialize() {
		DrGreeting greeting = new DrGreeting();
		greeting.setServerName(request().getServerName());
		greeting.setMajorVersion(StaticTypesConstants.APP_MAJOR_VERSION);
		greeting.setMinorVersion(StaticTypesConstants.APP_MINOR_VERSION);
		// Ready only when the server is configured and needs no restart, the same test that makes
		// logon refuse with DBA_SERVER_DOWN_FOR_ADMIN.
		greeting.setReady(m_configurationAccessor.isInited() && !m_configurationAccessor.isDirty());
		// The auth type is the mode constant's name, such as "LDAP", or null when the settings
		// hold no mode.
		greeting.setAuthType(name((AuthenticationMode) m_adminService.loadSettings(AUTHENTICATION).get("authenticationMode")));
		return greeting;
	}

	/** {@inheritDoc} */
	public IDrStatus logon(DrRtcLogon dbLogon) {
		// Any RuntimeException below, including DataSourceException and errors from write after
		// its rollback, ends as DBA_UNKNOWN_ERROR_OCCURED instead of reaching the client.
		try {
			if (!m_configurationAccessor.isInited() || m_configurationAccessor.isDirty()) {
				return logonStatus(LoginConstants.DBA_SERVER_DOWN_FOR_ADMIN);
			}
			// A subordinate switch is tried before anything else and needs only the name, because
			// the caller must already be logged on.
			if (dbLogon.getIsSubordinateLogin()) {
				return subordinateLogon(dbLogon.getUsername());
			}
			HttpServletRequest request = request();
			String uSessionId = dbLogon.getUSessionId();
			// A non-empty USESSION id wins over name and password; a non-numeric one makes
			// Long.valueOf throw, which ends as an unknown error.
			if (uSessionId != null && uSessionId.length() > 0) {
				return uSessionLogon(Long.valueOf(uSessionId), request.getRemoteAddr());
			}
			SettingsDynaBean settings = m_adminService.loadSettings(AUTHENTICATION);
			AuthenticationMode mode = (AuthenticationMode) settings.get("authenticationMode");
			// Under WebSSO the name is read from the header that the userHeader setting names, and
			// the client's name is ignored; an absent header gives a null name.
			String username = mode == AuthenticationMode.WebSSO ? request.getHeader((String) settings.get("userHeader"))
					: dbLogon.getUsername();
			// The lookup runs in its own read, before any transaction; an empty result and several
			// matches both refuse the logon below instead of picking a user.
			List<User> users = read(em -> LoginService.findUsers(em, username));
			if (users.isEmpty()) {
				return logonStatus(LoginConstants.DBA_USER_NOT_FOUND);
			}
			if (users.size() > 1) {
				return logonStatus(LoginConstants.DBA_AMBIGUOUS_USER);
			}
			String password = dbLogon.getPassword();
			int code = StaticTypesConstants.DBA_SUCCESS;
			// LDAP checks the password by binding, WebSSO trusts the header and checks none, and
			// Native compares it with String.equals to the stored one, so a null password fails.
			if (mode == AuthenticationMode.LDAP) {
				code = ldapLogon(settings, username, password);
			} else if (mode != AuthenticationMode.WebSSO && (password == null || !password.equals(users.get(0).getPasswd()))) {
				code = StaticTypesConstants.STATUS_FAIL_LOGON;
			}
			if (code != StaticTypesConstants.DBA_SUCCESS) {
				return logonStatus(code);
			}
			// Only the id crosses into the write, because the User found above belongs to an
			// EntityManager that read has already closed.
			Integer userId = users.get(0).getUserId();
			return write(em -> {
				Resource resource = em.find(User.class, userId).getResource();
				// A user without a resource is refused; the transaction then commits with nothing
				// persisted.
				if (resource == null) {
					return logonStatus(LoginConstants.DBA_NO_PERMISSION);
				}
				Date now = new Date();
				// Both time arguments get the same instant.
				UserSession row = new UserSession(now, now, request.getRemoteAddr());
				row.setUserId(userId);
				row.setDbEngineType(DBEngineType.TS);
				em.persist(row);
				// Flushing inserts the row now, so its generated session id is set before loggedOn
				// reads it.
				em.flush();
				return loggedOn(userId, resource.getResourceId(), row.getSessionId());
			});
		} catch (RuntimeException e) {
			return logonStatus(ProgressReporterService.DBA_UNKNOWN_ERROR_OCCURED);
		}
	}

	/** Adopts the USESSION row the launch page passed, for the host it was made for. */
	private IDrStatus uSessionLogon(Long uSessionId, String remoteAddr) {
		// The login service decides whether the id names a session for this remote address; only
		// then is the row read and touched.
		if (m_loginService.getUserWithUSessionId(uSessionId, remoteAddr) == null) {
			return logonStatus(LoginConstants.DBA_USER_NOT_FOUND);
		}
		return write(em -> {
			UserSession row = em.find(UserSession.class, uSessionId);
			Resource resource = row.getUser().getResource();
			if (resource == null) {
				return logonStatus(LoginConstants.DBA_NO_PERMISSION);
			}
			// Setting the last active time on the managed row is what write's commit stores.
			row.setLastActiveTime(new Date());
			return loggedOn(row.getUserId(), resource.getResourceId(), uSessionId);
		});
	}

	/** Switches the resource the calls work on to that of a subordinate of the user's resource. */
	private IDrStatus subordinateLogon(String username) {
		// A switch needs a prior logon of the user's own.
		if (!m_session.isLoggedOn()) {
			return logonStatus(LoginConstants.DBA_NO_PERMISSION);
		}
		// The candidates are the subordinates of the user's own resource, not of the session's
		// current one, so every switch is checked against the user's own subordinates whichever
		// resource is current.
		Integer ownResourceId = read(em -> currentUser(em).getResource().getResourceId());
		for (IDrSubRsrc sub : subordinates(ownResourceId)) {
			// Names are compared exactly with equals; the first match in resource-id order wins.
			if (sub.getUserName().equals(username)) {
				// Only the resource changes; user id and USESSION stay, so privileges and user
				// data still follow the logged-on user.
				m_session.setResourceId(Integer.valueOf(sub.getRsrcId()));
				return loggedOnStatus(m_session.getUserId());
			}
		}
		return logonStatus(LoginConstants.DBA_NO_PERMISSION);
	}

	/**
	 * Finds the entry {@code <ldapUserKey>=<username>} under the base DN of each configured LDAP
	 * server in order, and binds as the first one found with the password.
	 *
	 * @return DBA_SUCCESS, STATUS_FAIL_LOGON or LDAP_USER_NOT_FOUND
	 */
	private static int ldapLogon(SettingsDynaBean settings, String username, String password) {
		// Servers are tried in the order of the indexed ldapServer settings; each gets a fresh
		// environment built from its own entries at index i.
		for (int i = 0; i < settings.size(settings.getDynaProperty("ldapServer")); i++) {
			Hashtable<String, Object> env = new Hashtable<String, Object>();
			env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
			env.put(Context.PROVIDER_URL, "ldap://" + settings.get("ldapServer", i) + ":" + settings.get("ldapPort", i));
			env.put(Context.REFERRAL, Boolean.TRUE.equals(settings.get("ldapChaseReferral", i)) ? "follow" : "ignore");
			if (Boolean.TRUE.equals(settings.get("ldapSSL", i))) {
				env.put(Context.SECURITY_PROTOCOL, "ssl");
			}
			// String.valueOf turns the stored level into text; for an LdapSecurityLevel that is
			// its toString value, "none" or "simple".
			env.put(Context.SECURITY_AUTHENTICATION, String.valueOf(settings.get("ldapSecurityLevel", i)));
			String bindUser = (String) settings.get("ldapUserName", i);
			// The search binds with the configured service name and password only when a name is
			// set; otherwise it uses the security level above alone.
			if (bindUser != null && bindUser.length() > 0) {
				env.put(Context.SECURITY_PRINCIPAL, bindUser);
				env.put(Context.SECURITY_CREDENTIALS, String.valueOf(settings.get("ldapPassword", i)));
			}
			String dn;
			try {
				DirContext dc = new InitialDirContext(env);
				try {
					SearchControls controls = new SearchControls();
					controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
					// The user name goes in as the {0} filter argument, which JNDI encodes, so
					// characters such as '*' or ')' in it do not change the filter. Example: key
					// "uid" gives "(uid={0})".
					NamingEnumeration<SearchResult> found = dc.search((String) settings.get("ldapBaseDN", i),
							"(" + settings.get("ldapUserKey", i) + "={0})", new Object[] { username }, controls);
					// A server that does not know the user sends the loop on to the next one.
					if (!found.hasMore()) {
						continue;
					}
					// Only the first match is used; its full DN becomes the bind name below.
					dn = found.next().getNameInNamespace();
				} finally {
					dc.close();
				}
			} catch (NamingException e) {
				// A server that cannot be reached or searched is skipped the same way.
				continue;
			}
			// An empty password would make the bind anonymous, which the server accepts.
			if (password == null || password.length() == 0) {
				return StaticTypesConstants.STATUS_FAIL_LOGON;
			}
			// The same environment is reused, so URL, SSL and referral handling stay; only
			// authentication, principal and credentials change to the found DN and the user's
			// password.
			env.put(Context.SECURITY_AUTHENTICATION, "simple");
			env.put(Context.SECURITY_PRINCIPAL, dn);
			env.put(Context.SECURITY_CREDENTIALS, password);
			try {
				// Building the context performs the bind; it is closed at once because only its
				// success matters.
				new InitialDirContext(env).close();
				return StaticTypesConstants.DBA_SUCCESS;
			} catch (NamingException e) {
				// A refused bind ends the search, and later servers are not tried. Example: user
				// not found on server 0, found on server 1 with a wrong password, gives
				// STATUS_FAIL_LOGON without trying server 2.
				return StaticTypesConstants.STATUS_FAIL_LOGON;
			}
		}
		// Reached only when no server found the user, or every search failed.
		return LoginConstants.LDAP_USER_NOT_FOUND;
	}

	/** Fills the session for a logged-on user and answers success. */
	private IDrStatus loggedOn(Integer userId, Integer resourceId, Long uSessionId) {
		m_session.setUserId(userId);
		m_session.setResourceId(resourceId);
		m_session.setUserSessionId(Integer.valueOf(uSessionId.intValue()));
		// Clears any invalidation flag left by an earlier logout, so the HTTP session is kept.
		m_session.setInvalidateSession(false);
		// Flagged logged on last, after user, resource and USESSION are in place.
		m_session.setLoggedOn(true);
		return loggedOnStatus(userId);
	}

	/** A successful logon status carrying the user's id. */
	private static IDrStatus loggedOnStatus(Integer userId) {
		return status(true, StaticTypesConstants.DBA_SUCCESS, userId, null);
	}

	/** A logon status with a code (a failure unless the caller sets success). */
	private static DrStatus logonStatus(int code) {
		return status(false, code, null, null);
	}

	/** The HTTP request of the current call. */
	private static HttpServletRequest request() {
		// Reads the request that Spring's RequestContextHolder binds to the calling thread;
		// outside a request it throws IllegalStateException.
		return ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest();
	}

	/** {@inheritDoc} */
	public void logout() throws LoginException {
		if (!m_session.isLoggedOn()) {
			throw new LoginException("Your session has expired.");
		}
		// The session holds the id as an Integer while the USESSION key is a Long, hence the
		// widening.
		Long uSessionId = Long.valueOf(m_session.getUserSessionId().longValue());
		write(em -> {
			UserSession row = em.find(UserSession.class, uSessionId);
			// A row that is already gone is no error; logout still completes.
			if (row != null) {
				em.remove(row);
			}
			return null;
		});
		// The session is cleared only after the row's removal committed; if write throws, the
		// caller stays logged on.
		m_session.setLoggedOn(false);
		m_session.setUserId(null);
		m_session.setResourceId(null);
		m_session.setUserSessionId(null);
		m_session.setInvalidateSession(true);
	}

	/** {@inheritDoc} */
	public InitParameters getInitParameters() {
		// Preferences, resource and document status codes are read in one EntityManager; the hour
		// conversion below opens its own.
		InitParameters init = read(em -> {
			InitParameters p = new InitParameters();
			p.setAppPrefer(toAppPrefer(preferences(em)));
			Resource r = currentResource(em);
			DrRsrcDetail d = new DrRsrcDetail();
			d.setRsrcId(r.getResourceId().intValue());
			d.setRsrcName(r.getResourceName());
			d.setEmailAddr(r.getEmailAddress());
			d.setRsrcShortName(r.getResourceShortName());
			d.setOfficePhone(r.getOfficePhone());
			d.setTimesheetFlag(Boolean.TRUE.equals(r.getTimesheetFlag()));
			d.setOtFlag(Boolean.TRUE.equals(r.getOtFlag()));
			// toInt maps unset counts to 0.
			d.setXferCompleteDayCnt(toInt(r.getTransferCompleteDayCount()));
			d.setXferNotstartDayCnt(toInt(r.getTransferNostartDayCount()));
			d.setRoleId(toInt(r.getRoleId()));
			p.setCurrentRsrcDetail(d);
			List<DrDocumentStatusCode> codes = new ArrayList<DrDocumentStatusCode>();
			// Ordered by id so the client gets a stable list.
			for (DocumentStatusCode c : em.createQuery("SELECT c FROM DocumentStatusCode c ORDER BY c.documentStatusId",
					DocumentStatusCode.class).getResultList()) {
				DrDocumentStatusCode code = new DrDocumentStatusCode();
				code.setDocStatusId(c.getDocumentStatusId().intValue());
				code.setDocStatusCode(c.getDocumentStatusCode());
				codes.add(code);
			}
			p.setDocumentStatusCodes(codes);
			return p;
		});
		List<DrUserHourConversion> conversions = getUserHourConversion();
		// getUserHourConversion always returns one element, and its first is taken.
		init.setUserHourConversion(conversions.isEmpty() ? null : conversions.get(0));
		return init;
	}

	/** The PREFER row as the client's application preferences; null stays defaults. */
	private static DrAppPrefer toAppPrefer(Preferences p) {
		DrAppPrefer a = new DrAppPrefer();
		// Without a PREFER row the client gets DrAppPrefer's defaults.
		if (p == null) {
			return a;
		}
		a.setTsApprovalLevel(p.getTimesheetApprovalLevel());
		a.setHrDecimalCnt(p.getHourDecimalCount());
		a.setFutureTsCnt(p.getFutureTimesheetCount());
		a.setPastTsCnt(p.getPastTimesheetCount());
		// Boolean.TRUE.equals turns an unset flag into false.
		a.setFutureTsHrsFlag(Boolean.TRUE.equals(p.getFutureTsHoursFlag()));
		a.setNotstartTaskHrsFlag(Boolean.TRUE.equals(p.getNotStartTaskHoursFlag()));
		a.setCompleteTaskHrsFlag(Boolean.TRUE.equals(p.getCompleteTaskHoursFlag()));
		a.setPrestartTaskHrsFlag(Boolean.TRUE.equals(p.getPreStartTaskHoursFlag()));
		a.setPostendTaskHrsFlag(Boolean.TRUE.equals(p.getPostEndTaskHoursFlag()));
		a.setTsDailyFlag(Boolean.TRUE.equals(p.getDailyFlag()));
		a.setDayHrCnt(toDouble(p.getHoursPerDay()));
		a.setWeekHrCnt(toDouble(p.getHoursPerWeek()));
		a.setMonthHrCnt(toDouble(p.getHoursPerMonth()));
		a.setYearHrCnt(toDouble(p.getHoursPerYear()));
		a.setMinuteChar(p.getMinuteCharacter());
		a.setHourChar(p.getHourCharacter());
		a.setDayChar(p.getDayCharacter());
		a.setWeekChar(p.getWeekCharacter());
		a.setMonthChar(p.getMonthCharacter());
		a.setYearChar(p.getYearCharacter());
		a.setXferCompleteDayCnt(p.getXferCompleteDayCount());
		a.setXferNotstartDayCnt(p.getXferNotStartDayCount());
		a.setUseCalendarHoursPerTimePeriod(Boolean.TRUE.equals(p.getUseCalendarHoursPerTimePeriod()));
		a.setDatabaseVersion(p.getDatabaseVersion());
		a.setWeekStartDayNum(p.getWeekStartDay());
		return a;
	}

	/** {@inheritDoc} */
	public List<IDrSubRsrc> getSubordinates(String objectId) throws DataSourceException {
		try {
			// A non-numeric or null id makes Integer.valueOf throw NumberFormatException, which is
			// reported as DataSourceException.
			return subordinates(Integer.valueOf(objectId));
		} catch (NumberFormatException e) {
			throw new DataSourceException("Not a resource id: " + objectId);
		}
	}

	/** The resources with a user whose parent is the given resource. */
	private List<IDrSubRsrc> subordinates(Integer resourceId) {
		return read(em -> {
			List<IDrSubRsrc> result = new ArrayList<IDrSubRsrc>();
			// Only resources with a user are listed, in resource-id order, which decides the match
			// in subordinateLogon.
			for (Resource r : em.createQuery("SELECT r FROM Resource r WHERE r.parentResource.resourceId = :p"
					+ " AND r.user IS NOT NULL ORDER BY r.resourceId", Resource.class).setParameter("p", resourceId).getResultList()) {
				User u = r.getUser();
				DrSubRsrc s = new DrSubRsrc();
				s.setUserId(u.getUserId().intValue());
				s.setRsrcId(r.getResourceId().intValue());
				s.setUserName(u.getUserName());
				s.setRsrcShortName(r.getResourceShortName());
				s.setRsrcName(r.getResourceName());
				s.setPasswd(u.getPasswd());
				result.add(s);
			}
			return result;
		});
	}

	/** {@inheritDoc} */
	public boolean getUserPrivileges(String userObjectId, int privType) throws DataSourceException {
		String username = read(em -> {
			User u;
			try {
				// A non-numeric id is treated like a missing user.
				u = em.find(User.class, Integer.valueOf(userObjectId));
			} catch (NumberFormatException e) {
				u = null;
			}
			if (u == null || u.getProfile() == null) {
				// Thrown inside read, whose finally still closes the EntityManager.
				throw new DataSourceException("No user or profile for user id " + userObjectId);
			}
			return u.getUserName();
		});
		// The privilege is checked by user name, after the EntityManager has closed.
		return m_userPrivilegesService.getUserPrivileges(username, privType);
	}

	/** {@inheritDoc} */
	public long getServerDate() {
		return System.currentTimeMillis();
	}

	/** {@inheritDoc} */
	public void reset() {
		// Sets the current resource back to the user's own, undoing a subordinate switch.
		m_session.setResourceId(read(em -> currentUser(em).getResource().getResourceId()));
	}

	/** {@inheritDoc} */
	public void clearCaches() {
		// Evicts the factory's shared cache for every session, not only for this caller.
		m_entityManagerFactory.getCache().evictAll();
	}

	/** {@inheritDoc} */
	public void saveNewPassword(String password) throws DataSourceException {
		write(em -> {
			// The password is stored as given.
			currentUser(em).setPasswd(password);
			return null;
		});
	}

	// --- end: Logon, session and user ---

	// ---------------------------------------------------------------------------------------
	// Timesheet periods, timesheets, notes and resource hours
	// ---------------------------------------------------------------------------------------

	/** The statuses that submit a timesheet: saving one stamps the submission date. */
	private static final EnumSet<TimesheetStatus> SUBMISSION_STATUSES = EnumSet.of(TimesheetStatus.TS_Review,
			TimesheetStatus.TS_ReSubmit, TimesheetStatus.TS_ReviewRM, TimesheetStatus.TS_ReSubmitRM);

	/**
	 * {@inheritDoc} The current period (the latest begun by today), the PREFER row's past count of
	 * periods before it and its future count after it, in ascending order, each with the status
	 * of the current resource's timesheet (TS_NotStarted where it has none).
	 */
	public List<IDrTimesheetPeriod> getTimesheetPeriods() throws DataSourceException {
		return read(em -> {
			Preferences prefs = preferences(em);
			Date today = new Date();
			// At most one more than the past count is read; e.g. with a past count of 3, up to 4
			// rows come back, and that list is reversed before any future periods are appended.
			List<TimesheetPeriod> periods = new ArrayList<TimesheetPeriod>(em
					.createNamedQuery("findPeriodsBeforeDate", TimesheetPeriod.class)
					.setParameter(1, today, TemporalType.DATE)
					.setMaxResults(1 + (prefs == null ? 0 : prefs.getPastTimesheetCount())).getResultList());
			Collections.reverse(periods);
			// Future periods are queried only for a positive future count; with no PREFER row the
			// current period alone is read.
			if (prefs != null && prefs.getFutureTimesheetCount() > 0) {
				periods.addAll(em.createNamedQuery("findPeriodsAfterDate", TimesheetPeriod.class)
						.setParameter(1, today, TemporalType.DATE)
						.setMaxResults(prefs.getFutureTimesheetCount()).getResultList());
			}
			List<IDrTimesheetPeriod> result = new ArrayList<IDrTimesheetPeriod>();
			for (TimesheetPeriod tp : periods) {
				// One lookup per period, keyed by the period and the current resource.
				Timesheet ts = em.find(Timesheet.class, timesheetKey(tp.getTimesheetPeriodId()));
				DrTimesheetPeriod p = new DrTimesheetPeriod();
				p.setTsId(tp.getTimesheetPeriodId());
				p.setStart(tp.getStartDate());
				p.setEnd(tp.getEndDate());
				p.setStatusCode(ts == null ? TimesheetStatus.TS_NotStarted.name() : name(ts.getStatus()));
				result.add(p);
			}
			return result;
		});
	}

	/**
	 * {@inheritDoc} Creates the current resource's timesheet for the period as TS_Active, with the
	 * PREFER row's daily flag; a missing period or an existing timesheet throws
	 * DataSourceException.
	 */
	public void createTimesheet(int timesheetPeriodObjectId) throws DataSourceException {
		write(em -> {
			// The period must exist; period throws otherwise and write rolls back.
			TimesheetPeriod period = period(em, timesheetPeriodObjectId);
			TimesheetId key = timesheetKey(timesheetPeriodObjectId);
			// An existing timesheet is refused before anything is written, so a second call cannot
			// duplicate the key.
			if (em.find(Timesheet.class, key) != null) {
				throw new DataSourceException("The timesheet of period " + timesheetPeriodObjectId + " exists");
			}
			Preferences prefs = preferences(em);
			Timesheet ts = new Timesheet();
			ts.setTimesheetId(key);
			ts.setTimesheetPeriod(period);
			ts.setStatus(TimesheetStatus.TS_Active);
			ts.setStatusDate(new Date());
			// Without a PREFER row the daily flag stays null.
			ts.setDailyFlagValue(prefs == null ? null : prefs.getDailyFlagValue());
			em.persist(ts);
			return null;
		});
	}

	/** {@inheritDoc} The header of the current resource's timesheet for the period. */
	public IDrTimesheetDetail loadTimesheetData(int timesheetId) throws DataSourceException {
		return read(em -> {
			Timesheet ts = timesheet(em, timesheetId);
			// The owner is the current resource's user, so after a subordinate switch it is the
			// subordinate's user; a resource without a user reports 0.
			User owner = currentResource(em).getUser();
			DrTimesheetDetail d = new DrTimesheetDetail();
			d.setTsId(ts.getTimesheetId().getTimesheetPeriodId());
			d.setStatusCode(name(ts.getStatus()));
			d.setLastRecvDate(ts.getLastSubmissionDate());
			d.setDailyFlag(Boolean.TRUE.equals(ts.getDailyFlag()));
			d.setStart(ts.getTimesheetPeriod().getStartDate());
			d.setEnd(ts.getTimesheetPeriod().getEndDate());
			d.setUserId(owner == null ? 0 : toInt(owner.getUserId()));
			return d;
		});
	}

	/**
	 * {@inheritDoc} Accepts any TimesheetStatus name. Sets the timesheet's status and status date,
	 * and the status of its hour rows; a submission status also stamps the submission date.
	 */
	public void saveTimesheetStatus(IDrTimesheetDetail timesheet, String status) throws DataSourceException {
		TimesheetStatus newStatus;
		try {
			// String.valueOf maps a null status to "null", which valueOf rejects, so null also
			// ends in DataSourceException, before any transaction opens.
			newStatus = TimesheetStatus.valueOf(String.valueOf(status));
		} catch (IllegalArgumentException e) {
			throw new DataSourceException("Unknown timesheet status " + status);
		}
		write(em -> {
			Timesheet ts = timesheet(em, timesheet.getTsId());
			Date now = new Date();
			ts.setStatus(newStatus);
			ts.setStatusDate(now);
			// The status date is always stamped; the submission date only for the four submitting
			// statuses.
			if (SUBMISSION_STATUSES.contains(newStatus)) {
				ts.setLastSubmissionDate(now);
			}
			// Every hour row of the current resource on the period takes the same status as the
			// timesheet.
			for (ResourceHour h : timesheetHours(em, timesheet.getTsId())) {
				h.setHourStatus(newStatus);
			}
			return null;
		});
	}

	/**
	 * {@inheritDoc} Sets the pending-end flag of the current resource's assignments that have hour
	 * rows on the timesheet to {@code completing}.
	 */
	public IDrStatus updateTaskRsrcStatus(int timesheetId, boolean completing) throws DataSourceException {
		return write(em -> {
			for (ResourceHour h : timesheetHours(em, timesheetId)) {
				// Nonwork rows have no assignment and are skipped; an assignment with several rows
				// is set once per row, each time to the same value.
				if (h.getTaskResource() != null) {
					h.getTaskResource().setTsPendActEndFlagValue(completing ? "Y" : "N");
				}
			}
			return dbaStatus(StaticTypesConstants.DBA_SUCCESS, 0);
		});
	}

	/** {@inheritDoc} The notes of the current resource's timesheet; none where it has no timesheet. */
	public IDrTimesheetNotes getTimesheetNotes(int timesheetId) {
		return read(em -> {
			// Keyed by period and current resource; a missing row gives a record with null notes
			// rather than an error.
			TimesheetNotes n = em.find(TimesheetNotes.class, timesheetKey(timesheetId));
			DrTimesheetNotes d = new DrTimesheetNotes();
			d.setTsId(timesheetId);
			d.setTsNotes(n == null ? null : n.getTimesheetNotes());
			return d;
		});
	}

	/**
	 * {@inheritDoc} Writes the notes of the current resource's existing timesheet; without one it
	 * throws DataSourceException.
	 */
	public void saveTimesheetNotes(int timesheetId, String notes) {
		write(em -> {
			TimesheetNotes n = em.find(TimesheetNotes.class, timesheetKey(timesheetId));
			// Only an existing notes row is updated; none is created here.
			if (n == null) {
				throw new DataSourceException("No timesheet for period " + timesheetId);
			}
			n.setTimesheetNotes(notes);
			return null;
		});
	}

	/** {@inheritDoc} The current resource's hour rows on the timesheet, by assignment, nonwork type and day. */
	public List<IDrRsrcHourDetail> getRsrcHourInfo(int timesheetId) throws DataSourceException {
		return read(em -> {
			List<IDrRsrcHourDetail> result = new ArrayList<IDrRsrcHourDetail>();
			for (ResourceHour h : timesheetHours(em, timesheetId)) {
				result.add(toHourDetail(h));
			}
			return result;
		});
	}

	/**
	 * {@inheritDoc} The current resource's assignment on the task: approved hours of all its rows,
	 * pending hours of its rows on other timesheets, and as current hours the pending hours on this
	 * period. The row it names is the one on this period (classic), or the one dated the day of
	 * {@code now}; none gives id 0. Inserts nothing.
	 */
	public IDrRsrcHourDetail getRsrcHourDetails(boolean bClassicTimesheetUpdateRsrcHour, int taskObjectId, int timesheetPeriodObjectId, Date now) throws DataSourceException {
		return read(em -> {
			// The assignments are ordered by id, and only the first is used when the resource has
			// several on the task.
			List<TaskResource> assignments = em.createQuery(
					"SELECT tr FROM TaskResource tr WHERE tr.resourceId = :r AND tr.taskId = :t ORDER BY tr.taskrsrcId",
					TaskResource.class).setParameter("r", m_session.getResourceId()).setParameter("t", taskObjectId)
					.getResultList();
			if (assignments.isEmpty()) {
				throw new DataSourceException("Task " + taskObjectId + " is not assigned to the resource");
			}
			TaskResource a = assignments.get(0);
			DrRsrcHourDetail d = new DrRsrcHourDetail();
			d.setRsrcId(m_session.getResourceId());
			d.setTsId(timesheetPeriodObjectId);
			d.setTaskRsrcId(a.getTaskrsrcId());
			d.setProjId(a.getProject().getProjId());
			d.setTaskTsFlag(true);
			d.setWorkDate(now);
			// The day is taken in the server's zone, as dayOf does for each row below.
			LocalDate day = now == null ? null : dayOf(now);
			List<ResourceHour> rows = em.createQuery(
					"SELECT h FROM ResourceHour h WHERE h.taskResource = :a ORDER BY h.workDate", ResourceHour.class)
					.setParameter("a", a).getResultList();
			// Every row of the assignment counts, across all periods, in work-date order.
			for (ResourceHour h : rows) {
				// Actual hours are summed over all rows, whatever period they fall in.
				d.setHrCnt(d.getHrCnt() + hours(h.getActualHours()));
				d.setOtHrCnt(d.getOtHrCnt() + hours(h.getActualOvertimeHours()));
				// Rows of other periods feed the pending counts and stop here; rows of this period
				// feed the current counts below.
				if (h.getTimesheetPeriod().getTimesheetPeriodId() != timesheetPeriodObjectId) {
					d.setPendHrCnt(d.getPendHrCnt() + hours(h.getPendingHours()));
					d.setPendOtHrCnt(d.getPendOtHrCnt() + hours(h.getPendingOvertimeHours()));
					continue;
				}
				d.setCurHrCnt(d.getCurHrCnt() + hours(h.getPendingHours()));
				d.setCurOtHrCnt(d.getCurOtHrCnt() + hours(h.getPendingOvertimeHours()));
				// The check on 0 keeps the first qualifying row. Example: rows on this period
				// dated Monday and Tuesday with now on Tuesday; classic mode picks Monday's row as
				// the first by date, the other mode picks Tuesday's, and with no Tuesday row the
				// id stays 0.
				if (d.getRsrcHrId() == 0 && (bClassicTimesheetUpdateRsrcHour
						|| (day != null && h.getWorkDate() != null && day.equals(dayOf(h.getWorkDate()))))) {
					d.setRsrcHrId(h.getHourId());
					d.setWorkDate(h.getWorkDate());
				}
			}
			return d;
		});
	}

	/**
	 * {@inheritDoc} Sets the pending regular and overtime hours of the row the record names (id
	 * 0: a new row in the record's slot) and moves the assignment's pending totals by the
	 * difference. Where a total would become negative it changes nothing and returns code 21
	 * (regular), 22 (overtime) or 23 (both).
	 */
	public IDrStatus updateRsrcHour(IDrRsrcHourDetail obj, double reg_hours, double ot_hours) throws DataSourceException {
		return write(em -> {
			Integer rsrcId = m_session.getResourceId();
			ResourceHour h;
			TaskResource tr;
			// A non-zero id names an existing row, which must belong to the current resource; its
			// assignment then comes from the row, not from the record.
			if (obj.getRsrcHrId() != 0) {
				h = em.find(ResourceHour.class, obj.getRsrcHrId());
				if (h == null || !rsrcId.equals(h.getResourceId())) {
					throw new DataSourceException("No hour row " + obj.getRsrcHrId() + " of the resource");
				}
				tr = h.getTaskResource();
			} else {
				h = null;
				// With id 0 the assignment is optional: 0 means a nonwork row, otherwise the named
				// assignment must be the resource's.
				tr = obj.getTaskRsrcId() == 0 ? null : em.find(TaskResource.class, obj.getTaskRsrcId());
				if (obj.getTaskRsrcId() != 0 && (tr == null || !rsrcId.equals(tr.getResourceId()))) {
					throw new DataSourceException("No assignment " + obj.getTaskRsrcId() + " of the resource");
				}
			}
			// The deltas are the new hours minus the row's current pending hours, 0 for a new row.
			// Example: a row pending 5 set to 3 gives -2, so an assignment with 4 pending ends at
			// 2, while one with 1 pending would go to -1 and be refused.
			BigDecimal regDelta = BigDecimal.valueOf(reg_hours).subtract(BigDecimal.valueOf(h == null ? 0 : hours(h.getPendingHours())));
			BigDecimal otDelta = BigDecimal.valueOf(ot_hours).subtract(BigDecimal.valueOf(h == null ? 0 : hours(h.getPendingOvertimeHours())));
			// Rows without an assignment have no totals to check or move.
			if (tr != null) {
				BigDecimal reg = orZero(tr.getPendActRegQty()).add(regDelta);
				BigDecimal ot = orZero(tr.getPendActOtQty()).add(otDelta);
				boolean regNegative = reg.signum() < 0;
				boolean otNegative = ot.signum() < 0;
				// Returning a status still lets write commit, but nothing has been changed yet, so
				// nothing is written.
				if (regNegative || otNegative) {
					return dbaStatus(regNegative && otNegative ? StaticTypesConstants.DBA_TOTAL_REG_AND_OT_HOURS_NEGATIVE
							: regNegative ? StaticTypesConstants.DBA_TOTAL_REG_HOURS_NEGATIVE
									: StaticTypesConstants.DBA_TOTAL_OT_HOURS_NEGATIVE, obj.getRsrcHrId());
				}
				tr.setPendActRegQty(reg);
				tr.setPendActOtQty(ot);
			}
			// The new row is created only after the check passed, so a refused call inserts
			// nothing.
			if (h == null) {
				h = newHourRow(em, obj, tr);
			}
			// The row is managed, so these values reach the database on commit.
			h.setPendingHours(reg_hours);
			h.setPendingOvertimeHours(ot_hours);
			return dbaStatus(StaticTypesConstants.DBA_SUCCESS, h.getHourId());
		});
	}

	/** {@inheritDoc} All nonwork types in their sequence order. */
	public List<IDrNonworkType> getAllNonworkTypes() throws DataSourceException {
		return read(em -> {
			List<IDrNonworkType> result = new ArrayList<IDrNonworkType>();
			for (NonWorkType n : em.createQuery("SELECT n FROM NonWorkType n ORDER BY n.sequenceNumber",
					NonWorkType.class).getResultList()) {
				DrNonworkType d = new DrNonworkType();
				d.setNonworkTypeId(toInt(n.getNonWorkTypeId()));
				d.setNonworkCode(n.getNonWorkCode());
				d.setNonworkType(n.getNonWorkType());
				result.add(d);
			}
			return result;
		});
	}

	/** The key of the current resource's timesheet for a period. */
	private TimesheetId timesheetKey(int timesheetId) {
		// Every timesheet key includes the session's resource, which confines timesheet reads and
		// writes to the current resource.
		return new TimesheetId(timesheetId, m_session.getResourceId());
	}

	/** The current resource's timesheet for a period; DataSourceException where it has none. */
	private Timesheet timesheet(EntityManager em, int timesheetId) {
		Timesheet ts = em.find(Timesheet.class, timesheetKey(timesheetId));
		// Callers rely on this to refuse periods for which the resource has no timesheet.
		if (ts == null) {
			throw new DataSourceException("No timesheet for period " + timesheetId);
		}
		return ts;
	}

	/** The current resource's hour rows on a timesheet, by assignment, nonwork type and work date. */
	private List<ResourceHour> timesheetHours(EntityManager em, int timesheetId) {
		// The LEFT JOIN keeps nonwork rows, which have no assignment, in the result.
		return em.createQuery("SELECT h FROM ResourceHour h LEFT JOIN h.taskResource tr WHERE h.resourceId = :r"
				+ " AND h.timesheetPeriod.timesheetPeriodId = :ts ORDER BY tr.taskrsrcId, h.nonWorkTypeId, h.workDate",
				ResourceHour.class).setParameter("r", m_session.getResourceId()).setParameter("ts", timesheetId)
				.getResultList();
	}

	/**
	 * A new hour row of the current resource in the slot the record names: its period, its
	 * assignment (or nonwork type), project, work date and task flag, in the timesheet's status.
	 */
	private ResourceHour newHourRow(EntityManager em, IDrRsrcHourDetail obj, TaskResource tr) {
		TimesheetPeriod period = period(em, obj.getTsId());
		// A missing timesheet is allowed; the row then has no timesheet link and a null status.
		Timesheet ts = em.find(Timesheet.class, timesheetKey(obj.getTsId()));
		ResourceHour h = new ResourceHour();
		h.setResource(currentResource(em));
		h.setResourceId(m_session.getResourceId());
		h.setTimesheetPeriod(period);
		h.setTimesheet(ts);
		h.setTaskResource(tr);
		// The record's project wins; with 0 the assignment's project is used, and a nonwork row
		// gets none.
		h.setProjectId(obj.getProjId() != 0 ? Integer.valueOf(obj.getProjId())
				: tr == null ? null : tr.getProject().getProjId());
		// 0 means no nonwork type.
		h.setNonWorkTypeId(obj.getNonworkTypeId() == 0 ? null : obj.getNonworkTypeId());
		// The client's java.util.Date is stored as a java.sql.Date with the same milliseconds.
		h.setWorkDate(obj.getWorkDate() == null ? null : new java.sql.Date(obj.getWorkDate().getTime()));
		h.setDummyFlagValue(obj.getTaskTsFlag() ? "Y" : "N");
		h.setHourStatus(ts == null ? null : ts.getStatus());
		em.persist(h);
		return h;
	}

	/** An hour row as the client's record; the current counts stay 0. */
	private static DrRsrcHourDetail toHourDetail(ResourceHour h) {
		DrRsrcHourDetail d = new DrRsrcHourDetail();
		d.setRsrcHrId(toInt(h.getHourId()));
		d.setRsrcId(toInt(h.getResourceId()));
		d.setTsId(toInt(h.getTimesheetPeriod().getTimesheetPeriodId()));
		d.setNonworkTypeId(toInt(h.getNonWorkTypeId()));
		d.setTaskRsrcId(h.getTaskResource() == null ? 0 : toInt(h.getTaskResource().getTaskrsrcId()));
		d.setProjId(toInt(h.getProjectId()));
		d.setWorkDate(h.getWorkDate());
		d.setTaskTsFlag(Boolean.TRUE.equals(h.getDummyFlag()));
		d.setHrCnt(hours(h.getActualHours()));
		d.setOtHrCnt(hours(h.getActualOvertimeHours()));
		d.setPendHrCnt(hours(h.getPendingHours()));
		d.setPendOtHrCnt(hours(h.getPendingOvertimeHours()));
		return d;
	}

	/** A status record: success where the code is DBA_SUCCESS. */
	private static DrStatus dbaStatus(int code, Integer objectId) {
		return status(code == StaticTypesConstants.DBA_SUCCESS, code, objectId, null);
	}

	/** A Double as a double, null as 0. */
	private static double hours(Double value) {
		return value == null ? 0 : value;
	}

	/** The calendar day of a date in the server's time zone. */
	private static LocalDate dayOf(Date date) {
		// The same instant can fall on different days on servers in different zones; e.g. 23:30
		// UTC is already the next day in a zone ahead of UTC.
		return Instant.ofEpochMilli(date.getTime()).atZone(ZoneId.systemDefault()).toLocalDate();
	}

	// --- end: Timesheet periods, timesheets, notes and resource hours ---

	// ---------------------------------------------------------------------------------------
	// The timesheet's activity list, projects, search and self-assignment
	// ---------------------------------------------------------------------------------------

	/** doTaskSearch: the search field that matches the activity name; any other matches the code. */
	private static final String SEARCH_FIELD_NAME = "task_name";

	/** doTaskSearch: the search mode that matches the pattern at the start; any other matches it anywhere. */
	private static final String SEARCH_MODE_PREFIX = "prefix";

	/** {@inheritDoc} */
	public void addActivitiesToTimesheet(List<IDrTimesheetTask> tasks) throws DataSourceException {
		write(em -> {
			// One transaction covers the whole list: an item naming another resource's assignment
			// throws in ownAssignment and undoes the items added before it.
			Resource r = currentResource(em);
			for (IDrTimesheetTask item : tasks) {
				TaskResource tr = item.getTaskRsrcId() == 0 ? null : ownAssignment(em, item.getTaskRsrcId());
				// An item whose check-exist flag is set is skipped without a query; otherwise it
				// is skipped when it already has rows on that timesheet. JPA's default AUTO flush
				// lets this query see a placeholder persisted earlier in the same list, so a
				// repeated item adds one row.
				if (item.getCheckExist() || !hourRows(em, item.getTsId(), tr, item.getNonworkTypeId()).isEmpty()) {
					continue;
				}
				// The nonwork type is passed only for items without an assignment; an assignment
				// item ignores it.
				addPlaceholder(em, r, period(em, item.getTsId()), tr, tr == null ? item.getNonworkTypeId() : null);
			}
			return null;
		});
	}

	/** {@inheritDoc} */
	public void removeActivitiesFromTimesheet(List<IDrTimesheetTask> tasks) throws DataSourceException {
		write(em -> {
			for (IDrTimesheetTask item : tasks) {
				TaskResource tr = item.getTaskRsrcId() == 0 ? null : ownAssignment(em, item.getTaskRsrcId());
				double reg = 0;
				double ot = 0;
				// Rows are removed while their pending hours are summed, so the assignment's
				// totals can be lowered by exactly what went.
				for (ResourceHour h : hourRows(em, item.getTsId(), tr, item.getNonworkTypeId())) {
					reg += h.getPendingHours() == null ? 0 : h.getPendingHours();
					ot += h.getPendingOvertimeHours() == null ? 0 : h.getPendingOvertimeHours();
					em.remove(h);
				}
				// Mirrors the additions in updateRsrcHour; e.g. removing rows with 3 and 2 pending
				// hours lowers an assignment's pending 8 to 3. Zero sums leave the totals
				// untouched.
				if (tr != null && reg != 0) {
					tr.setPendActRegQty(orZero(tr.getPendActRegQty()).subtract(BigDecimal.valueOf(reg)));
				}
				if (tr != null && ot != 0) {
					tr.setPendActOtQty(orZero(tr.getPendActOtQty()).subtract(BigDecimal.valueOf(ot)));
				}
			}
			return null;
		});
	}

	/** {@inheritDoc} */
	public List<DrTsTaskBrief> loadTaskBriefs(DrTimesheetPeriod currentPeriod) {
		return read(em -> {
			List<DrTsTaskBrief> briefs = new ArrayList<>();
			for (TaskResource tr : timesheetAssignments(em, currentPeriod.getTsId())) {
				// Completed activities are dropped unless the period asks to include them.
				if (currentPeriod.getIncludeCompletedActivities() || !complete(tr)) {
					briefs.add(toTaskBrief(em, tr));
				}
			}
			return briefs;
		});
	}

	/** {@inheritDoc} */
	public List<DrTaskSummary> getTsTaskBriefFromTS(DrTSCloneOptions options) {
		return read(em -> {
			// Keyed by assignment id in insertion order, so duplicates collapse and the source
			// timesheet's order is kept.
			Map<Integer, TaskResource> picked = new LinkedHashMap<>();
			for (TaskResource tr : timesheetAssignments(em, options.getFromTSid())) {
				picked.put(tr.getTaskrsrcId(), tr);
			}
			if (options.getAddCurrent()) {
				DrTaskRange window = new DrTaskRange();
				window.setStart(options.getStart());
				window.setEnd(options.getEnd());
				// putIfAbsent leaves assignments already taken from the source timesheet in place;
				// only new ones are appended.
				for (TaskResource tr : assignmentsMeeting(em, window, null)) {
					picked.putIfAbsent(tr.getTaskrsrcId(), tr);
				}
			}
			// Assignments already on the target timesheet are dropped. Example: source holds 1 and
			// 2, the window adds 3 and the target holds 2, giving 1 and 3.
			for (TaskResource tr : timesheetAssignments(em, options.getToTSid())) {
				picked.remove(tr.getTaskrsrcId());
			}
			List<DrTaskSummary> summaries = new ArrayList<>();
			for (TaskResource tr : picked.values()) {
				if (options.getIncludeCompleted() || !complete(tr)) {
					summaries.add(toTaskSummary(em, tr));
				}
			}
			return summaries;
		});
	}

	/** {@inheritDoc} */
	public List<IDrTsTaskBrief> getTasksInRange(IDrTaskRange taskRange1, IDrTaskRange taskRange2) throws DataSourceException {
		return read(em -> {
			List<IDrTsTaskBrief> briefs = new ArrayList<>();
			// An assignment meeting both ranges is listed once, because assignmentsMeeting tests
			// each assignment once.
			for (TaskResource tr : assignmentsMeeting(em, taskRange1, taskRange2)) {
				briefs.add(toTaskBrief(em, tr));
			}
			return briefs;
		});
	}

	/** {@inheritDoc} */
	public List<IDrTaskSummary> getTaskSummariesInRange(IDrTaskRange taskRange1, IDrTaskRange taskRange2) throws DataSourceException {
		return read(em -> {
			List<IDrTaskSummary> summaries = new ArrayList<>();
			for (TaskResource tr : assignmentsMeeting(em, taskRange1, taskRange2)) {
				summaries.add(toTaskSummary(em, tr));
			}
			return summaries;
		});
	}

	/** {@inheritDoc} */
	public List<IDrProject> getTimesheetProjects() throws DataSourceException {
		// DISTINCT gives each project once, however many of the resource's assignments it has.
		return read(em -> toProjects(em, em.createQuery(
				"SELECT DISTINCT p FROM TaskResource tr JOIN tr.project p WHERE tr.resourceId = :r ORDER BY p.projShortName",
				Project.class).setParameter("r", m_session.getResourceId()).getResultList()));
	}

	/** {@inheritDoc} */
	public List<IDrProject> getOpenProjects() throws DataSourceException {
		// A project counts as open when its project node's status is WS_Open.
		return read(em -> toProjects(em, em.createQuery(
				"SELECT p FROM Project p, ProjectWBS w WHERE w.projectId = p.projId AND w.projNodeFlagValue = 'Y'"
						+ " AND w.statusCode = :s ORDER BY p.projShortName", Project.class)
				.setParameter("s", ProjectWBSStatus.WS_Open).getResultList()));
	}

	/** {@inheritDoc} */
	public List<DrTaskSearchResult> doTaskSearch(DrTaskSearchCriteria criteria) {
		// The column comes from two fixed names, never from the client's text, so only the pattern
		// is a query parameter.
		String field = SEARCH_FIELD_NAME.equalsIgnoreCase(criteria.getSearchField()) ? "t.taskName" : "t.taskCode";
		String text = criteria.getTaskCodePattern() == null ? "" : criteria.getTaskCodePattern().toUpperCase();
		// Both sides are upper-cased, so the match ignores case. Example: "des" in prefix mode
		// gives "DES%", in any other mode "%DES%"; a null pattern matches every task of the
		// project, and '%' or '_' typed by the user act as wildcards.
		String pattern = (SEARCH_MODE_PREFIX.equalsIgnoreCase(criteria.getSearchMode()) ? "" : "%") + text + "%";
		return read(em -> {
			List<DrTaskSearchResult> hits = new ArrayList<>();
			for (Task t : em.createQuery("SELECT t FROM Task t WHERE t.project.projId = :p AND UPPER(" + field
					+ ") LIKE :pattern ORDER BY t.taskCode", Task.class)
					.setParameter("p", criteria.getProjId()).setParameter("pattern", pattern).getResultList()) {
				DrTaskSearchResult hit = new DrTaskSearchResult();
				hit.setTaskId(t.getTaskId());
				hit.setTaskCode(t.getTaskCode());
				hit.setTaskName(t.getTaskName());
				hit.setStatusCode(name(t.getStatusCode()));
				hit.setReviewType(name(t.getReviewType()));
				hit.setTaskType(name(t.getTaskType()));
				Resource primary = t.getResource();
				if (primary != null) {
					hit.setRsrcId(primary.getResourceId());
					hit.setRsrcName(primary.getResourceName());
					// When the primary resource has several assignments on the task, the last one
					// with a role sets the role.
					for (TaskResource tr : em.createQuery(
							"SELECT tr FROM TaskResource tr WHERE tr.task = :t AND tr.resource = :r", TaskResource.class)
							.setParameter("t", t).setParameter("r", primary).getResultList()) {
						if (tr.getRole() != null) {
							hit.setRoleId(tr.getRole().getRoleId());
							hit.setRoleShortName(tr.getRole().getRoleShortName());
						}
					}
				}
				hits.add(hit);
			}
			return hits;
		});
	}

	/** {@inheritDoc} */
	public List<IDrStatus> assignActivities(List<IDrTaskRsrc> taskRsrcList) throws DataSourceException {
		return write(em -> {
			Resource r = currentResource(em);
			List<IDrStatus> statuses = new ArrayList<>();
			for (IDrTaskRsrc a : taskRsrcList) {
				Task t = em.find(Task.class, a.getTaskId());
				// Each activity is checked on its own; a refusal gives a failure status for that
				// item and does not stop the others, which commit together.
				String refusal = refusal(em, t);
				statuses.add(refusal == null
						? status(true, StaticTypesConstants.STATUS_SUCCESS, newAssignment(em, r, t, a).getTaskrsrcId(), null)
						: status(false, StaticTypesConstants.STATUS_FAIL_GENERAL, null, refusal));
			}
			return statuses;
		});
	}

	/** {@inheritDoc} */
	public List<DataRec> assignAndAddActivities(int timesheetObjectId, List<IDrTaskRsrc> activities) throws DataSourceException {
		return write(em -> {
			Resource r = currentResource(em);
			// A missing period throws before any item is handled, so nothing is assigned.
			TimesheetPeriod tp = period(em, timesheetObjectId);
			List<DataRec> results = new ArrayList<>();
			for (IDrTaskRsrc a : activities) {
				Task t = em.find(Task.class, a.getTaskId());
				String refusal = refusal(em, t);
				if (refusal == null) {
					TaskResource tr = newAssignment(em, r, t, a);
					// Each new assignment goes onto the timesheet as a zero-hour row; the results
					// mix task summaries for assigned items with failure statuses for refused
					// ones.
					addPlaceholder(em, r, tp, tr, null);
					results.add(toTaskSummary(em, tr));
				} else {
					results.add(status(false, StaticTypesConstants.STATUS_FAIL_GENERAL, null, refusal));
				}
			}
			return results;
		});
	}

	/** The current resource's assignment with that id; DataSourceException when it is not the resource's. */
	private TaskResource ownAssignment(EntityManager em, int taskRsrcId) {
		TaskResource tr = resourceAssignment(em, taskRsrcId);
		if (tr == null) {
			throw new DataSourceException("No assignment " + taskRsrcId + " of the resource");
		}
		return tr;
	}

	/** The current resource's RSRCHOUR rows on a timesheet for an assignment, or for a nonwork type when tr is null. */
	private List<ResourceHour> hourRows(EntityManager em, int tsId, TaskResource tr, int nonworkTypeId) {
		// Example: tr null with nonwork type 5 selects the resource's unassigned rows of type 5 on
		// the period; otherwise the rows of that assignment.
		String which = tr == null ? "h.taskResource IS NULL AND h.nonWorkTypeId = :w" : "h.taskResource = :w";
		// The parameter w is bound to an Integer or to the entity, matching the condition chosen
		// above.
		return em.createQuery("SELECT h FROM ResourceHour h WHERE h.resourceId = :r"
				+ " AND h.timesheetPeriod.timesheetPeriodId = :ts AND " + which, ResourceHour.class)
				.setParameter("r", m_session.getResourceId()).setParameter("ts", tsId)
				.setParameter("w", tr == null ? nonworkTypeId : tr).getResultList();
	}

	/** Puts an assignment, or a nonwork type when tr is null, on a timesheet: a zero-hour row dated the period's start. */
	private static void addPlaceholder(EntityManager em, Resource r, TimesheetPeriod tp, TaskResource tr, Integer nonworkTypeId) {
		// A missing timesheet leaves the row without a status.
		Timesheet ts = em.find(Timesheet.class, new TimesheetId(tp.getTimesheetPeriodId(), r.getResourceId()));
		ResourceHour h = new ResourceHour();
		h.setResource(r);
		h.setResourceId(r.getResourceId());
		h.setTimesheetPeriod(tp);
		h.setTaskResource(tr);
		h.setNonWorkTypeId(nonworkTypeId);
		h.setProjectId(tr == null ? null : tr.getProject().getProjId());
		// Assignment rows get flag "Y", nonwork rows "N".
		h.setDummyFlagValue(tr == null ? "N" : "Y");
		// The row is dated the period's start and holds zero hours of every kind, so adding it
		// moves no totals.
		h.setWorkDate(new java.sql.Date(tp.getStartDate().getTime()));
		h.setActualHours(0d);
		h.setActualOvertimeHours(0d);
		h.setPendingHours(0d);
		h.setPendingOvertimeHours(0d);
		h.setHourStatus(ts == null ? null : ts.getStatus());
		em.persist(h);
	}

	/** The current resource's assignments that have task rows on a timesheet. */
	private List<TaskResource> timesheetAssignments(EntityManager em, int tsId) {
		// The inner JOIN drops nonwork rows, and DISTINCT gives each assignment once however many
		// rows it has.
		return em.createQuery("SELECT DISTINCT tr FROM ResourceHour h JOIN h.taskResource tr WHERE h.resourceId = :r"
				+ " AND h.timesheetPeriod.timesheetPeriodId = :ts ORDER BY tr.taskrsrcId", TaskResource.class)
				.setParameter("r", m_session.getResourceId()).setParameter("ts", tsId).getResultList();
	}

	/** The current resource's assignments whose dates (actual where set, else target) meet either range. */
	private List<TaskResource> assignmentsMeeting(EntityManager em, IDrTaskRange range1, IDrTaskRange range2) {
		List<TaskResource> meeting = new ArrayList<>();
		// All the resource's assignments are loaded and then filtered in Java by meets.
		for (TaskResource tr : em.createQuery("SELECT tr FROM TaskResource tr WHERE tr.resourceId = :r ORDER BY tr.taskrsrcId",
				TaskResource.class).setParameter("r", m_session.getResourceId()).getResultList()) {
			if (meets(tr, range1) || meets(tr, range2)) {
				meeting.add(tr);
			}
		}
		return meeting;
	}

	/** Whether an assignment's dates meet a range; a null bound is open, a null range meets nothing. */
	private static boolean meets(TaskResource tr, IDrTaskRange range) {
		if (range == null) {
			return false;
		}
		// Actual dates take precedence over target dates, for start and end separately.
		Date start = tr.getActStartDate() != null ? tr.getActStartDate() : tr.getTargetStartDate();
		Date end = tr.getActEndDate() != null ? tr.getActEndDate() : tr.getTargetEndDate();
		// An overlap test: the assignment must start on or before the range's end and end on or
		// after its start. Example: an assignment from the 5th to the 10th meets a range from the
		// 10th to the 20th, since 5 ≤ 20 and 10 ≥ 10.
		return (range.getEnd() == null || start == null || start.getTime() <= range.getEnd().getTime())
				&& (range.getStart() == null || end == null || end.getTime() >= range.getStart().getTime());
	}

	/** Whether the assignment's activity is complete. */
	private static boolean complete(TaskResource tr) {
		return tr.getTask().getStatusCode() == ActivityStatus.TK_Complete;
	}

	/** Projects as the client's records. */
	private static List<IDrProject> toProjects(EntityManager em, List<Project> projects) {
		List<IDrProject> records = new ArrayList<>();
		for (Project p : projects) {
			// The project's display name is its project node's WBS name; without a node it is
			// null.
			ProjectWBS pn = projectNode(em, p.getProjId());
			DrProject d = new DrProject();
			d.setProjId(p.getProjId());
			d.setProjName(pn == null ? null : pn.getWbsName());
			d.setProjShortName(p.getProjShortName());
			d.setProjUrl(p.getProjUrl());
			d.setLastRecalcDate(p.getLastRecalcDate());
			d.setRsrcMultiAssignFlag("Y".equals(p.getRsrcMultiAssignFlagValue()));
			records.add(d);
		}
		return records;
	}

	/**
	 * Why the current resource may not assign itself to an activity, or null when it may: the
	 * project must let resources add themselves, and a project that allows one resource per
	 * activity refuses an activity that has one.
	 */
	private static String refusal(EntityManager em, Task t) {
		if (t == null) {
			return "No such activity";
		}
		Project p = t.getProject();
		// Only the exact value "Y" allows self-assignment; a null flag refuses.
		if (!"Y".equals(p.getRsrcSelfAddFlagValue())) {
			return "Project " + p.getProjShortName() + " does not let resources assign themselves";
		}
		// The count includes assignments of any resource, so a single-resource activity with an
		// assignment refuses every further one.
		if (!"Y".equals(p.getRsrcMultiAssignFlagValue()) && em.createQuery(
				"SELECT COUNT(tr) FROM TaskResource tr WHERE tr.task = :t", Long.class).setParameter("t", t).getSingleResult() > 0) {
			return "Activity " + t.getTaskCode() + " takes one resource and has one";
		}
		return null;
	}

	/** Assigns the resource to an activity; the new TASKRSRC row takes its id from the taskrsrc_taskrsrc_id sequence. */
	private static TaskResource newAssignment(EntityManager em, Resource r, Task t, IDrTaskRsrc a) {
		TaskResource tr = new TaskResource();
		tr.setTask(t);
		tr.setTaskId(t.getTaskId());
		tr.setProject(t.getProject());
		tr.setResource(r);
		tr.setResourceId(r.getResourceId());
		// Role id 0 means no role.
		if (a.getRoleId() != 0) {
			tr.setRole(em.find(Roles.class, a.getRoleId()));
		}
		tr.setRemainQtyPerHr(BigDecimal.valueOf(a.getRemain_Qty_Per_Hr()));
		tr.setTargetQtyPerHr(BigDecimal.valueOf(a.getTarget_Qty_Per_Hr()));
		tr.setRsrcType(r.getResourceType());
		// The primary flag makes the resource the activity's primary resource; the managed task is
		// updated on commit.
		if (a.getPrimaryFlag()) {
			t.setResource(r);
			t.setResourceId(r.getResourceId());
		}
		em.persist(tr);
		// The flush inserts the row now, so its generated id can be returned and a later refusal
		// check in the same loop counts it.
		em.flush();
		return tr;
	}

	// --- end: The timesheet's activity list, projects, search and self-assignment ---

	// ---------------------------------------------------------------------------------------
	// Activities and their assignments
	// ---------------------------------------------------------------------------------------

	/** The privilege that lets a user edit a project's activities (all but their relationships). */
	private static final int PRIV_EDIT_ACTIVITIES = ActivityDetailsStepsTableConstants.PRIV_ADD_EDIT_PROJ_ACT_EXCEPT_REL;

	/** {@inheritDoc} */
	public List<IDrTaskSummary> getTaskInfo(int projectObjectId, boolean sortByWBS) throws DataSourceException {
		return read(em -> {
			// The query has no order; sorting happens in Java below.
			List<TaskResource> rows = em.createQuery(
					"SELECT tr FROM TaskResource tr WHERE tr.resourceId = :r AND tr.project.projId = :p", TaskResource.class)
					.setParameter("r", m_session.getResourceId()).setParameter("p", projectObjectId).getResultList();
			// Activities without a code sort first.
			Comparator<TaskResource> byCode = Comparator.comparing(tr -> tr.getTask().getTaskCode(),
					Comparator.nullsFirst(Comparator.<String>naturalOrder()));
			List<TaskResource> sorted = new ArrayList<>(rows);
			// By WBS outline first, then by code within equal paths; e.g. paths [1,2] before
			// [1,2,1] before [1,3].
			sorted.sort(sortByWBS ? Comparator.<TaskResource, List<Integer>>comparing(tr -> wbsPath(tr.getTask().getProjectWBS()),
					ProgressReporterServiceImpl::comparePaths).thenComparing(byCode) : byCode);
			List<IDrTaskSummary> result = new ArrayList<>();
			for (TaskResource tr : sorted) {
				result.add(toTaskSummary(em, tr));
			}
			return result;
		});
	}

	/** {@inheritDoc} */
	public IDrTaskSummary getTaskSummaryById(IDrTaskSummary task) throws DataSourceException {
		return read(em -> toTaskSummary(em, summaryAssignment(em, task)));
	}

	/** {@inheritDoc} */
	public IDrStatus updateTaskSummary(IDrTaskSummary task) throws DataSourceException {
		return write(em -> {
			TaskResource tr = summaryAssignment(em, task);
			// The privilege is checked for the logged-on user's name; a refusal returns a status
			// and changes nothing.
			if (!m_userPrivilegesService.getUserPrivileges(currentUser(em).getUserName(), PRIV_EDIT_ACTIVITIES)) {
				return status(false, StaticTypesConstants.STATUS_FAIL_GENERAL, tr.getTaskrsrcId(),
						"The user may not edit the activities of this project.");
			}
			Task t = tr.getTask();
			t.setTaskName(task.getTaskName());
			t.setTaskCode(task.getTaskCode());
			// storedEnum throws DataSourceException for an unknown name, which rolls back every
			// change already made to the task.
			t.setStatusCode(storedEnum(ActivityStatus.class, task.getStatusCode()));
			t.setReviewType(storedEnum(ReviewStatus.class, task.getReviewType()));
			t.setExpectEndDate(task.getExpectEndDate());
			t.setReviewEndDate(task.getReviewEndDate());
			t.setPriorityType(storedEnum(ActivityPriority.class, task.getPriorityType()));
			t.setDurationType(storedEnum(DurationType.class, task.getDurationType()));
			t.setTaskType(storedEnum(ActivityType.class, task.getTaskType()));
			t.setTotalFloatHrCnt(BigDecimal.valueOf(task.getTotalFloatHrCnt()));
			t.setTargetDrtnHrCnt(BigDecimal.valueOf(task.getTargetDrtnHrCnt()));
			t.setRestartDate(task.getRestartDate());
			t.setReendDate(task.getReendDate());
			t.setSuspendDate(task.getSuspendDate());
			t.setResumeDate(task.getResumeDate());
			t.setCompletePctType(storedEnum(PercentCompleteType.class, task.getCompletePctType()));
			// The client's resource dates become the assignment's target dates.
			tr.setTargetStartDate(task.getRsrcStartDate());
			tr.setTargetEndDate(task.getRsrcEndDate());
			return status(true, StaticTypesConstants.STATUS_SUCCESS, tr.getTaskrsrcId(), null);
		});
	}

	/** {@inheritDoc} */
	public IDrStatus updateTaskRsrcActStart(IDrTaskSummary task, IDrTaskRsrcActDate rsrc) {
		return write(em -> {
			// resourceAssignment gives null for another resource's assignment, so that case gets
			// the same failure status.
			TaskResource tr = resourceAssignment(em, rsrc.getTaskRsrcId());
			if (tr == null) {
				return status(false, StaticTypesConstants.STATUS_FAIL_GENERAL, rsrc.getTaskRsrcId(), "No such assignment of the resource.");
			}
			tr.setActStartDate(rsrc.getActDate());
			Task t = tr.getTask();
			// A start date on a not-started activity makes it active with the same date; clearing
			// the date touches only the assignment.
			if (rsrc.getActDate() != null && t.getStatusCode() == ActivityStatus.TK_NotStart) {
				t.setStatusCode(ActivityStatus.TK_Active);
				t.setActStartDate(rsrc.getActDate());
			}
			return status(true, StaticTypesConstants.STATUS_SUCCESS, tr.getTaskrsrcId(), null);
		});
	}

	/** {@inheritDoc} */
	public IDrStatus updateTaskRsrcActFinish(IDrTaskSummary task, IDrTaskRsrcActDate rsrc) {
		return write(em -> {
			TaskResource tr = resourceAssignment(em, rsrc.getTaskRsrcId());
			if (tr == null) {
				return status(false, StaticTypesConstants.STATUS_FAIL_GENERAL, rsrc.getTaskRsrcId(), "No such assignment of the resource.");
			}
			tr.setActEndDate(rsrc.getActDate());
			// The pending-end flag follows the date only when the project lets resources mark
			// their finish.
			if ("Y".equals(tr.getProject().getTsRsrcMarkActFinishFlagValue())) {
				tr.setTsPendActEndFlagValue(rsrc.getActDate() != null ? "Y" : "N");
			}
			return status(true, StaticTypesConstants.STATUS_SUCCESS, tr.getTaskrsrcId(), null);
		});
	}

	/** {@inheritDoc} */
	public List<IDrRsrcSummary> getResourcesAssignedToTask(int taskId, boolean userOnly) throws DataSourceException {
		return read(em -> {
			// The parameter r is bound only when the query text contains it, since JPA rejects
			// binding an unknown parameter with IllegalArgumentException.
			TypedQuery<TaskResource> query = em.createQuery("SELECT tr FROM TaskResource tr WHERE tr.taskId = :t"
					+ (userOnly ? " AND tr.resourceId = :r" : "") + " ORDER BY tr.taskrsrcId", TaskResource.class)
					.setParameter("t", taskId);
			if (userOnly) {
				query.setParameter("r", m_session.getResourceId());
			}
			List<IDrRsrcSummary> result = new ArrayList<>();
			for (TaskResource tr : query.getResultList()) {
				result.add(toRsrcSummary(tr));
			}
			return result;
		});
	}

	/** {@inheritDoc} */
	public void saveTaskRsrcSummary(int taskObjectId, List<IDrRsrcSummary> rsrcs) throws DataSourceException {
		write(em -> {
			for (IDrRsrcSummary s : rsrcs) {
				TaskResource tr = resourceAssignment(em, s.getTaskRsrcId());
				// Every record must name one of the current resource's assignments on this
				// activity; one mismatch rolls back all records.
				if (tr == null || toInt(tr.getTaskId()) != taskObjectId) {
					throw new DataSourceException("No assignment " + s.getTaskRsrcId() + " of the resource on activity " + taskObjectId);
				}
				tr.setPendActRegQty(s.getPendActRegQty());
				tr.setPendActOtQty(s.getPendActOtQty());
				tr.setPendCompletePct(s.getPendCompletePct());
				tr.setPendRemainQty(s.getPendRemainQty());
				tr.setActStartDate(s.getActStartDate());
				tr.setActEndDate(s.getActEndDate());
			}
			return null;
		});
	}

	/** {@inheritDoc} */
	public List<DrTaskDepend> getTaskDepends(int taskId) throws DataSourceException {
		return read(em -> {
			List<DrTaskDepend> result = new ArrayList<>();
			// Links where the activity is the successor come first, with the predecessor as far
			// end; then links where it is the predecessor, with the successor as far end.
			for (Relationship rel : em.createQuery("SELECT r FROM Relationship r WHERE r.succTaskId = :t ORDER BY r.taskPredId",
					Relationship.class).setParameter("t", taskId).getResultList()) {
				result.add(toTaskDepend(em, rel, rel.getPredTask()));
			}
			for (Relationship rel : em.createQuery("SELECT r FROM Relationship r WHERE r.predTaskId = :t ORDER BY r.taskPredId",
					Relationship.class).setParameter("t", taskId).getResultList()) {
				result.add(toTaskDepend(em, rel, rel.getTask()));
			}
			return result;
		});
	}

	/**
	 * The assignment a task summary stands for: its TASKRSRC_ID, or when that is 0 the current
	 * resource's assignment on its activity.
	 */
	private TaskResource summaryAssignment(EntityManager em, IDrTaskSummary task) {
		TaskResource tr;
		if (task.getTaskRsrcId() != 0) {
			tr = em.find(TaskResource.class, task.getTaskRsrcId());
		} else {
			List<TaskResource> rows = em.createQuery(
					"SELECT tr FROM TaskResource tr WHERE tr.taskId = :t AND tr.resourceId = :r ORDER BY tr.taskrsrcId", TaskResource.class)
					.setParameter("t", task.getTaskId()).setParameter("r", m_session.getResourceId()).getResultList();
			tr = rows.isEmpty() ? null : rows.get(0);
		}
		if (tr == null) {
			throw new DataSourceException("No assignment " + task.getTaskRsrcId() + " on activity " + task.getTaskId());
		}
		return tr;
	}

	/** The enum constant stored under this name; null for null. */
	private static <E extends Enum<E>> E storedEnum(Class<E> type, String value) {
		try {
			return value == null ? null : Enum.valueOf(type, value);
		} catch (IllegalArgumentException e) {
			throw new DataSourceException("Unknown " + type.getSimpleName() + ": " + value);
		}
	}

	/** The sequence numbers of a WBS node and its ancestors, the root's first. */
	private static List<Integer> wbsPath(ProjectWBS w) {
		LinkedList<Integer> path = new LinkedList<>();
		// Walks up the parent chain, so the root ends up first; an unset sequence number counts as
		// 0.
		for (ProjectWBS n = w; n != null; n = n.getParentWBS()) {
			path.addFirst(toInt(n.getSeqNum()));
		}
		return path;
	}

	/** Orders WBS paths as an outline: by the first differing sequence number, an ancestor before its children. */
	private static int comparePaths(List<Integer> a, List<Integer> b) {
		// Example: [1,3] sorts after [1,2,5] at the second number, and [1,2] sorts before [1,2,1]
		// because it is a shorter prefix.
		for (int i = 0; i < a.size() && i < b.size(); i++) {
			int c = Integer.compare(a.get(i), b.get(i));
			if (c != 0) {
				return c;
			}
		}
		return Integer.compare(a.size(), b.size());
	}

	/** An assignment as the client's resource summary. */
	private static DrRsrcSummary toRsrcSummary(TaskResource tr) {
		Resource r = tr.getResource();
		Roles role = tr.getRole();
		Account account = tr.getCostAccount();
		DrRsrcSummary s = new DrRsrcSummary();
		s.setTaskRsrcId(tr.getTaskrsrcId());
		s.setTaskId(toInt(tr.getTaskId()));
		s.setRsrcId(toInt(tr.getResourceId()));
		s.setRsrcShortName(r.getResourceShortName());
		s.setRsrcName(r.getResourceName());
		s.setOfficePhone(r.getOfficePhone());
		s.setEmailAddr(r.getEmailAddress());
		if (role != null) {
			s.setRoleShortName(role.getRoleShortName());
			s.setRoleName(role.getRoleName());
		}
		// The assignment's own type wins; the resource's type is used when it has none.
		s.setRsrcType(name(tr.getRsrcType() != null ? tr.getRsrcType() : r.getResourceType()));
		if (r.getUnitOfMeasure() != null) {
			s.setUnitAbbrev(r.getUnitOfMeasure().getAbbreviation());
		}
		s.setActStartDate(tr.getActStartDate());
		s.setActEndDate(tr.getActEndDate());
		s.setRestartDate(tr.getRestartDate());
		s.setReendDate(tr.getReendDate());
		s.setActRegQty(tr.getActRegQty());
		s.setActOtQty(tr.getActOtQty());
		s.setPendActRegQty(tr.getPendActRegQty());
		s.setPendActOtQty(tr.getPendActOtQty());
		s.setTargetQty(tr.getTargetQty());
		s.setPendCompletePct(tr.getPendCompletePct());
		s.setPendRemainQty(tr.getPendRemainQty());
		s.setRelagDrtnHrCnt(toDouble(tr.getRelagDrtnHrCnt()));
		s.setRemainQtyPerHr(toDouble(tr.getRemainQtyPerHr()));
		s.setOtFlag("Y".equals(r.getOtFlagValue()));
		s.setRemainingQty(tr.getRemainQty());
		if (account != null) {
			s.setCostAccount(account.getAccountCode());
		}
		// The hour counts come from the resource's calendar; without one they stay 0.
		Calendar cal = r.getCalendar();
		if (cal != null) {
			s.setDayHrCnt(toDouble(cal.getDayHrCnt()));
			s.setWeekHrCnt(toDouble(cal.getWeekHrCnt()));
			s.setMonthHrCnt(toDouble(cal.getMonthHrCnt()));
			s.setYearHrCnt(toDouble(cal.getYearHrCnt()));
		}
		return s;
	}

	/**
	 * A relationship as the client's dependency record; other is the
	 * activity at the far end of the link.
	 */
	private static DrTaskDepend toTaskDepend(EntityManager em, Relationship rel, Task other) {
		DrTaskDepend d = new DrTaskDepend();
		d.setTaskId(toInt(rel.getSuccTaskId()));
		d.setPredTaskId(toInt(rel.getPredTaskId()));
		d.setPredType(name(rel.getPredType()));
		d.setLagHrCnt(toDouble(rel.getLagHrCnt()));
		d.setTaskName(other.getTaskName());
		d.setTaskCode(other.getTaskCode());
		d.setProjShortName(other.getProject().getProjShortName());
		Resource r = other.getResource();
		if (r != null) {
			d.setRsrcName(r.getResourceName());
			d.setRsrcOfficePhone(r.getOfficePhone());
			d.setRsrcEmailAddr(r.getEmailAddress());
		}
		d.setStatusCode(name(other.getStatusCode()));
		// The project status comes from the far activity's project node, which may belong to a
		// different project.
		ProjectWBS pn = projectNode(em, other.getProject().getProjId());
		if (pn != null) {
			d.setProjStatusCode(name(pn.getStatusCode()));
		}
		d.setReviewType(name(other.getReviewType()));
		Calendar cal = other.getCalendar();
		if (cal != null) {
			d.setDayHrCnt(toDouble(cal.getDayHrCnt()));
			d.setWeekHrCnt(toDouble(cal.getWeekHrCnt()));
			d.setMonthHrCnt(toDouble(cal.getMonthHrCnt()));
			d.setYearHrCnt(toDouble(cal.getYearHrCnt()));
		}
		return d;
	}

	// --- end: Activities and their assignments ---

	// ---------------------------------------------------------------------------------------
	// Steps, UDFs, documents, memos, feedback and notes
	// ---------------------------------------------------------------------------------------

	/** The key name of the NEXTKEY row that hands out TASKMEMO.MEMO_ID. */
	private static final String TASKMEMO_KEY = "taskmemo_memo_id";

	/** {@inheritDoc} */
	public List<StepData> getTaskStepData(int taskObjectId) {
		return read(em -> {
			List<StepData> result = new ArrayList<StepData>();
			// Each step issues its own UDF query.
			for (TaskProc s : taskSteps(em, taskObjectId)) {
				StepDataImpl step = new StepDataImpl(taskObjectId, toTaskMemo(s));
				for (DrUDFValue v : stepUdfValues(em, s.getProcId())) {
					step.addUDFValue(v);
				}
				step.setWeightPct(toDouble(s.getProcWt()));
				result.add(step);
			}
			return result;
		});
	}

	/** {@inheritDoc} */
	public List<DrTaskMemo> getTaskProcs(int taskObjectId) {
		return read(em -> {
			List<DrTaskMemo> result = new ArrayList<DrTaskMemo>();
			for (TaskProc s : taskSteps(em, taskObjectId)) {
				result.add(toTaskMemo(s));
			}
			return result;
		});
	}

	/** {@inheritDoc} */
	public List<DrUDFType> getUDFTypes() {
		return read(em -> {
			List<DrUDFType> result = new ArrayList<DrUDFType>();
			for (UDFType u : em.createQuery("SELECT u FROM UDFType u WHERE u.tableName = :tbl ORDER BY u.udfTypeId", UDFType.class)
					.setParameter("tbl", UDFTableType.TASKPROC).getResultList()) {
				DrUDFType t = new DrUDFType();
				t.setUDFTypeId(toInt(u.getUdfTypeId()));
				t.setUDFTypeName(u.getUdfTypeName());
				t.setUDFTypeLabel(u.getUdfTypeLabel());
				// Types with no client code map to null.
				t.setUDFLogicalDataType(udfDataTypeCode(u.getLogicalDataType()));
				result.add(t);
			}
			return result;
		});
	}

	/** {@inheritDoc} */
	public List<DrUDFValue> getUDFValues(int parentObjectId) throws DataSourceException {
		return read(em -> stepUdfValues(em, parentObjectId));
	}

	/** {@inheritDoc} */
	public void updateUdfValue(int typeObjectId, IDrUDFValue udfValue) {
		write(em -> {
			UDFValueId id = new UDFValueId(typeObjectId, udfValue.getUDFFKId());
			// Upsert by type and step: a missing value row is created first, then every field is
			// set on it.
			UDFValue v = em.find(UDFValue.class, id);
			if (v == null) {
				v = new UDFValue();
				v.setId(id);
				em.persist(v);
			}
			v.setProjId(udfValue.getUDFProjId());
			v.setUdfDate(udfValue.getUDFDate());
			v.setUdfText(udfValue.getUDFText());
			// BigDecimal.valueOf takes the double's shortest decimal text, so 0.1 is stored as
			// 0.1.
			v.setUdfNumber(BigDecimal.valueOf(udfValue.getUDFNumber()));
			return null;
		});
	}

	/**
	 * {@inheritDoc} The flags come from the user's USEROBS profile for the OBS of the project's
	 * node, or from the user's own profile where the user has no such row.
	 */
	public UDFModificationFlags getUDFModificationFlags(int projectObjectId) {
		return read(em -> {
			User u = currentUser(em);
			Profile profile = u.getProfile();
			ProjectWBS pn = projectNode(em, projectObjectId);
			// A project node with an OBS lets the user's USEROBS row for that OBS override the
			// user's own profile.
			if (pn != null && pn.getObs() != null) {
				UserObsId id = new UserObsId();
				id.setObsId(pn.getObs().getObsId());
				id.setUserId(u.getUserId());
				UserObs userObs = em.find(UserObs.class, id);
				if (userObs != null) {
					profile = userObs.getProfile();
				}
			}
			// The three flags are the profile's edit-activities, view-cost and edit-WBS-financials
			// privileges, in that order.
			return new UDFModificationFlags(
					UserPrivilegesService.allows(em, profile, ActivityDetailsStepsTableConstants.PRIV_ADD_EDIT_PROJ_ACT_EXCEPT_REL),
					UserPrivilegesService.allows(em, profile, ActivityDetailsStepsTableConstants.PRIV_VIEW_PROJ_COST_FIN),
					UserPrivilegesService.allows(em, profile, ActivityDetailsStepsTableConstants.PRIV_EDIT_PROJ_WBS_FINS));
		});
	}

	/** {@inheritDoc} */
	public List<DrDocumentSummary> getDocumentSummary(int taskId) throws DataSourceException {
		return read(em -> {
			List<DrDocumentSummary> result = new ArrayList<DrDocumentSummary>();
			for (TaskDocument td : em.createQuery(
					"SELECT td FROM TaskDocument td WHERE td.task.taskId = :t ORDER BY td.document.documentId", TaskDocument.class)
					.setParameter("t", taskId).getResultList()) {
				Document d = td.getDocument();
				DrDocumentSummary s = new DrDocumentSummary();
				s.setTaskId(td.getTask().getTaskId());
				s.setDocId(d.getDocumentId());
				s.setDocStatusId(toInt(d.getDocumentStatusId()));
				s.setWpFlag(Boolean.TRUE.equals(td.getWpFlag()));
				s.setDocShortName(d.getDocumentShortName());
				s.setDocName(d.getDocumentName());
				result.add(s);
			}
			return result;
		});
	}

	/** {@inheritDoc} */
	public DrDocumentDetail getDocumentDetail(int docID) throws DataSourceException {
		return read(em -> {
			Document d = document(em, docID);
			DrDocumentDetail dd = new DrDocumentDetail();
			dd.setDocId(d.getDocumentId());
			dd.setSeqNum(toInt(d.getDocumentSeqNumber()));
			dd.setDocDate(d.getDocumentDate());
			dd.setDelivFlag(Boolean.TRUE.equals(d.getDelivFlag()));
			dd.setVersionName(d.getVersionName());
			dd.setAuthorName(d.getAuthorName());
			dd.setDocContent(d.getDocumentContent());
			dd.setDocStatusId(toInt(d.getDocumentStatusId()));
			dd.setPublicLoc(d.getPublicLoc());
			if (d.getDocumentManagementType() != null) {
				dd.setDocMgmtType(d.getDocumentManagementType().dbValue());
			}
			return dd;
		});
	}

	/** {@inheritDoc} */
	public void applyDocumentStatus(Vector<DrDocumentDetail> documentDetails) throws DataSourceException {
		write(em -> {
			for (DrDocumentDetail dd : documentDetails) {
				// A missing document throws and rolls back the statuses already applied.
				document(em, dd.getDocId()).setDocumentStatusId(dd.getDocStatusId());
			}
			return null;
		});
	}

	/** {@inheritDoc} */
	public List<DrTaskMemo> getTaskDetail(int taskObjectId) {
		return read(em -> {
			List<DrTaskMemo> result = new ArrayList<DrTaskMemo>();
			for (TaskMemo m : em.createQuery(
					"SELECT m FROM TaskMemo m WHERE m.task.taskId = :t ORDER BY m.memoType.seqNum", TaskMemo.class)
					.setParameter("t", taskObjectId).getResultList()) {
				DrTaskMemo memo = new DrTaskMemo();
				memo.setTaskId(m.getTask().getTaskId());
				memo.setSeqNum(toInt(m.getMemoType().getSeqNum()));
				memo.setMemoType(m.getMemoType().getMemoType());
				memo.setMemoDesc(m.getTaskMemo());
				memo.setProjId(projId(m.getProject()));
				result.add(memo);
			}
			return result;
		});
	}

	/** {@inheritDoc} */
	public DrTaskMemo getTaskFeedback(int taskObjectId) throws DataSourceException {
		return read(em -> {
			TaskFeedback f = em.find(TaskFeedback.class, taskObjectId);
			DrTaskMemo memo = new DrTaskMemo();
			memo.setTaskId(taskObjectId);
			if (f != null) {
				memo.setMemoDesc(f.getFeedback());
				memo.setProjId(projId(f.getProject()));
			}
			return memo;
		});
	}

	/** {@inheritDoc} */
	public void updateTaskFeedback(Vector<DrTaskMemo> taskMemos) throws DataSourceException {
		write(em -> {
			for (DrTaskMemo memo : taskMemos) {
				TaskFeedback f = em.find(TaskFeedback.class, memo.getTaskId());
				// Feedback is keyed by task id: missing rows are created, existing ones
				// overwritten.
				if (f == null) {
					f = new TaskFeedback();
					f.setTaskId(memo.getTaskId());
					em.persist(f);
				}
				f.setFeedback(memo.getMemoDesc());
				// The project is looked up by the memo's id; an unknown id sets no project.
				f.setProject(em.find(Project.class, memo.getProjId()));
			}
			return null;
		});
	}

	/** {@inheritDoc} */
	public DrTaskMemo getManagerNotes(int taskObjectId) throws DataSourceException {
		return read(em -> {
			TaskNote n = em.find(TaskNote.class, taskObjectId);
			DrTaskMemo memo = new DrTaskMemo();
			memo.setTaskId(taskObjectId);
			if (n != null) {
				memo.setMemoDesc(n.getNotes());
				memo.setProjId(projId(n.getProject()));
			}
			return memo;
		});
	}

	/** {@inheritDoc} */
	public void saveTaskMemo(IDrTaskMemo taskMemo) {
		write(em -> {
			// A non-zero step id updates that step and returns; only otherwise is the record
			// treated as a notebook memo.
			if (taskMemo.getProcId() != 0) {
				TaskProc s = em.find(TaskProc.class, taskMemo.getProcId());
				if (s == null) {
					throw new DataSourceException("No step " + taskMemo.getProcId());
				}
				s.setCompleteFlagValue(taskMemo.getCompleteFlag() ? "Y" : "N");
				s.setCompletePct(BigDecimal.valueOf(taskMemo.getCompletePct()));
				// A simulated description is not written back, so the step keeps its own.
				if (!taskMemo.getSimulatedDesc()) {
					s.setProcDescription(taskMemo.getMemoDesc());
				}
				return null;
			}
			// The memo type is found by its name, and the first match is used.
			List<MemoType> types = em.createQuery("SELECT t FROM MemoType t WHERE t.memoType = :n", MemoType.class)
					.setParameter("n", taskMemo.getMemoType()).getResultList();
			if (types.isEmpty()) {
				throw new DataSourceException("No memo type " + taskMemo.getMemoType());
			}
			List<TaskMemo> memos = em.createQuery(
					"SELECT m FROM TaskMemo m WHERE m.task.taskId = :t AND m.memoType = :mt", TaskMemo.class)
					.setParameter("t", taskMemo.getTaskId()).setParameter("mt", types.get(0)).getResultList();
			TaskMemo m;
			// One memo per activity and type: the existing one is reused, otherwise a new one
			// takes its id from NEXTKEY.
			if (memos.isEmpty()) {
				m = new TaskMemo();
				m.setMemoId(nextMemoId(em));
				m.setTask(em.find(Task.class, taskMemo.getTaskId()));
				m.setProject(em.find(Project.class, taskMemo.getProjId()));
				m.setMemoType(types.get(0));
				em.persist(m);
			} else {
				m = memos.get(0);
			}
			m.setTaskMemo(taskMemo.getMemoDesc());
			return null;
		});
	}

	/** The steps of an activity, in their order. */
	private static List<TaskProc> taskSteps(EntityManager em, int taskId) {
		// Steps with the same sequence number keep a stable order by id.
		return em.createQuery("SELECT s FROM TaskProc s WHERE s.task.taskId = :t ORDER BY s.seqNumber, s.procId", TaskProc.class)
				.setParameter("t", taskId).getResultList();
	}

	/** A step as the client's memo record (TaskProc column). */
	private static DrTaskMemo toTaskMemo(TaskProc s) {
		DrTaskMemo memo = new DrTaskMemo();
		memo.setTaskId(s.getTask().getTaskId());
		memo.setSeqNum(toInt(s.getSeqNumber()));
		memo.setProcId(s.getProcId());
		memo.setCompleteFlag(Boolean.TRUE.equals(s.getCompleteFlag()));
		memo.setMemoName(s.getProcName());
		memo.setMemoDesc(s.getProcDescription());
		memo.setProc_Wt(toDouble(s.getProcWt()));
		memo.setCompletePct(toDouble(s.getCompletePct()));
		memo.setProjId(projId(s.getProject()));
		return memo;
	}

	/** The UDF values of a step (UDF types of table TASKPROC), by type. */
	private static List<DrUDFValue> stepUdfValues(EntityManager em, int procId) {
		List<DrUDFValue> result = new ArrayList<DrUDFValue>();
		// The subquery limits values to UDF types of the TASKPROC table.
		for (UDFValue v : em.createQuery("SELECT v FROM UDFValue v WHERE v.id.fkId = :fk AND v.id.udfTypeId IN "
				+ "(SELECT u.udfTypeId FROM UDFType u WHERE u.tableName = :tbl) ORDER BY v.id.udfTypeId", UDFValue.class)
				.setParameter("fk", procId).setParameter("tbl", UDFTableType.TASKPROC).getResultList()) {
			DrUDFValue dv = new DrUDFValue();
			dv.setUDFTypeId(v.getId().getUdfTypeId());
			dv.setUDFFKId(v.getId().getFkId());
			dv.setUDFProjId(toInt(v.getProjId()));
			dv.setUDFDate(v.getUdfDate());
			dv.setUDFText(v.getUdfText());
			dv.setUDFNumber(toDouble(v.getUdfNumber()));
			result.add(dv);
		}
		return result;
	}

	/** The client's two-letter code of a UDF data type; null where the client has none. */
	private static String udfDataTypeCode(UDFDataType type) {
		if (type == null) {
			return null;
		}
		switch (type) {
		case FT_TEXT: return "TT";
		case FT_START_DATE: return "IP";
		case FT_END_DATE: return "IF";
		case FT_MONEY: return "CO";
		case FT_FLOAT_2_DECIMALS: return "NM";
		case FT_INT: return "NN";
		// Any other type has no client code.
		default: return null;
		}
	}

	/** A document by DOC_ID; DataSourceException where there is none. */
	private static Document document(EntityManager em, int docId) {
		Document d = em.find(Document.class, docId);
		if (d == null) {
			throw new DataSourceException("No document " + docId);
		}
		return d;
	}

	/** A project's id, 0 for none. */
	private static int projId(Project p) {
		return p == null ? 0 : toInt(p.getProjId());
	}

	/**
	 * The next TASKMEMO.MEMO_ID, taken from the NEXTKEY table as the entities' table generators
	 * take theirs: the row's last handed-out key is raised by one and returned.
	 */
	private static Integer nextMemoId(EntityManager em) {
		// The key is raised before it is read, inside the caller's transaction; e.g. a row at 41
		// becomes 42 and 42 is returned. A count other than 1 means no row, or more than one,
		// under that name.
		if (em.createNativeQuery("UPDATE NEXTKEY SET KEY_SEQ_NUM = KEY_SEQ_NUM + 1 WHERE KEY_NAME = ?")
				.setParameter(1, TASKMEMO_KEY).executeUpdate() != 1) {
			throw new DataSourceException("No NEXTKEY row " + TASKMEMO_KEY);
		}
		return ((Number) em.createNativeQuery("SELECT KEY_SEQ_NUM FROM NEXTKEY WHERE KEY_NAME = ?")
				.setParameter(1, TASKMEMO_KEY).getSingleResult()).intValue();
	}

	// --- end: Steps, UDFs, documents, memos, feedback and notes ---

	// ---------------------------------------------------------------------------------------
	// User columns, hour conversion, properties, currency and resource detail
	// ---------------------------------------------------------------------------------------

	/** The USERDATA topic that holds the user's own hour conversion (the DTO names its table userhrconv). */
	private static final String HOUR_CONVERSION_TOPIC = "userhrconv";

	/** Separates the four rates of the hour conversion in its USERDATA text. */
	private static final String HOUR_CONVERSION_SEPARATOR = ";";

	/**
	 * {@inheritDoc} USERCOL has no user column, so every row is returned whatever the user.
	 */
	public List<DrUserCol> getUserColumn(String userId) throws DataSourceException {
		return read(em -> {
			List<DrUserCol> result = new ArrayList<DrUserCol>();
			for (UserColumn c : em.createQuery("SELECT c FROM UserColumn c ORDER BY c.userColumnId", UserColumn.class)
					.getResultList()) {
				DrUserCol col = new DrUserCol();
				col.setUserColId(toInt(c.getUserColumnId()));
				col.setTableName(c.getTableName());
				col.setLogicalDataType(c.getLogicalDataType());
				col.setUserColName(c.getUserColumnName());
				col.setUserColLabel(c.getUserColumnLabel());
				result.add(col);
			}
			return result;
		});
	}

	/**
	 * {@inheritDoc} One element: the user's own rates when saved, else the PREFER row's.
	 */
	public List<DrUserHourConversion> getUserHourConversion() throws DataSourceException {
		return read(em -> {
			DrUserHourConversion conversion = new DrUserHourConversion();
			UserData own = userData(em, HOUR_CONVERSION_TOPIC);
			if (own != null && own.getUserData() != null) {
				// Expects the text saveUserHourConversion writes, four numbers split at ';'; e.g.
				// "8.0;40.0;172.0;2000.0" gives 8, 40, 172 and 2000 hours per day, week, month and
				// year.
				String[] rates = own.getUserData().split(HOUR_CONVERSION_SEPARATOR);
				conversion.setHoursPerDay(Double.parseDouble(rates[0]));
				conversion.setHoursPerWeek(Double.parseDouble(rates[1]));
				conversion.setHoursPerMonth(Double.parseDouble(rates[2]));
				conversion.setHoursPerYear(Double.parseDouble(rates[3]));
			} else {
				// Without saved rates the PREFER row's apply; without that too, all four stay
				// DrUserHourConversion's defaults.
				Preferences prefer = preferences(em);
				if (prefer != null) {
					conversion.setHoursPerDay(toDouble(prefer.getHoursPerDay()));
					conversion.setHoursPerWeek(toDouble(prefer.getHoursPerWeek()));
					conversion.setHoursPerMonth(toDouble(prefer.getHoursPerMonth()));
					conversion.setHoursPerYear(toDouble(prefer.getHoursPerYear()));
				}
			}
			List<DrUserHourConversion> result = new ArrayList<DrUserHourConversion>();
			result.add(conversion);
			return result;
		});
	}

	/**
	 * {@inheritDoc} Stored as the user's USERDATA row of the hour-conversion topic.
	 */
	public void saveUserHourConversion(DrUserHourConversion userHourConversion) throws DataSourceException {
		// Each double is written in Java's text form, so 8 becomes "8.0".
		String text = userHourConversion.getHoursPerDay() + HOUR_CONVERSION_SEPARATOR
				+ userHourConversion.getHoursPerWeek() + HOUR_CONVERSION_SEPARATOR
				+ userHourConversion.getHoursPerMonth() + HOUR_CONVERSION_SEPARATOR
				+ userHourConversion.getHoursPerYear();
		write(em -> saveUserData(em, HOUR_CONVERSION_TOPIC, text));
	}

	/**
	 * {@inheritDoc} Each property's value is the user's USERDATA text of the topic named as the
	 * property, null where none is saved.
	 */
	public List<DrProperty> loadResourceProperties(List<DrProperty> props) {
		return read(em -> {
			for (DrProperty prop : props) {
				// The list passed in is updated in place and returned.
				UserData row = userData(em, prop.getName());
				prop.setValue(row == null ? null : row.getUserData());
			}
			return props;
		});
	}

	/**
	 * {@inheritDoc} Each property goes to the user's USERDATA row of the topic named as the
	 * property, created where there is none.
	 */
	public void saveProperties(List<DrProperty> props) {
		write(em -> {
			for (DrProperty prop : props) {
				saveUserData(em, prop.getName(), prop.getValue());
			}
			return null;
		});
	}

	/**
	 * {@inheritDoc} One element: the currency of the logged-on user.
	 */
	public List<DrCurrType> getCurrencyType() throws DataSourceException {
		return read(em -> {
			List<DrCurrType> result = new ArrayList<DrCurrType>();
			// The currency is the logged-on user's; none found gives an empty list.
			Currency c = em.find(Currency.class, currentUser(em).getCurrId());
			if (c != null) {
				DrCurrType curr = new DrCurrType();
				curr.setCurrId(toInt(c.getCurrencyId()));
				curr.setDecimalDigitCnt(toInt(c.getDecimalDigitCount()));
				curr.setCurrSymbol(c.getCurrencySymbol());
				curr.setDecimalSymbol(c.getDecimalSymbol());
				curr.setDigitGroupSymbol(c.getDigitGroupSymbol());
				curr.setPosCurrFmtType(c.getPositiveCurrencyFormat());
				curr.setNegCurrFmtType(c.getNegativeCurrencyFormat());
				curr.setCurrType(c.getCurrencyType());
				curr.setCurrShortName(c.getCurrencyShortName());
				curr.setGroupDigitCnt(toInt(c.getGroupDigitCount()));
				curr.setBaseExchRate(c.getBaseExchangeRate() == null ? 0 : c.getBaseExchangeRate());
				result.add(curr);
			}
			return result;
		});
	}

	/**
	 * {@inheritDoc} Writes the record's fields back to the current resource's RSRC row; a
	 * role id of 0 clears the role; the resource id the detail names is not read.
	 */
	public void saveResourceDetail(DrRsrcDetail drRsrcDetail) throws DataSourceException {
		write(em -> {
			Resource r = currentResource(em);
			r.setResourceName(drRsrcDetail.getRsrcName());
			r.setEmailAddress(drRsrcDetail.getEmailAddr());
			r.setResourceShortName(drRsrcDetail.getRsrcShortName());
			r.setOfficePhone(drRsrcDetail.getOfficePhone());
			r.setTimesheetFlagValue(drRsrcDetail.getTimesheetFlag() ? "Y" : "N");
			r.setOtFlagValue(drRsrcDetail.getOtFlag() ? "Y" : "N");
			r.setTransferCompleteDayCount(drRsrcDetail.getXferCompleteDayCnt());
			r.setTransferNostartDayCount(drRsrcDetail.getXferNotstartDayCnt());
			// A role id of 0 clears the role.
			r.setRoleId(drRsrcDetail.getRoleId() == 0 ? null : drRsrcDetail.getRoleId());
			return null;
		});
	}

	/** The logged-on user's USERDATA row of a topic, the first one where there are several; null if none. */
	private UserData userData(EntityManager em, String topic) {
		// Keyed by user id, not resource, so properties follow the logged-on user even after a
		// subordinate switch; with several rows the lowest id wins.
		List<UserData> rows = em.createQuery(
				"SELECT d FROM UserData d WHERE d.user.userId = :u AND d.topicName = :t ORDER BY d.userDataId",
				UserData.class).setParameter("u", m_session.getUserId()).setParameter("t", topic)
				.setMaxResults(1).getResultList();
		return rows.isEmpty() ? null : rows.get(0);
	}

	/** Writes the logged-on user's USERDATA text of a topic, adding the row where there is none. */
	private UserData saveUserData(EntityManager em, String topic, String text) {
		// Used by saveUserHourConversion and saveProperties, both inside write, so a created row
		// is persisted in the same transaction.
		UserData row = userData(em, topic);
		if (row == null) {
			row = new UserData(currentUser(em), topic);
			em.persist(row);
		}
		row.setUserData(text);
		return row;
	}

	// --- end: User columns, hour conversion, properties, currency and resource detail ---

	// ---------------------------------------------------------------------------------------
	// Shared helpers
	// ---------------------------------------------------------------------------------------

	/**
	 * Runs work that only reads, in an EntityManager of its own.
	 */
	private <T> T read(Function<EntityManager, T> work) {
		// No transaction is opened; work must build its records before returning, because the
		// EntityManager closes right after and lazy relations may no longer load.
		EntityManager em = m_entityManagerFactory.createEntityManager();
		try {
			return work.apply(em);
		} finally {
			em.close();
		}
	}

	/**
	 * Runs work that writes, in one transaction that commits when the work returns and rolls
	 * back when it throws.
	 */
	private <T> T write(Function<EntityManager, T> work) {
		EntityManager em = m_entityManagerFactory.createEntityManager();
		EntityTransaction tx = em.getTransaction();
		try {
			tx.begin();
			// A status that reports failure is still a normal return and commits.
			T result = work.apply(em);
			tx.commit();
			return result;
		} finally {
			// Still active only when work or commit threw; rolling back here undoes all the work
			// before the exception propagates.
			if (tx.isActive()) {
				tx.rollback();
			}
			em.close();
		}
	}

	/** The resource the calls work on: the user's own, or a subordinate's. */
	private Resource currentResource(EntityManager em) {
		// Uses the session's current resource, which a subordinate switch may have changed.
		return em.find(Resource.class, m_session.getResourceId());
	}

	/** The logged-on user. */
	private User currentUser(EntityManager em) {
		return em.find(User.class, m_session.getUserId());
	}

	/** The PREFER row: the first one. */
	private static Preferences preferences(EntityManager em) {
		// With several rows the one with the lowest id is used; none gives null.
		List<Preferences> rows = em.createQuery("SELECT p FROM Preferences p ORDER BY p.preferId", Preferences.class)
				.setMaxResults(1).getResultList();
		return rows.isEmpty() ? null : rows.get(0);
	}

	/** The project node of a project: its PROJWBS row that carries the project's name and status. */
	private static ProjectWBS projectNode(EntityManager em, Integer projId) {
		// The node flagged 'Y' carries the project's name and status; the first one returned is
		// used.
		List<ProjectWBS> rows = em.createQuery(
				"SELECT w FROM ProjectWBS w WHERE w.projectId = :p AND w.projNodeFlagValue = 'Y'", ProjectWBS.class)
				.setParameter("p", projId).getResultList();
		return rows.isEmpty() ? null : rows.get(0);
	}

	/** The timesheet period with that TS_ID; DataSourceException when there is none. */
	private static TimesheetPeriod period(EntityManager em, int tsId) {
		TimesheetPeriod tp = em.find(TimesheetPeriod.class, tsId);
		if (tp == null) {
			throw new DataSourceException("No timesheet period " + tsId);
		}
		return tp;
	}

	/** The current resource's assignment with this TASKRSRC_ID, or null. */
	private TaskResource resourceAssignment(EntityManager em, int taskRsrcId) {
		TaskResource tr = em.find(TaskResource.class, taskRsrcId);
		// Returns null, not an exception, when the assignment belongs to another resource.
		return tr != null && m_session.getResourceId().equals(tr.getResourceId()) ? tr : null;
	}

	/** A status record; a null object id is 0. */
	private static DrStatus status(boolean success, int code, Integer objectId, String detail) {
		DrStatus s = new DrStatus();
		s.setSuccess(success);
		s.setStatusCode(code);
		// toInt maps a null object id to 0.
		s.setStatusObjectId(toInt(objectId));
		s.setDetail(detail);
		return s;
	}

	/** A BigDecimal, null as 0. */
	private static BigDecimal orZero(BigDecimal value) {
		return value == null ? BigDecimal.ZERO : value;
	}

	/** A BigDecimal as a double, null as 0. */
	private static double toDouble(BigDecimal value) {
		return value == null ? 0 : value.doubleValue();
	}

	/** An Integer as an int, null as 0. */
	private static int toInt(Integer value) {
		return value == null ? 0 : value;
	}

	/** An enum's stored name, null-safe. */
	private static String name(Enum<?> value) {
		return value == null ? null : value.name();
	}

	/**
	 * An assignment as the client's task summary. Fields with no
	 * column stay at their defaults.
	 */
	private static DrTaskSummary toTaskSummary(EntityManager em, TaskResource tr) {
		Task t = tr.getTask();
		Project p = t.getProject();
		ProjectWBS w = t.getProjectWBS();
		// One project-node query per summary.
		ProjectWBS pn = projectNode(em, p.getProjId());
		Roles role = tr.getRole();
		Calendar cal = t.getCalendar();
		DrTaskSummary s = new DrTaskSummary();
		s.setTaskId(t.getTaskId());
		s.setTaskName(t.getTaskName());
		s.setTaskCode(t.getTaskCode());
		s.setStatusCode(name(t.getStatusCode()));
		s.setReviewType(name(t.getReviewType()));
		s.setExpectEndDate(t.getExpectEndDate());
		s.setReviewEndDate(t.getReviewEndDate());
		s.setRsrcStartDate(tr.getTargetStartDate());
		s.setRsrcEndDate(tr.getTargetEndDate());
		s.setPriorityType(name(t.getPriorityType()));
		s.setDurationType(name(t.getDurationType()));
		s.setProjId(p.getProjId());
		s.setRsrcId(toInt(tr.getResourceId()));
		s.setTaskRsrcId(tr.getTaskrsrcId());
		if (role != null) {
			s.setRoleShortName(role.getRoleShortName());
			s.setRoleName(role.getRoleName());
		}
		s.setTotalFloatHrCnt(toDouble(t.getTotalFloatHrCnt()));
		s.setTargetDrtnHrCnt(toDouble(t.getTargetDrtnHrCnt()));
		s.setProjShortName(p.getProjShortName());
		if (w != null) {
			s.setWbsName(w.getWbsName());
			s.setWbsDescription(w.getWbsShortName());
		}
		if (pn != null) {
			s.setProjName(pn.getWbsName());
			s.setProjStatusCode(name(pn.getStatusCode()));
		}
		s.setChngEffCmpPctFlag(Boolean.TRUE.equals(p.getChngEffCmpPctFlag()));
		s.setRestartDate(t.getRestartDate());
		s.setReendDate(t.getReendDate());
		s.setProjCheckoutFlag(p.getCheckoutFlagValue());
		s.setTaskType(name(t.getTaskType()));
		s.setCompletePctType(name(t.getCompletePctType()));
		s.setSuspendDate(t.getSuspendDate());
		s.setResumeDate(t.getResumeDate());
		// Completion is derived from the activity's status alone, the same rule complete uses.
		s.setTaskRsrcComplete(t.getStatusCode() == ActivityStatus.TK_Complete);
		if (cal != null) {
			s.setDayHrCnt(toDouble(cal.getDayHrCnt()));
			s.setWeekHrCnt(toDouble(cal.getWeekHrCnt()));
			s.setMonthHrCnt(toDouble(cal.getMonthHrCnt()));
			s.setYearHrCnt(toDouble(cal.getYearHrCnt()));
		}
		return s;
	}

	/**
	 * An assignment as the client's timesheet task brief.
	 */
	private static DrTsTaskBrief toTaskBrief(EntityManager em, TaskResource tr) {
		Task t = tr.getTask();
		Project p = t.getProject();
		ProjectWBS w = t.getProjectWBS();
		ProjectWBS pn = projectNode(em, p.getProjId());
		DrTsTaskBrief b = new DrTsTaskBrief();
		b.setProjId(p.getProjId());
		b.setTaskId(t.getTaskId());
		b.setRsrcId(toInt(tr.getResourceId()));
		b.setTaskRsrcId(tr.getTaskrsrcId());
		b.setProjShortName(p.getProjShortName());
		b.setTaskName(t.getTaskName());
		b.setTaskCode(t.getTaskCode());
		b.setStatusCode(name(t.getStatusCode()));
		b.setReviewType(name(t.getReviewType()));
		if (tr.getRole() != null) {
			b.setRoleShortName(tr.getRole().getRoleShortName());
		}
		if (w != null) {
			b.setWbsName(w.getWbsName());
			b.setWbsDescription(w.getWbsShortName());
		}
		if (pn != null) {
			b.setProjStatusCode(name(pn.getStatusCode()));
		}
		// Same completion rule as toTaskSummary.
		b.setIsComplete(t.getStatusCode() == ActivityStatus.TK_Complete);
		return b;
	}
}
