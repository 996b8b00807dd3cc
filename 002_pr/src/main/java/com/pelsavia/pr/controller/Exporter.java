/*
 * Serves remote calls to a service object over HTTP by delegating to a Burlap or Hessian exporter.
 * That exporter is chosen once in afterPropertiesSet from the configuration accessor, so all
 * setters must run first. When the connection-exporter flag is "false", handleRequest copies the
 * request headers and client address into the shared session before the call. After the call it
 * either invalidates the HTTP session or resets its timeout.
 */
package com.pelsavia.pr.controller;

import com.pelsavia.pr.infr.ConfigurationAccessor;
import com.pelsavia.pr.services.Session;

import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.remoting.caucho.BurlapServiceExporter;
import org.springframework.remoting.caucho.HessianServiceExporter;
import org.springframework.remoting.support.RemoteExporter;
import org.springframework.web.HttpRequestHandler;

public class Exporter extends RemoteExporter implements HttpRequestHandler,
        InitializingBean {

    private Session m_session;

    /**
     * Applied as the HTTP session's max inactive interval, in seconds, after each call whose
     * session is not marked for invalidation.
     */
    private int m_timeoutPeriodSecs;

    /**
     * The Burlap or Hessian exporter built in afterPropertiesSet; null until then, so requests
     * must not arrive earlier.
     */
    private HttpRequestHandler m_handler;

    private ConfigurationAccessor m_configurationAccessor;

    private Object m_service;

    private Class<?> m_serviceInterface;

    /**
     * Compared with "false" in handleRequest, and any other value skips all session work; it must
     * be set, or equals throws NullPointerException.
     */
    private String m_isConnectionExporter;

    @Resource
    public void setConfigurationAccessor(
            ConfigurationAccessor configurationAccessor) {
        m_configurationAccessor = configurationAccessor;
    }

    public void setIsConnectionExporter(String isConnectionExporter) {
        m_isConnectionExporter = isConnectionExporter;
    }

    public void setService(Object service) {
        m_service = service;
    }

    public void setServiceInterface(Class serviceInterface) {
        m_serviceInterface = serviceInterface;
    }

    public void setSession(Session session) {
        m_session = session;
    }

    public void setTimeoutPeriodSecs(int timeoutPeriodSecs) {
        m_timeoutPeriodSecs = timeoutPeriodSecs;
    }

    @Override
    public void handleRequest(HttpServletRequest request,
            HttpServletResponse response) throws ServletException, IOException {
        if (m_isConnectionExporter.equals("false")) {
            Enumeration<String> headerNames = request.getHeaderNames();
            // Each header name keeps only one value, because getHeader returns the first value of
            // a repeated header.
            Map<String, String> headers = new HashMap<String, String>();
            while (headerNames.hasMoreElements()) {
                String header = headerNames.nextElement();
                headers.put(header, request.getHeader(header));
            }
            m_session.setHeaders(headers);
            m_session.setIpAddress(request.getRemoteAddr());
        }
        // The session holds this request's headers and address before the service runs.
        m_handler.handleRequest(request, response);
        // Checked after the call so the service can mark the session for invalidation while it
        // runs.
        if (m_isConnectionExporter.equals("false")) {
            if (m_session.isInvalidateSession()) {
                request.getSession().invalidate();
            } else {
                request.getSession().setMaxInactiveInterval(m_timeoutPeriodSecs);
            }
        }
    }

    public void afterPropertiesSet() throws Exception {
        if (m_configurationAccessor.isUsingBurlap()) {
            BurlapServiceExporter handle = new BurlapServiceExporter();
            handle.setService(m_service);
            handle.setServiceInterface(m_serviceInterface);
            // prepare runs after both setters because it works from the service and interface just
            // given.
            handle.prepare();
            m_handler = handle;
            System.out.println("Burlap Enabled");
        } else {
            HessianServiceExporter handle = new HessianServiceExporter();
            handle.setService(m_service);
            handle.setServiceInterface(m_serviceInterface);
            handle.prepare();
            m_handler = handle;
        }
    }
}
