package com.pelsavia.pr.logging;

import com.pelsavia.pr.infr.ConfigurationSource;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

import javax.annotation.Resource;

/**
 * Writes the log level file that {@link LogLevelAccessor} reads.
 */
public class LogLevelTarget {

    private ConfigurationSource m_configurationSource;

    /**
     * @param configurationSource the source that locates the configuration home
     */
    @Resource
    public void setConfigurationSource(ConfigurationSource configurationSource) {
        m_configurationSource = configurationSource;
    }

    /**
     * @param properties the properties to store (logging.loglevel)
     * @throws IOException when the file cannot be written
     */
    public void write(Properties properties) throws IOException {
        try (OutputStream out = new FileOutputStream(LogLevelAccessor.getFile(m_configurationSource))) {
            properties.store(out, null);
        }
    }
}
