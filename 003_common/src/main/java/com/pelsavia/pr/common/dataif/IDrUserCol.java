package com.pelsavia.pr.common.dataif;

import com.pelsavia.pr.common.datarec.DataRec;

/**
 * The standard view (S) record containing the usercol information.
 *
 */
public interface IDrUserCol extends DataRec
{
  /**
   * A unique identifier for the UserCol.     Type: <tt> int</tt>            
   */
  public int getUserColId();
  public void setUserColId(int UserColId);

  /**
   * The name of the table that the usercol belongs to.     Type: <tt> String[1, 32]</tt>
   *                  
   */
  public String getTableName();
  /**
   * The table name is at most 32 characters.
   */
  public void setTableName(String TableName);

  /**
   * The udf data type.     Type: <tt> String [2]</tt>     Valid values:        
   *     IN - Indicator     TT - Text     DT - Dates     NM - Numeric            
   * Table column: usercol.logical_data_type            
   */
  public String getLogicalDataType();
  /**
   * Only IN, TT, DT and NM are listed here, fewer codes than for UDF types.
   */
  public void setLogicalDataType(String LogicalDataType);

  /**
   * The column name or key which corresponds to a database column. e.g. UC1_TT.
   *     Type: <tt> String[1, 32]</tt>            
   */
  public String getUserColName();
  /**
   * A column name looks like UC1_TT, as in the example above.
   */
  public void setUserColName(String UserColName);

  /**
   * The label associated with the key or column in a user defined field.     Type:
   * <tt> String</tt>            
   */
  public String getUserColLabel();
  public void setUserColLabel(String UserColLabel);

}
