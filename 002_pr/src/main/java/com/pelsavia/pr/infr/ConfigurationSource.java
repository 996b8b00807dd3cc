package com.pelsavia.pr.infr;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads the configuration file from the configuration home: the folder named by the system
 * property {@value #HOME_PROPERTY}, else {@value #DEFAULT_HOME} in the user's home.
 */
public class ConfigurationSource {

    /** The system property, and the configuration key, that names the configuration home. */
    public static final String HOME_PROPERTY = "primavera.configuration.home";
    /** The configuration home's folder in the user's home when the system property is not set. */
    public static final String DEFAULT_HOME = ".backend";
    /** The name of the configuration file in the configuration home. */
    public static final String FILE_NAME = "configuration.properties";

    private final String m_configurationHome;

    /**
     * Fixes the configuration home from the system property and creates its folder.
     */
    public ConfigurationSource() {
        String home = System.getProperty(HOME_PROPERTY);
        if (home == null || home.trim().length() == 0) {
            home = new File(System.getProperty("user.home"), DEFAULT_HOME).getPath();
        }
        m_configurationHome = home;
        new File(home).mkdirs();
    }

    /**
     * @return the folder that holds the configuration files
     */
    public String getConfigurationHome() {
        return m_configurationHome;
    }

    /**
     * @return the configuration file
     */
    public File getFile() {
        return new File(m_configurationHome, FILE_NAME);
    }

    /**
     * Reads the configuration file; the configuration home is set under {@value #HOME_PROPERTY}.
     *
     * @return the configuration
     * @throws IOException when there is no configuration file or it cannot be read
     */
    public Properties read() throws IOException {
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(getFile())) {
            properties.load(in);
        }
        properties.setProperty(HOME_PROPERTY, m_configurationHome);
        return properties;
    }
}
