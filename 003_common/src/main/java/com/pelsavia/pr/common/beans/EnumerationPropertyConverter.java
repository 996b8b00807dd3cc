/*
 * Converts between text and the constants of one enum class, which is chosen when the converter is
 * built. Text is matched against constant names. A failed match becomes a
 * PropertyConversionException with the key "txt.invalidvalue", carrying the index or map key when
 * one is given.
 */
package com.pelsavia.pr.common.beans;

public class EnumerationPropertyConverter
  implements PropertyConverter<Enum<?>>
{
  /**
   * The enum whose constants are searched. It is fixed at construction and checked by isEnum.
   */
  private Class<? extends Enum<?>> m_enumClassType;
  
  /**
   * Rejecting a class that is not an enum here guarantees that getEnumConstants below returns an
   * array rather than null.
   */
  public EnumerationPropertyConverter(Class<? extends Enum<?>> enumClassType)
  {
    if (!enumClassType.isEnum()) {
      throw new IllegalArgumentException(enumClassType.getName() + " is not a enumeration type");
    }
    m_enumClassType = enumClassType;
  }
  
  /**
   * A linear scan compares the text with each name() exactly, so "RED" matches a constant RED but
   * "red" does not. The scan returns null when nothing matches, and the public overloads turn that
   * null into an exception. A null value throws NullPointerException.
   */
  private Enum<?> convertToObject(String value)
  {
    for (Enum<?> e : m_enumClassType.getEnumConstants())
    {
      if (value.equals(e.name())) {
        return e;
      }
    }
    return null;
  }
  
  public Enum<?> convertToObject(SettingsDynaProperty property, String value)
    throws PropertyConversionException
  {
    Enum<?> ret = convertToObject(value);
    if (ret != null) {
      return ret;
    }
    throw new PropertyConversionException(property, value, "txt.invalidvalue");
  }
  
  public Enum<?> convertToObject(SettingsDynaProperty property, String value, int index)
    throws PropertyConversionException
  {
    Enum<?> ret = convertToObject(value);
    if (ret != null) {
      return ret;
    }
    throw new PropertyConversionException(property, value, "txt.invalidvalue", index);
  }
  
  public Enum<?> convertToObject(SettingsDynaProperty property, String value, String key)
    throws PropertyConversionException
  {
    Enum<?> ret = convertToObject(value);
    if (ret != null) {
      return ret;
    }
    throw new PropertyConversionException(property, value, "txt.invalidvalue", key);
  }
  
  /**
   * name() is used rather than toString, so the text written here is exactly what convertToObject
   * matches when it is read back.
   */
  private String convertToString(Enum<?> value)
  {
    return value.name();
  }
  
  public String convertToString(SettingsDynaProperty property, Enum<?> value)
    throws PropertyConversionException
  {
    return convertToString(value);
  }
  
  public String convertToString(SettingsDynaProperty property, Enum<?> value, int index)
    throws PropertyConversionException
  {
    return convertToString(value);
  }
  
  public String convertToString(SettingsDynaProperty property, Enum<?> value, String key)
    throws PropertyConversionException
  {
    return convertToString(value);
  }
}
