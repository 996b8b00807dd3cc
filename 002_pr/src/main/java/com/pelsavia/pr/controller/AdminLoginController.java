package com.pelsavia.pr.controller;

import com.pelsavia.pr.common.LoginException;
import com.pelsavia.pr.services.admin.AdminService;

import javax.annotation.Resource;

import org.springframework.stereotype.Controller;
import org.springframework.ui.ExtendedModelMap;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The {@link Controller} for authenticating against the Restricted Admin Area.
 */
@Controller
@RequestMapping("login")
public class AdminLoginController {

    private AdminService m_adminService;

    /**
     * @param adminService
     *            the {@link AdminService}
     */
    @Resource
    public void setAdminService(AdminService adminService) {
        this.m_adminService = adminService;
    }

    /**
     * The handler for a GET request directed to the login page.
     */
    @RequestMapping(method = RequestMethod.GET)
    public void loginHandler() {
        // Just loads the page
    }

    /**
     * Handle a POST request to the login page.
     * 
     * @param username
     *            the user's log in name
     * @param password
     *            the user's password
     * @return the view the user should be directed too
     */
    @RequestMapping(method = RequestMethod.POST)
    public Object login(@RequestParam("username") String username, @RequestParam("password") String password) {
        try {
            m_adminService.login(username, password);

            return "redirect:/admin/configuration";
        } catch (LoginException e) {
            Model model = new ExtendedModelMap();
            model.addAttribute("message", "pr.admin.login.error");
            return model;
        }
    }
}
