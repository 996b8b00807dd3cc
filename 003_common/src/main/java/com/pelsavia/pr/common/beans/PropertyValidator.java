/*
 * Checks a whole property value, or one element of it by index or key, and throws
 * PropertyValidationException to reject it.
 */
package com.pelsavia.pr.common.beans;

public interface PropertyValidator
{
  public void validate(SettingsDynaProperty property, Object value)
    throws PropertyValidationException;
  
  public void validate(SettingsDynaProperty property, Object value, int index)
    throws PropertyValidationException;
  
  public void validate(SettingsDynaProperty property, Object value, String key)
    throws PropertyValidationException;
}
