/*
 * Carries the inputs of a task search: a project id, a search mode, a task code pattern and the
 * field to search on. The public fields and the getter/setter pairs act on the same storage, and
 * the copy constructor takes all four values from any IDrTaskSearchCriteria.
 */
package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrTaskSearchCriteria;

/**
 * Data container class.  An instance of this class 
 * holds task search criteria
 */
public class DrTaskSearchCriteria implements IDrTaskSearchCriteria
{
    private static final long serialVersionUID = 8576852402685581661L;

    public int    iProjId           = 0;    
    /**
     * The three strings start null, and no method here checks or normalizes them, so each consumer
     * must handle null itself.
     */
    public String sSearchMode       = null;
    public String sTaskCodePattern  = null; 
    public String sSearchField      = null;
    
    public DrTaskSearchCriteria() { }
    
    public DrTaskSearchCriteria(IDrTaskSearchCriteria inter) 
    {
        iProjId           = inter.getProjId();
        sSearchMode       = inter.getSearchMode();
        sTaskCodePattern  = inter.getTaskCodePattern();
        sSearchField      = inter.getSearchField();
    }

    public int getProjId() { return iProjId; }
    public void setProjId(int newValue) { iProjId = newValue; }

    public String getSearchMode() { return sSearchMode; }
    public void setSearchMode(String newValue) { sSearchMode = newValue; }

    public String getTaskCodePattern() { return sTaskCodePattern; }
    public void setTaskCodePattern(String newValue) 
    { sTaskCodePattern = newValue; }

    public String getSearchField() { return sSearchField; }
    public void setSearchField(String newValue) 
    { sSearchField = newValue; }
}
