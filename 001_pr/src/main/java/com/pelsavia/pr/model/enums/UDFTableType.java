package com.pelsavia.pr.model.enums;

/**
 * Stored by constant name (EnumType.STRING), so renaming a constant breaks existing rows.
 */
public enum UDFTableType {

	TASK, PROJCOST, PROJWBS, TASKPROC, PROJECT, PROJISSU, PROJRISK, RSRC, TASKRSRC, WBS, DOCUMENT, PROCITEM
}
