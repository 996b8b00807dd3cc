/*
 * Declares a property whose value is a HashMap keyed by string, with the given type recorded as
 * the value (content) type.
 */
package com.pelsavia.pr.common.beans;

import java.util.HashMap;

public class MappedSettingsDynaProperty
  extends SettingsDynaProperty
{
  private static final long serialVersionUID = -4474237210354580317L;
  
  public MappedSettingsDynaProperty(String name, Class<?> type)
  {
    super(name, HashMap.class, type);
  }
}
