/*
 * Redirects a request to the admin login page when configuration is initialized but the session
 * lacks administrator rights. preHandle reads the injected Session and ConfigurationAccessor on
 * every request, and lets TS administrators and TS admin login paths pass.
 */
package com.pelsavia.pr.admin;

import com.pelsavia.pr.infr.ConfigurationAccessor;
import com.pelsavia.pr.services.Session;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

public class AdminSessionHandlerInterceptor extends HandlerInterceptorAdapter {

    @Resource
    public void setConfigurationAccessor(ConfigurationAccessor configurationAccessor) {
        m_configurationAccessor = configurationAccessor;
    }

    @Resource
    public void setSession(Session session) {
        m_session = session;
    }

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        if (m_session.isTSAdministrator() || (request != null && isTSAdminLoginRequest(request))) {
            return true; // we're not intercepting TS admin related requests
        }
        // Before initialization no login is demanded, so every request passes.
        if (m_configurationAccessor.isInited() && !m_session.isAdministrator()) {
            response.sendRedirect(request.getContextPath() + "/admin/login");
            return false;
        }
        return true;
    }

    private static boolean isTSAdminLoginRequest(HttpServletRequest request) {
        // Joins servlet path and path info: "/admin" plus "/tsadminlogin" ends with the marker and
        // passes. A null servlet path counts as empty.
        String path = request.getServletPath();
        if (path == null) {
            path = "";
        }
        if (request.getPathInfo() != null) {
            path += request.getPathInfo();
        }
        return path.endsWith("tsadminlogin");
    }

    private ConfigurationAccessor m_configurationAccessor;
    private Session m_session;
}
