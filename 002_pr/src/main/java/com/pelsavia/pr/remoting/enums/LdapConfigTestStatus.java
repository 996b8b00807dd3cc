package com.pelsavia.pr.remoting.enums;

/**
 * The outcome of an LDAP connection test.
 */
public enum LdapConfigTestStatus {
    /** The server accepted the bind and the search. */
    SUCCEEDED,
    /** The connection, bind or search failed. */
    FAILED
}
