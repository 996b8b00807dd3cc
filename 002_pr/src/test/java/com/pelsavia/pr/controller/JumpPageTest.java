/*
 * Checks that the jump page is served only once a saved configuration is in effect after a
 * restart. Also checks that the download page answers with the expected JRE version attribute.
 */
package com.pelsavia.pr.controller;

import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.request;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.pelsavia.pr.WebTestBase;

import org.junit.Test;

/**
 * The jump page and the download page.
 */
public class JumpPageTest extends WebTestBase {

    @Test
    public void jumpPageOnlyWhenConfiguredAndNotDirty() throws Exception {
        start();
        get("/jumpPage").andExpect(view().name("unavailable"));
        // configure() saves a configuration, but until restart() the application is dirty, so the
        // jump page still shows unavailable.
        configure();
        get("/jumpPage").andExpect(view().name("unavailable"));
        restart();
        get("/jumpPage").andExpect(view().name("jumpPage"));
    }

    @Test
    public void downloadAnswers() throws Exception {
        start();
        get("/download").andExpect(status().isOk()).andExpect(view().name("download"))
                .andExpect(request().attribute("jreVersion", "1.6.0_14"));
    }
}
