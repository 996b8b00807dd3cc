package com.pelsavia.pr.common.utils;

/**
 * Closes resources quietly.
 */
public final class Closer
{
    /**
     * No instances allowed.
     */
    private Closer()
    {
    }

    /**
     * Closes the resource, ignoring null and any exception the close throws.
     *
     * @param resource  the resource to close, or null
     */
    public static void close(AutoCloseable resource)
    {
        if (resource == null)
        {
            return;
        }
        try
        {
            resource.close();
        }
        catch (Exception ex)
        {
            // quiet by design
        }
    }
}
