package com.pelsavia.pr.remoting;

import static org.hamcrest.Matchers.greaterThanOrEqualTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;

import com.caucho.hessian.io.Hessian2Input;
import com.caucho.hessian.io.Hessian2Output;
import com.jamonapi.MonitorFactory;
import com.pelsavia.pr.WebTestBase;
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

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.Test;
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
        assertEquals(m_session.getId(), call("/remoting/ConnectionService", "getSessionId"));
    }

    @Test
    public void ldapVerifierTestsEachConfiguredServerByItsId() throws Throwable {
        configure();
        start();
        loginAsAdministrator();
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
        config.addAdditionalBindCredentials("cn=admin", "adminpw");
        InMemoryDirectoryServer ldap = new InMemoryDirectoryServer(config);
        ldap.add("dn: dc=example,dc=com", "objectClass: domain", "dc: example");
        ldap.startListening();
        try {
            AdminService admin = m_root.getBean(AdminService.class);
            SettingsDynaBean settings = admin.loadSettings("Authentication");
            for (SettingsDynaProperty property : settings.getDynaProperties()) {
                if (property.isIndexed()) {
                    settings.set(property.getName(), 1, settings.get(property.getName(), 0));
                }
            }
            settings.set("ldapBaseDN", 0, "dc=example,dc=com");
            settings.set("ldapUserName", 0, "cn=admin");
            settings.set("ldapPassword", 0, "adminpw");
            settings.set("ldapUserKey", 0, "uid");
            admin.saveSettings(settings);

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
        send("/remoting/LdapVerifier", "testLdapConnection", new LdapConfig())
                .andExpect(redirectedUrl(CONTEXT_PATH + "/admin/login"));
    }

    @Test
    public void jmxCountersShowTheMonitoredCalls() throws Throwable {
        configure();
        start();
        MonitorFactory.reset();
        call("/remoting/ConnectionService", "getSessionId");
        get("/timesheet.jnlp", "uid", "1");
        MBeanServer server = ManagementFactory.getPlatformMBeanServer();
        ObjectName counters = new ObjectName("com.pelsavia.pr:name=counters");
        assertThat((Double) server.getAttribute(counters, "MaximumConcurrentUsers"), greaterThanOrEqualTo(1.0));
        assertThat((Double) server.getAttribute(counters, "MaximumConcurrentDatabaseUsers"), greaterThanOrEqualTo(1.0));
    }

    @Test
    public void assignmentQuantitiesCrossHessianExactly() throws Exception {
        DrRsrcSummary sent = new DrRsrcSummary();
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
        return (LdapConfigTestResult) call("/remoting/LdapVerifier", "testLdapConnection", config);
    }

    private static int closedPort() throws Exception {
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
        assertEquals('H', reply.read());
        reply.read();
        reply.read();
        return new Hessian2Input(reply).readReply(Object.class);
    }

    private ResultActions send(String path, String method, Object... args) throws Exception {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        Hessian2Output out = new Hessian2Output(body);
        out.call(method, args);
        out.flush();
        return perform(newRequest(HttpMethod.POST, path).contentType("application/x-hessian").content(body.toByteArray()));
    }
}
