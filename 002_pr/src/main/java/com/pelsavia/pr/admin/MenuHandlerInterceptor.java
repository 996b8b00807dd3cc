/*
 * Builds the admin navigation menu after each handler runs and adds it to the model.
 * Administrators get configuration, database, authentication and logging entries, TS
 * administrators get only application, and other sessions get none.
 */
package com.pelsavia.pr.admin;

import com.pelsavia.pr.infr.ConfigurationAccessor;
import com.pelsavia.pr.services.Session;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

public class MenuHandlerInterceptor extends HandlerInterceptorAdapter {

    @Resource
    public void setConfigurationAccessor(ConfigurationAccessor configurationAccessor) {
        m_configurationAccessor = configurationAccessor;
    }

    @Resource
    public void setSession(Session session) {
        m_session = session;
    }

    @Override
    public void postHandle(HttpServletRequest request, HttpServletResponse response, Object handler, ModelAndView modelAndView) throws Exception {
        List<MenuItem> items = new ArrayList<MenuItem>();

        if (m_session.isAdministrator()) {
            // Entries are built only once configuration is initialized and a model exists. The
            // non-empty check below relies on this: items is filled only when modelAndView is not
            // null.
            if (m_configurationAccessor.isInited() && (modelAndView != null)) {
                items.add(createMenuItem(modelAndView, "pr.admin.menu.configuration", "configuration"));
                items.add(createMenuItem(modelAndView, "pr.admin.menu.database", "database"));
                items.add(createMenuItem(modelAndView, "pr.admin.menu.authentication", "authentication"));
                items.add(createMenuItem(modelAndView, "pr.admin.menu.logging", "logging"));
            }
        } else if (m_session.isTSAdministrator()) {
            if (m_configurationAccessor.isInited() && (modelAndView != null)) {
                items.add(createMenuItem(modelAndView, "pr.admin.menu.application", "application"));
            }
        }

        if (items.size() > 0) {
            // With no name given, Spring derives the attribute name from the element type, giving
            // "menuItemList" for a List of MenuItem.
            modelAndView.addObject(items);
        }
    }

    private MenuItem createMenuItem(ModelAndView mav, String key, String url) {
        // For example, view name "database" marks the "database" entry selected. A null view name
        // selects nothing.
        return new MenuItem(url.equals(mav.getViewName()), key, url);
    }

    private ConfigurationAccessor m_configurationAccessor;
    private Session m_session;
}
