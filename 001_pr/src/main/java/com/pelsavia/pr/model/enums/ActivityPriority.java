/*
 * Priority levels from top to lowest, persisted as the constant name that dbValue returns.
 */
package com.pelsavia.pr.model.enums;

public enum ActivityPriority {
	PT_Top, PT_High, PT_Normal, PT_Low, PT_Lowest;
	
	public String dbValue(){
		return this.name();
	}

}
