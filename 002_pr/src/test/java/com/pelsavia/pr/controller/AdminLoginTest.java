/*
 * Each test writes the configuration and starts the application fresh, then drives the admin pages
 * in one mock HTTP session; the credentials it posts are the database user and password that
 * configure wrote and that AdminService.login compares against.
 */
package com.pelsavia.pr.controller;

import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.pelsavia.pr.WebTestBase;

import org.junit.Before;
import org.junit.Test;

/**
 * The admin console after a restart with a configuration: login, logout, home.
 */
public class AdminLoginTest extends WebTestBase {

    @Before
    public void startConfigured() throws Exception {
        configure();
        start();
    }

    @Test
    public void adminPagesAskForLogin() throws Exception {
        get("/admin/configuration").andExpect(redirectedUrl("/pr/admin/login"));
        get("/admin/login").andExpect(view().name("login"));
    }

    @Test
    public void databaseUserAndPasswordLeadToTheConfigurationWithTheMenu() throws Exception {
        loginAsAdministrator();
        get("/admin/configuration").andExpect(view().name("configuration"))
                .andExpect(model().attribute("menuItemList", hasSize(4)));
    }

    @Test
    public void wrongPasswordShowsTheLoginError() throws Exception {
        // Prefixing "wrong" makes the password differ from DB_PASSWORD even when that is empty;
        // login then stores false as the administrator flag before throwing, so the next admin
        // page redirects to the login again.
        post("/admin/login", "username", DB_USER, "password", "wrong" + DB_PASSWORD).andExpect(view().name("login"))
                .andExpect(model().attribute("message", "pr.admin.login.error"));
        get("/admin/configuration").andExpect(redirectedUrl("/pr/admin/login"));
    }

    /**
     * Logout redirects to the relative "login", unlike the absolute "/pr/admin/login" that the
     * guarded pages use.
     */
    @Test
    public void logoutLeadsBackToLogin() throws Exception {
        loginAsAdministrator();
        get("/admin/logout").andExpect(redirectedUrl("login"));
        get("/admin/configuration").andExpect(redirectedUrl("/pr/admin/login"));
    }

    @Test
    public void homeLeadsToTheConfiguration() throws Exception {
        loginAsAdministrator();
        get("/admin/home").andExpect(redirectedUrl("/pr/admin/configuration"));
    }
}
