package com.pelsavia.pr.impl;

import com.pelsavia.pr.WebTestBase;
import com.pelsavia.pr.common.ProgressReporterService;
import com.pelsavia.pr.common.dataif.IDrStatus;
import com.pelsavia.pr.common.datarec.DrRtcLogon;
import com.pelsavia.pr.model.TestDatabase;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManagerFactory;

import org.junit.After;
import org.junit.Before;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Base of the ProgressReporterService tests. Before each test the class's database (see
 * {@link WebTestBase}) is emptied and loaded with {@code prs-base.sql}, the application is
 * configured for it and started, and an HTTP session is bound to the calling thread, so the
 * session-scoped Session works when a test calls {@link #service()} directly.
 * <p>
 * The seed data (ids 1..999; dates relative to today): users 1 {@code manager}/{@code secret1}
 * (profile 1, resource 1), 2 {@code worker}/{@code secret2} (profile 2, resource 2 under resource
 * 1), 3 {@code helper}/{@code secret3} (profile 2, resource 3); resource 4 (equipment, no user)
 * under resource 1; profile 1 allows privileges 12, 20, 21, 22, profile 2 none of them; USESSION 1
 * of worker on host 127.0.0.1; projects 1 (ALPHA, node WBS 1 WS_Open, WBS 3) and 2 (BETA, node
 * WBS 2 WS_Planned, WBS 4); tasks 1-4 with assignments (TASKRSRC) 1, 2, 4 of resource 2, 3 of
 * resource 3, 5 of resource 1; weekly TSDATES 1-6 from Monday three weeks ago (4 holds today);
 * PREFER 1 (2 past, 1 future period), DOCSTAT 1-2, calendar 1, CURRTYPE 1-2, NONWORK 1-2, OBS 1,
 * ROLES 1. Generated keys (NEXTKEY) start above 100000.
 */
public abstract class PrsTestBase extends WebTestBase {

	private MockHttpServletRequest m_request;

	/**
	 * Loads the seed data, starts the application and binds a first HTTP session.
	 */
	@Before
	public void startWithSeedData() throws Exception {
		List<String> tables = new ArrayList<String>();
		try (Connection c = DriverManager.getConnection(databaseUrl(), DB_USER, DB_PASSWORD);
				Statement s = c.createStatement(); ResultSet rs = s.executeQuery("SHOW TABLES")) {
			while (rs.next()) {
				tables.add(rs.getString(1));
			}
			for (String table : tables) {
				if (!table.equalsIgnoreCase("NEXTKEY")) {
					s.execute("DELETE FROM " + table);
				}
			}
		}
		runSql("/prs-base.sql");
		configure();
		start();
		newSession();
	}

	/**
	 * Unbinds the HTTP session from the thread.
	 */
	@After
	public void unbindSession() {
		RequestContextHolder.resetRequestAttributes();
	}

	/**
	 * Runs a SQL file on the test database ({@link TestDatabase#runScript}) and empties the
	 * persistence cache.
	 *
	 * @param classpathResource the file, e.g. "/prs-timesheet.sql"
	 */
	protected void runSql(String classpathResource) throws Exception {
		try (Connection c = DriverManager.getConnection(databaseUrl(), DB_USER, DB_PASSWORD);
				Statement s = c.createStatement()) {
			TestDatabase.runScript(s, classpathResource);
		}
		if (m_root != null) {
			m_root.getBean(EntityManagerFactory.class).getCache().evictAll();
		}
	}

	/**
	 * @return the bean "progressReporterService": the service behind its advice, as the
	 *         exporter calls it
	 */
	protected ProgressReporterService service() {
		return m_root.getBean("progressReporterService", ProgressReporterService.class);
	}

	/**
	 * Logs on with a user name and password in the current HTTP session.
	 *
	 * @return the status logon answers
	 */
	protected IDrStatus logon(String user, String password) {
		DrRtcLogon logon = new DrRtcLogon();
		logon.setUsername(user);
		logon.setPassword(password);
		return service().logon(logon);
	}

	/**
	 * Binds a new HTTP session (and a request from 127.0.0.1 in it) to the calls that follow.
	 *
	 * @return the session, for {@link #useSession(MockHttpSession)}
	 */
	protected MockHttpSession newSession() {
		MockHttpSession session = new MockHttpSession(m_root.getServletContext());
		useSession(session);
		return session;
	}

	/**
	 * Binds an HTTP session (in a new request) to the calls that follow.
	 */
	protected void useSession(MockHttpSession session) {
		m_request = new MockHttpServletRequest(m_root.getServletContext());
		m_request.setSession(session);
		RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(m_request));
	}

	/**
	 * @return the request of the current calls, e.g. to add a header
	 */
	protected MockHttpServletRequest request() {
		return m_request;
	}
}
