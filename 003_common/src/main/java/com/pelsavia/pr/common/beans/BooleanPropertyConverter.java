/*
 * Converts property text to Boolean and back through two private helpers that every public
 * overload calls. The property, index and key arguments are accepted to fit PropertyConverter but
 * are never read, and no PropertyConversionException is ever thrown.
 */
package com.pelsavia.pr.common.beans;

public class BooleanPropertyConverter
  implements PropertyConverter<Boolean>
{
  /**
   * Boolean.valueOf gives TRUE only for "true" in any letter case. Every other string, including
   * null, "yes" and "1", gives FALSE.
   */
  private Boolean convertToObject(String value)
  {
    return Boolean.valueOf(value);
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
   * A null value throws NullPointerException when booleanValue is called. TRUE becomes "true".
   */
  private String convertToString(Boolean value)
  {
    return String.valueOf(value.booleanValue());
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
