/*
 * Declares read/write properties over DataRec for one hour entry: six int ids, a Date work date, a
 * boolean flag and six double hour counts in plain, Ot, Pend and Cur forms.
 */
package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

import java.util.Date;

public interface IDrRsrcHourDetail extends  DataRec {
	public int getRsrcHrId();
	public void setRsrcHrId(int rsrcHrId);
	public int getRsrcId();
	public void setRsrcId(int rsrcId);
	public int getTsId();
	public void setTsId(int tsId);
	public int getNonworkTypeId();
	public void setNonworkTypeId(int nonworkTypeId);
	public int getTaskRsrcId();
	public void setTaskRsrcId(int taskRsrcId);
	public int getProjId();
	public void setProjId(int projId);
	public Date getWorkDate();
	public void setWorkDate(Date workDate);
	public boolean getTaskTsFlag();
	public void setTaskTsFlag(boolean taskTsFlag);
	/**
	 * Each count is a separate double; nothing in the interface ties the Pend or Cur values to
	 * HrCnt, so any rule relating them lies outside these signatures.
	 */
	public double getHrCnt();
	public void setHrCnt(double hrCnt);
	public double getOtHrCnt();
	public void setOtHrCnt(double otHrCnt);
	public double getPendHrCnt();
	public void setPendHrCnt(double pendHrCnt);
	public double getPendOtHrCnt();
	public void setPendOtHrCnt(double pendOtHrCnt);
	public double getCurHrCnt();
	public void setCurHrCnt(double curHrCnt);
	public double getCurOtHrCnt();
	public void setCurOtHrCnt(double curOtHrCnt);
}
