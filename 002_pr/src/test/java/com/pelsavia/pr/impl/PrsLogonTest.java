/*
 * Tests logon, session and user calls of the service. Covered are native password logon, logon by
 * usession id, LDAP and web-SSO modes, subordinate logon and reset, privileges, and password
 * change with logout. newSession() and useSession() switch the request's MockHttpSession, so two
 * users stay logged on side by side. The LDAP test starts an in-memory directory, points the
 * Authentication settings at it, and shuts it down in finally.
 */
package com.pelsavia.pr.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pelsavia.pr.authentication.AuthenticationMode;
import com.pelsavia.pr.common.DataSourceException;
import com.pelsavia.pr.common.LoginConstants;
import com.pelsavia.pr.common.SessionTimeoutException;
import com.pelsavia.pr.common.StaticTypesConstants;
import com.pelsavia.pr.common.beans.SettingsDynaBean;
import com.pelsavia.pr.common.dataif.IDrGreeting;
import com.pelsavia.pr.common.dataif.IDrStatus;
import com.pelsavia.pr.common.dataif.IDrSubRsrc;
import com.pelsavia.pr.common.datarec.DrRtcLogon;
import com.pelsavia.pr.common.to.InitParameters;
import com.pelsavia.pr.services.admin.AdminService;

import java.util.List;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;

/**
 * Logon, session and user: the section of ProgressReporterServiceImpl.
 */
public class PrsLogonTest extends PrsTestBase {

	@Test
	public void initializeAnswersTheGreetingBeforeLogon() {
		// initialize() needs no logon; the greeting reports native authentication and the
		// localhost server name.
		IDrGreeting greeting = service().initialize();
		assertEquals(StaticTypesConstants.APP_MAJOR_VERSION, greeting.getMajorVersion());
		assertTrue(greeting.getReady());
		assertEquals("Native", greeting.getAuthType());
		assertEquals("localhost", greeting.getServerName());
	}

	@Test
	public void twoUsersLogOnInTheirOwnSessions() {
		// A wrong password and an unknown user give different status codes.
		assertEquals(StaticTypesConstants.STATUS_FAIL_LOGON, logon("worker", "wrong").getStatusCode());
		assertEquals(LoginConstants.DBA_USER_NOT_FOUND, logon("nobody", "secret2").getStatusCode());
		IDrStatus status = logon("worker", "secret2");
		assertTrue(status.getSuccess());
		assertEquals(2, status.getStatusObjectId());
		// Keeps worker's session so the test can switch back to it after manager logs on in a new
		// one.
		MockHttpSession first = (MockHttpSession) request().getSession();
		newSession();
		assertTrue(logon("manager", "secret1").getSuccess());
		InitParameters manager = service().getInitParameters();
		assertEquals(1, manager.getCurrentRsrcDetail().getRsrcId());
		assertEquals(2, manager.getAppPrefer().getPastTsCnt());
		assertEquals(40, manager.getAppPrefer().getWeekHrCnt(), 0);
		assertEquals(2, manager.getDocumentStatusCodes().size());
		// After switching back, worker's own data is still in effect, so each session keeps its
		// own logon.
		useSession(first);
		assertEquals("WWOR", service().getInitParameters().getCurrentRsrcDetail().getRsrcShortName());
	}

	@Test(expected = SessionTimeoutException.class)
	public void callsBeforeLogonFailWithSessionExpired() {
		// Any call before logon throws SessionTimeoutException.
		service().getSubordinates("1");
	}

	@Test
	public void logonByTheUSessionIdOfTheLaunchPage() throws Exception {
		DrRtcLogon logon = new DrRtcLogon();
		logon.setUSessionId("1");
		IDrStatus status = service().logon(logon);
		assertTrue(status.getSuccess());
		assertEquals(2, status.getStatusObjectId());
		assertEquals(1, count("SELECT COUNT(*) FROM usession"));
		request().setRemoteAddr("10.1.1.1");
		assertFalse(service().logon(logon).getSuccess());
	}

