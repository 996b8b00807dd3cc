/*
 * Declares a property whose value is an ArrayList, with the given type recorded as the element
 * (content) type.
 */
package com.pelsavia.pr.common.beans;

import java.util.ArrayList;

public class IndexedSettingsDynaProperty
  extends SettingsDynaProperty
{
  private static final long serialVersionUID = 3555239603218698507L;
  
  public IndexedSettingsDynaProperty(String name, Class<?> type)
  {
    super(name, ArrayList.class, type);
  }
}
