/*
 * Exercises the admin console of an application that has never been configured, through
 * WebTestBase's request helpers. Each test starts the application without calling configure()
 * first, so admin pages send the user to the first-run form. Posting that form has two outcomes.
 * On success it writes the configuration file, and the pages show a "dirty" state until restart.
 * On failure it reports a database or certificate-store error and writes no file.
 */
package com.pelsavia.pr.controller;

import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasProperty;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.pelsavia.pr.WebTestBase;
import com.pelsavia.pr.infr.ConfigurationSource;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

/**
 * The admin console before any configuration: first-run page, saving the configuration, its
 * checks.
 */
public class FirstRunConfigurationTest extends WebTestBase {

    private File m_file;

    @Before
    public void startUnconfigured() {
        // Calling start() without configure() first is what leaves the application in its
        // first-run state; the other controller tests call configure() before start().
        start();
        // This is the file whose existence each test checks. It lives in the temporary home
        // folder, which the form also names as configurationHome.
        m_file = new File(m_home.getRoot(), ConfigurationSource.FILE_NAME);
    }

    /**
     * Builds the alternating name/value array that post() sends as form fields. Only the database
     * password and the certificate-store path vary between tests; the save and wrong-password
     * tests pass an empty store path.
     */
    private String[] form(String password, String certificateStore) {
        return new String[] { "configurationHome", m_home.getRoot().getPath(), "databaseUrl", databaseUrl(),
                "username", DB_USER, "password", password, "publicGroupId", "1",
                "sslCertificateStore", certificateStore, "sslStorePassword", "secret" };
    }

    @Test
    public void anyAdminPageLeadsToTheFirstRunConfiguration() throws Exception {
        get("/admin/home").andExpect(redirectedUrl("/pr/admin/configuration"));
        get("/admin/configuration").andExpect(view().name("configurationInit"))
                .andExpect(model().attribute("configuration", hasProperty("configurationHome", equalTo(m_home.getRoot().getPath()))));
    }

    @Test
    public void savingWritesTheFileAndPagesShowDirtyUntilRestart() throws Exception {
        post("/admin/configuration", form(DB_PASSWORD, "")).andExpect(view().name("configurationSaved"));
        assertTrue(m_file.exists());
        get("/admin/configuration").andExpect(redirectedUrl("/pr/admin/login"));
        get("/admin/login").andExpect(view().name("configurationDirty"));
        // The saved configuration shows the normal login view only after restart(); before it, the
        // same request gives configurationDirty.
        restart();
        get("/admin/login").andExpect(view().name("login"));
    }

    @Test
    public void wrongDatabasePasswordShowsTheConnectionError() throws Exception {
        post("/admin/configuration", form("wrong" + DB_PASSWORD, "")).andExpect(view().name("configuration"))
                .andExpect(model().attribute("databaseerrormessage", "pr.configuration.error.connection"));
        // A failed connection check stops the save, so no configuration file is written.
        assertFalse(m_file.exists());
    }

    @Test
    public void certificateStoreThatWillNotLoadShowsTheTruststoreError() throws Exception {
        File store = m_home.newFile("store.p12");
        // Writes plain text into the .p12 file, so the store path exists but cannot be loaded as a
        // key store.
        Files.write(store.toPath(), "not a key store".getBytes("UTF-8"));
        post("/admin/configuration", form(DB_PASSWORD, store.getPath())).andExpect(view().name("configuration"))
                .andExpect(model().attribute("applicationerrormessage", "pr.configuration.error.truststore"));
        assertFalse(m_file.exists());
    }
}
