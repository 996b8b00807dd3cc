/*
 * Spring AOP before-advice that checks the injected Session ahead of each advised method call.
 * With no user logged on, it flags the session for invalidation and throws
 * SessionTimeoutException, so the target method never runs.
 */
package com.pelsavia.pr.aspects;

import com.pelsavia.pr.common.SessionTimeoutException;
import com.pelsavia.pr.services.Session;

import java.lang.reflect.Method;

import org.springframework.aop.MethodBeforeAdvice;

public class SessionValidatorAdvice implements MethodBeforeAdvice {

    public void before(Method method, Object[] args, Object target) throws Throwable {
        if (!m_session.isLoggedOn()) {
            m_session.setInvalidateSession(true);
            throw new SessionTimeoutException("Your session has expired.");
        }
    }

    public void setSession(Session session) {
        m_session = session;
    }

    private Session m_session;
}
