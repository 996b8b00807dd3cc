/*
 * Returns the servlet session ID of the request bound to the current thread through Spring's
 * request context.
 */
package com.pelsavia.pr.impl;

import com.pelsavia.pr.common.ConnectionService;

import org.springframework.web.context.request.RequestContextHolder;

public class ConnectionServiceImpl implements ConnectionService {
    public String getSessionId() {
        return RequestContextHolder.getRequestAttributes().getSessionId();
    }

}
