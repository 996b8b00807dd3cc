/*
 * Extends a beanutils DynaProperty with settings metadata: a default value, a validator, a
 * converter, a group, a namespace and an encrypted flag. getDataType gives the element type for
 * indexed and mapped properties and the declared type otherwise. setDefaultValue and the
 * isNumeric, isBoolean, isEnum and isText tests all rely on it. SettingsDynaBean reads the default
 * when it is built and the validator when it validates.
 */
package com.pelsavia.pr.common.beans;

import org.apache.commons.beanutils.DynaProperty;
import org.apache.commons.beanutils.MethodUtils;

public class SettingsDynaProperty
  extends DynaProperty
{
  private static final long serialVersionUID = 1053577727270483597L;
  private boolean m_encrypted;
  private Object m_defaultValue;
  private PropertyValidator m_validator;
  private String m_group;
  private String m_namespace;
  private PropertyConverter<?> m_converter;
  
  /**
   * The type is the container class and contentType is the element type. The indexed and mapped
   * subclasses use this constructor to pass ArrayList or HashMap.
   */
  SettingsDynaProperty(String name, Class<?> type, Class<?> contentType)
  {
    super(name, type, contentType);
  }
  
  public SettingsDynaProperty(String name, Class<?> type)
  {
    super(name, type);
  }
  
  public SettingsDynaProperty(String name)
  {
    super(name);
  }
  
  public PropertyConverter<?> getConverter()
  {
    return this.m_converter;
  }
  
  public void setConverter(PropertyConverter<?> converter)
  {
    this.m_converter = converter;
  }
  
  public PropertyValidator getValidator()
  {
    return this.m_validator;
  }
  
  public void setValidator(PropertyValidator validator)
  {
    this.m_validator = validator;
  }
  
  public void setEncrypted(boolean encrypted)
  {
    this.m_encrypted = encrypted;
  }
  
  /**
   * The default must be an instance of getDataType, which is the element type for lists and maps;
   * for a primitive type, an instance of its wrapper. A null default throws NullPointerException.
   */
  public void setDefaultValue(Object defaultValue)
  {
    if (MethodUtils.toNonPrimitiveClass(getDataType()).isAssignableFrom(defaultValue.getClass())) {
      this.m_defaultValue = defaultValue;
    } else {
      throw new IllegalArgumentException("Data type expected " + getDataType().getName() + ", recieved data type " + defaultValue.getClass().getName());
    }
  }
  
  public Object getDefaultValue()
  {
    return this.m_defaultValue;
  }
  
  public String getGroup()
  {
    return this.m_group;
  }
  
  public void setGroup(String group)
  {
    this.m_group = group;
  }
  
  public String getNamespace()
  {
    return this.m_namespace;
  }
  
  public void setNamespace(String namespace)
  {
    this.m_namespace = namespace;
  }
  
  /**
   * For an IndexedSettingsDynaProperty("x", Integer.class), the type is ArrayList but the data
   * type is Integer.
   */
  public Class<?> getDataType()
  {
    return !isIndexed() && !isMapped() ? getType() : getContentType();
  }
  
  /**
   * Primitive classes such as int.class are not subclasses of Number, so an int property reports
   * false.
   */
  public boolean isNumeric()
  {
    return Number.class.isAssignableFrom(getDataType());
  }
  
  /**
   * The comparison is by identity with Boolean.class, so a boolean.class property reports false.
   */
  public boolean isBoolean()
  {
    return Boolean.class == getDataType();
  }
  
  public boolean isEncrypted()
  {
    return this.m_encrypted;
  }
  
  public boolean isEnum()
  {
    return Enum.class.isAssignableFrom(getDataType());
  }
  
  public boolean isText()
  {
    return String.class == getDataType();
  }
}
