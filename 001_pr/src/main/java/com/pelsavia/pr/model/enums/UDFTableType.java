package com.pelsavia.pr.model.enums;

/**
 * Declaration order fixes ordinal(), so add new constants at the end.
 */
public enum UDFTableType {

	TASK, PROJCOST, PROJWBS, TASKPROC, PROJECT, PROJISSU, PROJRISK, RSRC, TASKRSRC, WBS, DOCUMENT, PROCITEM
}
