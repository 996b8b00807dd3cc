/*
 * Holds one name/value pair of Strings, each readable and writable, over DataRec.
 */
package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

public interface IDrProperty extends DataRec {
	public String getName();
	public void setName(String name);
	public String getValue();
	public void setValue(String value);
}
