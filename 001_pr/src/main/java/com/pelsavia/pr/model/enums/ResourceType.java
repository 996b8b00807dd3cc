/*
 * Resource kinds, persisted as the constant name that dbValue returns.
 */
package com.pelsavia.pr.model.enums;

public enum ResourceType {
	RT_Labor, RT_NonLabor, RT_Mat, RT_Equip;

	public String dbValue() {
		return this.name();
	}
}
