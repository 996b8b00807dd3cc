package com.pelsavia.pr.common;

/**
 * Privilege codes; they share one int space, so keep each value distinct.
 */
public class ActivityDetailsStepsTableConstants {
    /**
     * Constant identifying the PRIV_VIEW_PROJ_COST_FIN privilege.
     */
    public static final int PRIV_VIEW_PROJ_COST_FIN             = 12;


    public static final int PRIV_ADD_EDIT_PROJ_ACT_EXCEPT_REL = 20;
    public static final int PRIV_EDIT_PROJ_WBS_FINS   =  21;


}
