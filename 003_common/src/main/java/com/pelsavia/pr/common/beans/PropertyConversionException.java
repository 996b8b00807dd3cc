/*
 * Reports that a property's text could not be turned into a value. The exception carries an error
 * key, the property, the offending value, and either an element index or a map key. The three
 * public constructors fill the unused position with -1 or "" and then delegate to one full
 * constructor.
 */
package com.pelsavia.pr.common.beans;

public class PropertyConversionException
  extends Exception
  implements PropertyExceptionAccessor
{
  private static final long serialVersionUID = 3966579070360750047L;
  private final String m_errorKey;
  private final SettingsDynaProperty m_property;
  private final int m_index;
  private final String m_mapKey;
  private final Object m_value;
  
  /**
   * An index of -1 and an empty map key mark an error on a plain property rather than on an
   * element.
   */
  public PropertyConversionException(SettingsDynaProperty property, Object value, String errorKey)
  {
    this(property, value, errorKey, -1, "");
  }
  
  public PropertyConversionException(SettingsDynaProperty property, Object value, String errorKey, int index)
  {
    this(property, value, errorKey, index, "");
  }
  
  public PropertyConversionException(SettingsDynaProperty property, Object value, String errorKey, String mapKey)
  {
    this(property, value, errorKey, -1, mapKey);
  }
  
  /**
   * This full constructor is package-private, so outside code must choose one of the three public
   * shapes.
   */
  PropertyConversionException(SettingsDynaProperty property, Object value, String errorKey, int index, String mapKey)
  {
    m_errorKey = errorKey;
    m_property = property;
    m_index = index;
    m_mapKey = mapKey;
    // Only the string form of value is kept, so getValue never returns the original object; a
    // null value stays null.
    m_value = value == null ? null : value.toString();
  }
  
  public String getErrorKey()
  {
    return m_errorKey;
  }
  
  public SettingsDynaProperty getProperty()
  {
    return m_property;
  }
  
  public int getIndex()
  {
    return m_index;
  }
  
  public String getKey()
  {
    return m_mapKey;
  }
  
  public Object getValue()
  {
    return m_value;
  }
  
  /**
   * A new empty array is returned on each call, because conversion errors carry no message
   * arguments, unlike validation errors.
   */
  public Object[] getArgs()
  {
    return new Object[0];
  }
}
