package com.pelsavia.pr.model.enums;

/**
 * Declaration order fixes ordinal(), so add new constants at the end.
 */
public enum UDFDataType {
	FT_TEXT, FT_START_DATE, FT_END_DATE, FT_MONEY, FT_FLOAT_2_DECIMALS, FT_INT, FT_STATICTYPE, FT_CODE
}
