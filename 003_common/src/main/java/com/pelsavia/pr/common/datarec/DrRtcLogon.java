package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrRtcLogon;

/**
 * This class implements a data record object that contains the parameters needed to establish a logon session to the service.
 */
@SuppressWarnings("unused")
public class DrRtcLogon implements IDrRtcLogon {

	/********************************************************************************************************************************************************************************************/
	/** Used to version the class for serialization. When new properties are added to a class, the serialVersionUID should be changed to a different value. */
	private static final long serialVersionUID = 1987745708954274799L;

	/** The user's username.  */
	public String sUsername;

	/** The user's password.  */
	public String sPassword;

	/** The user session ID.  */
	public String sUSessionId;

	/** A boolean value indicating if the logon request is for an application or user: <code>true</code> if for an application or <code>false</code> if for a user.  */
	public boolean bIsApplication;

	/** A boolean value indicating if the connection to the service should be over a "secure sockets layer" (SSL): <code>true</code> if the connection should be over SSL or <code>false</code> if not.  */
	public boolean bSSL;

	/** A boolean value indicating if the login should be treated as a subordinate login: <code>true</code> if the login should be treated as a subordinate login or <code>false</code> if not.  */
	public boolean bIsSubordinateLogin;


	/********************************************************************************************************************************************************************************************/
	/**
	 * This is the DrRtcLogon constructor.
	 */
	public DrRtcLogon() {
		// A new logon record has no username, password or session ID until set.
		this.sUsername = null;
		this.sPassword = null;
		this.sUSessionId = null;
		// Defaults describe a user logon, without SSL, that is not subordinate.
		this.bIsApplication = false;
		this.bSSL = false;
		this.bIsSubordinateLogin = false;
	}

	/********************************************************************************************************************************************************************************************/
	/**
	 * This is a copy constructor for an DrRtcLogon data record.
	 *
	 * @param inter An DrRtcLogon object that has all it's data values defined and whose values will be copied into this object.
	 */
	@SuppressWarnings("synthetic-access")
	public DrRtcLogon(
		IDrRtcLogon inter) {
		// inter must not be null, since the first getter call would throw NullPointerException.
		this.sUsername = inter.getUsername();
		// The String reference is shared with the source record; Strings are immutable, so neither
		// record can change it.
		this.sPassword = inter.getPassword();
		this.sUSessionId = inter.getUSessionId();
		this.bIsApplication = inter.getIsApplication();
		this.bSSL = inter.getSSL();
		this.bIsSubordinateLogin = inter.getIsSubordinateLogin();
	}

	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve the user's username.
	 *
	 * @return A String value representing the user's username.
	 */
	@Override
	public String getUsername(

		) {
		return this.sUsername;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set the user's username.
	 *
	 * @param newValue A String value representing the user's username.
	 */
	@Override
	public void setUsername(
		String newValue) {
		this.sUsername = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve the user's password.
	 *
	 * @return A String value representing the user's password.
	 */
	@Override
	public String getPassword(

		) {
		return this.sPassword;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set the user's password.
	 *
	 * @param newValue A String value representing the user's password.
	 */
	@Override
	public void setPassword(
		String newValue) {
		// Stored exactly as given; no trimming or encoding is done here.
		this.sPassword = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve the user session ID.
	 *
	 * @return A String value representing the user session ID.
	 */
	@Override
	public String getUSessionId(

		) {
		return this.sUSessionId;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set the user session ID.
	 *
	 * @param newValue A String value representing the user session ID.
	 */
	@Override
	public void setUSessionId(
		String newValue) {
		// Null and empty values are stored as given.
		this.sUSessionId = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve a boolean value indicating if the logon request is for an application or user.
	 *
	 * @return A boolean value indicating if the logon request is for an application or user: <code>true</code> if for an application or <code>false</code> if for a user.
	 */
	@Override
	public boolean getIsApplication(

		) {
		return this.bIsApplication;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set a boolean value indicating if the logon request is for an application or user.
	 *
	 * @param newValue A boolean value indicating if the logon request is for an application or user: <code>true</code> if for an application or <code>false</code> if for a user.
	 */
	@Override
	public void setIsApplication(
		boolean newValue) {
		// Independent of the other flags; setting it does not change bSSL or bIsSubordinateLogin.
		this.bIsApplication = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve a boolean value indicating if the connection to the service should be over a "secure sockets layer" (SSL).
	 *
	 * @return A boolean value indicating if the connection to the service should be over a "secure sockets layer" (SSL): <code>true</code> if the connection should be over SSL or <code>false</code> if not.
	 */
	@Override
	public boolean getSSL(

		) {
		return this.bSSL;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set a boolean value indicating if the connection to the service should be over a "secure sockets layer" (SSL).
	 *
	 * @param newValue A boolean value indicating if the connection to the service should be over a "secure sockets layer" (SSL): <code>true</code> if the connection should be over SSL or <code>false</code> if not.
	 */
	@Override
	public void setSSL(
		boolean newValue) {
		// Only records the request; this class opens no connection.
		this.bSSL = newValue;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to retrieve a boolean value indicating if the login should be treated as a subordinate login.
	 *
	 * @return A boolean value indicating if the login should be treated as a subordinate login: <code>true</code> if the login should be treated as a subordinate login or <code>false</code> if not.
	 */
	@Override
	public boolean getIsSubordinateLogin(

		) {
		return this.bIsSubordinateLogin;
	}


	/********************************************************************************************************************************************************************************************/
	/**
	 * This method is used to set a boolean value indicating if the login should be treated as a subordinate login.
	 *
	 * @param newValue A boolean value indicating if the login should be treated as a subordinate login: <code>true</code> if the login should be treated as a subordinate login or <code>false</code> if not.
	 */
	@Override
	public void setIsSubordinateLogin(
		boolean newValue) {
		// Independent of bIsApplication; both can be true at once.
		this.bIsSubordinateLogin = newValue;
	}
}  // End of DrRtcLogon class.
