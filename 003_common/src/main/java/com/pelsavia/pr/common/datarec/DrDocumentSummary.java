/*
 * Holds a document's summary row: the task and document ids, its status id, a flag, and the short
 * and full names. These are exposed as public fields and through the IDrDocumentSummary accessors.
 * The no-argument constructor gives zeros, false and nulls. The second constructor copies all six
 * values from another implementation. Because every field is a primitive or an immutable string,
 * the copy shares no mutable state with its source.
 */
package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrDocumentSummary;

public class DrDocumentSummary implements IDrDocumentSummary
{
    private static final long serialVersionUID = -597660883877173105L;

    public int iTaskId;
    public int iDocId;
    public int iDocStatusId;
    public boolean bWpFlag;
    public String sDocShortName;
    public String sDocName;

    public DrDocumentSummary() {
        iTaskId = 0;
        iDocId = 0;
        iDocStatusId = 0;
        bWpFlag = false;
        sDocShortName = null;
        sDocName = null;
    }

    /**
     * Each getter of the source is called once. A null source throws NullPointerException at the
     * first call, before any field is set.
     */
    public DrDocumentSummary(IDrDocumentSummary inter) {
        iTaskId = inter.getTaskId();
        iDocId = inter.getDocId();
        iDocStatusId = inter.getDocStatusId();
        bWpFlag = inter.getWpFlag();
        sDocShortName = inter.getDocShortName();
        sDocName = inter.getDocName();
    }

    @Override
    public int getTaskId() {
        return iTaskId;
    }

    @Override
    public void setTaskId(int newValue) {
        iTaskId = newValue;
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
    public int getDocStatusId() {
        return iDocStatusId;
    }

    @Override
    public void setDocStatusId(int newValue) {
        iDocStatusId = newValue;
    }

    @Override
    public boolean getWpFlag() {
        return bWpFlag;
    }

    @Override
    public void setWpFlag(boolean newValue) {
        bWpFlag = newValue;
    }

    @Override
    public String getDocShortName() {
        return sDocShortName;
    }

    @Override
    public void setDocShortName(String newValue) {
        sDocShortName = newValue;
    }

    @Override
    public String getDocName() {
        return sDocName;
    }

    @Override
    public void setDocName(String newValue) {
        sDocName = newValue;
    }
}
