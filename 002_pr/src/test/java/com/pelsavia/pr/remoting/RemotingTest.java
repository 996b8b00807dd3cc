/*
 * Tests the remote services by sending Hessian 2 calls through the mock MVC to their exporters.
 * send encodes a method name and its arguments as a call body and posts it; call also decodes the
 * reply. The LDAP tests run an in-memory directory to check that the verifier uses the connection
 * data sent with the call and that it requires the administrator login. The JMX test reads
 * counters from the platform MBean server, then times two overlapping calls through three monitor
 * interceptors. The last test round-trips a DrRsrcSummary through Hessian, with no server, to
 * check BigDecimal quantities.
 */
package com.pelsavia.pr.remoting;

import static org.hamcrest.Matchers.greaterThanOrEqualTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;

import com.caucho.hessian.io.Hessian2Input;
import com.caucho.hessian.io.Hessian2Output;
import com.jamonapi.MonitorFactory;
import com.pelsavia.pr.WebTestBase;
import com.pelsavia.pr.authentication.LdapSecurityLevel;
import com.pelsavia.pr.common.datarec.DrRsrcSummary;
import com.pelsavia.pr.common.beans.SettingsDynaBean;
import com.pelsavia.pr.common.beans.SettingsDynaProperty;
import com.pelsavia.pr.remoting.enums.LdapConfigTestStatus;
import com.pelsavia.pr.services.admin.AdminService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.management.ManagementFactory;
import java.math.BigDecimal;
import java.net.ServerSocket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.TimeUnit;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.aopalliance.intercept.MethodInterceptor;
import org.junit.Test;
import org.springframework.aop.framework.ProxyFactory;
import org.springframework.http.HttpMethod;
import org.springframework.test.web.servlet.ResultActions;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;

/**
 * The remote services ConnectionService and LdapVerifier, called as a Hessian client calls them
 * (through their exporters in the "pr" servlet), and the JMX counters of the monitored calls.
 */
public class RemotingTest extends WebTestBase {

    @Test
    public void connectionServiceGivesTheHttpSessionId() throws Throwable {
        start();
        // The reply must equal the id of m_session, the session the mock request carried to the
        // exporter.
        assertEquals(m_session.getId(), call("/remoting/ConnectionService", "getSessionId"));
    }

    @Test
    public void ldapVerifierTestsTheServerAsGivenBeforeItIsSaved() throws Throwable {
        configure();
        start();
        loginAsAdministrator();
        // An in-memory directory on a free port, with one extra bind login and one base entry.
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
        config.addAdditionalBindCredentials("cn=admin", "adminpw");
        InMemoryDirectoryServer ldap = new InMemoryDirectoryServer(config);
        ldap.add("dn: dc=example,dc=com", "objectClass: domain", "dc: example");
        ldap.startListening();
        try {
            AdminService admin = m_root.getBean(AdminService.class);
            SettingsDynaBean settings = admin.loadSettings("Authentication");
            // Every indexed setting gets a second entry copied from the first, so server 1 exists.
            // Server 0 is then saved with a stale password and the SSL flag set.
            for (SettingsDynaProperty property : settings.getDynaProperties()) {
                if (property.isIndexed()) {
                    settings.set(property.getName(), 1, settings.get(property.getName(), 0));
                }
            }
            settings.set("ldapBaseDN", 0, "dc=example,dc=com");
            settings.set("ldapUserName", 0, "cn=admin");
            settings.set("ldapPassword", 0, "stale");
            settings.set("ldapUserKey", 0, "uid");
            settings.set("ldapSSL", 0, Boolean.TRUE);
            admin.saveSettings(settings);

            // Server 0 succeeds despite its saved stale password and SSL flag, so the verifier
            // uses the config sent with the call. Server 1, on a port nothing listens on, fails,
            // and its id comes back in the result.
            LdapConfigTestResult answering = testLdapConnection(0, ldap.getListenPort());
            assertEquals(0, answering.getServerId());
            assertEquals(LdapConfigTestStatus.SUCCEEDED, answering.getStatus());
            LdapConfigTestResult closed = testLdapConnection(1, closedPort());
            assertEquals(1, closed.getServerId());
            assertEquals(LdapConfigTestStatus.FAILED, closed.getStatus());
        } finally {
            ldap.shutDown(true);
        }
    }

    @Test
    public void ldapVerifierSendsToTheLoginWithoutTheAdministratorLogin() throws Throwable {
        configure();
        start();
        // Without the administrator login, the call is redirected to the admin login page rather
        // than answered.
        send("/remoting/LdapVerifier", "testLdapConnection", new LdapConfig())
                .andExpect(redirectedUrl(CONTEXT_PATH + "/admin/login"));
    }

