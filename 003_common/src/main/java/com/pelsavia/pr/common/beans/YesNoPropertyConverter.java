/*
 * Converts between Boolean values and "Y"/"N" text. When reading, it also accepts "true" as a true
 * value.
 */
package com.pelsavia.pr.common.beans;

public class YesNoPropertyConverter
  implements PropertyConverter<Boolean>
{
  /**
   * "Y" or "true" in any letter case gives TRUE. Everything else gives FALSE, including null,
   * "yes" and "1".
   */
  private Boolean convertToObject(String value)
  {
    return ("Y".equalsIgnoreCase(value)) || ("true".equalsIgnoreCase(value)) ? Boolean.TRUE : Boolean.FALSE;
  }
  
  public Boolean convertToObject(SettingsDynaProperty property, String value)
    throws PropertyConversionException
  {
    return convertToObject(value);
  }
  
  public Boolean convertToObject(SettingsDynaProperty property, String value, int index)
    throws PropertyConversionException
  {
    return convertToObject(value);
  }
  
  public Boolean convertToObject(SettingsDynaProperty property, String value, String key)
    throws PropertyConversionException
  {
    return convertToObject(value);
  }
  
  /**
   * Output is always "Y" or "N", so text read as "true" is written back as "Y". A null value
   * throws NullPointerException.
   */
  private String convertToString(Boolean value)
  {
    return value.booleanValue() ? "Y" : "N";
  }
  
  public String convertToString(SettingsDynaProperty property, Boolean value)
    throws PropertyConversionException
  {
    return convertToString(value);
  }
  
  public String convertToString(SettingsDynaProperty property, Boolean value, int index)
    throws PropertyConversionException
  {
    return convertToString(value);
  }
  
  public String convertToString(SettingsDynaProperty property, Boolean value, String key)
    throws PropertyConversionException
  {
    return convertToString(value);
  }
}
