/*
 * Unchecked exception carrying only a message, so no method must declare it.
 */
package com.pelsavia.pr.common;

public class SessionTimeoutException extends RuntimeException {
    private static final long serialVersionUID = -109062288280529854L;

    public SessionTimeoutException(String msg) {
        super(msg);
    }
}
