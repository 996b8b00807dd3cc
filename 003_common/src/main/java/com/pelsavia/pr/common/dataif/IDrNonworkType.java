/*
 * Declares paired accessors over DataRec for an int NonworkTypeId and two String fields, a code
 * and a type.
 */
package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

public interface IDrNonworkType extends DataRec {
	public int getNonworkTypeId();
	public void setNonworkTypeId(int nonworkTypeId);
	public String getNonworkCode();
	public void setNonworkCode(String nonworkCode);
	public String getNonworkType();
	public void setNonworkType(String nonworkType);
}
