package com.pelsavia.pr.authentication;

/**
 * How an LDAP bind authenticates; {@link #toString()} gives the JNDI authentication value.
 */
public enum LdapSecurityLevel {
    /** Anonymous bind. */
    NONE("none"),
    /** Bind with a user name and a clear-text password. */
    SIMPLE("simple");

    private final String m_jndiValue;

    LdapSecurityLevel(String jndiValue) {
        m_jndiValue = jndiValue;
    }

    /**
     * @return the value of the JNDI property java.naming.security.authentication
     */
    @Override
    public String toString() {
        return m_jndiValue;
    }
}
