/*
 * A Spring MVC interceptor that stores a fixed JRE version string under the request attribute
 * "jreVersion" before each handled request, so views rendered later can read it.
 */
package com.pelsavia.pr.controller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

/************************************************************************
 * Sets the JRE version to use as a request attribute.
 */
public class JREVersionHandlerInterceptor extends HandlerInterceptorAdapter {
    /** @see HandlerInterceptorAdapter#preHandle(HttpServletRequest, HttpServletResponse,
                Object) */
    @Override
    public boolean preHandle(HttpServletRequest request,
                             HttpServletResponse response,
                             Object handler)
            throws Exception {
        request.setAttribute("jreVersion",
                             "1.6.0_14");
        // Returns the adapter's result, which lets the request continue to its handler.
        return super.preHandle(request, response, handler);
    }
}
