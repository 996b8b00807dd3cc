package com.pelsavia.pr.logging;

import com.pelsavia.pr.infr.ConfigurationSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.annotation.Resource;

/**
 * Reads the stored log level ({@value #LOG_LEVEL_KEY}) from {@value #FILE_NAME} in the
 * configuration home.
 */
public class LogLevelAccessor {

    /** The file that holds the log level. */
    public static final String FILE_NAME = "loglevel.properties";
    /** The key of the log level. */
    public static final String LOG_LEVEL_KEY = "logging.loglevel";

    private ConfigurationSource m_configurationSource;

    /**
     * @param configurationSource the source that locates the configuration home
     */
    @Resource
    public void setConfigurationSource(ConfigurationSource configurationSource) {
        m_configurationSource = configurationSource;
    }

    /**
     * @return whether a log level is stored
     */
    public boolean isInited() {
        return getLogLevel() != null;
    }

    /**
     * @return the stored log level name, or null when none can be read
     */
    public String getLogLevel() {
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(getFile(m_configurationSource))) {
            properties.load(in);
        } catch (IOException e) {
            return null;
        }
        return properties.getProperty(LOG_LEVEL_KEY);
    }

    /**
     * @param configurationSource the source that locates the configuration home
     * @return the log level file
     */
    static File getFile(ConfigurationSource configurationSource) {
        return new File(configurationSource.getConfigurationHome(), FILE_NAME);
    }
}
