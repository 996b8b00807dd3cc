package com.pelsavia.pr.logging;

import java.util.logging.Level;

/**
 * Logging defaults.
 */
public final class Logger {

    /** The level of the application's loggers when no level is stored. */
    public static final Level DEFAULT_LOG_LEVEL = Level.INFO;

    private Logger() {
    }
}
