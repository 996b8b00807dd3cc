/*
 * Times each intercepted call in a JAMon monitor named by the method's simple name, so same-named
 * methods share one monitor; a static flag read per call switches this.
 */
package com.pelsavia.pr.jamon;

import com.jamonapi.Monitor;
import com.jamonapi.MonitorFactory;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;

public class JamonIndivQueriesMonitor implements MethodInterceptor {

	public static boolean individualQueriesIsOn =true;

	
	 public Object invoke(MethodInvocation invocation) throws Throwable {
	 if (individualQueriesIsOn) {
		    	String methodName = invocation.getMethod().getName();
		    Monitor monitor = MonitorFactory.start(methodName);
		    Object result;
		  
	        try {
	            result = invocation.proceed();
	        } finally {
	            // Stopped in finally, so calls that throw are timed too.
	            monitor.stop();
	        }
	        return result;
	    } else {
	        return invocation.proceed();
	    }
	}
}
