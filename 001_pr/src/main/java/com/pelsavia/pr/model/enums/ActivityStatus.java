/*
 * Activity states stored by name; convertToEnum reverses dbValue and throws on text that matches
 * no constant.
 */
package com.pelsavia.pr.model.enums;

public enum ActivityStatus {
	TK_NotStart, TK_Active, TK_Complete;

	public String dbValue() {
		return this.name();
	}

	public static ActivityStatus convertToEnum(String value) {
		return Enum.valueOf(ActivityStatus.class, value);
	}
}
