package com.pelsavia.pr.model.enums;

/**
 * Relationship kinds, persisted as the constant name that dbValue returns.
 */
public enum RelationshipType {
	PR_SS, PR_SF, PR_FS, PR_FF;

	public String dbValue() {
		return this.name();
	}
}