    @Test
    public void jmxCountersShowTheMonitoredCalls() throws Throwable {
        configure();
        start();
        // Resetting first means that only this test's calls count toward the counters read below.
        MonitorFactory.reset();
        call("/remoting/ConnectionService", "getSessionId");
        get("/timesheet.jnlp", "uid", "1");
        MBeanServer server = ManagementFactory.getPlatformMBeanServer();
        ObjectName counters = new ObjectName("com.pelsavia.pr:name=counters");
        assertThat((Double) server.getAttribute(counters, "MaximumConcurrentUsers"), greaterThanOrEqualTo(1.0));
        assertThat((Double) server.getAttribute(counters, "MaximumConcurrentDatabaseUsers"), greaterThanOrEqualTo(1.0));

        // two overlapping calls through the monitors each stop what they started: the first, 100 ms
        // longer, is timed so
        MonitorFactory.reset();
        // The latch lets the main thread wait until the other thread is inside the monitored run.
        // The barrier then holds that thread until the main call also arrives, so the two calls
        // overlap.
        CountDownLatch firstInside = new CountDownLatch(1);
        CyclicBarrier bothInside = new CyclicBarrier(2);
        ProxyFactory factory = new ProxyFactory((Runnable) () -> {
            try {
                firstInside.countDown();
                bothInside.await(10, TimeUnit.SECONDS);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        for (String monitor : new String[] { "jamonFullProgramMonitor", "jamonQueryMonitor", "jamonIndivQueriesMonitor" }) {
            factory.addAdvice(m_root.getBean(monitor, MethodInterceptor.class));
        }
        Runnable monitored = (Runnable) factory.getProxy();
        Thread other = new Thread(monitored);
        other.start();
        firstInside.await();
        // The other call has been running for at least 100 ms when the main call starts, so the
        // first call's time must reach 100 ms.
        Thread.sleep(100);
        monitored.run();
        other.join();
        // Each monitor must show two hits, none still active, and a maximum of at least 100 ms.
        // This holds only if each call stopped the timer it started itself.
        for (String label : new String[] { "Full Program", "All Queries", "run" }) {
            assertEquals(label, 2.0, MonitorFactory.getMonitor(label, "ms.").getHits(), 0);
            assertEquals(label, 0.0, MonitorFactory.getMonitor(label, "ms.").getActive(), 0);
            assertThat(label, MonitorFactory.getMonitor(label, "ms.").getMax(), greaterThanOrEqualTo(100.0));
        }
    }

    @Test
    public void assignmentQuantitiesCrossHessianExactly() throws Exception {
        DrRsrcSummary sent = new DrRsrcSummary();
        // Compared as BigDecimal, scale counts, so 12.5 coming back as 12.50 would fail.
        sent.setActRegQty(new BigDecimal("12.5"));
        sent.setPendActOtQty(new BigDecimal("0.25"));
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        Hessian2Output out = new Hessian2Output(body);
        out.writeObject(sent);
        out.flush();
        DrRsrcSummary read = (DrRsrcSummary) new Hessian2Input(new ByteArrayInputStream(body.toByteArray())).readObject();
        assertEquals(new BigDecimal("12.5"), read.getActRegQty());
        assertEquals(new BigDecimal("0.25"), read.getPendActOtQty());
    }

    private LdapConfigTestResult testLdapConnection(int serverId, int port) throws Throwable {
        LdapConfig config = new LdapConfig();
        config.setServerId(serverId);
        config.setLdapServer("127.0.0.1");
        config.setLdapPort(port);
        config.setLdapBaseDN("dc=example,dc=com");
        config.setLdapUserName("cn=admin");
        config.setLdapPassword("adminpw");
        config.setLdapUserKey("uid");
        config.setLdapSecurityLevel(LdapSecurityLevel.SIMPLE);
        return (LdapConfigTestResult) call("/remoting/LdapVerifier", "testLdapConnection", config);
    }

    private static int closedPort() throws Exception {
        // Port 0 makes the system pick a free port, and the socket closes at once, so nothing is
        // listening there when the verifier connects.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /**
     * Calls a method of the remote service at the path as a Hessian 2 client does.
     *
     * @return the reply
     */
    private Object call(String path, String method, Object... args) throws Throwable {
        ByteArrayInputStream reply = new ByteArrayInputStream(
                send(path, method, args).andReturn().getResponse().getContentAsByteArray());
        // A Hessian 2 reply starts with 'H' and two version bytes; skipping them leaves readReply
        // at the reply itself.
        assertEquals('H', reply.read());
        reply.read();
        reply.read();
        return new Hessian2Input(reply).readReply(Object.class);
    }

    private ResultActions send(String path, String method, Object... args) throws Exception {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        Hessian2Output out = new Hessian2Output(body);
        // flush is needed before the buffer's bytes are taken, or the body could be incomplete.
        out.call(method, args);
        out.flush();
        // Posted with the Hessian content type, the format the exporters read.
        return perform(newRequest(HttpMethod.POST, path).contentType("application/x-hessian").content(body.toByteArray()));
    }
}
