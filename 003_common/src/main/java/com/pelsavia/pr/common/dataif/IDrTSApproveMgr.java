/*
 * Carries one read/write String TSMgrName over DataRec.
 */
package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

public interface IDrTSApproveMgr extends DataRec {
    public String getTSMgrName();
    public void setTSMgrName(String tsMgrName);
}
