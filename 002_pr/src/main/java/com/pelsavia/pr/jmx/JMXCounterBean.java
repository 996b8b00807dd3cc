package com.pelsavia.pr.jmx;

import com.jamonapi.MonitorComposite;
import com.jamonapi.MonitorFactory;
import com.pelsavia.pr.jamon.JamonRow;
import com.pelsavia.pr.jamon.LoggingPropertyConfigurer;

import java.io.Serializable;

import org.springframework.jmx.export.annotation.ManagedAttribute;
import org.springframework.jmx.export.annotation.ManagedResource;

@ManagedResource(  
        objectName="com.pelsavia.pr:name=counters",  
        description="Progress Reporter Counters")  
public class JMXCounterBean implements Serializable
{ 
	private static final long serialVersionUID = -5556325151618926706L;
	// we update the JMX every second
	private static final long JMX_GRANULARITY = 1000; 
	
	// when the counters were last updated
	private long m_lastCounterFetch = 0;
    
	// an array of the newest data to send over JMX
	private JamonRow[] m_data;

	
	/**
	 * Refetches at most once per JMX_GRANULARITY ms. Since m_lastCounterFetch starts at 0, the
	 * first call always fetches. When Jamon is disabled or has no data, the earlier m_data is
	 * kept.
	 */
	private void updateCounters()
	{
		// see if Jamon is on
		Boolean jamonEnabled = MonitorFactory.isEnabled();
		if (jamonEnabled)
		{
			// see if we should update the counters
			long currentMillis = System.currentTimeMillis();
			if ((currentMillis - this.m_lastCounterFetch) > JMX_GRANULARITY)
			{
		        // get the MonitorComposite
		        MonitorComposite mc = MonitorFactory.getComposite("AllMonitors");
		        // The timestamp advances even when there was no data, so the next try waits
		        // another second.
		        if (mc.hasData()) this.m_data = LoggingPropertyConfigurer.getAndConvertToJamon(mc);
		        this.m_lastCounterFetch = currentMillis;
			}
		}
	}
	
	/**
	 * Returns the first row whose label contains the text, in getBasicData order, or null if none
	 * matches.
	 */
	private JamonRow findRow(String label)
	{
		// find the row
        for(JamonRow row : this.m_data)
		{
	        if(row.getLabel().contains(label))
	        {
	        	return row;
	        }
		}
        return null;
	}
	
	 @ManagedAttribute(
		        description="The current number of concurrent users actively using the server")
	public double getCurrentConcurrentUsers()
	{
		 // The "Full Program" row is the one JamonFullProgramMonitor writes. It is zero until a
		 // fetch has stored data and that row exists.
		 this.updateCounters();
		 if (this.m_data == null) return 0.0;
		 
		 // get the row
		 JamonRow data = this.findRow("Full Program");
		 if (data == null) return 0.0;
		 
		 // return the result
		 return data.getNumberOfConcurrentUsers();
	 }
	 
	 @ManagedAttribute(
		        description="The average number of concurrent users actively using the server")
	public double getAverageConcurrentUsers()
	 {
		 this.updateCounters();
		 if (this.m_data == null) return 0.0;
		 
		 // get the row
		 JamonRow data = this.findRow("Full Program");
		 if (data == null) return 0.0;
		 
		 // return the result
		 return data.getAverageNumberOfConcurrentUsers();
	 }
	 
	 @ManagedAttribute(
		        description="The maximum number of concurrent users actively using the server")
	public double getMaximumConcurrentUsers()
	 {
		 this.updateCounters();
		 if (this.m_data == null) return 0.0;
		 
		 // get the row
		 JamonRow data = this.findRow("Full Program");
		 if (data == null) return 0.0;
		 
		 // return the result
		 return data.getMaximumNumberOfConcurrentUsers();
	 }
	 
	 @ManagedAttribute(
		        description="The current number of concurrent users actively making queries")
	public double getCurrentConcurrentDatabaseUsers()
	{
		 // The "All Queries" row is the one JamonQueryMonitor writes, so these values stay zero
		 // until database monitoring has run.
		 this.updateCounters();
		 if (this.m_data == null) return 0.0;
		 
		 // get the row
		 JamonRow data = this.findRow("All Queries");
		 if (data == null) return 0.0;
		 
		 // return the result
		 return data.getNumberOfConcurrentUsers();
	}   
	 
	 @ManagedAttribute(
		        description="The average number of concurrent users actively making queries")
	public double getAverageConcurrentDatabaseUsers()
	{
		 this.updateCounters();
		 if (this.m_data == null) return 0.0;
		 
		 // get the row
		 JamonRow data = this.findRow("All Queries");
		 if (data == null) return 0.0;
		 
		 // return the result
		 return data.getAverageNumberOfConcurrentUsers();
	}   
	 
	 @ManagedAttribute(
		        description="The maximum number of concurrent users actively making queries")
	public double getMaximumConcurrentDatabaseUsers()
	{
		 this.updateCounters();
		 if (this.m_data == null) return 0.0;
		 
		 // get the row
		 JamonRow data = this.findRow("All Queries");
		 if (data == null) return 0.0;
		 
		 // return the result
		 return data.getMaximumNumberOfConcurrentUsers();
	}
	
	 @ManagedAttribute(
		        description="The average time of all queries")
	public double getAverageTimeOfQueries()
	 {
		 this.updateCounters();
		 if (this.m_data == null) return 0.0;
		 
		 // get the row
		 JamonRow data = this.findRow("All Queries");
		 if (data == null) return 0.0;
		 
		 // return the result
		 return data.getAverageTime();
	 }
	 
     @ManagedAttribute(
		        description="The maximum time of all queries")
	public double getMaximumTimeOfQueries()
	 {
		 this.updateCounters();
		 if (this.m_data == null) return 0.0;
		 
		 // get the row
		 JamonRow data = this.findRow("All Queries");
		 if (data == null) return 0.0;
		 
		 // return the result
		 return data.getMaxMiliSeconds();
	 }
}
