/*
 * Lets remoting requests through only for a session with administrator rights, and otherwise
 * redirects to the admin login page and returns false. Unlike the admin session check, it makes no
 * exception for TS administrators or uninitialized configuration.
 */
package com.pelsavia.pr.admin;

import com.pelsavia.pr.services.Session;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

public class RemotingHandlerInterceptor extends HandlerInterceptorAdapter {

    @Resource
    public void setSession(Session session) {
        m_session = session;
    }

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        if (!m_session.isAdministrator()) {
            response.sendRedirect(request.getContextPath() + "/admin/login");
            return false;
        }
        return true;
    }

    private Session m_session;
}
