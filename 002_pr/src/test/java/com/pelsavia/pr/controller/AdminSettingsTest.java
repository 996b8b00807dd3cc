/*
 * Checks the admin settings pages end to end: each test starts configured and logged in, posts
 * forms through the admin servlet, then inspects the model, the settings read back by a later GET,
 * files in the configuration home, java.util.logging levels and the static Jamon flags. The
 * settings helper pulls the bean stored under "settings", and authenticationForm builds the
 * Authentication form for any number of LDAP servers.
 */
package com.pelsavia.pr.controller;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasEntry;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.hasKey;
import static org.hamcrest.Matchers.hasProperty;
import static org.hamcrest.Matchers.hasSize;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.pelsavia.pr.WebTestBase;
import com.pelsavia.pr.authentication.AuthenticationMode;
import com.pelsavia.pr.common.ProgressReporterService;
import com.pelsavia.pr.common.beans.SettingsDynaBean;
import com.pelsavia.pr.jamon.JamonFullProgramMonitor;
import com.pelsavia.pr.jamon.JamonIndivQueriesMonitor;
import com.pelsavia.pr.jamon.JamonQueryMonitor;
import com.pelsavia.pr.logging.LogLevelAccessor;
import com.pelsavia.pr.logging.LoggingLevel;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.junit.Before;
import org.junit.Test;
import org.springframework.test.web.servlet.ResultActions;

/**
 * The administrator's settings pages: database, authentication, application, logging, saving
 * settings, the performance page and the error view.
 */
public class AdminSettingsTest extends WebTestBase {

    /**
     * The order matters: the login reads the configuration file that configure writes, and it
     * needs the contexts that start creates.
     */
    @Before
    public void startAsAdministrator() throws Exception {
        configure();
        start();
        loginAsAdministrator();
    }

    private static SettingsDynaBean settings(ResultActions result) {
        return (SettingsDynaBean) result.andReturn().getModelAndView().getModel().get("settings");
    }

    /** The authentication form with one row per server: name, port and SSL flag. */
    private static String[] authenticationForm(String... servers) {
        String[] form = { "settingType", "Authentication", "authenticationMode", "LDAP", "userHeader", "SM_USER" };
        // Servers come in triples of name, port and SSL flag, and integer division drops an
        // incomplete trailing triple; six arguments give rows 0 and 1.
        for (int i = 0; i < servers.length / 3; i++) {
            // Each field name gets the suffix ".i", the same index that AdminService writes into
            // keys such as "Authentication.ldapServer.i"; every row has ten fields, and the fields
            // not taken from the triple are fixed.
            String[] row = { "ldapServer." + i, servers[3 * i], "ldapPort." + i, servers[3 * i + 1], "ldapBaseDN." + i, "dc=example",
                    "ldapUserName." + i, "cn=bind", "ldapPassword." + i, "secret", "ldapUserKey." + i, "uid",
                    "ldapSecurityLevel." + i, "SIMPLE", "ldapSSL." + i, servers[3 * i + 2], "ldapChaseReferral." + i, "false",
                    "ldapUseCertificate." + i, "false" };
            // Grows the array by one row and copies the row into the new tail, so the six fixed
            // entries become 26, then 46 for two servers.
            form = Arrays.copyOf(form, form.length + row.length);
            System.arraycopy(row, 0, form, form.length - row.length, row.length);
        }
        return form;
    }

    @Test
    public void databasePageShowsTheConfigurationAndSavingItAsksForARestart() throws Exception {
        get("/admin/database").andExpect(view().name("database"))
                .andExpect(model().attribute("configuration", hasProperty("databaseUrl", equalTo(databaseUrl()))));
        // Saving Database settings shows "settingsSaved", the view that asks for a restart, while
        // the other groups here end in "settingsSavedNoRestart".
        post("/admin/settings", "settingType", "Database").andExpect(view().name("settingsSaved"));
    }

    @Test
    public void authenticationWithTwoServersIsSavedAndShownRowByRow() throws Exception {
        post("/admin/settings", authenticationForm("ldap1.example", "389", "false", "ldap2.example", "636", "true"))
                .andExpect(view().name("settingsSavedNoRestart"));
        // ldapConfigs holds one map per server index; the port comes back as the Integer 636 and
        // SSL as Boolean.TRUE, which shows the Integer and Boolean converters that SettingTypes
        // assigns.
        ResultActions page = get("/admin/authentication").andExpect(view().name("authentication"))
                .andExpect(model().attribute("ldapConfigs", hasSize(2)))
                .andExpect(model().attribute("ldapConfigs", hasItem(hasEntry("ldapServer", (Object) "ldap2.example"))))
                .andExpect(model().attribute("ldapConfigs", hasItem(hasEntry("ldapPort", (Object) Integer.valueOf(636)))))
                .andExpect(model().attribute("ldapConfigs", hasItem(hasEntry("ldapSSL", (Object) Boolean.TRUE))))
                .andExpect(model().attribute("hasCertificateStore", Boolean.FALSE));
        assertEquals(AuthenticationMode.LDAP, settings(page).get("authenticationMode"));
        assertEquals("SM_USER", settings(page).get("userHeader"));
        // The password is an encrypted property, so it is stored through Base64E and decoded on
        // load; reading "secret" at index 1 checks that round trip for the second server.
        assertEquals("secret", settings(page).get("ldapPassword", 1));
    }

