/*
 * Carries one read/write String message as a property over DataRec.
 */
package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

public interface IDrMessage extends DataRec {
    public String getMessage();
    public void setMessage(String message);
}
