/*
 * Document storage kinds, persisted as the constant name that dbValue returns.
 */
package com.pelsavia.pr.model.enums;

public enum DocumentManagementType {
	DM_Local, DM_iManage, DM_iM_Tmpl, DM_CR_Doc, DM_CR_Tmpl;
	
	public String dbValue(){
		return this.name();
	}
}
