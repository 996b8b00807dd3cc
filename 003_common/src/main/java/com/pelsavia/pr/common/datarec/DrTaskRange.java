/*
 * Holds a public dtStart and dtEnd Date pair with accessors. Both are null by default or taken
 * from an IDrTaskRange, and nothing checks that dtStart comes before dtEnd.
 */
package com.pelsavia.pr.common.datarec;

import com.pelsavia.pr.common.dataif.IDrTaskRange;

import java.util.Date;

public class DrTaskRange implements com.pelsavia.pr.common.dataif.IDrTaskRange {

	private static final long serialVersionUID = -2071801177571756168L;

	public DrTaskRange() {
		dtStart = null;
		dtEnd = null;
	}
	public DrTaskRange(IDrTaskRange inter) {
		dtStart = inter.getStart();
		dtEnd = inter.getEnd();
	}
	public Date getStart() { return dtStart;}
	public void setStart(Date newValue) {dtStart = newValue;}
	public Date getEnd() { return dtEnd;}
	public void setEnd(Date newValue) {dtEnd = newValue;}


	public Date dtStart;
	public Date dtEnd;
}
