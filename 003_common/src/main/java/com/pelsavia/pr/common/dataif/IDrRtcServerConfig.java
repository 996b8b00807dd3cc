/*
 * Declares read/write settings over DataRec in blank-line-separated groups: server name, greeting,
 * port, client limit and admin password; database string and credentials; two logging flags; and
 * five debug flags. Each is an independent pair with no method tying one setting to another.
 */
package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

public interface IDrRtcServerConfig extends DataRec {
    public String getServerName();
    public void setServerName(String serverName);
    public String getGreeting();
    public void setGreeting(String greeting);
    /**
     * Port and client limit are plain ints with no range stated; a network port number runs 0 to
     * 65535, so a wider int value is not a usable port.
     */
    public int getServerPort();
    public void setServerPort(int serverPort);
    public int getMaxClients();
    public void setMaxClients(int maxClients);
    public String getAdminPassword();
    public void setAdminPassword(String adminPassword);

    public String getDatabase();
    public void setDatabase(String database);
    public String getDBUsername();
    public void setDBUsername(String dbUsername);
    public String getDBPassword();
    public void setDBPassword(String dbPassword);

    public boolean getLogConnect();
    public void setLogConnect(boolean logConnect);
    public boolean getLogTransact();
    public void setLogTransact(boolean logTransact);

    public boolean getDebugNetwork();
    public void setDebugNetwork(boolean debugNetwork);
    public boolean getDebugTransact();
    public void setDebugTransact(boolean debugTransact);
    public boolean getDebugDatabase();
    public void setDebugDatabase(boolean debugDatabase);
    public boolean getDebugData();
    public void setDebugData(boolean debugData);
    public boolean getDebugThread();
    public void setDebugThread(boolean debugThread);
}
