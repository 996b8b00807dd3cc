/*
 * Adds the Hudson build number from a manifest resource to each rendered view's model as
 * "buildId". setManifest parses the manifest once at injection, and postHandle reads it on each
 * request.
 */
package com.pelsavia.pr.admin;

import java.io.InputStream;
import java.util.jar.Manifest;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.core.io.Resource;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

public class BuildIdHandlerInterceptor extends HandlerInterceptorAdapter {

    /**
     * A read or parse failure leaves m_manifest null, which turns postHandle into a no-op.
     */
    public void setManifest(Resource manifest) {
        try (InputStream in = manifest.getInputStream()) {
            m_manifest = new Manifest(in);
        } catch (Exception e) {
            // swallow
        }
    }

    @Override
    public void postHandle(HttpServletRequest request, HttpServletResponse response, Object handler, ModelAndView modelAndView) throws Exception {
        // String.valueOf keeps a null view name from throwing, and redirect views get no
        // attribute.
        if (m_manifest != null && modelAndView != null && !String.valueOf(modelAndView.getViewName()).startsWith("redirect:")) {
            modelAndView.addObject("buildId", m_manifest.getMainAttributes().getValue("Hudson-Build-Number"));
        }
    }

    private Manifest m_manifest;

}
