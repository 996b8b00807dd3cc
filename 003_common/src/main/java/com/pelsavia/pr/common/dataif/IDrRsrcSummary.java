/*
 * Declares read/write properties over DataRec for one summary row combining three int ids, nine
 * String fields, four Dates, eight BigDecimal quantities, six double counts and three boolean
 * flags. Quantities use BigDecimal while hour counts and the per-hour rate use double, so moving a
 * value between the two kinds needs a conversion chosen by the caller. Each property stands alone;
 * no method derives one value from another.
 */
package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

import java.math.BigDecimal;
import java.util.Date;

public interface IDrRsrcSummary extends DataRec {
	public int getTaskRsrcId();
	public void setTaskRsrcId(int taskRsrcId);
	public int getTaskId();
	public void setTaskId(int taskId);
	public int getRsrcId();
	public void setRsrcId(int rsrcId);
	public String getRsrcShortName();
	public void setRsrcShortName(String rsrcShortName);
	public String getRsrcName();
	public void setRsrcName(String rsrcName);
	public String getOfficePhone();
	public void setOfficePhone(String officePhone);
	public String getEmailAddr();
	public void setEmailAddr(String emailAddr);
	public String getRoleShortName();
	public void setRoleShortName(String roleShortName);
	public String getRoleName();
	public void setRoleName(String roleName);
	public String getRsrcType();
	public void setRsrcType(String rsrcType);
	public String getUnitAbbrev();
	public void setUnitAbbrev(String unitAbbrev);
	public Date getActStartDate();
	public void setActStartDate(Date actStartDate);
	public Date getActEndDate();
	public void setActEndDate(Date actEndDate);
	public Date getRestartDate();
	public void setRestartDate(Date restartDate);
	public Date getReendDate();
	public void setReendDate(Date reendDate);
	/**
	 * BigDecimal keeps scale as part of its value, so equals treats 1.0 and 1.00 as different
	 * while compareTo returns 0; compare these quantities with compareTo.
	 */
	public BigDecimal getActRegQty();
	public void setActRegQty(BigDecimal actRegQty);
	public BigDecimal getActOtQty();
	public void setActOtQty(BigDecimal actOtQty);
	public BigDecimal getPendActRegQty();
	public void setPendActRegQty(BigDecimal pendActRegQty);
	public BigDecimal getPendActOtQty();
	public void setPendActOtQty(BigDecimal pendActOtQty);
	public BigDecimal getTargetQty();
	public void setTargetQty(BigDecimal targetQty);
	public BigDecimal getPendCompletePct();
	public void setPendCompletePct(BigDecimal pendCompletePct);
	public BigDecimal getPendRemainQty();
	public void setPendRemainQty(BigDecimal pendRemainQty);
	public double getRelagDrtnHrCnt();
	public void setRelagDrtnHrCnt(double relagDrtnHrCnt);
	/**
	 * Converting this double into one of the BigDecimal fields shows the gap: new BigDecimal(0.1)
	 * yields 0.1000000000000000055511151231257827021181583404541015625, whereas
	 * BigDecimal.valueOf(0.1) yields 0.1.
	 */
	public double getRemainQtyPerHr();
	public void setRemainQtyPerHr(double remainQtyPerHr);
	public boolean getOtFlag();
	public void setOtFlag(boolean otFlag);
	public boolean getIsDrivingFlag();
	public void setIsDrivingFlag(boolean isDrivingFlag);
	public boolean getMarkedComplete();
	public void setMarkedComplete(boolean markedComplete);
	/**
	 * RemainingQty sits beside PendRemainQty with the same BigDecimal type; the interface does not
	 * relate the two.
	 */
	public BigDecimal getRemainingQty();
	public void setRemainingQty(BigDecimal remainingQty);
	public String getCostAccount();
	public void setCostAccount(String costAccount);
	public double getDayHrCnt();
	public void setDayHrCnt(double dayHrCnt);
	public double getWeekHrCnt();
	public void setWeekHrCnt(double weekHrCnt);
	public double getMonthHrCnt();
	public void setMonthHrCnt(double monthHrCnt);
	public double getYearHrCnt();
	public void setYearHrCnt(double yearHrCnt);
}
