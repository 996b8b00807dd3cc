package com.pelsavia.pr.infr;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Checks a configuration before it is saved.
 */
public class ConfigurationVerifier {

    /**
     * @param properties the configuration (jdbc.url, jdbc.username, jdbc.password)
     * @return whether a JDBC connection with those values opens
     */
    public boolean testDatabaseConnection(Properties properties) {
        try (Connection connection = DriverManager.getConnection(properties.getProperty("jdbc.url"),
                properties.getProperty("jdbc.username"), properties.getProperty("jdbc.password"))) {
            return connection.isValid(10);
        } catch (SQLException e) {
            return false;
        }
    }

    /**
     * @param properties the configuration (certificate.store, certificate.password)
     * @return true when no certificate store is named, else whether it loads with its password
     */
    public boolean testApplicationServer(Properties properties) {
        String store = properties.getProperty("certificate.store");
        if (store == null || store.length() == 0) {
            return true;
        }
        String password = properties.getProperty("certificate.password", "");
        try (InputStream in = new FileInputStream(store)) {
            KeyStore.getInstance(KeyStore.getDefaultType()).load(in, password.toCharArray());
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
