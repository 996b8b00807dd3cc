/*
 * Wraps a single read/write list of boxed Integer ids over DataRec.
 */
package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

import java.util.List;

public interface IDrIdList extends DataRec {
	public List<Integer> getIds();
	public void setIds(List<Integer> ids);
}
