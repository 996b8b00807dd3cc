/*
 * Task states, persisted as the constant name that dbValue returns.
 */
package com.pelsavia.pr.model.enums;

public enum PegasusTaskStatus {
	PTS_NotStart, PTS_Complete, PTS_Active, PTS_Review, PTS_Reject, PTS_Invalid;

	public String dbValue() {
		return this.name();
	}

}
