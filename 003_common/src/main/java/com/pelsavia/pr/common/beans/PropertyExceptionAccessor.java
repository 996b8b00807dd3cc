package com.pelsavia.pr.common.beans;

/**
 * Read view shared by conversion and validation errors so callers can build a message from either
 * one.
 */
public abstract interface PropertyExceptionAccessor
{
  public abstract String getErrorKey();
  
  public abstract int getIndex();
  
  public abstract Object getValue();
  
  public abstract Object[] getArgs();
}
