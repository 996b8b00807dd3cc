package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrGreeting;

import java.util.TimeZone;

/**
 * This class is the Datarec implementation for the IDrGreeting interface.
 */
public class DrGreeting implements IDrGreeting
{
    // Data elements - public so they can be accessed directly by callers.
    public String sServerType;                      // database server type
    /**
     * Fields are public and the setters store values unchecked, so readers may see null strings,
     * negative version numbers or any seed that a caller wrote directly.
     */
    public int    iMajorVersion;                    // major version number of the running system
    public int    iMinorVersion;                    // minor version number of the running system
    /**
     * Starts false, so a greeting built with the no-argument constructor reports the server as not
     * ready until setReady(true) is called.
     */
    public boolean bReady;                          // flag indicating if the server is ready for requests by a client
    public String sServerName;                      // server name on which the client is connecting
    public String sGreeting;                        // message to display to the client when connected to the server
    /**
     * Zero is the default, so a seed of zero cannot be told apart from a seed that was never set.
     */
    public int    iEncryptSeed;                     // the encryption seed to be used for encrypting communications
    public boolean bAllowEditDocumentPath;          // flag indicating if a user can manually enter a document path
    public boolean bAllowEditSubordinateTimeSheets; // flag indicating if a user can edit subordinate timesheets
    public boolean bEnableEditStepUDFs;             // flag indicating if step User Defined Fields can be edited
    public String sAuthType;                        // authentication type
    /**
     * java.util.TimeZone is mutable, and this field holds whatever instance was stored. The getter
     * and setter neither copy it nor check it for null.
     */
    public TimeZone timeZone;                       // time zone of the server


    /**
     * Construct a new object that has default values for all data elements.
     */
    public DrGreeting ()
    {
        // Initialize data elements
        sServerType    = null;
        // Every reference field starts null, so readers must handle null until the matching setter
        // or the copy constructor fills it in.
        iMajorVersion  = 0;
        iMinorVersion  = 0;
        bReady         = false;
        sServerName    = null;
        sGreeting      = null;
        iEncryptSeed   = 0;
        bAllowEditDocumentPath           = false;
        bAllowEditSubordinateTimeSheets  = false;
        bEnableEditStepUDFs              = false;
        sAuthType      = null;
        timeZone       = null;
    }

    /**
     * Construct a new object that has copies the data elements from a source object.
     *
     * @param source the source object (never null)
     */
    public DrGreeting (IDrGreeting source)
    {
        // Copy the data elements
        sServerType    = source.getServerType();
        // Fields are read through the source's getters one by one, so a null source throws
        // NullPointerException at the first getter call.
        iMajorVersion  = source.getMajorVersion();
        iMinorVersion  = source.getMinorVersion();
        bReady         = source.getReady();
        sServerName    = source.getServerName();
        sGreeting      = source.getGreeting();
        iEncryptSeed   = source.getEncryptSeed();
        bAllowEditDocumentPath           = source.getAllowEditDocumentPath();
        bAllowEditSubordinateTimeSheets  = source.getAllowEditSubordinateTimeSheets();
        bEnableEditStepUDFs              = source.getEnableEditStepUDFs();
        sAuthType      = source.getAuthType();
        // The TimeZone reference is taken as is. When the source is a DrGreeting, both objects
        // share one instance, so a change made through either is seen by both.
        timeZone       = source.getServerTimeZone();
    }

    /**
     * Get the database server type.
     *
     * @return the database server type
     */
    public String getServerType ()
    {
        return sServerType;
    }

    /**
     * Set the database server type.
     *
     * @param newValue database server type
     */
    public void setServerType (String newValue)
    {
        sServerType = newValue;
    }

    /**
     * Get the major version number of the running system.
     *
     * @return the major version number
     */
    public int getMajorVersion ()
    {
        return iMajorVersion;
    }

    /**
     * Set the major version number of the running system.
     *
     * @param newValue the major version number
     */
    public void setMajorVersion (int newValue)
    {
        iMajorVersion = newValue;
    }

    /**
     * Get the minor version number of the running system.
     *
     * @return the minor version number
     */
    public int getMinorVersion ()
    {
        return iMinorVersion;
    }

