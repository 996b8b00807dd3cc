package com.pelsavia.pr.model.enums;

/**
 * Has no dbValue; stored by constant name (EnumType.STRING), so renaming a constant breaks
 * existing rows.
 */
public enum DBEngineType {
	PM, PA, TS, WU, WEB_PM, WEB_RM, INT_API, TS_ONLY, TP_TS, P3E_TS, WS;
}
