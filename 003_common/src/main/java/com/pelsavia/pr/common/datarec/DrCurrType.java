/*
 * Holds one currency's identifier, its number-formatting settings and an exchange rate in public
 * fields, exposed again through the IDrCurrType getters and setters. The no-argument constructor
 * sets every number to 0 and every string to null. The second constructor reads each value out of
 * another IDrCurrType. All fields are primitives or immutable strings, so the resulting record
 * shares no mutable state with its source. Accessors assign or return fields directly and do no
 * validation.
 */
package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrCurrType;

public class DrCurrType implements IDrCurrType
{
    private static final long serialVersionUID = 4764754791393013873L;

    public int iCurrId;
    public int iDecimalDigitCnt;
    public String sCurrSymbol;
    public String sDecimalSymbol;
    public String sDigitGroupSymbol;
    public String sPosCurrFmtType;
    public String sNegCurrFmtType;
    public String sCurrType;
    public String sCurrShortName;
    public int iGroupDigitCnt;
    /**
     * The rate starts at 0 after the no-argument constructor, and is otherwise stored exactly as
     * supplied by the copy constructor or the setter.
     */
    public double dBaseExchRate;

    public DrCurrType() {
        iCurrId = 0;
        iDecimalDigitCnt = 0;
        sCurrSymbol = null;
        sDecimalSymbol = null;
        sDigitGroupSymbol = null;
        sPosCurrFmtType = null;
        sNegCurrFmtType = null;
        sCurrType = null;
        sCurrShortName = null;
        iGroupDigitCnt = 0;
        dBaseExchRate = 0;
    }

    /**
     * Each getter of the source is called once. A null source throws NullPointerException at the
     * first call, before any field is assigned.
     */
    public DrCurrType(IDrCurrType inter) {
        iCurrId = inter.getCurrId();
        iDecimalDigitCnt = inter.getDecimalDigitCnt();
        sCurrSymbol = inter.getCurrSymbol();
        sDecimalSymbol = inter.getDecimalSymbol();
        sDigitGroupSymbol = inter.getDigitGroupSymbol();
        sPosCurrFmtType = inter.getPosCurrFmtType();
        sNegCurrFmtType = inter.getNegCurrFmtType();
        sCurrType = inter.getCurrType();
        sCurrShortName = inter.getCurrShortName();
        iGroupDigitCnt = inter.getGroupDigitCnt();
        dBaseExchRate = inter.getBaseExchRate();
    }

    @Override
    public int getCurrId() {
        return iCurrId;
    }

    @Override
    public void setCurrId(int newValue) {
        iCurrId = newValue;
    }

    @Override
    public int getDecimalDigitCnt() {
        return iDecimalDigitCnt;
    }

    /**
     * No range check is applied, so a negative or very large digit count is kept exactly as
     * passed.
     */
    @Override
    public void setDecimalDigitCnt(int newValue) {
        iDecimalDigitCnt = newValue;
    }

    @Override
    public String getCurrSymbol() {
        return sCurrSymbol;
    }

    @Override
    public void setCurrSymbol(String newValue) {
        sCurrSymbol = newValue;
    }

    @Override
    public String getDecimalSymbol() {
        return sDecimalSymbol;
    }

    @Override
    public void setDecimalSymbol(String newValue) {
        sDecimalSymbol = newValue;
    }

    @Override
    public String getDigitGroupSymbol() {
        return sDigitGroupSymbol;
    }

    @Override
    public void setDigitGroupSymbol(String newValue) {
        sDigitGroupSymbol = newValue;
    }

    @Override
    public String getPosCurrFmtType() {
        return sPosCurrFmtType;
    }

    @Override
    public void setPosCurrFmtType(String newValue) {
        sPosCurrFmtType = newValue;
    }

    @Override
    public String getNegCurrFmtType() {
        return sNegCurrFmtType;
    }

    @Override
    public void setNegCurrFmtType(String newValue) {
        sNegCurrFmtType = newValue;
    }

    @Override
    public String getCurrType() {
        return sCurrType;
    }

    @Override
    public void setCurrType(String newValue) {
        sCurrType = newValue;
    }

    @Override
    public String getCurrShortName() {
        return sCurrShortName;
    }

    @Override
    public void setCurrShortName(String newValue) {
        sCurrShortName = newValue;
    }

    @Override
    public int getGroupDigitCnt() {
        return iGroupDigitCnt;
    }

    @Override
    public void setGroupDigitCnt(int newValue) {
        iGroupDigitCnt = newValue;
    }

    @Override
    public double getBaseExchRate() {
        return dBaseExchRate;
    }

    /**
     * Stores the rate unchanged; zero, negative and NaN values are all accepted.
     */
    @Override
    public void setBaseExchRate(double newValue) {
        dBaseExchRate = newValue;
    }

}
