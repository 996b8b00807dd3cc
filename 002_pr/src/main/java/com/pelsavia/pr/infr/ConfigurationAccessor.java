package com.pelsavia.pr.infr;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.annotation.Resource;

import org.springframework.beans.factory.InitializingBean;

/**
 * The configuration the application started with, and whether the configuration file has
 * changed since.
 */
public class ConfigurationAccessor implements InitializingBean {

    private ConfigurationSource m_configurationSource;
    /** The configuration read at start, or null when there was none. */
    private Properties m_startConfiguration;

    /**
     * @param configurationSource the source of the configuration file
     */
    @Resource
    public void setConfigurationSource(ConfigurationSource configurationSource) {
        m_configurationSource = configurationSource;
    }

    /**
     * Reads the configuration the application starts with.
     */
    @Override
    public void afterPropertiesSet() {
        m_startConfiguration = readOrNull();
    }

    private Properties readOrNull() {
        try {
            return m_configurationSource.read();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * @return whether a configuration file exists
     */
    public boolean isInited() {
        return m_configurationSource.getFile().exists();
    }

    /**
     * @return whether the configuration file changed after this start (a restart is pending)
     */
    public boolean isDirty() {
        Properties now = readOrNull();
        return now != null && !now.equals(m_startConfiguration);
    }

    /**
     * @return the "useburlap" value of the configuration read at start, or null
     */
    public String getUsingBurlap() {
        return startValue("useburlap");
    }

    /**
     * @return whether the remote services speak Burlap instead of Hessian
     */
    public boolean isUsingBurlap() {
        return Boolean.parseBoolean(getUsingBurlap());
    }

    /**
     * @return the certificate store of the configuration read at start, or null
     */
    public String getCertificateStore() {
        return startValue("certificate.store");
    }

    /**
     * @return the connection values of the configuration read at start, as the properties of the
     *         persistence unit (empty when there was no configuration)
     */
    public Map<String, String> getPersistenceProperties() {
        Map<String, String> properties = new HashMap<String, String>();
        String[][] names = { { "javax.persistence.jdbc.url", "jdbc.url" }, { "javax.persistence.jdbc.user", "jdbc.username" },
                { "javax.persistence.jdbc.password", "jdbc.password" } };
        for (String[] name : names) {
            String value = startValue(name[1]);
            if (value != null) {
                properties.put(name[0], value);
            }
        }
        if (properties.containsKey("javax.persistence.jdbc.url")) {
            // the schema's GETNEXTKEYS procedure is written for MariaDB
            properties.put("javax.persistence.jdbc.driver", "org.mariadb.jdbc.Driver");
        }
        return properties;
    }

    private String startValue(String key) {
        return m_startConfiguration == null ? null : m_startConfiguration.getProperty(key);
    }
}
