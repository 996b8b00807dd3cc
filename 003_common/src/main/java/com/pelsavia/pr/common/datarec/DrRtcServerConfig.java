package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrRtcServerConfig;

/**
 * This class implements a data record object that contains the configuration parameters for the service.
 */
@SuppressWarnings("unused")
public class DrRtcServerConfig implements IDrRtcServerConfig {

	/********************************************************************************************************************************************************************************************/
	/** Used to version the class for serialization. When new properties are added to a class, the serialVersionUID should be changed to a different value. */
	private static final long serialVersionUID = 3506474853025451521L;

	/** The on-screen display name of the service.  */
	public String sServerName;

	/** The greeting message displayed upon successful login, containing important instructions, usage notice, and so on.  */
	public String sGreeting;

	/** The port number the server will use for communication.  */
	public int iServerPort;

	/** The maximum number of simultaneous connections the server will allow.  */
	public int iMaxClients;

	/** The password required for the server authenticated with an "Administrator" account when logging into the service remotely.  */
	public String sAdminPassword;

	/** The name of the database to archive service data.  */
	public String sDatabase;

	/** The username of the database to archive service data.  */
	public String sDBUsername;

	/** The password of the database to archive service data.  */
	public String sDBPassword;

	/** A boolean value indicating if client connections should be logged: <code>true</code> if connections should be logged or <code>false</code> if not.  */
	public boolean bLogConnect;

	/** A boolean value indicating if all appropriate transactions should be logged: <code>true</code> if all appropriate transactions should be logged or <code>false</code> if not.  */
	public boolean bLogTransact;

	/** A boolean value indicating if network-related problems should be debugged: <code>true</code> if network-related warnings and errors should be retrieved or <code>false</code> if not.  */
	public boolean bDebugNetwork;

	/** A boolean value indicating if transaction-related problems should be debugged: <code>true</code> if transaction-related warnings and errors should be retrieved or <code>false</code> if not.  */
	public boolean bDebugTransact;

	/** A boolean value indicating if database-related problems should be debugged: <code>true</code> if database-related warnings and errors should be retrieved or <code>false</code> if not.  */
	public boolean bDebugDatabase;

	/** A boolean value indicating if data access layer problems should be debugged: <code>true</code> if data access layer-related warnings and errors should be retrieved or <code>false</code> if not.  */
	public boolean bDebugData;

	/** A boolean value indicating if thread-related problems should be debugged: <code>true</code> if thread-related warnings and errors should be retrieved or <code>false</code> if not.  */
	public boolean bDebugThread;


	/********************************************************************************************************************************************************************************************/
	/**
	 * This is the DrRtcServerConfig constructor.
	 */
	public DrRtcServerConfig() {
		// Every setting starts empty: null text, 0 for numbers, false for flags.
		this.sServerName = null;
		this.sGreeting = null;
		// Port 0 and 0 clients are the defaults. Nothing in this class gives them meaning or
		// rejects them.
		this.iServerPort = 0;
		this.iMaxClients = 0;
		this.sAdminPassword = null;
		this.sDatabase = null;
		this.sDBUsername = null;
		this.sDBPassword = null;
		// All logging and debug flags start off.
		this.bLogConnect = false;
		this.bLogTransact = false;
		this.bDebugNetwork = false;
		this.bDebugTransact = false;
		this.bDebugDatabase = false;
		this.bDebugData = false;
		this.bDebugThread = false;
	}

