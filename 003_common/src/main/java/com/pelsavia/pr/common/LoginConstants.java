package com.pelsavia.pr.common;

/**
 * Interface fields are implicitly public static final. Codes leave gaps at 9 and from 11 to 17.
 */
public interface LoginConstants {
	int DBA_NO_PERMISSION = 3;
	int DBA_AMBIGUOUS_USER = 4;
	int DBA_SERVER_DOWN_FOR_ADMIN = 5;
	int DBA_TOO_MANY_USERS = 6;
	// The Dbal could not log in for some reason
	int DBA_LIC_EXPIRED = 7;
	int DBA_USER_NOT_FOUND = 8;
	int DBA_NOT_NAMED_USER = 10;
	int DBA_REG_KEY_INVALID = 18;
	int DBA_INVALID_CONFIGURATION = 19;

	// LDAP/SSO related error codes
	int LDAP_USER_NOT_FOUND = 20;
	int LDAP_CERTIFICATE_EXCEPTION = 21;
}
