package com.pelsavia.pr.logging;

/**
 * The log levels the admin console offers, named as the java.util.logging levels they parse to.
 */
public enum LoggingLevel {
    /** java.util.logging.Level.SEVERE */
    SEVERE,
    /** java.util.logging.Level.WARNING */
    WARNING,
    /** java.util.logging.Level.INFO */
    INFO,
    /** java.util.logging.Level.CONFIG */
    CONFIG,
    /** java.util.logging.Level.FINE */
    FINE,
    /** java.util.logging.Level.FINER */
    FINER,
    /** java.util.logging.Level.FINEST */
    FINEST
}
