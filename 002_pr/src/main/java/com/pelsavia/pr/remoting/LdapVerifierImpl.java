/*
 * Tests an LdapConfig by building a JNDI environment from it, opening a directory context and
 * running one subtree search. Any NamingException from connecting, binding or searching sets the
 * status to FAILED; otherwise it is SUCCEEDED. The server id is set before anything can fail, so
 * every returned result carries it. The context is closed whenever it was opened, and errors on
 * close are ignored.
 */
package com.pelsavia.pr.remoting;

import com.pelsavia.pr.remoting.enums.LdapConfigTestStatus;

import java.util.Hashtable;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;

public class LdapVerifierImpl implements LdapVerifier {

    private static final String JAVA_NAMING_LDAP_FACTORY_SOCKET = "java.naming.ldap.factory.socket";
    private static final String LDAP_CTX_FACTORY = "com.sun.jndi.ldap.LdapCtxFactory";
    private static final String SSL = "ssl";

    public LdapVerifierImpl() {
    }


    @Override
    public LdapConfigTestResult testLdapConnection(LdapConfig config) {
        LdapConfigTestResult result = new LdapConfigTestResult();
        // Everything is taken from config as given, so an edited server is tested before it is
        // saved.
        result.setServerId(config.getServerId());
        DirContext dc = null;

        try {
            Hashtable<String, Object> env = new Hashtable<String, Object>();
            final boolean isLdapSSL = config.isLdapSSL();

            env.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY, LDAP_CTX_FACTORY);
            env.put(javax.naming.Context.PROVIDER_URL, config.getUrl());

            String refString = config.isChaseReferral() ? "follow" : "ignore";
            env.put(javax.naming.Context.REFERRAL, refString);

            if (isLdapSSL) {
                // use SSL as the security protocol
                env.put(javax.naming.Context.SECURITY_PROTOCOL, SSL);
            }

            // security level
            String securityLevel = config.getLdapSecurityLevel() == null ? null : config.getLdapSecurityLevel().toString();
            if (securityLevel != null) {
                env.put(javax.naming.Context.SECURITY_AUTHENTICATION, securityLevel);
            }

            String userName = config.getLdapUserName();

            // A null or empty user name leaves out principal and credentials, so the bind is
            // anonymous.
            if (userName != null && userName.length() > 0) {

                // bind using provided username
                env.put(javax.naming.Context.SECURITY_PRINCIPAL, userName);
                env.put(javax.naming.Context.SECURITY_CREDENTIALS, config.getLdapPassword());
            }

            dc = new InitialDirContext(env);

            SearchControls constraints = new SearchControls();
            // One entry is enough to show that the base DN and key attribute can be searched. The
            // search also has a 30 * 1000 = 30000 ms time limit.
            constraints.setCountLimit(1);

            // milliseconds
            constraints.setTimeLimit(30 * 1000);

            constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);
            // With a key of "uid" the filter is "uid=*", which matches any entry that has that
            // attribute. The returned enumeration is not read.
            dc.search(config.getLdapBaseDN(), config.getLdapUserKey() + "=*", constraints);

            result.setStatus(LdapConfigTestStatus.SUCCEEDED);
        }
        catch (NamingException ex) {
            // Only NamingException is caught, so other runtime exceptions reach the caller.
            result.setStatus(LdapConfigTestStatus.FAILED);
        }
        finally {
            // dc is still null if InitialDirContext threw, so close is only called on a context
            // that was actually opened.
            if (dc != null) {
                try {
                    dc.close();
                }
                catch (NamingException ex) {
                    // do nothing return result ...
                }
            }
        }

        return result;
    }
}
