/*
 * Holds the values of a settings bean whose shape comes from a SettingsDynaClass. Plain properties
 * hold one value, indexed properties hold an ArrayList, and mapped properties hold a HashMap, all
 * stored under the property name in the inherited values map. The constructor seeds every property
 * with its default. Each set overload then type-checks a value against the property's type or
 * content type before storing it. validate runs each property's validator over every element and
 * gathers error keys by property name. A namespace string for the bean is kept beside the values.
 */
package com.pelsavia.pr.common.beans;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.beanutils.BasicDynaBean;
import org.apache.commons.beanutils.ConversionException;
import org.apache.commons.beanutils.DynaClass;

public class SettingsDynaBean
  extends BasicDynaBean
{
  private static final long serialVersionUID = -4022760720605709502L;
  /**
   * Starts as "" rather than null, so getNamespaces always adds a non-null entry for the bean
   * itself.
   */
  private String m_namespace = "";
  
  public SettingsDynaBean(DynaClass dynaClass)
  {
    super(dynaClass);
    
    // The cast requires a SettingsDynaClass; any other DynaClass throws ClassCastException.
    // Defaults are applied here, so a new bean is fully populated before any caller sees it.
    setDefaultValues((SettingsDynaClass)dynaClass);
  }
  
  public void set(String name, Object value)
  {
    SettingsDynaProperty property = getDynaProperty(name);
    if (property.isIndexed()) {
      throw new IllegalArgumentException("Indexed property '" + name + "' must be used with an index");
    }
    if (property.isMapped()) {
      throw new IllegalArgumentException("Mapped property '" + name + "' must be used with an key");
    }
    // A plain property is checked against getType, whereas the indexed and mapped setters check
    // getContentType.
    checkAssignment(value, property.getType(), property);
    values.put(name, value);
  }
  
  public void set(String name, int index, Object value)
  {
    SettingsDynaProperty property = getDynaProperty(name);
    if (!property.isIndexed()) {
      throw new IllegalArgumentException("Non-indexed property for '" + name + "[" + index + "]'");
    }
    checkAssignment(value, property.getContentType(), property);
    
    // The list may only grow by appending. With size 2, index 0 or 1 replaces an element, index 2
    // appends one, and index 3 throws.
    int size = size(property);
    if (size < index) {
      throw new IllegalArgumentException("Indices can only be incremented one at a time, next index " + size);
    }
    if (index == size) {
      values(property).add(value);
    } else {
      values(property).set(index, value);
    }
  }
  
  /**
   * This reports whether the element at this position exists, using the same bounds as the indexed
   * setter.
   */
  public boolean contains(String name, int index)
  {
    SettingsDynaProperty property = getDynaProperty(name);
    if (!property.isIndexed()) {
      throw new IllegalArgumentException("Non-indexed property for '" + name + "[" + index + "]'");
    }
    return size(property) > index;
  }
  
  /**
   * An existing key is overwritten. The map is the one created in setDefaultValues, which already
   * holds the "" entry.
   */
  public void set(String name, String key, Object value)
  {
    SettingsDynaProperty property = getDynaProperty(name);
    
    checkAssignment(value, property.getContentType(), property);
    if (!property.isMapped()) {
      throw new IllegalArgumentException("Non-mapped property for '" + name + "(" + key + ")'");
    }
    maps(property).put(key, value);
  }
  
  /**
   * Null is accepted unless the expected type is primitive. A non-null value must pass the
   * inherited isAssignable test, otherwise a beanutils ConversionException is thrown whose message
   * uses getDataType.
   */
  private void checkAssignment(Object value, Class<?> expectedType, SettingsDynaProperty property)
  {
    if (value == null)
    {
      if (expectedType.isPrimitive()) {
        throw new NullPointerException("Primitive value for '" + property.getName() + "'");
      }
    }
    else
    {
      Class<?> valueType = value.getClass();
      if (!isAssignable(expectedType, valueType)) {
        throw new ConversionException("Cannot assign value of type '" + valueType.getName() + "' to property '" + property.getName() + "' of type '" + property.getDataType().getName() + "'");
      }
    }
  }
  
  public SettingsDynaProperty[] getDynaProperties()
  {
    return ((SettingsDynaClass)getDynaClass()).getDynaProperties();
  }
  
  public SettingsDynaProperty getDynaProperty(String name)
  {
    return (SettingsDynaProperty)super.getDynaProperty(name);
  }
  
  /**
   * Each container must be stored in values before set is called, because the indexed and mapped
   * setters read it back through values() or maps(). As a result, an indexed property starts with
   * one element holding the default, and a mapped property starts with an entry "" holding the
   * default. A property whose default was never set receives null, which fails checkAssignment for
   * a primitive type.
   */
  private void setDefaultValues(SettingsDynaClass dynaClass)
  {
    SettingsDynaProperty[] properties = dynaClass.getDynaProperties();
    for (SettingsDynaProperty property : properties) {
      if (property.isIndexed())
      {
        values.put(property.getName(), new ArrayList());
        
        set(property.getName(), 0, property.getDefaultValue());
      }
      else if (property.isMapped())
      {
        values.put(property.getName(), new HashMap());
        
        set(property.getName(), "", property.getDefaultValue());
      }
      else
      {
        set(property.getName(), property.getDefaultValue());
      }
    }
  }
  
  /**
   * The result maps property names to error keys, and an empty map means every validator passed.
   * Properties without a validator are skipped. Only the first failure of each property is
   * recorded, because the exception leaves that property's loop. For example, if element 1 of a
   * three-element list fails, element 2 is not checked.
   */
  public Map<String, String> validate()
  {
    Map<String, String> results = new HashMap();
    
    SettingsDynaProperty[] properties = ((SettingsDynaClass)getDynaClass()).getDynaProperties();
    for (SettingsDynaProperty property : properties) {
      if (property.getValidator() != null) {
        try
        {
          if (property.isIndexed())
          {
            int size = size(property);
            for (int i = 0; i < size; i++) {
              property.getValidator().validate(property, get(property.getName(), i), i);
            }
          }
          else if (property.isMapped())
          {
            for (String key : keys(property)) {
              property.getValidator().validate(property, get(property.getName(), key), key);
            }
          }
          else
          {
            property.getValidator().validate(property, get(property.getName()));
          }
        }
        catch (PropertyValidationException pve)
        {
          results.put(property.getName(), pve.getErrorKey());
        }
      }
    }
    return results;
  }
  
  /**
   * The size is read from the stored ArrayList. It starts at 1 because of the default seeded at
   * construction.
   */
  public int size(SettingsDynaProperty property)
  {
    if (!property.isIndexed()) {
      throw new IllegalArgumentException(property.getName() + "is not an indexed property, size is not applicable");
    }
    return ((List)values.get(property.getName())).size();
  }
  
  /**
   * The live list is returned, so elements added through it skip checkAssignment and the
   * one-at-a-time index rule.
   */
  public List<Object> values(SettingsDynaProperty property)
  {
    if (!property.isIndexed()) {
      throw new IllegalArgumentException(property.getName() + "is not an indexed property, values is not applicable");
    }
    return (List)values.get(property.getName());
  }
  
  public Map<String, Object> maps(SettingsDynaProperty property)
  {
    if (!property.isMapped()) {
      throw new IllegalArgumentException(property.getName() + "is not an mapped property, maps is not applicable");
    }
    return (Map)values.get(property.getName());
  }
  
  /**
   * The live keySet view of the stored map is returned, so removing a key here also removes its
   * entry.
   */
  public Set<String> keys(SettingsDynaProperty property)
  {
    if (!property.isMapped()) {
      throw new IllegalArgumentException(property.getName() + "is not an mapped property, keys is not applicable");
    }
    return ((Map)values.get(property.getName())).keySet();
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
   * The set holds the bean's namespace plus each distinct non-null property namespace. For
   * example, a bean namespace "" with properties in "a", "a" and null gives {"", "a"}. Because the
   * result is a HashSet, its order is not defined.
   */
  public Collection<String> getNamespaces()
  {
    Collection<String> namespaces = new HashSet();
    namespaces.add(this.m_namespace);
    SettingsDynaProperty[] properties = getDynaProperties();
    for (SettingsDynaProperty property : properties) {
      if ((property.getNamespace() != null) && (!namespaces.contains(property.getNamespace()))) {
        namespaces.add(property.getNamespace());
      }
    }
    return namespaces;
  }
  
  /**
   * This returns true as soon as any property is indexed.
   */
  public boolean hasIndexedProperty()
  {
    SettingsDynaProperty[] properties = getDynaProperties();
    for (SettingsDynaProperty property : properties)
    {
      if (property.isIndexed()) {
        return true;
      }
    }
    return false;
  }
  
  /**
   * This returns true as soon as any property is mapped.
   */
  public boolean hasMappedProperty()
  {
    SettingsDynaProperty[] properties = getDynaProperties();
    for (SettingsDynaProperty property : properties)
    {
      if (property.isMapped()) {
        return true;
      }
    }
    return false;
  }
}
