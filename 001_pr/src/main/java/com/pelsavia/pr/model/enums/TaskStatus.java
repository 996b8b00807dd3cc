/*
 * It has the same constants as ActivityStatus, but no dbValue or convertToEnum helpers.
 */
package com.pelsavia.pr.model.enums;

public enum TaskStatus {
	TK_NotStart, TK_Active, TK_Complete;
}
