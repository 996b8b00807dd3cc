package com.pelsavia.pr.model.enums;

/**
 * Stored by constant name (EnumType.STRING), so renaming a constant breaks existing rows.
 */
public enum TimesheetStatus {
	TS_Review, TS_Approv, TS_RMApprov, TS_PMApprov, TS_Active
	, TS_Reject, TS_NotStarted, TS_ReSubmit, TS_ReActive
	, TS_ReviewRM, TS_ReSubmitRM
}
