/*
 * Checks the two launch pages of the timesheet client on a configured, started application. The
 * JNLP request finds its user through a usession row, given by the uid parameter. The applet
 * request in web-SSO mode takes its user from a request header. Each check inspects the model and
 * the JSP the request is forwarded to.
 */
package com.pelsavia.pr.controller;

import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.forwardedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.request;

import com.pelsavia.pr.WebTestBase;

import org.junit.Before;
import org.junit.Test;
import org.springframework.http.HttpMethod;

/**
 * The launch pages of the timesheet client: the JNLP descriptor and the applet page.
 */
public class LaunchPagesTest extends WebTestBase {

    @Before
    public void startConfigured() throws Exception {
        // configure() runs before start() so the application comes up configured rather than on
        // the first-run page.
        configure();
        start();
    }

    @Test
    public void jnlpGivesTheServerRootTheLanguageAndTheUserOfTheUsessionRow() throws Exception {
        update("INSERT INTO USERS (USER_ID, USER_NAME, CURR_ID) VALUES (5, 'walter', 1)");
        // Usession row 7 points at user 5, so uid=7 must resolve to 'walter'. The expected
        // jnlpParams carry only uid, and language "zh" is expected to give country "CN".
        update("INSERT INTO usession (SESSION_ID, USER_ID, HOST_NAME, LOGIN_TIME, LAST_ACTIVE_TIME) "
                + "VALUES (7, 5, '127.0.0.1', NOW(), NOW())");
        get("/timesheet.jnlp", "uid", "7", "lang", "zh").andExpect(forwardedUrl("/WEB-INF/jsp/timesheet.jsp"))
                .andExpect(model().attribute("serverRoot", "http://localhost:80/pr"))
                .andExpect(model().attribute("language", "zh")).andExpect(model().attribute("country", "CN"))
                .andExpect(model().attribute("user", "walter")).andExpect(model().attribute("jnlpParams", "?uid=7"))
                .andExpect(request().attribute("jreVersion", "1.6.0_14"));
    }

    @Test
    public void appletInWebSsoModeTakesTheUserFromTheHeader() throws Exception {
        // The header name saved here is the one the request below carries, and the expected user
        // is that header's value.
        saveWebSsoMode("X-Remote-User");
        perform(newRequest(HttpMethod.GET, "/applet").header("X-Remote-User", "sso.user"))
                .andExpect(forwardedUrl("/WEB-INF/jsp/applet.jsp")).andExpect(model().attribute("authMode", "webSSO"))
                .andExpect(model().attribute("user", "sso.user"));
    }
}
