/*
 * Builds the DynaClass for settings beans. It fixes the bean class to SettingsDynaBean and returns
 * properties typed as SettingsDynaProperty.
 */
package com.pelsavia.pr.common.beans;

import org.apache.commons.beanutils.BasicDynaClass;

public class SettingsDynaClass
  extends BasicDynaClass
{
  private static final long serialVersionUID = -5656567714002740147L;
  
  /**
   * Fixing the bean class means new instances are SettingsDynaBeans, and their constructor applies
   * each property's default.
   */
  public SettingsDynaClass(String name, SettingsDynaProperty[] properties)
  {
    super(name, SettingsDynaBean.class, properties);
  }
  
  public SettingsDynaProperty getDynaProperty(String name)
  {
    return (SettingsDynaProperty)super.getDynaProperty(name);
  }
  
  /**
   * The array cast succeeds only when the stored array's runtime type is SettingsDynaProperty[].
   */
  public SettingsDynaProperty[] getDynaProperties()
  {
    return (SettingsDynaProperty[])super.getDynaProperties();
  }
}
