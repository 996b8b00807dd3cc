package com.pelsavia.pr.common.beans;

/**
 * Checks a typed value already stored in a SettingsDynaBean and signals a failure with a
 * PropertyValidationException.
 */
public abstract interface PropertyValidator
{
  public abstract void validate(SettingsDynaProperty property, Object value)
    throws PropertyValidationException;
  
  public abstract void validate(SettingsDynaProperty property, Object value, int index)
    throws PropertyValidationException;
  
  public abstract void validate(SettingsDynaProperty property, Object value, String key)
    throws PropertyValidationException;
}
