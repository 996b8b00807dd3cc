/*
 * Converts property text to Double and back. Parse failures are turned into a
 * PropertyConversionException with the key "txt.invalidtype". The index or map key is carried into
 * the exception when the caller gives one.
 */
package com.pelsavia.pr.common.beans;

public class DoublePropertyConverter
  implements PropertyConverter<Double>
{
  /**
   * Double.valueOf trims surrounding whitespace and accepts forms such as "1e3", which gives
   * 1000.0, and "NaN". A null value throws NullPointerException, which the catch blocks below do
   * not translate.
   */
  private Double convertToObject(String value)
  {
    return Double.valueOf(value);
  }
  
  /**
   * This resolves to the Object overload of String.valueOf, so 1000.0 becomes "1000.0" and a null
   * value becomes "null".
   */
  private String convertToString(Double value)
  {
    return String.valueOf(value);
  }
  
  public Double convertToObject(SettingsDynaProperty property, String value)
    throws PropertyConversionException
  {
    try
    {
      return convertToObject(value);
    }
    catch (NumberFormatException ex)
    {
      // The exception keeps the property and the raw text, so a caller can report which entry
      // failed to parse.
      throw new PropertyConversionException(property, value, "txt.invalidtype");
    }
  }
  
  public Double convertToObject(SettingsDynaProperty property, String value, int index)
    throws PropertyConversionException
  {
    try
    {
      return convertToObject(value);
    }
    catch (NumberFormatException ex)
    {
      throw new PropertyConversionException(property, value, "txt.invalidtype", index);
    }
  }
  
  public Double convertToObject(SettingsDynaProperty property, String value, String key)
    throws PropertyConversionException
  {
    try
    {
      return convertToObject(value);
    }
    catch (NumberFormatException ex)
    {
      throw new PropertyConversionException(property, value, "txt.invalidtype", key);
    }
  }
  
  public String convertToString(SettingsDynaProperty property, Double value)
    throws PropertyConversionException
  {
    return convertToString(value);
  }
  
  public String convertToString(SettingsDynaProperty property, Double value, int index)
    throws PropertyConversionException
  {
    return convertToString(value);
  }
  
  public String convertToString(SettingsDynaProperty property, Double value, String key)
    throws PropertyConversionException
  {
    return convertToString(value);
  }
}
