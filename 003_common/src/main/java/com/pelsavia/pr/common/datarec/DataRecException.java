/*
 * Checked exception that carries a message text and, through the second constructor, an underlying
 * cause.
 */
package com.pelsavia.pr.common.datarec;

public class DataRecException extends Exception
{
    private static final long serialVersionUID = 1L;

    public DataRecException(String text) {
        super(text);
    }

    public DataRecException(String text, Throwable th) {
        super(text, th);
    }
}
