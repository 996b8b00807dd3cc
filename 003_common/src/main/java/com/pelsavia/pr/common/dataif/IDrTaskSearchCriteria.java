/*
 * Declares a DataRec of task search inputs (a project id and three strings: search mode, task code
 * pattern and search field), each read and written through a getter and setter pair.
 */
package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

public interface IDrTaskSearchCriteria extends DataRec
{
    public int getProjId();

    public void setProjId(int ProjId);
    
    public String getSearchMode();

    public void setSearchMode(String SearchMode);
    
    public String getTaskCodePattern();

    public void setTaskCodePattern(String TaskCodePattern);
    
    public String getSearchField();

    public void setSearchField(String SearchField);        
}
