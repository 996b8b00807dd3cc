package com.pelsavia.pr.model.enums;

/**
 * Stored by constant name (EnumType.STRING), so renaming a constant breaks existing rows.
 */
public enum UDFDataType {
	FT_TEXT, FT_START_DATE, FT_END_DATE, FT_MONEY, FT_FLOAT_2_DECIMALS, FT_INT, FT_STATICTYPE, FT_CODE
}
