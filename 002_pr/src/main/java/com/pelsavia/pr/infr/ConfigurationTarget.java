package com.pelsavia.pr.infr;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

import javax.annotation.Resource;

/**
 * Writes the configuration file in the configuration home.
 */
public class ConfigurationTarget {

    private ConfigurationSource m_configurationSource;

    /**
     * @param configurationSource the source that locates the configuration file
     */
    @Resource
    public void setConfigurationSource(ConfigurationSource configurationSource) {
        m_configurationSource = configurationSource;
    }

    /**
     * Writes the properties over those of the configuration file; keys they do not hold (such as
     * useburlap) keep their values.
     *
     * @param properties the configuration to write
     * @throws IOException when the file cannot be written
     */
    public synchronized void write(Properties properties) throws IOException {
        Properties all = new Properties();
        if (m_configurationSource.getFile().exists()) {
            all = m_configurationSource.read();
        }
        all.putAll(properties);
        all.remove(ConfigurationSource.HOME_PROPERTY);
        try (OutputStream out = new FileOutputStream(m_configurationSource.getFile())) {
            all.store(out, null);
        }
    }
}
