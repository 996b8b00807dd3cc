/*
 * Passes text through unchanged in both directions, including null, and never throws
 * PropertyConversionException.
 */
package com.pelsavia.pr.common.beans;

public class StringPropertyConverter
  implements PropertyConverter<String>
{
  private String convertToObject(String value)
  {
    return value;
  }
  
  private String convertToString(String value)
  {
    return value;
  }
  
  public String convertToObject(SettingsDynaProperty property, String value)
    throws PropertyConversionException
  {
    return convertToObject(value);
  }
  
  public String convertToObject(SettingsDynaProperty property, String value, int index)
    throws PropertyConversionException
  {
    return convertToObject(value);
  }
  
  public String convertToObject(SettingsDynaProperty property, String value, String key)
    throws PropertyConversionException
  {
    return convertToObject(value);
  }
  
  public String convertToString(SettingsDynaProperty property, String value)
    throws PropertyConversionException
  {
    return convertToString(value);
  }
  
  public String convertToString(SettingsDynaProperty property, String value, int index)
    throws PropertyConversionException
  {
    return convertToString(value);
  }
  
  public String convertToString(SettingsDynaProperty property, String value, String key)
    throws PropertyConversionException
  {
    return convertToString(value);
  }
}
