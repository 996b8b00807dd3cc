package com.pelsavia.pr.jamon;

import com.jamonapi.Monitor;
import com.jamonapi.MonitorFactory;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;

public class JamonFullProgramMonitor implements MethodInterceptor {
	public static boolean fullProgramIsOn =true;

	/**
	 * Times the whole intercepted call under the fixed "Full Program" label, which JMXCounterBean
	 * looks up. The finally stops the monitor even when the call throws.
	 */
	public Object invoke(MethodInvocation invocation) throws Throwable {
		// Each call keeps its own monitor, so calls on other threads and a flag changed meanwhile
		// stop only what they started.
		Monitor monitor = null;
		if(fullProgramIsOn){
			monitor = MonitorFactory.start("Full Program");
			} 
		try {
			return invocation.proceed();
		} finally {
			if(monitor != null){
			monitor.stop();
			}
		}
	}
	 

}
