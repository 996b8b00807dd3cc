/*
 * Wraps the single public string sTSMgrName with a getter and setter. It starts null, or it is
 * copied from an IDrTSApproveMgr, which must not be null.
 */
package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrTSApproveMgr;

public class DrTSApproveMgr implements com.pelsavia.pr.common.dataif.IDrTSApproveMgr {

	private static final long serialVersionUID = -7336363259022997595L;

	public DrTSApproveMgr() {
		sTSMgrName = null;
	}
	public DrTSApproveMgr(IDrTSApproveMgr inter) {
		sTSMgrName = inter.getTSMgrName();
	}
	public String getTSMgrName() { return sTSMgrName;}
	public void setTSMgrName(String newValue) {sTSMgrName = newValue;}


	public String sTSMgrName;
}
