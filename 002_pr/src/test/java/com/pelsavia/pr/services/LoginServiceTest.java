/*
 * Tests login, privilege and session lookups against rows that the @Before method writes straight
 * into the database before the application starts. Each test takes a service bean from m_root and
 * checks its answers against those fixed rows: user 7 "ann" with profile 1, user 8 "bob" with no
 * profile, and session 40 of user 7 from one host.
 */
package com.pelsavia.pr.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelsavia.pr.WebTestBase;
import com.pelsavia.pr.common.LoginConstants;
import com.pelsavia.pr.common.StaticTypesConstants;
import com.pelsavia.pr.common.datarec.DrStatus;

import org.junit.Before;
import org.junit.Test;

/**
 * LoginService and UserPrivilegesService over USERS, PROFPRIV and USESSION rows.
 */
public class LoginServiceTest extends WebTestBase {

    @Before
    public void startWithUsers() throws Exception {
        // Clears the tables before every test so each one starts from the same rows, then inserts
        // PROFILE before the PROFPRIV and USERS rows that carry PROF_ID 1.
        update("DELETE FROM usession");
        update("DELETE FROM USERS");
        update("DELETE FROM PROFPRIV");
        update("DELETE FROM PROFILE");
        update("INSERT INTO PROFILE (PROF_ID) VALUES (?)", 1);
        // Profile 1 allows privilege 22 with "Y" and denies privilege 23 with "N".
        update("INSERT INTO PROFPRIV (PROF_ID, PRIV_NUM, ALLOW_FLAG) VALUES (?, ?, ?), (?, ?, ?)", 1, 22, "Y", 1, 23, "N");
        // Bob gets a null PROF_ID, so no profile privileges apply to him.
        update("INSERT INTO USERS (USER_ID, USER_NAME, PASSWD, CURR_ID, PROF_ID) VALUES (?, ?, ?, ?, ?), (?, ?, ?, ?, ?)",
                7, "ann", "pw", 1, 1, 8, "bob", "pw2", 1, null);
        update("INSERT INTO usession (SESSION_ID, USER_ID, HOST_NAME, LOGIN_TIME, LAST_ACTIVE_TIME) VALUES (?, ?, ?, NOW(), NOW())",
                40, 7, "10.0.0.5");
        configure();
        start();
    }

    @Test
    public void loginAdminChecksTheUsersPassword() {
        LoginService service = m_root.getBean(LoginService.class);
        DrStatus status = service.loginAdmin("ann", "pw", false);
        assertTrue(status.getSuccess());
        assertEquals(7, status.getStatusObjectId());
        // A wrong password for a known user gives STATUS_FAIL_LOGON, while an unknown name gives
        // DBA_USER_NOT_FOUND.
        assertEquals(StaticTypesConstants.STATUS_FAIL_LOGON, service.loginAdmin("ann", "pw2", false).getStatusCode());
        assertEquals(LoginConstants.DBA_USER_NOT_FOUND, service.loginAdmin("carl", "pw", false).getStatusCode());
    }

    @Test
    public void privilegesFollowTheUsersProfile() {
        UserPrivilegesService service = m_root.getBean(UserPrivilegesService.class);
        assertTrue(service.getUserPrivileges("ann", 22));
        assertFalse(service.getUserPrivileges("ann", 23));
        // Bob has no profile, so even privilege 22 reads as denied.
        assertFalse(service.getUserPrivileges("bob", 22));
    }

    @Test
    public void userOfAUSessionRowForItsHostOnly() {
        LoginService service = m_root.getBean(LoginService.class);
        assertEquals("ann", service.getUserWithUSessionId(40L, "10.0.0.5"));
        // The same session id asked for from another host yields null instead of the user.
        assertNull(service.getUserWithUSessionId(40L, "10.0.0.6"));
    }
}
