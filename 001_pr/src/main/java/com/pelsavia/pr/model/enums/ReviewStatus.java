/*
 * Review outcomes stored by name; convertToEnum reverses dbValue and throws on unknown text.
 */
package com.pelsavia.pr.model.enums;

public enum ReviewStatus {
	RV_OK, RV_Review, RV_Reject;

	public String dbValue() {
		return this.name();
	}

	public static ReviewStatus convertToEnum(String value) {
		return Enum.valueOf(ReviewStatus.class, value);
	}
}
