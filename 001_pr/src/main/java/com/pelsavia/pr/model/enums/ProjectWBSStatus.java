/*
 * Status values, persisted as the constant name that dbValue returns.
 */
package com.pelsavia.pr.model.enums;

public enum ProjectWBSStatus {
	WS_Planned, WS_Open, WS_Whatif, WS_Requested, WS_Closed;
	
	public String dbValue(){
		return this.name();
	}
}
