/*
 * Declares getter and setter pairs over DataRec for one currency-format record, mixing int digit
 * counts, String symbols and format types, and one double rate.
 */
package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

public interface IDrCurrType extends DataRec {
	public int getCurrId();
	public void setCurrId(int currId);
	public int getDecimalDigitCnt();
	public void setDecimalDigitCnt(int decimalDigitCnt);
	public String getCurrSymbol();
	public void setCurrSymbol(String currSymbol);
	public String getDecimalSymbol();
	public void setDecimalSymbol(String decimalSymbol);
	public String getDigitGroupSymbol();
	public void setDigitGroupSymbol(String digitGroupSymbol);
	public String getPosCurrFmtType();
	public void setPosCurrFmtType(String posCurrFmtType);
	public String getNegCurrFmtType();
	public void setNegCurrFmtType(String negCurrFmtType);
	public String getCurrType();
	public void setCurrType(String currType);
	public String getCurrShortName();
	public void setCurrShortName(String currShortName);
	public int getGroupDigitCnt();
	public void setGroupDigitCnt(int groupDigitCnt);
	/**
	 * As a double the rate is a binary fraction, so a value such as 1.1 is stored only
	 * approximately and products with it can drift in the last digits.
	 */
	public double getBaseExchRate();
	public void setBaseExchRate(double baseExchRate);
}
