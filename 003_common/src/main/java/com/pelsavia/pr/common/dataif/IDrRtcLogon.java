/*
 * Carries logon input over DataRec as read/write properties: username, password and USessionId
 * Strings plus three boolean flags.
 */
package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

public interface IDrRtcLogon extends DataRec {
    public String getUsername();
    public void setUsername(String username);
    public String getPassword();
    public void setPassword(String password);
    /**
     * Because the name after get begins with two capitals, JavaBeans introspection keeps it as
     * USessionId rather than lower-casing the first letter.
     */
    public String getUSessionId();
    public void setUSessionId(String uSessionId);
    public boolean getIsApplication();
    public void setIsApplication(boolean isApplication);
    public boolean getSSL();
    public void setSSL(boolean ssl);
    public boolean getIsSubordinateLogin();
    public void setIsSubordinateLogin(boolean isSubordinateLogin);
}
