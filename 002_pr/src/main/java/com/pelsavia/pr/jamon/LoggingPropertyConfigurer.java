package com.pelsavia.pr.jamon;

import com.jamonapi.MonitorComposite;
import com.pelsavia.pr.common.utils.Closer;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Properties;

public class LoggingPropertyConfigurer 
{
	private static final String settingsPath = "/log4j.properties";
	private static final String NAMESPACE = "log4j";

	/**
	 * Returns the qualified name for a setting from the name of the setting.
	 * 
	 * @param settingName the unqualified name of the setting
	 * 
	 * @return the qualified name of the setting
	 */
	public static String getQualifiedName(String settingName) {
		return NAMESPACE + "." + settingName;
	}
	/**
	 * Loads properties.
	 * 
	 * @return The properties.
	 * 
	 * @throws IOException when loading fails
	 */
	protected static Properties loadProperties() throws IOException {
		// The finally closes the stream on both success and failure of load.
		InputStream is = null;

		try {
			is = new BufferedInputStream(LoggingPropertyConfigurer.class.getResourceAsStream(settingsPath));

			Properties p = new Properties();

			p.load(is);

			return p;
		} finally {
			Closer.close(is);
		}
}
	/**
	 * Changes the Monitoring Levels based on the combo box selection
	 * in the preferences page

	 * @param monitorLevel the monitoring type from the preferences page
	 */
	public static void changeMonitoringLevels(String monitorLevel){
		// The level strings must match the preferences choices exactly. Any unmatched string, like
		// "1 - No Monitoring", leaves all three static flags as they were. The flags start out
		// true, and each interceptor reads them on every call.
		if(monitorLevel == null){
			return;
		}

		else if(monitorLevel.equals("1 - No Monitoring")){
			/*the monitor flags are left unchanged*/
		}
		else if(monitorLevel.equals("1 - Logging")){
			
			// Plain logging turns off all three interceptors.
			JamonFullProgramMonitor.fullProgramIsOn = false;
			JamonIndivQueriesMonitor.individualQueriesIsOn = false;
			JamonQueryMonitor.databaseMonitorIsOn = false;
		}
		else if(monitorLevel.equals("2 - Logging and Session Monitoring")){
		
			
			JamonFullProgramMonitor.fullProgramIsOn = true;
			JamonIndivQueriesMonitor.individualQueriesIsOn = false;
			JamonQueryMonitor.databaseMonitorIsOn = false;
		}
		else if(monitorLevel.equals("3 - Logging, Session, Database Monitoring")){
		
			
			JamonFullProgramMonitor.fullProgramIsOn = true;
			// Per-method timing stays off at this level and is turned on only by level 4.
			JamonIndivQueriesMonitor.individualQueriesIsOn = false;
			JamonQueryMonitor.databaseMonitorIsOn = true;
		}

		else if(monitorLevel.equals("4 - Complete Logging and Monitoring")){
			
			
			JamonFullProgramMonitor.fullProgramIsOn = true;
			JamonIndivQueriesMonitor.individualQueriesIsOn = true;
			JamonQueryMonitor.databaseMonitorIsOn = true;
		}


	}
	
	/**
	 * Gets the value of a string
	 * 
	 * @param value a String that represents a number
	 * @return a Double that represents the given string
	 * 
	 */
	
	public static Double getValueFromString(String value){
		
		// Drops a trailing " ms" before parsing, so "12.5 ms" gives 12.5. Text that is not a
		// number throws NumberFormatException.
		int index = value.indexOf(" ms");
		if(index != -1) value = value.substring(0, index);
		return Double.valueOf(value);
		
		
		
	}

	/**
	 * Builds one JamonRow per row of getBasicData, in the same order, from the "Label" column on
	 * (JAMon 2.81 puts an "Instance" column before it). A row that fails to convert still yields
	 * an object whose fields may be null.
	 */
	public static JamonRow[] getAndConvertToJamon(MonitorComposite mc)
	{
        // get the unformatted data  
        Object[][] unformattedData = mc.getBasicData();  
        
        // allocate the JamonRow array
        JamonRow[] data = new JamonRow[unformattedData.length];
        int labelColumn = Math.max(0, Arrays.asList(mc.getBasicHeader()).indexOf("Label"));
        
        for(int i=0; i<unformattedData.length; i++)
		  {
	          // convert the row to JamonRow
	          data[i] = new JamonRow(Arrays.copyOfRange(unformattedData[i], labelColumn, unformattedData[i].length));
		  }
		
        return data;
	}

 }
