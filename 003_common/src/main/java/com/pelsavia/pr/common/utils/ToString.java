package com.pelsavia.pr.common.utils;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class ToString
{

    /**
     * No instances allowed.
     */
    private ToString()
    {
    }

    /**
     *  Returns a fixed description of this class.
     */
    @Override
	public String toString()
    {
        return "ToString[]";
    }

    /**
     * Returns a string containing all the fields of the Object given as a parameter.
     * 
     * @param obj the object to represent as a string.
     * 
     * @return a string
     */
    public static String toString(Object obj)
    {
        StringBuilder sb = new StringBuilder(100);
        sb.append(obj.getClass().getSimpleName());

        sb.append("[");
        Field[] fields = obj.getClass().getDeclaredFields();
        String sep = "";
        for (Field f : fields)
        {
            if ((f.getModifiers() & Modifier.STATIC) == 0) // excluding the static fields
            {
                sb.append(sep);
                sep = " ";

                try
                {
                    f.setAccessible(true);
                    Object v = f.get(obj);

                    sb.append(f.getName());
                    sb.append(": ");
                    sb.append(v);
                }
                catch (IllegalAccessException iae)
                {
                }
                catch (SecurityException ex)
                {
                }
            }
        }

        sb.append("]");

        return sb.toString();
    }

    
    /**
     * Convert an open stream to a string.
     * 
     * @param reader The stream to convert
     * 
     * @return The string
     */
    public static String characterStreamToString(final Reader reader)
    {
        if (reader == null)
        {
            return null;
        }

        int len = 0;
        int iBufferSize = 1024 * 4;
        char[] chars = new char[iBufferSize];
        StringBuilder buf = new StringBuilder();
        
        try
        {
            while ( ( len = reader.read( chars ) ) != -1 )
            {
                buf.append( chars, 0, len );
            }

            reader.close();
        }
        catch (IOException e)
        {
            try
            {
                reader.close();
            }
            catch (IOException ignored)
            {
            }
            return null;
        }

        return buf.toString();
    }
    
}
