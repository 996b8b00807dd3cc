package com.pelsavia.pr;

import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;

import com.pelsavia.pr.authentication.AuthenticationMode;
import com.pelsavia.pr.common.beans.SettingsDynaBean;
import com.pelsavia.pr.infr.ConfigurationSource;
import com.pelsavia.pr.model.TestDatabase;
import com.pelsavia.pr.services.admin.AdminService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.logging.Handler;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.http.HttpMethod;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.XmlWebApplicationContext;

/**
 * Starts the web application as web.xml does (the root context and the "admin" and "pr" servlets'
 * contexts from the real XML files under src/main/webapp/WEB-INF) with a fresh configuration home
 * (a temporary folder, named by the system property {@value ConfigurationSource#HOME_PROPERTY}) and
 * a fresh database per test class ("t_web_" + the class name). {@link #get}/{@link #post} send
 * requests through MockMvc to the servlet that web.xml maps the path to, in one HTTP session.
 */
public abstract class WebTestBase {

    /** The context path the requests carry. */
    protected static final String CONTEXT_PATH = "/pr";
    /** The database user and password (the test server's). */
    protected static final String DB_USER = System.getProperty("test.jdbc.username", "root");
    protected static final String DB_PASSWORD = System.getProperty("test.jdbc.password", "");

    private static final List<Handler> ROOT_HANDLERS = Arrays.asList(Logger.getLogger("").getHandlers());
    private static Class<?> s_databaseClass;
    private static String s_databaseUrl;

    /** The configuration home of the test. */
    @Rule
    public TemporaryFolder m_home = new TemporaryFolder();

    /** The root context (services, Session, EntityManagerFactory) once started. */
    protected XmlWebApplicationContext m_root;
    private XmlWebApplicationContext m_admin;
    private XmlWebApplicationContext m_pr;
    private MockMvc m_adminMvc;
    private MockMvc m_prMvc;
    /** The HTTP session of the requests; a restart starts a new one. */
    protected MockHttpSession m_session = new MockHttpSession();

    /**
     * Creates this class's database on its first test and chooses a fresh configuration home.
     */
    @Before
    public void createHomeAndDatabase() throws Exception {
        if (s_databaseClass != getClass()) {
            s_databaseUrl = TestDatabase.create("t_web_" + getClass().getSimpleName().toLowerCase());
            s_databaseClass = getClass();
        }
        System.setProperty(ConfigurationSource.HOME_PROPERTY, m_home.getRoot().getPath());
    }

    /**
     * Stops the contexts and drops the log handlers their LogTraceInterceptor added.
     */
    @After
    public void stop() {
        if (m_root != null) {
            m_pr.close();
            m_admin.close();
            m_root.close();
            m_root = null;
        }
        for (Logger logger : new Logger[] { Logger.getLogger(""), Logger.getLogger("com.pelsavia.pr") }) {
            for (Handler handler : logger.getHandlers()) {
                if (!ROOT_HANDLERS.contains(handler)) {
                    logger.removeHandler(handler);
                    handler.close();
                }
            }
        }
    }

    /**
     * Starts the application with the configuration home as it is.
     */
    protected void start() {
        m_root = new XmlWebApplicationContext();
        m_root.setServletContext(servletContext());
        m_root.setConfigLocation("/WEB-INF/applicationContext.xml");
        m_root.refresh();
        m_admin = servletContext(m_root, "admin");
        m_pr = servletContext(m_root, "pr");
        m_adminMvc = MockMvcBuilders.webAppContextSetup(m_admin).build();
        m_prMvc = MockMvcBuilders.webAppContextSetup(m_pr).build();
    }

    /**
     * Stops and starts the application, with a new HTTP session.
     */
    protected void restart() {
        stop();
        m_session = new MockHttpSession();
        start();
    }

    /**
     * Writes the configuration file for this class's database, as the configuration page saves it.
     */
    protected void configure() throws IOException {
        Properties properties = new Properties();
        properties.setProperty("jdbc.url", s_databaseUrl);
        properties.setProperty("jdbc.username", DB_USER);
        properties.setProperty("jdbc.password", DB_PASSWORD);
        properties.setProperty("jdbc.publicgroupid", "1");
        properties.setProperty("ignoreDaylightSavingsTime", "false");
        try (OutputStream out = new FileOutputStream(new File(m_home.getRoot(), ConfigurationSource.FILE_NAME))) {
            properties.store(out, null);
        }
    }

