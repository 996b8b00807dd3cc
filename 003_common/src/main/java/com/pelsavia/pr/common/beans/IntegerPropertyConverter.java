/*
 * Converts property text to Integer and back. Parse failures become a PropertyConversionException
 * with the key "txt.invalidtype", carrying the index or map key when one is given.
 */
package com.pelsavia.pr.common.beans;

public class IntegerPropertyConverter
  implements PropertyConverter<Integer>
{
  /**
   * Integer.valueOf does not trim, so " 12" fails. Text outside the int range, such as
   * "2147483648", also fails. A null value throws NumberFormatException, so the callers below
   * report it as a conversion error.
   */
  private Integer convertToObject(String value)
  {
    return Integer.valueOf(value);
  }
  
  /**
   * The Object overload of String.valueOf is used, so a null value becomes "null" and 42 becomes
   * "42".
   */
  private String convertToString(Integer value)
  {
    return String.valueOf(value);
  }
  
  public Integer convertToObject(SettingsDynaProperty property, String value)
    throws PropertyConversionException
  {
    try
    {
      return convertToObject(value);
    }
    catch (NumberFormatException ex)
    {
      // The raw text is kept in the exception so the failing input can be shown together with the
      // error key.
      throw new PropertyConversionException(property, value, "txt.invalidtype");
    }
  }
  
  public Integer convertToObject(SettingsDynaProperty property, String value, int index)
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
  
  public Integer convertToObject(SettingsDynaProperty property, String value, String key)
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
  
  public String convertToString(SettingsDynaProperty property, Integer value)
    throws PropertyConversionException
  {
    return convertToString(value);
  }
  
  public String convertToString(SettingsDynaProperty property, Integer value, int index)
    throws PropertyConversionException
  {
    return convertToString(value);
  }
  
  public String convertToString(SettingsDynaProperty property, Integer value, String key)
    throws PropertyConversionException
  {
    return convertToString(value);
  }
}
