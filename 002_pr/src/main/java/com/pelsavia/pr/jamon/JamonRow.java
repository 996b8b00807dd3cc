/*
 * Holds one row of JAMon statistics, unpacked by position from an Object array in the constructor,
 * plus display strings derived once from it: a short name from the label, the average time in
 * minutes, and truncated decimal text for average time and average concurrent users. Getters only
 * read fields set there, so an instance does not change after construction. Bad input does not
 * throw: the constructor prints the error and leaves unfilled fields null. doubleToString is
 * static and usable on any Double.
 */
package com.pelsavia.pr.jamon;

import java.util.Date;

/*
 * this Class represents a single row of Jamon data
 * all floating point numbers are Doubles and the access times are dates 
 */
public class JamonRow
{
/**
 * Divisors for converting the millisecond average to minutes in computeAverageTimeInMinutes.
 */
private static final double MS_PER_SECOND = 1000;
private static final double SEC_PER_MIN = 60;
    private String m_label;
    private Double m_hits;
    private Double m_averageTime;
    private Double m_totalTime;
    private Double m_standardDeviation;
    private Double m_lastValue;
    private Double m_minMiliSeconds;
    private Double m_maxMiliSeconds;
    private Double m_numberOfConcurrentUsers;
    private Double m_averageNumberOfConcurrentUsers;
    private Double m_maximumNumberOfConcurrentUsers;
    private Date m_firstAccess;
    private Date m_lastAccess;
    private Boolean m_isEnabled;
    private Boolean m_isPrimary;
    private Boolean m_hasListeners;
    private String m_shortName;
    private String m_averageTimeInMinutes;
    private String m_stringAverageTime;
    private String m_stringAverageNumberOfConcurrentUsers;

    //String label, Double hits, Double avg, Double total, Double stddev, Double last
    public JamonRow(Object[] jamonDataRow)
    {
        // Element positions are fixed: label, then ten Doubles, two Dates and three Booleans; a
        // wrong type or a shorter array throws here, and the catch leaves every later field,
        // derived strings included, null.
        try
        {
            m_label = (String) jamonDataRow[0];
            m_hits = (Double) jamonDataRow[1];
            m_averageTime = (Double) jamonDataRow[2];
            m_totalTime = (Double) jamonDataRow[3];
            m_standardDeviation = (Double) jamonDataRow[4];
            m_lastValue = (Double) jamonDataRow[5];
            m_minMiliSeconds = (Double) jamonDataRow[6];
            m_maxMiliSeconds = (Double) jamonDataRow[7];
            m_numberOfConcurrentUsers = (Double) jamonDataRow[8];
            m_averageNumberOfConcurrentUsers = (Double) jamonDataRow[9];
            m_maximumNumberOfConcurrentUsers = (Double) jamonDataRow[10];
            m_firstAccess = (Date) jamonDataRow[11];
            m_lastAccess = (Date)  jamonDataRow[12];
            m_isEnabled = (Boolean) jamonDataRow[13];
            m_isPrimary = (Boolean) jamonDataRow[14];
            m_hasListeners = (Boolean) jamonDataRow[15];
            // Derived values come last because they read m_label and m_averageTime, which must
            // already be set.
            m_shortName = computeShortName();
            m_averageTimeInMinutes = computeAverageTimeInMinutes();
            m_stringAverageTime = doubleToString(m_averageTime);
            m_stringAverageNumberOfConcurrentUsers = doubleToString(m_averageNumberOfConcurrentUsers);
        }
        catch(Exception e)
        {
            // Failures are only printed, so callers get a partly filled row rather than an
            // exception.
            System.out.println("Invalide Data from Jamon");
            e.printStackTrace();
        }
    }
    /**
     * Example: "a.b.Dao.find, ms." is cut at ", ms" to "a.b.Dao.find", then after the last period
     * to "find"; a label without a period stays whole after the first cut.
     */
    private String computeShortName()
    {
    	// get the label
    	String name = m_label;
    	
    	// if it contains ", ms", then get only what is before it
    	int indexOfComma = name.indexOf(", ms");
    	// Without ", ms" the last two characters are dropped; a label shorter than two characters
    	// throws, which the constructor catches.
    	if (indexOfComma != -1) name = name.substring(0, indexOfComma);	
    	else name = name.substring(0, name.length() - 2);	
    	
    	// get only the last part after the period of the sql snippet
    	int indexOfPeriod = name.lastIndexOf(".");
    	name = name.substring(indexOfPeriod + 1);
    	
    	return name;
    }
    /**
     * Example: an average of 90000 ms gives 90 s, then 1.5 min, returned as "1.5 min".
     */
    private String computeAverageTimeInMinutes() {
    	// convert from milliseconds to seconds to minutes
    	double averageInSec = m_averageTime / MS_PER_SECOND;
    	double averageInMin = averageInSec / SEC_PER_MIN;
    	
    	// return the result
    	return doubleToString(averageInMin) + " min";
    }
    /**
     * Returns text formatted once at construction, null if construction failed before it.
     */
    public String getStringAverageTime()
    {
    	return m_stringAverageTime;
    }
    public String getStringAverageNumberOfConcurrentUsers()
    {
    	return m_stringAverageNumberOfConcurrentUsers;
    }
    public String getAverageTimeInMinutes()
    {
    	return m_averageTimeInMinutes;
    }
    public String getLabel()
    {
        return m_label;
    }
    public Double getHits()
    {
        return m_hits;
    }
    public Double getAverageTime()
    {
        return m_averageTime;
    }
    public Double getTotalTime()
    {
        return m_totalTime;
    }
    public Double getStandardDeviation()
    {
        return m_standardDeviation;
    }
    public String getShortName()
    {
        return m_shortName;
    }
    public Double getLastValue()
    {
        return m_lastValue;
    }
    public Double getMinMiliSeconds()
    {
        return m_minMiliSeconds;
    }
    public Double getMaxMiliSeconds()
    {
        return m_maxMiliSeconds;
    }
    public Double getNumberOfConcurrentUsers()
    {
        return m_numberOfConcurrentUsers;
    }
    public Double getAverageNumberOfConcurrentUsers()
    {
        return m_averageNumberOfConcurrentUsers;
    }
    public Double getMaximumNumberOfConcurrentUsers()
    {
        return m_maximumNumberOfConcurrentUsers;
    }
    public Date getFirstAccess()
    {
        return m_firstAccess;
    }
    public Date getLastAccess()
    {
        return m_lastAccess;
    }

