package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

/**
 * The standard view (S) record containing the udf information.
 *
 */
public interface IDrUDFType extends DataRec
{
  /**
   * A unique identifier for the UDF.     Type: <tt> int</tt>            
   */
  public int getUDFTypeId();
  public void setUDFTypeId(int UDFTypeId);

  /**
   * The name of the UDF.     Type: <tt> String[1, 32]</tt>            
   */
  public String getUDFTypeName();
  /**
   * The name is at most 32 characters, while the label below may reach 100.
   */
  public void setUDFTypeName(String UDFTypeName);

  /**
   * The label of the UDF.     Type: <tt> String[1, 100]</tt>            
   */
  public String getUDFTypeLabel();
  public void setUDFTypeLabel(String UDFTypeLabel);

  /**
   * The udf data type.     Type: <tt> String [2]</tt>     Enum:     Valid values:
   * TT - Text TX - Text (long) CO - Cost DT - Dates IN - Indicator (unmapped)
   *            NN - Number (integer) NM - Number (non-integer) IP - Start Date
   * IF - Finish Date RN - Resource            Table column: udftype.logical_data_type        
   *    Fields: rw     Returns dbtype: VARCHAR2(15)     Returns length: 15        
   *             
   */
  public String getUDFLogicalDataType();
  /**
   * Pass one of the two-letter codes listed above, such as TT for text or NM for non-integer
   * numbers.
   */
  public void setUDFLogicalDataType(String UDFLogicalDataType);

}