    /**
     * Set the minor version number of the running system.
     *
     * @param newValue the minor version number
     */
    public void setMinorVersion (int newValue)
    {
        iMinorVersion = newValue;
    }

    /**
     * Get the flag indicating if the server is ready for requests by a client.
     *
     * @return the ready flag
     */
    public boolean getReady ()
    {
        return bReady;
    }

    /**
     * Set the flag indicating if the server is ready for requests by a client.
     *
     * @param newValue the ready flag
     */
    public void setReady (boolean newValue)
    {
        bReady = newValue;
    }

    /**
     * Get the name of the server on which the client is connecting.
     *
     * @return the server name
     */
    public String getServerName ()
    {
        return sServerName;
    }

    /**
     * Set the name of the server on which the client is connecting.
     *
     * @param newValue the server name
     */
    public void setServerName (String newValue)
    {
        sServerName = newValue;
    }

    /**
     * Get the message to display to the client when connected to the server.
     *
     * @return the greeting
     */
    public String getGreeting ()
    {
        return sGreeting;
    }

    /**
     * Set the message to display to the client when connected to the server.
     *
     * @param newValue the greeting
     */
    public void setGreeting (String newValue)
    {
        sGreeting = newValue;
    }

    /**
     * Get the encryption seed to be used for encrypting communications between the server and
     * client.
     *
     * @return the encryption seed
     */
    public int getEncryptSeed ()
    {
        return iEncryptSeed;
    }

    /**
     * Set the encryption seed to be used for encrypting communications between the server and
     * client.
     *
     * @param newValue the encryption seed
     */
    public void setEncryptSeed (int newValue)
    {
        iEncryptSeed = newValue;
    }

    /**
     * Get the flag indicating if a user can manually enter a document path.
     *
     * @return the allow edit document path flag
     */
    public boolean getAllowEditDocumentPath ()
    {
        return bAllowEditDocumentPath;
    }

    /**
     * Set the flag indicating if a user can manually enter a document path.
     *
     * @param newValue the allow edit document path flag
     */
    public void setAllowEditDocumentPath (boolean newValue)
    {
        bAllowEditDocumentPath = newValue;
    }

    /**
     * Get the flag indicating if a user can edit subordinate timesheets.
     *
     * @return the allow edit subordinate timesheets flag
     */
    public boolean getAllowEditSubordinateTimeSheets ()
    {
        return bAllowEditSubordinateTimeSheets;
    }

    /**
     * Set the flag indicating if a user can edit subordinate timesheets.
     *
     * @param newValue the allow edit subordinate timesheets flag
     */
    public void setAllowEditSubordinateTimeSheets (boolean newValue)
    {
        bAllowEditSubordinateTimeSheets = newValue;
    }

    /**
     * Get the flag indicating whether step User Defined Fields can be edited.
     *
     * @return the enable edit step User Defined Fields flag
     */
    public boolean getEnableEditStepUDFs ()
    {
        return bEnableEditStepUDFs;
    }

    /**
     * Set the flag indicating whether step User Defined Fields can be edited.
     *
     * @param newValue the enable edit step User Defined Fields flag
     */
    public void setEnableEditStepUDFs (boolean newValue)
    {
        bEnableEditStepUDFs = newValue;
    }

    /**
     * Get the authentication type.
     *
     * @return the authentication type
     */
    public String getAuthType ()
    {
        return sAuthType;
    }

    /**
     * Set the authentication type.
     *
     * @param newValue the authentication type
     */
    public void setAuthType (String newValue)
    {
        sAuthType = newValue;
    }


    /**
     * Get the time zone of the server.
     *
     * @return server time zone
     */
    public TimeZone getServerTimeZone()
    {
        // Returns the stored instance itself, or null if none was set.
        return timeZone;
    }

    /**
     * Set the time zone of the server.
     *
     * @param timeZone the server time zone
     */
    public void setServerTimeZone(TimeZone timeZone)
    {
        // The parameter shadows the field, so "this." is required. Without it the assignment
        // writes the parameter to itself and the field stays unchanged.
        this.timeZone = timeZone;
    }


    /**
     * Unique id for Java Serialization.
     */
    private static final long serialVersionUID = -739681610371977162L;
}
