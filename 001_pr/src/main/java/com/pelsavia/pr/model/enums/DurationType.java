/*
 * Duration kinds, persisted as the constant name that dbValue returns.
 */
package com.pelsavia.pr.model.enums;

public enum DurationType {
	DT_FixedRate, DT_FixedDrtn, DT_FixedQty, DT_FixedDUR2;

	public String dbValue() {
		return this.name();
	}
}
