/*
 * Declares a DataRec for one UDF value, keyed by a type id, UDFFKId and project id, with separate
 * date, text and number slots.
 */
package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

/**
 * The standard view (S) record containing the udf information.
 *
 */
public interface IDrUDFValue extends DataRec
{
  public int getUDFTypeId();
  public void setUDFTypeId(int UDFTypeId);

  public int getUDFFKId();
  public void setUDFFKId(int UDFFKId);

  public int getUDFProjId();
  public void setUDFProjId(int UDFProjId);

  /**
   * The interface does not say which of the date, text and number slots holds the value.
   */
  public java.util.Date getUDFDate();
  public void setUDFDate(java.util.Date UDFDate);

  public String getUDFText();
  public void setUDFText(String UDFText);

  public double getUDFNumber();
  public void setUDFNumber(double UDFNumber);

}
