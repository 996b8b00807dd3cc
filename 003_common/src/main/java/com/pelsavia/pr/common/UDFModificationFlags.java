/*
 * Immutable, serializable set of three user-defined field permissions, general edit, cost view and
 * cost edit, all fixed at construction and read through getters.
 */
package com.pelsavia.pr.common;

import java.io.Serializable;

public class UDFModificationFlags implements Serializable {
    private static final long serialVersionUID = -7097710997198311442L;

    private final boolean m_bAllowUDFEdit;
    private final boolean m_bAllowUDFCostView;
    private final boolean m_bAllowUDFCostEdit;

    public UDFModificationFlags(boolean bAllowUDFEdit,
                                boolean bAllowUDFCostView,
                                boolean bAllowUDFCostEdit) {
        m_bAllowUDFEdit = bAllowUDFEdit;
        m_bAllowUDFCostView = bAllowUDFCostView;
        m_bAllowUDFCostEdit = bAllowUDFCostEdit;
    }

    /**
     * Default constructor.
     */
    public UDFModificationFlags() {
        // Denies all three permissions, so a default instance grants nothing.
        this(false, false, false);
    }

    public boolean getAllowUDFEdit() {
        return m_bAllowUDFEdit;
    }

    public boolean getAllowUDFCostView() {
        return m_bAllowUDFCostView;
    }

    public boolean getAllowUDFCostEdit() {
        return m_bAllowUDFCostEdit;
    }

    /**
     * Lists the three flags by name in constructor order.
     */
    public String toString() {
        return "bAllowUDFEdit: " + m_bAllowUDFEdit
                + ", bAllowUDFCostView: " + m_bAllowUDFCostView
                + ", bAllowUDFCostEdit" + m_bAllowUDFCostEdit;
    }
}
