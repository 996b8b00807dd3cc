/*
 * Steers the admin application into configuration first. Until ConfigurationAccessor reports
 * initialization, preHandle redirects every request whose URI lacks "configuration" to the
 * configuration page. After a handler runs, postHandle swaps the view for "configurationDirty"
 * while unsaved changes exist, unless the view is "configurationSaved".
 */
package com.pelsavia.pr.admin;

import com.pelsavia.pr.infr.ConfigurationAccessor;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

public class ConfigurationHandlerInterceptor extends HandlerInterceptorAdapter {

    @Resource
    public void setConfigurationAccessor(ConfigurationAccessor configurationAccessor) {
        m_configurationAccessor = configurationAccessor;
    }

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        String requestURI = request.getRequestURI();
        // This is a plain substring test on the full URI. Any URI containing "configuration"
        // passes, including the redirect target itself, which avoids a redirect loop.
        if (!m_configurationAccessor.isInited() && !requestURI.contains("configuration")) {
            response.sendRedirect(request.getContextPath() + "/admin/configuration");
            return false;
        }
        return true;
    }

    @Override
    public void postHandle(HttpServletRequest request, HttpServletResponse response, Object handler, ModelAndView modelAndView) throws Exception {
        if (m_configurationAccessor.isDirty() && modelAndView != null) {
            if (!"configurationSaved".equals(modelAndView.getViewName())) {
                modelAndView.setViewName("configurationDirty");
            }
        }
    }

    private ConfigurationAccessor m_configurationAccessor;
}
