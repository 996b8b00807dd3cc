/*
 * Read-only access to the error details shared by the conversion and validation exceptions.
 */
package com.pelsavia.pr.common.beans;

public interface PropertyExceptionAccessor
{
  public String getErrorKey();
  
  public int getIndex();
  
  public Object getValue();
  
  public Object[] getArgs();
}
