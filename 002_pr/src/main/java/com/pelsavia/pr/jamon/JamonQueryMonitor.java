/*
 * Times every intercepted call in one shared JAMon monitor labelled "All Queries"; the static
 * flag, checked on each call, skips timing and just proceeds when false.
 */
package com.pelsavia.pr.jamon;

import com.jamonapi.Monitor;
import com.jamonapi.MonitorFactory;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;

public class JamonQueryMonitor implements MethodInterceptor {

	public static boolean databaseMonitorIsOn=true;

	
	 public Object invoke(MethodInvocation invocation) throws Throwable {
	 if (databaseMonitorIsOn) {
		 
		Monitor monitor = MonitorFactory.start("All Queries");
		    Object result;
		  
	        try {
	            result = invocation.proceed();
	        } finally {
	            monitor.stop();
	        }
	        return result;
	    } else {
	        return invocation.proceed();
	    }
	}

}
