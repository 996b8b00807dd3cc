/*
 * Holds one document entry, identified by a document id and a sequence number, in public fields
 * together with its date, delivery flag, names, content text, status id, location string and
 * management type. The same values are exposed through the IDrDocumentDetail getters and setters.
 * The no-argument constructor gives zeros, false and nulls. The second constructor copies each
 * value out of another IDrDocumentDetail. Accessors read or assign fields directly and do no
 * checks.
 */
package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrDocumentDetail;

import java.util.Date;

public class DrDocumentDetail implements IDrDocumentDetail
{
    private static final long serialVersionUID = -3012396577087063562L;

    public int iDocId;
    public int iSeqNum;
    /**
     * java.util.Date is mutable, and both the copy constructor and the setter store the given
     * reference rather than a clone. As a result, changing that Date object elsewhere also changes
     * this record's date.
     */
    public Date dtDocDate;
    public boolean bDelivFlag;
    public String sVersionName;
    public String sAuthorName;
    public String sDocContent;
    public int iDocStatusId;
    public String sPublicLoc;
    public String sDocMgmtType;

    public DrDocumentDetail() {
        iDocId = 0;
        iSeqNum = 0;
        dtDocDate = null;
        bDelivFlag = false;
        sVersionName = null;
        sAuthorName = null;
        sDocContent = null;
        iDocStatusId = 0;
        sPublicLoc = null;
        sDocMgmtType = null;
    }

    /**
     * A null source throws NullPointerException at its first getter call. The Date reference is
     * shared with the source, while the other fields are primitives or immutable strings.
     */
    public DrDocumentDetail(IDrDocumentDetail inter) {
        iDocId = inter.getDocId();
        iSeqNum = inter.getSeqNum();
        dtDocDate = inter.getDocDate();
        bDelivFlag = inter.getDelivFlag();
        sVersionName = inter.getVersionName();
        sAuthorName = inter.getAuthorName();
        sDocContent = inter.getDocContent();
        iDocStatusId = inter.getDocStatusId();
        sPublicLoc = inter.getPublicLoc();
        sDocMgmtType = inter.getDocMgmtType();
    }

    @Override
    public int getDocId() {
        return iDocId;
    }

    @Override
    public void setDocId(int newValue) {
        iDocId = newValue;
    }

    @Override
    public int getSeqNum() {
        return iSeqNum;
    }

    @Override
    public void setSeqNum(int newValue) {
        iSeqNum = newValue;
    }

    /**
     * Returns the stored Date itself, so a caller that modifies it changes this record.
     */
    @Override
    public Date getDocDate() {
        return dtDocDate;
    }

    @Override
    public void setDocDate(Date newValue) {
        dtDocDate = newValue;
    }

    @Override
    public boolean getDelivFlag() {
        return bDelivFlag;
    }

    @Override
    public void setDelivFlag(boolean newValue) {
        bDelivFlag = newValue;
    }

    @Override
    public String getVersionName() {
        return sVersionName;
    }

    @Override
    public void setVersionName(String newValue) {
        sVersionName = newValue;
    }

    @Override
    public String getAuthorName() {
        return sAuthorName;
    }

    @Override
    public void setAuthorName(String newValue) {
        sAuthorName = newValue;
    }

    @Override
    public String getDocContent() {
        return sDocContent;
    }

    @Override
    public void setDocContent(String newValue) {
        sDocContent = newValue;
    }

    @Override
    public int getDocStatusId() {
        return iDocStatusId;
    }

    @Override
    public void setDocStatusId(int newValue) {
        iDocStatusId = newValue;
    }

    @Override
    public String getPublicLoc() {
        return sPublicLoc;
    }

    @Override
    public void setPublicLoc(String newValue) {
        sPublicLoc = newValue;
    }

    @Override
    public String getDocMgmtType() {
        return sDocMgmtType;
    }

    /**
     * Stored exactly as given, with no check against a fixed set of types.
     */
    @Override
    public void setDocMgmtType(String newValue) {
        sDocMgmtType = newValue;
    }
}
