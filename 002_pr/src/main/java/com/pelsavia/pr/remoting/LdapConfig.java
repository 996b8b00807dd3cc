package com.pelsavia.pr.remoting;

import com.pelsavia.pr.authentication.LdapSecurityLevel;

public class LdapConfig implements java.io.Serializable {

    /**
     * getUrl picks one of these prefixes from m_ldapSSL. The verifier also sets the "ssl" security
     * protocol from the same flag.
     */
    private static final String LDAP_URL_PREFIX = "ldap://";
    private static final String LDAPS_URL_PREFIX = "ldaps://";

    private String m_ldapServer;
    private int m_ldapPort;
    private String m_ldapBaseDN;
    private String m_ldapUserName;
    private String m_ldapPassword;
    /**
     * Attribute name that the verifier searches for with the filter key=*.
     */
    private String m_ldapUserKey;
    /**
     * When null, the verifier sets no authentication mechanism; otherwise its toString value is
     * used.
     */
    private LdapSecurityLevel m_ldapSecurityLevel;
    private boolean m_ldapSSL;
    /**
     * The verifier maps true to the JNDI referral mode "follow" and false to "ignore".
     */
    private boolean m_chaseReferral;
    private boolean m_useLdapCertificate;
    /**
     * Copied into LdapConfigTestResult so a caller can match a test outcome to the server it came
     * from.
     */
    private int m_serverId;

    public int getServerId() {
        return m_serverId;
    }

    public String getLdapServer() {
        return m_ldapServer;
    }

    public void setLdapServer(String ldapServer) {
        m_ldapServer = ldapServer;
    }

    public int getLdapPort() {
        return m_ldapPort;
    }

    public void setLdapPort(int ldapPort) {
        m_ldapPort = ldapPort;
    }

    public String getLdapBaseDN() {
        return m_ldapBaseDN;
    }

    public void setServerId(int id) {
        m_serverId = id;
    }

    public void setLdapBaseDN(String ldapBaseDN) {
        m_ldapBaseDN = ldapBaseDN;
    }

    public String getLdapUserName() {
        return m_ldapUserName;
    }

    public void setLdapUserName(String ldapUserName) {
        m_ldapUserName = ldapUserName;
    }

    public String getLdapPassword() {
        return m_ldapPassword;
    }

    public void setLdapPassword(String ldapPassword) {
        m_ldapPassword = ldapPassword;
    }

    public String getLdapUserKey() {
        return m_ldapUserKey;
    }

    public void setLdapUserKey(String ldapUserKey) {
        m_ldapUserKey = ldapUserKey;
    }

    public LdapSecurityLevel getLdapSecurityLevel() {
        return m_ldapSecurityLevel;
    }

    public void setLdapSecurityLevel(LdapSecurityLevel ldapSecurityLevel) {
        this.m_ldapSecurityLevel = ldapSecurityLevel;
    }

    public boolean isLdapSSL() {
        return m_ldapSSL;
    }

    public void setLdapSSL(boolean ldapSSL) {
        this.m_ldapSSL = ldapSSL;
    }

    /**
     * The port is printed as given, so an unset port of 0 shows as ":0".
     */
    public String getUrl() {
        return (m_ldapSSL ? LDAPS_URL_PREFIX : LDAP_URL_PREFIX) + m_ldapServer + ":" + m_ldapPort;
    }


    public boolean getUseLdapCertificate() {
        return m_useLdapCertificate;
    }

    public void setUseLdapCertificate(boolean useLdapCertificate) {
        m_useLdapCertificate = useLdapCertificate;
    }

    public boolean isChaseReferral() {
        return m_chaseReferral;
    }

    public void setChaseReferral(boolean chaseReferral) {
        m_chaseReferral = chaseReferral;
    }

}
