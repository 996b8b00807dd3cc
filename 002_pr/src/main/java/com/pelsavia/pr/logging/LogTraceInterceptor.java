package com.pelsavia.pr.logging;

import com.pelsavia.pr.infr.ConfigurationSource;

import java.io.IOException;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.SimpleFormatter;

import javax.annotation.Resource;

import org.springframework.aop.interceptor.CustomizableTraceInterceptor;
import org.springframework.beans.factory.InitializingBean;

/**
 * Spring AOP advice for debugging and logging.
 * 
 */
public class LogTraceInterceptor extends CustomizableTraceInterceptor implements InitializingBean {
    private static final long serialVersionUID = -909634698931700051L;

    /**
     * Names of the application logger and the root logger.
     */
    private static final String PRIMAVERA_LOGGER_NAME = "com.pelsavia.pr";
    private static final String ROOT_LOGGER_NAME = "";

    private ConfigurationSource m_configurationSource;
    private LogLevelAccessor m_logLevelAccessor;

    /**
     * Default constructor.
     */
    public LogTraceInterceptor() {
        setEnterMessage("Begining method $[targetClassShortName].$[methodName] with arguments $[arguments]");
        setExceptionMessage("Method $[targetClassShortName].$[methodName] threw $[exception]");
        setExitMessage("Method $[targetClassShortName].$[methodName] returned $[returnValue] in $[invocationTime]ms");
        setHideProxyClassNames(false);
        // Log under each advised class's name instead of this interceptor's, so the level set on
        // "com.pelsavia.pr" applies to advised classes in that package.
        setUseDynamicLogger(true);
    }

    /**
     * Sets the configuration source used to locate the log file.
     * 
     * @param configurationSource
     */
    @Resource
    public void setConfigurationSource(ConfigurationSource configurationSource) {
        m_configurationSource = configurationSource;
    }

    @Resource
    public void setLogLevelAccessor(LogLevelAccessor logLevelAccessor) {
        m_logLevelAccessor = logLevelAccessor;
    }

    /**
     * Gives the root and "com.pelsavia.pr" loggers the same level and attaches one console
     * handler and one file handler to both. If the accessor is not initialised, or its level name
     * will not parse, both loggers fall back to Logger.DEFAULT_LOG_LEVEL.
     */
    private void configureLogger() {

        // form logger instance and configure handlers
        java.util.logging.Logger rootLogger = java.util.logging.Logger.getLogger(ROOT_LOGGER_NAME);
        java.util.logging.Logger primaveraLogger = java.util.logging.Logger.getLogger(PRIMAVERA_LOGGER_NAME);

        /**
         * Set up root log level and package priority same thing
         */
        if (m_logLevelAccessor.isInited()) {
            try {
                // Level.parse accepts a level name such as "FINE" or an integer string such as
                // "500". Any other value throws IllegalArgumentException, which is caught below.
                Level level = Level.parse(m_logLevelAccessor.getLogLevel());
                rootLogger.setLevel(level);
                primaveraLogger.setLevel(level);
            } catch (IllegalArgumentException e) {
                primaveraLogger.setLevel(Logger.DEFAULT_LOG_LEVEL);
                rootLogger.setLevel(Logger.DEFAULT_LOG_LEVEL);
            }
        }
        else {
            primaveraLogger.setLevel(Logger.DEFAULT_LOG_LEVEL);
            rootLogger.setLevel(Logger.DEFAULT_LOG_LEVEL);
        }

        System.out.println("Root logger set at " + rootLogger.getLevel());
        System.out.println("Primavera logger set at " + primaveraLogger.getLevel());

        /**
         * Add the handler to both loggers
         */
        ConsoleHandler consoleHandler = new ConsoleHandler();
        // ConsoleHandler publishes only INFO and above by default, so without matching the logger
        // level, FINE records would be dropped at the handler.
        consoleHandler.setLevel(rootLogger.getLevel());

        rootLogger.addHandler(consoleHandler);
        primaveraLogger.addHandler(consoleHandler);
        // The package logger holds the same handlers as the root, so its records go no further.
        primaveraLogger.setUseParentHandlers(false);

        FileHandler fileHandler;

        try {
            if (m_configurationSource != null) {
                // The directory must already exist, or IOException is thrown. FileHandler also
                // treats '%' sequences in the path as pattern codes.
                fileHandler = new FileHandler(m_configurationSource.getConfigurationHome()
                        + "/primavera-logging.log");
            }
            else {
                fileHandler = new FileHandler(System.getProperty("user.home")
                        + "/.oracle/primavera/progressreporter/primavera-logging.log");
            }
            fileHandler.setLevel(rootLogger.getLevel());
            fileHandler.setFormatter(new SimpleFormatter());
            rootLogger.addHandler(fileHandler);
            primaveraLogger.addHandler(fileHandler);
        }
        catch (IOException e) {

            // If the log file cannot be opened, startup goes on with console output only.
            e.printStackTrace();
        }

    }

    /**
     * Changes the level at runtime on both loggers and on every handler they hold, so no handler
     * filters below the new level. Level.parse runs before anything is changed, so an unknown name
     * throws and leaves the current settings untouched.
     */
    public static void changeLogSetting(String sLevel) {
        // form logger instance and configure handlers
        java.util.logging.Logger rootLogger = java.util.logging.Logger.getLogger(ROOT_LOGGER_NAME);
        java.util.logging.Logger primaveraLogger = java.util.logging.Logger.getLogger(PRIMAVERA_LOGGER_NAME);

        Level level = Level.parse(sLevel);

        rootLogger.setLevel(level);
        primaveraLogger.setLevel(level);

        Handler[] primHandlers = primaveraLogger.getHandlers();

        for (Handler h : primHandlers) {
            h.setLevel(level);
        }

        Handler[] rootHandlers = rootLogger.getHandlers();

        for (Handler h : rootHandlers) {
            h.setLevel(level);
        }

        System.out.println("Logger level set to " + primaveraLogger.getLevel());

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * org.springframework.beans.factory.InitializingBean#afterPropertiesSet()
     */
    public void afterPropertiesSet() throws Exception {
        // This runs after the @Resource setters, so the level accessor is already injected. Each
        // call attaches a further pair of handlers.
        configureLogger();
    }

}
