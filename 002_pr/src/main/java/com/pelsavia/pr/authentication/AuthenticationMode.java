package com.pelsavia.pr.authentication;

/**
 * How timesheet users are authenticated.
 */
public enum AuthenticationMode {
    /** User name and password checked against the database. */
    Native,
    /** User name and password checked by binding to an LDAP server. */
    LDAP,
    /** The user name comes from a header set by a web single sign-on server. */
    WebSSO
}
