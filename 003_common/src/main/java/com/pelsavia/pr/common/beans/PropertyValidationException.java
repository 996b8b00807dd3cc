/*
 * Reports that a property value failed a validator's check. The exception carries an error key,
 * message arguments, the property, the value, and either an element index or a map key. The public
 * constructors default the index to -1 and the key to "" before delegating to one full
 * constructor.
 */
package com.pelsavia.pr.common.beans;

import com.pelsavia.pr.common.utils.EncodingUtils;

public class PropertyValidationException
  extends Exception
  implements PropertyExceptionAccessor
{
  private static final long serialVersionUID = 7304631116783815262L;
  private final String m_errorKey;
  private final SettingsDynaProperty m_property;
  private final int m_index;
  private final String m_mapKey;
  private final Object[] m_args;
  private final Object m_value;
  
  public PropertyValidationException(SettingsDynaProperty property, Object value, String errorKey, Object[] args)
  {
    this(property, value, errorKey, -1, "", args);
  }
  
  public PropertyValidationException(SettingsDynaProperty property, Object value, String errorKey, int index, Object[] args)
  {
    this(property, value, errorKey, index, "", args);
  }
  
  public PropertyValidationException(SettingsDynaProperty property, Object value, String errorKey, String mapKey, Object[] args)
  {
    this(property, value, errorKey, -1, mapKey, args);
  }
  
  /**
   * The constructor requires a non-null value, because value.toString() throws
   * NullPointerException on null. The args array is stored by reference, so changes the caller
   * makes later show through getArgs.
   */
  PropertyValidationException(SettingsDynaProperty property, Object value, String errorKey, int index, String mapKey, Object[] args)
  {
    m_errorKey = errorKey;
    m_property = property;
    m_args = args;
    m_index = index;
    m_mapKey = mapKey;
    // Only the output of EncodingUtils.encodeHTML on the value's string form is kept, not the
    // original object.
    m_value = EncodingUtils.encodeHTML(value.toString());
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
  
  public Object[] getArgs()
  {
    return m_args;
  }
  
  public Object getValue()
  {
    return m_value;
  }
}
