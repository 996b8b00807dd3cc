/*
 * Declares read/write properties over DataRec for one client entry: an int user id, an admin flag,
 * username and address Strings, a connect Date, and int transaction, message and byte counters.
 */
package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

import java.util.Date;

public interface IDrRtcClient extends DataRec {
    public int getUserId();
    public void setUserId(int userId);
    public boolean getAdmin();
    public void setAdmin(boolean admin);
    public String getUsername();
    public void setUsername(String username);
    public String getAddress();
    public void setAddress(String address);
    public Date getConnectTime();
    public void setConnectTime(Date connectTime);
    public int getLastTransactionNum();
    public void setLastTransactionNum(int lastTransactionNum);
    public int getMsgCountIn();
    public void setMsgCountIn(int msgCountIn);
    public int getMsgCountOut();
    public void setMsgCountOut(int msgCountOut);
    /**
     * An int tops out at 2,147,483,647, so byte totals above that cannot be held in these fields.
     */
    public int getTotalBytesIn();
    public void setTotalBytesIn(int totalBytesIn);
    public int getTotalBytesOut();
    public void setTotalBytesOut(int totalBytesOut);
}
