/*
 * Contract for checking whether one LDAP configuration can be connected to and searched.
 */
package com.pelsavia.pr.remoting;

public interface LdapVerifier {

    LdapConfigTestResult testLdapConnection(LdapConfig config);
}