    @Test
    public void portThatIsNotANumberShowsTheAuthenticationViewWithTheTypeError() throws Exception {
        // A port of "ldap" fails conversion, so the form comes back with a txt.invalidtype error
        // under ldapPort, and the next GET shows a single row with the default empty server, so
        // the failed post stored nothing.
        post("/admin/settings", authenticationForm("ldap1.example", "ldap", "false", "ldap2.example", "389", "false")).andExpect(view().name("authentication"))
                .andExpect(model().attribute("errors", hasKey("ldapPort")))
                .andExpect(model().attribute("errors", hasEntry(equalTo("ldapPort"), contains(hasProperty("errorKey", equalTo("txt.invalidtype"))))));
        get("/admin/authentication").andExpect(model().attribute("ldapConfigs", contains(hasEntry("ldapServer", (Object) ""))));
    }

    @Test
    public void applicationHelpsiteIsSavedWithoutARestart() throws Exception {
        post("/admin/settings", "settingType", "Application", "helpsite", "http://help.example/")
                .andExpect(view().name("settingsSavedNoRestart"));
        assertEquals("http://help.example/", settings(get("/admin/application").andExpect(view().name("application"))).get("helpsite"));
    }

    @Test
    public void loggingLevelIsSavedWrittenAndApplied() throws Exception {
        get("/admin/logging").andExpect(view().name("logging")).andExpect(model().attribute("loggingLevels", LoggingLevel.values()));
        // Saving the level applies it to the package logger and writes the level file in the
        // configuration home, and the level is read back as the enum value.
        post("/admin/logging", "loggingLevel", "WARNING").andExpect(view().name("settingsSavedNoRestart"));
        assertEquals(Level.WARNING, Logger.getLogger("com.pelsavia.pr").getLevel());
        assertTrue(Files.readAllLines(new File(m_home.getRoot(), LogLevelAccessor.FILE_NAME).toPath()).contains("logging.loglevel=WARNING"));
        assertEquals(LoggingLevel.WARNING, settings(get("/admin/logging")).get("loggingLevel"));

        // a record of the application's package reaches the log file once
        Logger.getLogger("com.pelsavia.pr.test").warning("written once");
        // Handlers may buffer, so they are flushed before the file is read.
        for (Handler handler : Logger.getLogger("com.pelsavia.pr").getHandlers()) {
            handler.flush();
        }
        File log = new File(m_home.getRoot(), "primavera-logging.log");
        // Counting exactly one matching line, rather than only checking that it is present,
        // catches a record written twice; WebTestBase.stop removes the added handlers between
        // tests.
        assertEquals(1, Files.readAllLines(log.toPath()).stream().filter(line -> line.contains("written once")).count());
    }

    @Test
    public void levelFileThatCannotBeWrittenShowsTheLoggingError() throws Exception {
        // A directory under the level file's name makes writing that file fail; the assertion on
        // mkdir checks that the fresh home did not already hold that name.
        assertTrue(new File(m_home.getRoot(), LogLevelAccessor.FILE_NAME).mkdir());
        post("/admin/logging", "loggingLevel", "WARNING").andExpect(view().name("logging"))
                .andExpect(model().attribute("message", "pr.loglevel.error.fileWriting"));
    }

    @Test
    public void performanceLevelSetsTheJamonFlagsAndThePageShowsTheMeasuredCalls() throws Exception {
        // The Jamon flags are static and outlive a test, so the test first sets them all off with
        // level 1 and then all on with level 4.
        post("/admin/performance", "monitorType", "1 - Logging").andExpect(view().name("performance"));
        assertFalse(JamonFullProgramMonitor.fullProgramIsOn || JamonQueryMonitor.databaseMonitorIsOn || JamonIndivQueriesMonitor.individualQueriesIsOn);
        post("/admin/performance", "monitorType", "4 - Complete Logging and Monitoring");
        assertTrue(JamonFullProgramMonitor.fullProgramIsOn && JamonQueryMonitor.databaseMonitorIsOn && JamonIndivQueriesMonitor.individualQueriesIsOn);
        // Calls a service method so that the monitors have at least one measured call,
        // getServerDate, to list below.
        m_root.getBean("progressReporterService", ProgressReporterService.class).getServerDate();
        // a threshold below every time lists every individual call
        get("/admin/performance", "columnType", "maximum", "valueType", "-1 ms").andExpect(view().name("performance"))
                .andExpect(model().attribute("monitorOptions", hasSize(5)))
                .andExpect(model().attribute("program", hasProperty("label", containsString("Full Program"))))
                .andExpect(model().attribute("allQueries", hasProperty("label", containsString("All Queries"))))
                .andExpect(model().attribute("longQueries", hasItem(hasProperty("label", containsString("getServerDate")))));
    }

    @Test
    public void errorViewHasTheMessageAndTrace() throws Exception {
        // "Unknown" names no SettingTypes constant, so looking it up with valueOf fails; the error
        // view must carry a message naming the type and an HTML trace.
        post("/admin/settings", "settingType", "Unknown").andExpect(view().name("error"))
                .andExpect(model().attribute("message", containsString("Unknown")))
                .andExpect(model().attribute("trace", containsString("<br/>")));
    }
}
