/*
 * Declares read/write report fields over DataRec: String type, URL and title, an int TsId and a
 * Date start and end.
 */
package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

import java.util.Date;

public interface IDrReportHandle extends DataRec {
    public String getReportType();
    public void setReportType(String reportType);
    public String getReportURL();
    public void setReportURL(String reportURL);
    public String getReportTitle();
    public void setReportTitle(String reportTitle);
    public int getTsId();
    public void setTsId(int tsId);
    public Date getStartDate();
    public void setStartDate(Date startDate);
    /**
     * No method here checks that the end falls on or after the start.
     */
    public Date getEndDate();
    public void setEndDate(Date endDate);
}
