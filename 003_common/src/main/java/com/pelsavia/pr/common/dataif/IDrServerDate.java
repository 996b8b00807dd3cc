/*
 * Wraps a single read/write server Date as a property over DataRec.
 */
package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

import java.util.Date;

public interface IDrServerDate extends DataRec {
    public Date getServerDate();
    public void setServerDate(Date serverDate);
}
