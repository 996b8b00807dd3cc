package com.pelsavia.pr.common;

import com.pelsavia.pr.common.dataif.IDrTaskMemo;
import com.pelsavia.pr.common.dataif.IDrUDFValue;

import java.util.List;

public interface StepData {

    /**
     * We can always look up the task by id to see everything
     * except the udf values.
     */
    int getTaskId();

    /**
     * The memo and the description are saved in IDrTaskMemo
     */
    IDrTaskMemo getMemo();

    /**
     * Maintain a list of udfvalues for a step so
     * we can know when its time to save.
     */
    void addUDFValue(IDrUDFValue val);

    /**
     * Returns the values added through addUDFValue. StepDataImpl returns its live list, in
     * insertion order, with duplicates kept.
     */
    List<IDrUDFValue> getUdfValues();

    /**
     * We have the step's weightPct value for the KPI
     * progress meter.
     */
    double getWeightPct();
}
