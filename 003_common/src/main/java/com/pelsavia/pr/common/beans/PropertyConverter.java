/*
 * Defines two-way conversion between stored text and a property's typed value. The property is
 * passed so an implementation can name it in a PropertyConversionException. The index and key
 * variants handle one element of an indexed or mapped property.
 */
package com.pelsavia.pr.common.beans;

public interface PropertyConverter<T>
{
  public T convertToObject(SettingsDynaProperty property, String value)
    throws PropertyConversionException;
  
  public T convertToObject(SettingsDynaProperty property, String value, int index)
    throws PropertyConversionException;
  
  public T convertToObject(SettingsDynaProperty property, String value, String key)
    throws PropertyConversionException;
  
  public String convertToString(SettingsDynaProperty property, T value)
    throws PropertyConversionException;
  
  public String convertToString(SettingsDynaProperty property, T value, int index)
    throws PropertyConversionException;
  
  public String convertToString(SettingsDynaProperty property, T value, String key)
    throws PropertyConversionException;
}
