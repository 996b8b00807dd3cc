package com.pelsavia.pr.controller;

import com.pelsavia.pr.common.datarec.DrStatus;
import com.pelsavia.pr.services.LoginService;
import com.pelsavia.pr.services.Session;
import com.pelsavia.pr.services.UserPrivilegesService;
import com.pelsavia.pr.services.admin.AdminService;

import javax.annotation.Resource;

import org.springframework.stereotype.Controller;
import org.springframework.ui.ExtendedModelMap;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * A small form-based login process.
 */
@Controller
@RequestMapping("tsadminlogin")
public class TSAdminLoginController {
    
    private LoginService m_loginService;
    private UserPrivilegesService m_userPrivilegesService;
    private AdminService m_adminService;
    private Session m_session;

    /*-------------------------|    Properties   |--------------------------*/

    /**
     * Set the appropriate service to work with.
     *
     * @param loginService The loginService to use
     */
    @Resource
    public void setLoginService(LoginService loginService) {
        m_loginService = loginService;
    }

    @Resource
    public void setUserPrivilegesService(UserPrivilegesService userPrivilegesService) {
        m_userPrivilegesService = userPrivilegesService;
    }

    /**
     * Set the appropriate service to work with.
     *
     * @param adminService The adminService to use.
     */
    @Resource
    public void setAdminService(AdminService adminService) {
        m_adminService = adminService;
    }

    /*-------------------------|       Mapping      |--------------------------*/

    /**
     * Handle a request to login - just display the login page.
     * 
     * @return The login page.
     */
    @RequestMapping(method = RequestMethod.GET)
    public Object loginHandler() {
        return loadSettingsModel("Authentication");
    }

    /**
     * Set the appropriate service to work with.
     *
     * @param session The Session to use
     */
    @Resource
    public void setSession(Session session) {
        m_session = session;
    }

    /**
     * Perform a login.
     * 
     * @param username The user-entered username
     * @param password The user-entered password
     * @return The model and view
     */
    @RequestMapping(method = RequestMethod.POST)
    public Object login(@RequestParam("username") String username,
            @RequestParam("password") String password) {
        boolean isAuthorized=false;
        // Confirm that the login is a good one
        DrStatus status = m_loginService.loginAdmin(username, password, false);
        
        if (status.getSuccess()) {
            // 22 identifies the timesheet admin console privilege
            isAuthorized = m_userPrivilegesService.getUserPrivileges(username, 22);
        }
        // Display the appropriate error message, if any
        if (status.getSuccess() && isAuthorized) {
            m_session.setTSAdministrator(true);
            return "redirect:/admin/application";
        } else {
            Model model = loadSettingsModel("Authentication");
            model.addAttribute("message", !status.getSuccess() ? "pr.admin.login.error" : "pr.application.admin.privileges");
            m_session.setTSAdministrator(false);
            return model;
        }
    }


    /**
     * A convenience method for loading the settings into the JSP page.
     * 
     * @param settingType The settings-type to load
     * @return The model and view
     */
    private ExtendedModelMap loadSettingsModel(String settingType) {
        ExtendedModelMap model = new ExtendedModelMap();
        model.addAttribute("settings", m_adminService.loadSettings(settingType));
        model.addAttribute("settingType", settingType);
        return model;
    }
}
