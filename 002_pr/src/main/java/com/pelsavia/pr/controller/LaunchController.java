package com.pelsavia.pr.controller;

import com.pelsavia.pr.authentication.AuthenticationMode;
import com.pelsavia.pr.common.beans.SettingsDynaBean;
import com.pelsavia.pr.infr.ConfigurationAccessor;
import com.pelsavia.pr.services.LoginService;
import com.pelsavia.pr.services.admin.AdminService;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.ui.ExtendedModelMap;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;

/************************************************************************
 * The controller for launching the JNLP/applet.
 */
@Controller
public class LaunchController {
    /** PORT_DELIM String between the host name and port number portion of an URL. */
    public static final String PORT_DELIM = ":";
    /** PROTOCOL_DELIM String following the protocol name in a URL. */
    public static final String PROTOCOL_DELIM = "://";
    
    private LoginService m_loginService;
    private AdminService m_adminService;
    private ConfigurationAccessor m_configurationAccessor;

    /*-------------------------|    Properties   |--------------------------*/

    /**
     * Set the appropriate service to work with.
     * 
     * @param loginService The loginService to use.
     */
    @Resource
    public void setLoginService(LoginService loginService) {
        m_loginService = loginService;
    }

    @Resource
    public void setAdminService(AdminService adminService) {
        m_adminService = adminService;
    }

    /**
     * Set the appropriate service to work with.
     *
     * @param configurationAccessor The configurationAccessor to use.
     */
    @Resource
    public void setConfigurationAccessor(ConfigurationAccessor configurationAccessor) {
        m_configurationAccessor = configurationAccessor;
    }

    /*-------------------------|       Mapping     |-------------------------*/

    /**
     * Launch the JNLP.
     *
     * @param request The servlet request
     *
     * @return The model and view
     */
    @RequestMapping("timesheet.jnlp")
    public Model launchJnlp(HttpServletRequest request) {
        return createModel(request);
    }

    /**
     * Launch the applet.
     *
     * @param request The servlet request
     *
     * @return The model and view
     */
    @RequestMapping("applet")
    public Model appletRequestHandler(HttpServletRequest request) {
        return createModel(request);
    }

    private Model createModel(HttpServletRequest request) {
        Model model = new ExtendedModelMap();
        StringBuilder ret = new StringBuilder(32);
        ret.append(request.getScheme());
        ret.append(PROTOCOL_DELIM);
        ret.append(request.getServerName());
        ret.append(PORT_DELIM);
        ret.append(request.getServerPort());
        ret.append(request.getContextPath());

        model.addAttribute("serverRoot", ret.toString());

        SettingsDynaBean appSettings = m_adminService.loadSettings("Application");
        model.addAttribute("helpsite", appSettings.get("helpsite"));

        if (m_configurationAccessor.isUsingBurlap()) {
            model.addAttribute("useburlap", m_configurationAccessor.getUsingBurlap());
        }
        parseLangParameter(request, model);

        SettingsDynaBean authenticationSettings = m_adminService.loadSettings("Authentication");
        model.addAttribute("authMode", authenticationSettings.get("authenticationMode"));
        try {
            AuthenticationMode amode = (AuthenticationMode) authenticationSettings.get("authenticationMode");
            if (amode == AuthenticationMode.WebSSO) {
                String userNameKey = (String) authenticationSettings.get("userHeader");
                model.addAttribute("authMode", "webSSO");
                if (userNameKey != null) {
                    String userName = request.getHeader(userNameKey);
                    if (userName != null) {
                        model.addAttribute("user",userName);
                    } else {
                        //user is null which might mean caller is an user of native/ad authentication not web SSO
                        model.addAttribute("user","");
                    }
                }else{
                    model.addAttribute("user","");
                }
            } else {
                    String uid = request.getParameter("uid");
                    Long id = Long.valueOf(uid);
                    model.addAttribute("user", m_loginService.getUserWithUSessionId(id, request.getRemoteAddr()));
                    model.addAttribute("jnlpParams", "?uid=" + uid);
                }
        } catch (Exception e) {
            // Ignore
        }
        return model;
    }

    /**
     * If a language has been specified as a parameter, ensure that it is put into a form
     * that will work for the Java locale.
     * 
     * @param request The HTTP request
     * @param model The model to add the language and country to
     */
    protected void parseLangParameter(HttpServletRequest request, Model model) {
        String lang = request.getParameter("lang");
        // If we have been specified a language, set that into the JSP
        if (lang != null) {
            // Convert the lang into a form Java will understand
            if (lang.trim().length() > 0) {
                String[] parts = lang.split("_");
                String language = parts[0].trim();
                model.addAttribute("language", language);
                if (parts.length > 1) {
                    model.addAttribute("country", parts[1].trim());
                } else if ("zh".equals(language)) {
                    model.addAttribute("country", "CN");
                }
            }
        }
    }

}