	/********************************************************************************************************************************************************************************************/
	/**
	 * This is a copy constructor for an DrRtcServerConfig data record.
	 *
	 * @param inter An DrRtcServerConfig object that has all it's data values defined and whose values will be copied into this object.
	 */
	@SuppressWarnings("synthetic-access")
	public DrRtcServerConfig(
		IDrRtcServerConfig inter) {
		// inter must not be null, since the first getter call would throw NullPointerException.
		this.sServerName = inter.getServerName();
		this.sGreeting = inter.getGreeting();
		this.iServerPort = inter.getServerPort();
		this.iMaxClients = inter.getMaxClients();
		// The String references are shared with the source record; Strings are immutable, so
		// neither record can change them.
		this.sAdminPassword = inter.getAdminPassword();
		this.sDatabase = inter.getDatabase();
		this.sDBUsername = inter.getDBUsername();
		this.sDBPassword = inter.getDBPassword();
		// The flags are copied one by one; each flag is independent of the others.
		this.bLogConnect = inter.getLogConnect();
		this.bLogTransact = inter.getLogTransact();
		this.bDebugNetwork = inter.getDebugNetwork();
		this.bDebugTransact = inter.getDebugTransact();
		this.bDebugDatabase = inter.getDebugDatabase();
		this.bDebugData = inter.getDebugData();
		this.bDebugThread = inter.getDebugThread();
	}

	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve the on-screen display name of the service.
	 *
	 * @return A String value representing the on-screen display name of the service.
	 */
	@Override
	public String getServerName(

		) {
		return this.sServerName;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set the on-screen display name of the service.
	 *
	 * @param newValue A String value representing the on-screen display name of the service.
	 */
	@Override
	public void setServerName(
		String newValue) {
		this.sServerName = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve the greeting message displayed upon successful login, containing important instructions, usage notice, and so on.
	 *
	 * @return A String value representing the greeting message displayed upon successful login, containing important instructions, usage notice, and so on.
	 */
	@Override
	public String getGreeting(

		) {
		return this.sGreeting;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set the greeting message displayed upon successful login, containing important instructions, usage notice, and so on.
	 *
	 * @param newValue A String value representing the greeting message displayed upon successful login, containing important instructions, usage notice, and so on.
	 */
	@Override
	public void setGreeting(
		String newValue) {
		// Stored as given; null or empty text is accepted.
		this.sGreeting = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve the port number the server will use for communication.
	 *
	 * @return An integer value representing the port number the server will use for communication.
	 */
	@Override
	public int getServerPort(

		) {
		return this.iServerPort;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set the port number the server will use for communication.
	 *
	 * @param newValue An integer value representing the port number the server will use for communication.
	 */
	@Override
	public void setServerPort(
		int newValue) {
		// No range check: values outside 0 to 65535, the TCP/UDP port range, are stored as given.
		this.iServerPort = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve the maximum number of simultaneous connections the server will allow.
	 *
	 * @return An integer value representing the maximum number of simultaneous connections the server will allow.
	 */
	@Override
	public int getMaxClients(

		) {
		return this.iMaxClients;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set the maximum number of simultaneous connections the server will allow.
	 *
	 * @param newValue An integer value representing the maximum number of simultaneous connections the server will allow.
	 */
	@Override
	public void setMaxClients(
		int newValue) {
		// No range check: zero or negative values are stored as given.
		this.iMaxClients = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve the password required for the server authenticated with an "Administrator" account when logging into the service remotely.
	 *
	 * @return A String value representing the password required for the server authenticated with an "Administrator" account when logging into the service remotely.
	 */
	@Override
	public String getAdminPassword(

		) {
		return this.sAdminPassword;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set the password required for the server authenticated with an "Administrator" account when logging into the service remotely.
	 *
	 * @param newValue A String value representing the password required for the server authenticated with an "Administrator" account when logging into the service remotely.
	 */
	@Override
	public void setAdminPassword(
		String newValue) {
		// Stored exactly as given, including null.
		this.sAdminPassword = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve the name of the database to archive service data.
	 *
	 * @return A String value representing the name of the database to archive service data.
	 */
	@Override
	public String getDatabase(

		) {
		return this.sDatabase;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set the name of the database to archive service data.
	 *
	 * @param newValue A String value representing the name of the database to archive service data.
	 */
	@Override
	public void setDatabase(
		String newValue) {
		// Stored as given; no check that a database with this name exists.
		this.sDatabase = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve the username of the database to archive service data.
	 *
	 * @return A String value representing the username of the database to archive service data.
	 */
	@Override
	public String getDBUsername(

		) {
		return this.sDBUsername;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set the username of the database to archive service data.
	 *
	 * @param newValue A String value representing the username of the database to archive service data.
	 */
	@Override
	public void setDBUsername(
		String newValue) {
		this.sDBUsername = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve the password of the database to archive service data.
	 *
	 * @return A String value representing the password of the database to archive service data.
	 */
	@Override
	public String getDBPassword(

		) {
		return this.sDBPassword;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set the password of the database to archive service data.
	 *
	 * @param newValue A String value representing the password of the database to archive service data.
	 */
	@Override
	public void setDBPassword(
		String newValue) {
		// Stored exactly as given, including null.
		this.sDBPassword = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve a boolean value indicating if client connections should be logged.
	 *
	 * @return A boolean value indicating if client connections should be logged: <code>true</code> if connections should be logged or <code>false</code> if not.
	 */
	@Override
	public boolean getLogConnect(

		) {
		return this.bLogConnect;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set a boolean value indicating if client connections should be logged.
	 *
	 * @param newValue A boolean value indicating if client connections should be logged: <code>true</code> if connections should be logged or <code>false</code> if not.
	 */
	@Override
	public void setLogConnect(
		boolean newValue) {
		// Each logging and debug flag is set on its own; none implies another.
		this.bLogConnect = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve a boolean value indicating if all appropriate transactions should be logged.
	 *
	 * @return A boolean value indicating if all appropriate transactions should be logged: <code>true</code> if all appropriate transactions should be logged or <code>false</code> if not.
	 */
	@Override
	public boolean getLogTransact(

		) {
		return this.bLogTransact;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set a boolean value indicating if all appropriate transactions should be logged.
	 *
	 * @param newValue A boolean value indicating if all appropriate transactions should be logged: <code>true</code> if all appropriate transactions should be logged or <code>false</code> if not.
	 */
	@Override
	public void setLogTransact(
		boolean newValue) {
		this.bLogTransact = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve a boolean value indicating if network-related problems should be debugged.
	 *
	 * @return A boolean value indicating if network-related problems should be debugged: <code>true</code> if network-related warnings and errors should be retrieved or <code>false</code> if not.
	 */
	@Override
	public boolean getDebugNetwork(

		) {
		return this.bDebugNetwork;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set a boolean value indicating if network-related problems should be debugged.
	 *
	 * @param newValue A boolean value indicating if network-related problems should be debugged: <code>true</code> if network-related warnings and errors should be retrieved or <code>false</code> if not.
	 */
	@Override
	public void setDebugNetwork(
		boolean newValue) {
		this.bDebugNetwork = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve a boolean value indicating if transaction-related problems should be debugged.
	 *
	 * @return A boolean value indicating if transaction-related problems should be debugged: <code>true</code> if transaction-related warnings and errors should be retrieved or <code>false</code> if not.
	 */
	@Override
	public boolean getDebugTransact(

		) {
		return this.bDebugTransact;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set a boolean value indicating if transaction-related problems should be debugged.
	 *
	 * @param newValue A boolean value indicating if transaction-related problems should be debugged: <code>true</code> if transaction-related warnings and errors should be retrieved or <code>false</code> if not.
	 */
	@Override
	public void setDebugTransact(
		boolean newValue) {
		this.bDebugTransact = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve a boolean value indicating if database-related problems should be debugged.
	 *
	 * @return A boolean value indicating if database-related problems should be debugged: <code>true</code> if database-related warnings and errors should be retrieved or <code>false</code> if not.
	 */
	@Override
	public boolean getDebugDatabase(

		) {
		return this.bDebugDatabase;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set a boolean value indicating if database-related problems should be debugged.
	 *
	 * @param newValue A boolean value indicating if database-related problems should be debugged: <code>true</code> if database-related warnings and errors should be retrieved or <code>false</code> if not.
	 */
	@Override
	public void setDebugDatabase(
		boolean newValue) {
		this.bDebugDatabase = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve a boolean value indicating if data access layer problems should be debugged.
	 *
	 * @return A boolean value indicating if data access layer problems should be debugged: <code>true</code> if data access layer-related warnings and errors should be retrieved or <code>false</code> if not.
	 */
	@Override
	public boolean getDebugData(

		) {
		return this.bDebugData;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set a boolean value indicating if data access layer problems should be debugged.
	 *
	 * @param newValue A boolean value indicating if data access layer problems should be debugged: <code>true</code> if data access layer-related warnings and errors should be retrieved or <code>false</code> if not.
	 */
	@Override
	public void setDebugData(
		boolean newValue) {
		this.bDebugData = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve a boolean value indicating if thread-related problems should be debugged.
	 *
	 * @return A boolean value indicating if thread-related problems should be debugged: <code>true</code> if thread-related warnings and errors should be retrieved or <code>false</code> if not.
	 */
	@Override
	public boolean getDebugThread(

		) {
		return this.bDebugThread;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set a boolean value indicating if thread-related problems should be debugged.
	 *
	 * @param newValue A boolean value indicating if thread-related problems should be debugged: <code>true</code> if thread-related warnings and errors should be retrieved or <code>false</code> if not.
	 */
	@Override
	public void setDebugThread(
		boolean newValue) {
		this.bDebugThread = newValue;
	}
}  // End of DrRtcServerConfig class.