    public Boolean getIsEnabled()
    {
        return m_isEnabled;
    }
    public Boolean getIsPrimary()
    {
        return m_isPrimary;
    }
    public Boolean getHasListeners()
    {
        return m_hasListeners;
    }
    /**
     * Truncates rather than rounds; a null value throws NullPointerException.
     */
    public static String doubleToString(Double value)
    {
    	// get the double as a string
    	String sValue = value.toString();
    	
    	// see if we have to truncate anything
    	int numberOfDecimalPlaces = 3;
    	int indexOfDecimal = sValue.indexOf('.');
    	// The limit counts the point itself, so 3 here keeps two digits: for "12.3456" the point
    	// is at 2 and the text is cut to its first 5 characters, "12.34", while "1.5" is left as
    	// is.
    	if (indexOfDecimal != -1 && sValue.length() > (indexOfDecimal + numberOfDecimalPlaces))
    	{
    		sValue = sValue.substring(0, indexOfDecimal + numberOfDecimalPlaces);
    	}
    	return sValue;
    }
    /**
     * Lists the raw fields one per line; last value, short name and the formatted strings are left
     * out.
     */
    @Override
    public String toString()
    {
        String out = "Label: " + m_label + " \n";
        out += "Hits: " + m_hits + "\n";
        out += "Average Time: " + m_averageTime + "\n";
        out += "Total Time: " + m_totalTime + "\n";
        out +=  "Standard Deviation: " + m_standardDeviation + "\n";
        out +=  "Min: " + m_minMiliSeconds + "\n";
        out +=  "Max: " + m_maxMiliSeconds + "\n";
        out +=  "NumberOfConcurrentUsers: " + m_numberOfConcurrentUsers + "\n";
        out +=  "Average NumberOfConcurrentUsers: " + m_averageNumberOfConcurrentUsers + "\n";
        out +=  "Maximum NumberOfConcurrentUsers: " + m_maximumNumberOfConcurrentUsers + "\n";
        out +=  "First Access: " + m_firstAccess + "\n";
        out +=  "Last Access: " + m_lastAccess + "\n";
        out +=  "isEnabled: " + m_isEnabled + "\n";
        out +=  "isPrimary: " + m_isPrimary + "\n";
        out +=  "hasListeners: " + m_hasListeners + "\n";
        return out;
    }
}