	@Test
	public void logonInLdapModeBindsAsTheUsersEntry() throws Exception {
		InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
		// The directory admin credentials are the ones saved below as ldapUserName and
		// ldapPassword for the service's lookups.
		config.addAdditionalBindCredentials("cn=admin", "adminpw");
		InMemoryDirectoryServer ldap = new InMemoryDirectoryServer(config);
		ldap.add("dn: dc=example,dc=com", "objectClass: domain", "dc: example");
		ldap.add("dn: uid=worker,dc=example,dc=com", "objectClass: inetOrgPerson", "uid: worker", "cn: Walter",
				"sn: Worker", "userPassword: ldappw");
		ldap.startListening();
		try {
			AdminService admin = m_root.getBean(AdminService.class);
			SettingsDynaBean settings = admin.loadSettings("Authentication");
			settings.set("authenticationMode", AuthenticationMode.LDAP);
			// Index 0 sets the first entry of each indexed LDAP setting.
			settings.set("ldapServer", 0, "127.0.0.1");
			settings.set("ldapPort", 0, Integer.valueOf(ldap.getListenPort()));
			settings.set("ldapBaseDN", 0, "dc=example,dc=com");
			settings.set("ldapUserName", 0, "cn=admin");
			settings.set("ldapPassword", 0, "adminpw");
			settings.set("ldapUserKey", 0, "uid");
			admin.saveSettings(settings);
			// In LDAP mode the database password no longer works, helper has no directory entry,
			// and only the directory password ldappw logs worker on.
			assertEquals(StaticTypesConstants.STATUS_FAIL_LOGON, logon("worker", "secret2").getStatusCode());
			assertEquals(LoginConstants.LDAP_USER_NOT_FOUND, logon("helper", "secret3").getStatusCode());
			assertTrue(logon("worker", "ldappw").getSuccess());
		} finally {
			// Shuts the directory down even when an assertion fails.
			ldap.shutDown(true);
		}
	}

	@Test
	public void logonInWebSsoModeTakesTheUserFromTheHeader() throws Exception {
		saveWebSsoMode("X-Remote-User");
		request().addHeader("X-Remote-User", "helper");
		// No credentials are given; the user comes from the header, and helper is resource 3.
		IDrStatus status = logon(null, null);
		assertTrue(status.getSuccess());
		assertEquals(3, status.getStatusObjectId());
	}

	@Test
	public void subordinateLogonSwitchesTheResourceUntilReset() {
		logon("manager", "secret1");
		// manager's only subordinate is worker, resource 2.
		List<IDrSubRsrc> subordinates = service().getSubordinates("1");
		assertEquals(1, subordinates.size());
		assertEquals("worker", subordinates.get(0).getUserName());
		assertEquals(2, subordinates.get(0).getRsrcId());
		DrRtcLogon logon = new DrRtcLogon();
		logon.setUsername("helper");
		logon.setIsSubordinateLogin(true);
		// helper is not a subordinate, so the subordinate logon is refused with DBA_NO_PERMISSION.
		assertEquals(LoginConstants.DBA_NO_PERMISSION, service().logon(logon).getStatusCode());
		logon.setUsername("worker");
		assertTrue(service().logon(logon).getSuccess());
		assertEquals(2, service().getInitParameters().getCurrentRsrcDetail().getRsrcId());
		// reset() returns the session to manager's own resource 1.
		service().reset();
		assertEquals(1, service().getInitParameters().getCurrentRsrcDetail().getRsrcId());
	}

	@Test
	public void userPrivilegesFollowTheGlobalProfile() {
		logon("worker", "secret2");
		// User ids are strings. Privilege 20 is allowed for user 1 but not for user 2, and an
		// unknown user throws DataSourceException.
		assertTrue(service().getUserPrivileges("1", 20));
		assertFalse(service().getUserPrivileges("2", 20));
		assertFalse(service().getUserPrivileges("2", 12));
		try {
			service().getUserPrivileges("99", 20);
			fail("no user 99");
		} catch (DataSourceException e) {
			// expected
		}
	}

	@Test
	public void newPasswordThenLogoutDeletesTheUSessionRow() throws Exception {
		logon("helper", "secret3");
		service().saveNewPassword("changed");
		// One usession row is expected after logout. getInitParameters() then fails, as it does
		// for a session that never logged on.
		service().logout();
		assertEquals(1, count("SELECT COUNT(*) FROM usession"));
		try {
			service().getInitParameters();
			fail("logged out");
		} catch (SessionTimeoutException e) {
			// expected
		}
		// After the change, the old password is refused and the new one logs helper on.
		assertEquals(StaticTypesConstants.STATUS_FAIL_LOGON, logon("helper", "secret3").getStatusCode());
		assertTrue(logon("helper", "changed").getSuccess());
	}
}
