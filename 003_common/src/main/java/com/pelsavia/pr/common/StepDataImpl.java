/*
 * Mutable, serializable holder for one step: the task id and memo fixed at construction, a growing
 * list of UDF values, and a weight percentage that starts at zero and is set afterwards.
 */
package com.pelsavia.pr.common;

import com.pelsavia.pr.common.dataif.IDrTaskMemo;
import com.pelsavia.pr.common.dataif.IDrUDFValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StepDataImpl implements StepData, Serializable {

    private static final long serialVersionUID = 1974848335879943683L;

    int m_taskId;
    IDrTaskMemo m_memo;
    List<IDrUDFValue> m_values;
    double m_pctWeight;

    public StepDataImpl(int taskId, IDrTaskMemo memo) {
        m_taskId = taskId;
        m_memo = memo;
        // Starts empty so addUDFValue can append without a null check.
        m_values = new ArrayList<IDrUDFValue>();
        m_pctWeight = 0;
    }

    /**
     * We can always look up the task by id to see everything
     * except the udf values.
     */
    public int getTaskId() {
        return m_taskId;
    }

    public void addUDFValue(IDrUDFValue val) {
        m_values.add(val);
    }

    public List<IDrUDFValue> getUdfValues() {
        // Returns the live list, so changes the caller makes show up in this object.
        return m_values;
    }

    public IDrTaskMemo getMemo() {
        return m_memo;
    }

    public double getWeightPct() {
        return m_pctWeight;
    }

    /**
     * Not part of StepData; only code holding a StepDataImpl can set the weight.
     */
    public void setWeightPct(double val) {
        m_pctWeight = val;
    }
}
