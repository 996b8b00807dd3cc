package com.pelsavia.pr.common;

/**
 * Checked: a log on or log out that cannot be done, for example a wrong password or a session that
 * is not logged on.
 */
public class LoginException extends Exception {
	private static final long serialVersionUID = 2147109203711592377L;

	/**
	 * @param msg what failed
	 */
	public LoginException(String msg) {
		super(msg);
	}
}
