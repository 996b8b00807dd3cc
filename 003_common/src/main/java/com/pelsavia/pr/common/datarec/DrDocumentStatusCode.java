/*
 * Pairs a numeric document status id with its status code string, exposed both as public fields
 * and through the IDrDocumentStatusCode accessors. The copy constructor reads both values from
 * another implementation, and a null source throws NullPointerException there.
 */
package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrDocumentStatusCode;

public class DrDocumentStatusCode implements IDrDocumentStatusCode
{
    private static final long serialVersionUID = 7144012068022659442L;

    public int iDocStatusId;
    public String sDocStatusCode;

    public DrDocumentStatusCode() {
        iDocStatusId = 0;
        sDocStatusCode = null;
    }

    public DrDocumentStatusCode(IDrDocumentStatusCode inter) {
        iDocStatusId = inter.getDocStatusId();
        sDocStatusCode = inter.getDocStatusCode();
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
    public String getDocStatusCode() {
        return sDocStatusCode;
    }

    @Override
    public void setDocStatusCode(String newValue) {
        sDocStatusCode = newValue;
    }

}
