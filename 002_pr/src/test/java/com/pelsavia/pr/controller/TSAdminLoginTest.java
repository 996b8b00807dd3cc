/*
 * Tests the timesheet administrator's login page. The setup leaves exactly two users, whose
 * profiles differ only in whether privilege 22 is allowed, and then configures and starts the
 * application. ann reaches the application page with its single-entry menu. bob, and ann with a
 * wrong password, stay on the login form with different message keys.
 */
package com.pelsavia.pr.controller;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasProperty;
import static org.hamcrest.Matchers.equalTo;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.pelsavia.pr.WebTestBase;

import org.junit.Before;
import org.junit.Test;

/**
 * The timesheet administrator's login (/admin/tsadminlogin): privilege 22 of the user's profile.
 */
public class TSAdminLoginTest extends WebTestBase {

    @Before
    public void startWithUsers() throws Exception {
        // USERS and PROFPRIV are emptied before PROFILE, the table their PROF_ID columns name.
        // This way only the rows inserted below exist for the tests.
        update("DELETE FROM USERS");
        update("DELETE FROM PROFPRIV");
        update("DELETE FROM PROFILE");
        update("INSERT INTO PROFILE (PROF_ID) VALUES (?), (?)", 1, 2);
        // Profile 1 allows privilege 22 ("Y"); profile 2 refuses it ("N").
        update("INSERT INTO PROFPRIV (PROF_ID, PRIV_NUM, ALLOW_FLAG) VALUES (?, ?, ?), (?, ?, ?)", 1, 22, "Y", 2, 22, "N");
        // Both users have password "pw", so any refusal of bob comes from his profile (2), not
        // from his password.
        update("INSERT INTO USERS (USER_ID, USER_NAME, PASSWD, CURR_ID, PROF_ID) VALUES (?, ?, ?, ?, ?), (?, ?, ?, ?, ?)",
                7, "ann", "pw", 1, 1, 8, "bob", "pw", 1, 2);
        configure();
        start();
    }

    @Test
    public void userWithPrivilege22LeadsToTheApplicationPageWithItsMenu() throws Exception {
        get("/admin/tsadminlogin").andExpect(view().name("tsadminlogin")).andExpect(model().attributeExists("settings"));
        post("/admin/tsadminlogin", "username", "ann", "password", "pw").andExpect(redirectedUrl("/pr/admin/application"));
        get("/admin/application").andExpect(view().name("application"))
                .andExpect(model().attribute("menuItemList", contains(hasProperty("url", equalTo("application")))));
    }

    @Test
    public void userWithoutPrivilege22IsRefused() throws Exception {
        // bob's password is correct, yet he gets pr.application.admin.privileges rather than the
        // wrong-password key pr.admin.login.error. Because he is not logged on, the application
        // page then redirects to the admin login.
        post("/admin/tsadminlogin", "username", "bob", "password", "pw").andExpect(view().name("tsadminlogin"))
                .andExpect(model().attribute("message", "pr.application.admin.privileges"));
        get("/admin/application").andExpect(redirectedUrl("/pr/admin/login"));
    }

    @Test
    public void wrongPasswordShowsTheLoginError() throws Exception {
        post("/admin/tsadminlogin", "username", "ann", "password", "wrong").andExpect(view().name("tsadminlogin"))
                .andExpect(model().attribute("message", "pr.admin.login.error"));
    }
}
