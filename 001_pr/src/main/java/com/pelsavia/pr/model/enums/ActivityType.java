/*
 * Activity kinds stored by constant name; convertToEnum reverses dbValue.
 */
package com.pelsavia.pr.model.enums;

public enum ActivityType {
	TT_Task, TT_Rsrc, TT_LOE, TT_Mile, TT_FinMile, TT_StartMile, TT_WBS, TT_Complete, TT_NotStart;

	public String dbValue() {
		return this.name();
	}

	/**
	 * The match is exact and case-sensitive; null or unknown text throws.
	 */
	public static ActivityType convertToEnum(String value) {
		return Enum.valueOf(ActivityType.class, value);
	}
}
