package com.pelsavia.pr.controller;

import com.pelsavia.pr.common.DataSourceException;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;

/**
 * Exceptions from outside PR should not be exposed outside of PR. If a thrown exception does not
 * come from a com.pelsavia, java. or javax. package then it is wrapped in a
 * {@link DataSourceException}.
 */
public class ExceptionInterceptor implements MethodInterceptor {

    private static final long serialVersionUID = 5650241631171384820L;

    @Override
    public Object invoke(MethodInvocation invocation) throws Throwable {
        try {
            return invocation.proceed();
        } catch (Throwable e) {
            Package p = e.getClass().getPackage();

            if (p.getName().startsWith("com.pelsavia") || p.getName().startsWith("java.") || p.getName().startsWith("javax.")) {
                throw e;
            }

            throw new DataSourceException(e.getMessage());
        }
    }
}