    /**
     * Logs on to the admin console with the configuration's database user and password.
     */
    protected void loginAsAdministrator() throws Exception {
        post("/admin/login", "username", DB_USER, "password", DB_PASSWORD)
                .andExpect(redirectedUrl(CONTEXT_PATH + "/admin/configuration"));
    }

    /**
     * @return the JDBC URL of this class's database
     */
    protected static String databaseUrl() {
        return s_databaseUrl;
    }

    /**
     * Runs one SQL statement on this class's database.
     *
     * @param sql the statement, with ? for the parameters
     * @param parameters its parameters
     */
    protected static void update(String sql, Object... parameters) throws SQLException {
        try (Connection connection = DriverManager.getConnection(s_databaseUrl, DB_USER, DB_PASSWORD);
                PreparedStatement statement = connection.prepareStatement(sql)) {
            for (int i = 0; i < parameters.length; i++) {
                statement.setObject(i + 1, parameters[i]);
            }
            statement.executeUpdate();
        }
    }

    /**
     * Runs a query on this class's database.
     *
     * @param sql the query, e.g. "SELECT COUNT(*) FROM USESSION"
     * @return the first column of its first row, as an int
     */
    protected static int count(String sql) throws SQLException {
        try (Connection connection = DriverManager.getConnection(s_databaseUrl, DB_USER, DB_PASSWORD);
                ResultSet rs = connection.createStatement().executeQuery(sql)) {
            rs.next();
            return rs.getInt(1);
        }
    }

    /**
     * @param path the path below the context path, e.g. "/admin/login" or "/jumpPage"
     * @param parameters request parameters as name, value pairs
     */
    protected ResultActions get(String path, String... parameters) throws Exception {
        return perform(newRequest(HttpMethod.GET, path, parameters));
    }

    /**
     * @param path the path below the context path
     * @param parameters request parameters as name, value pairs
     */
    protected ResultActions post(String path, String... parameters) throws Exception {
        return perform(newRequest(HttpMethod.POST, path, parameters));
    }

    /**
     * @return a request to the path below the context path, in this test's HTTP session
     */
    protected MockHttpServletRequestBuilder newRequest(HttpMethod method, String path, String... parameters) {
        String servletPath = path.startsWith("/admin/") ? "/admin" : path;
        MockHttpServletRequestBuilder request = MockMvcRequestBuilders.request(method, CONTEXT_PATH + path)
                .contextPath(CONTEXT_PATH).servletPath(servletPath).session(m_session);
        for (int i = 0; i < parameters.length; i += 2) {
            request.param(parameters[i], parameters[i + 1]);
        }
        return request;
    }

    /**
     * Sends the request to the servlet web.xml maps its path to.
     */
    protected ResultActions perform(MockHttpServletRequestBuilder request) throws Exception {
        boolean admin = "/admin".equals(request.buildRequest(m_root.getServletContext()).getServletPath());
        return (admin ? m_adminMvc : m_prMvc).perform(request);
    }

    /**
     * Saves WebSSO as the authentication mode, the user coming from the request header named.
     */
    protected void saveWebSsoMode(String userHeader) throws Exception {
        AdminService admin = m_root.getBean(AdminService.class);
        SettingsDynaBean settings = admin.loadSettings("Authentication");
        settings.set("authenticationMode", AuthenticationMode.WebSSO);
        settings.set("userHeader", userHeader);
        admin.saveSettings(settings);
    }

    private static MockServletContext servletContext() {
        MockServletContext servletContext = new MockServletContext("src/main/webapp", new FileSystemResourceLoader());
        servletContext.setContextPath(CONTEXT_PATH);
        return servletContext;
    }

    private static XmlWebApplicationContext servletContext(WebApplicationContext root, String servletName) {
        XmlWebApplicationContext context = new XmlWebApplicationContext();
        context.setParent(root);
        context.setServletContext(servletContext());
        context.setNamespace(servletName + "-servlet");
        context.setConfigLocation("/WEB-INF/" + servletName + "-servlet.xml");
        context.refresh();
        return context;
    }
}
