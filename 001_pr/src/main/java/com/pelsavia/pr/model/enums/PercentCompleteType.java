/*
 * Percent-complete kinds, persisted as the constant name that dbValue returns.
 */
package com.pelsavia.pr.model.enums;

public enum PercentCompleteType {
	CP_Phys, CP_Drtn, CP_Units;

	public String dbValue() {
		return this.name();
	}

}
