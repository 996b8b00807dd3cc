/*
 * Pairs a server id with the outcome of one connection test, so a caller testing several servers
 * can tell which result belongs to which.
 */
package com.pelsavia.pr.remoting;

import com.pelsavia.pr.remoting.enums.LdapConfigTestStatus;

public class LdapConfigTestResult implements java.io.Serializable {

    private int m_serverId;
    private LdapConfigTestStatus m_status;

    public void setServerId(int serverId) {
        m_serverId = serverId;
    }

    public int getServerId() {
        return m_serverId;
    }

    public LdapConfigTestStatus getStatus() {
        return m_status;
    }

    public void setStatus(LdapConfigTestStatus status) {
        m_status = status;
    }

}
