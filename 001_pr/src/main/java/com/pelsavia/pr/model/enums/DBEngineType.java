package com.pelsavia.pr.model.enums;

/**
 * Has no dbValue; declaration order fixes ordinal(), so keep the order.
 */
public enum DBEngineType {
	PM, PA, TS, WU, WEB_PM, WEB_RM, INT_API, TS_ONLY, TP_TS, P3E_TS, WS;
}
