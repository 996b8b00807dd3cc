package com.pelsavia.pr.services.admin;

import com.pelsavia.pr.common.LoginException;
import com.pelsavia.pr.common.beans.PropertyConversionException;
import com.pelsavia.pr.common.beans.PropertyConverter;
import com.pelsavia.pr.common.beans.SettingsDynaBean;
import com.pelsavia.pr.common.beans.SettingsDynaProperty;
import com.pelsavia.pr.common.utils.Base64E;
import com.pelsavia.pr.infr.ConfigurationSource;
import com.pelsavia.pr.services.Session;
import com.pelsavia.pr.services.admin.settings.SettingTypes;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import javax.annotation.Resource;

/**
 * The admin console's settings, stored as text in {@value #FILE_NAME} in the configuration home
 * (keys "type.property", and "type.property.index" for indexed properties; encrypted properties
 * through {@link Base64E}), and the login to the restricted admin area.
 */
public class AdminService {

    /** The file that holds the settings. */
    public static final String FILE_NAME = "settings.properties";

    private ConfigurationSource m_configurationSource;
    private Session m_session;

    /**
     * @param configurationSource the source of the configuration and its home
     */
    @Resource
    public void setConfigurationSource(ConfigurationSource configurationSource) {
        m_configurationSource = configurationSource;
    }

    /**
     * @param session the current HTTP session's state
     */
    @Resource
    public void setSession(Session session) {
        m_session = session;
    }

    /**
     * Logs on to the restricted admin area with the configuration's database user and password.
     *
     * @param username the user name
     * @param password the password
     * @throws LoginException when there is no configuration or the credentials differ from it
     */
    public void login(String username, String password) throws LoginException {
        Properties configuration;
        try {
            configuration = m_configurationSource.read();
        } catch (IOException e) {
            throw new LoginException("The server is not configured");
        }
        boolean valid = username != null && username.equals(configuration.getProperty("jdbc.username"))
                && password != null && password.equals(configuration.getProperty("jdbc.password"));
        m_session.setAdministrator(valid);
        if (!valid) {
            throw new LoginException("Wrong user name or password");
        }
    }

    /**
     * @param settingType the name of a {@link SettingTypes} value
     * @return the stored settings of that type, defaults where none are stored
     */
    public synchronized SettingsDynaBean loadSettings(String settingType) {
        try {
            SettingsDynaBean bean = (SettingsDynaBean) SettingTypes.valueOf(settingType).getDynaClass().newInstance();
            Properties stored = read();
            for (SettingsDynaProperty property : bean.getDynaProperties()) {
                String key = settingType + "." + property.getName();
                if (property.isIndexed()) {
                    if (stored.containsKey(key + ".0")) {
                        bean.values(property).clear();
                    }
                    for (int i = 0; stored.containsKey(key + "." + i); i++) {
                        String text = decrypt(property, stored.getProperty(key + "." + i));
                        bean.set(property.getName(), i, property.getConverter().convertToObject(property, text, i));
                    }
                } else if (stored.containsKey(key)) {
                    String text = decrypt(property, stored.getProperty(key));
                    bean.set(property.getName(), property.getConverter().convertToObject(property, text));
                }
            }
            return bean;
        } catch (IOException | IllegalAccessException | InstantiationException | PropertyConversionException e) {
            throw new IllegalStateException("Cannot load the " + settingType + " settings", e);
        }
    }

    /**
     * Stores the settings of the bean's type, replacing those stored before.
     *
     * @param bean settings of one {@link SettingTypes} value
     * @throws IOException when the settings file cannot be written
     * @throws PropertyConversionException when a value cannot be converted to text
     */
    @SuppressWarnings("unchecked")
    public synchronized void saveSettings(SettingsDynaBean bean) throws IOException, PropertyConversionException {
        String prefix = SettingTypes.valueOf(bean.getDynaClass().getName()).name() + ".";
        Properties stored = read();
        stored.keySet().removeIf(key -> ((String) key).startsWith(prefix));
        for (SettingsDynaProperty property : bean.getDynaProperties()) {
            PropertyConverter<Object> converter = (PropertyConverter<Object>) property.getConverter();
            String key = prefix + property.getName();
            if (property.isIndexed()) {
                for (int i = 0; i < bean.size(property); i++) {
                    Object value = bean.get(property.getName(), i);
                    if (value != null) {
                        stored.setProperty(key + "." + i, encrypt(property, converter.convertToString(property, value, i)));
                    }
                }
            } else if (bean.get(property.getName()) != null) {
                stored.setProperty(key, encrypt(property, converter.convertToString(property, bean.get(property.getName()))));
            }
        }
        try (OutputStream out = new FileOutputStream(getFile())) {
            stored.store(out, null);
        }
    }

    private File getFile() {
        return new File(m_configurationSource.getConfigurationHome(), FILE_NAME);
    }

    private Properties read() throws IOException {
        Properties stored = new Properties();
        if (getFile().exists()) {
            try (InputStream in = new FileInputStream(getFile())) {
                stored.load(in);
            }
        }
        return stored;
    }

    private static String encrypt(SettingsDynaProperty property, String text) {
        return property.isEncrypted() ? Base64E.to64(text) : text;
    }

    private static String decrypt(SettingsDynaProperty property, String text) {
        return property.isEncrypted() ? Base64E.from64(text) : text;
    }
}
