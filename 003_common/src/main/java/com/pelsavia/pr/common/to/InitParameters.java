package com.pelsavia.pr.common.to;

import com.pelsavia.pr.common.datarec.DrAppPrefer;
import com.pelsavia.pr.common.datarec.DrDocumentStatusCode;
import com.pelsavia.pr.common.datarec.DrRsrcDetail;
import com.pelsavia.pr.common.datarec.DrUserHourConversion;

import java.io.Serializable;
import java.util.List;

/** 
 *  Class to wrap all the data needed in the service client startup.
 */

public class InitParameters implements Serializable
{
    
    private static final long serialVersionUID = 8440359501025110018L;

    /**
     *  Gets the application preferences.
     *
     * @return  The application preferences.
     */
    public DrAppPrefer getAppPrefer()
    {
        return m_appPrefer;
    }


    /**
     *  Sets the application preferences.
     *
     * @param   appPrefer  The application preferences.
     */
    public void setAppPrefer(DrAppPrefer appPrefer)
    {
        m_appPrefer = appPrefer;
    }


    /**
     *  Gets the current resource details.
     *
     * @return  The current resource details.
     */
    public DrRsrcDetail getCurrentRsrcDetail()
    {
        return m_currentRsrcDetail;
    }


    /**
     *  Sets the current resource details.
     *
     * @param   currentRsrcDetail  the current resource details.
     */
    public void setCurrentRsrcDetail(DrRsrcDetail currentRsrcDetail)
    {
        this.m_currentRsrcDetail = currentRsrcDetail;
    }


    /**
     *  Gets the user hour conversion preference.
     *
     * @return  The user hour conversion preference.
     */
    public DrUserHourConversion getUserHourConversion()
    {
        return m_userHourConversion;
    }


    /**
     *  Sets the hours conversion preference.
     *
     * @param   userHourConversion   The hours conversion preference.
     */
    public void setUserHourConversion(DrUserHourConversion userHourConversion)
    {
        m_userHourConversion = userHourConversion;
    }


    /**
     * Gets a list with the document status codes.
     *
     * @return  The list with the document status codes.
     */
    public List<DrDocumentStatusCode> getDocumentStatusCodes()
    {
        return m_documentStatusCodes;
    }


    /**
     * Sets the document status code list.
     *
     * @param  documentStatusCodes  The document status code list.
     */
    public void setDocumentStatusCodes(List<DrDocumentStatusCode> documentStatusCodes)
    {
        m_documentStatusCodes = documentStatusCodes;
    }

    
    /**
     * The application preferences.
     */
    private DrAppPrefer m_appPrefer;
    
    /**
     * The current resource details.
     */
    private DrRsrcDetail m_currentRsrcDetail;
    
    /**
     * The hour conversion preference.
     */
    private DrUserHourConversion m_userHourConversion;
    
    /**
     * The list with all document status codes.
     */
    private List<DrDocumentStatusCode> m_documentStatusCodes;
}
