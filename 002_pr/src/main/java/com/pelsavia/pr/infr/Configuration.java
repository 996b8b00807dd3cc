package com.pelsavia.pr.infr;

/**
 * The values of the configuration page, as the admin console binds and shows them.
 */
public class Configuration {

    private String m_configurationHome;
    private String m_databaseUrl;
    private String m_username;
    private String m_password;
    private String m_publicGroupId;
    private String m_ignoreDaylightSavingsTime;
    private String m_sslCertificateStore;
    private String m_sslStorePassword;

    /** @return the folder that holds the configuration */
    public String getConfigurationHome() {
        return m_configurationHome;
    }

    /** @param configurationHome the folder that holds the configuration */
    public void setConfigurationHome(String configurationHome) {
        m_configurationHome = configurationHome;
    }

    /** @return the JDBC URL of the database */
    public String getDatabaseUrl() {
        return m_databaseUrl;
    }

    /** @param databaseUrl the JDBC URL of the database */
    public void setDatabaseUrl(String databaseUrl) {
        m_databaseUrl = databaseUrl;
    }

    /** @return the database user */
    public String getUsername() {
        return m_username;
    }

    /** @param username the database user */
    public void setUsername(String username) {
        m_username = username;
    }

    /** @return the database user's password */
    public String getPassword() {
        return m_password;
    }

    /** @param password the database user's password */
    public void setPassword(String password) {
        m_password = password;
    }

    /** @return the public group id */
    public String getPublicGroupId() {
        return m_publicGroupId;
    }

    /** @param publicGroupId the public group id */
    public void setPublicGroupId(String publicGroupId) {
        m_publicGroupId = publicGroupId;
    }

    /** @return "true" when daylight saving time is ignored */
    public String getIgnoreDaylightSavingsTime() {
        return m_ignoreDaylightSavingsTime;
    }

    /** @param ignoreDaylightSavingsTime "true" when daylight saving time is ignored */
    public void setIgnoreDaylightSavingsTime(String ignoreDaylightSavingsTime) {
        m_ignoreDaylightSavingsTime = ignoreDaylightSavingsTime;
    }

    /** @return the path of the certificate store, or empty for none */
    public String getSslCertificateStore() {
        return m_sslCertificateStore;
    }

    /** @param sslCertificateStore the path of the certificate store, or empty for none */
    public void setSslCertificateStore(String sslCertificateStore) {
        m_sslCertificateStore = sslCertificateStore;
    }

    /** @return the certificate store's password */
    public String getSslStorePassword() {
        return m_sslStorePassword;
    }

    /** @param sslStorePassword the certificate store's password */
    public void setSslStorePassword(String sslStorePassword) {
        m_sslStorePassword = sslStorePassword;
    }
}
