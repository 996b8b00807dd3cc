/*
 * Defines each group of admin settings as an enum constant that builds its SettingsDynaClass once,
 * from descriptors made by simple or indexed, marked by encrypted where needed, and finished by
 * init with a converter and a default. AdminService finds a group with valueOf on a name and uses
 * its class to create beans and list properties. It also uses the constant's name as the prefix of
 * every key in the settings file, so renaming a constant leaves the values stored under the old
 * prefix unread.
 */
package com.pelsavia.pr.services.admin.settings;

import com.pelsavia.pr.authentication.AuthenticationMode;
import com.pelsavia.pr.authentication.LdapSecurityLevel;
import com.pelsavia.pr.common.beans.BooleanPropertyConverter;
import com.pelsavia.pr.common.beans.EnumerationPropertyConverter;
import com.pelsavia.pr.common.beans.IndexedSettingsDynaProperty;
import com.pelsavia.pr.common.beans.IntegerPropertyConverter;
import com.pelsavia.pr.common.beans.PropertyConverter;
import com.pelsavia.pr.common.beans.SettingsDynaClass;
import com.pelsavia.pr.common.beans.SettingsDynaProperty;
import com.pelsavia.pr.common.beans.StringPropertyConverter;
import com.pelsavia.pr.logging.LoggingLevel;

/**
 * The groups of settings the admin console edits; each is a {@link SettingsDynaClass} of the same
 * name. An indexed property holds one entry per LDAP server.
 */
public enum SettingTypes {
    /** Application settings. */
    Application(simple("helpsite", String.class, "")),
    /** Authentication settings. */
    Authentication(simple("authenticationMode", AuthenticationMode.class, AuthenticationMode.Native),
            simple("userHeader", String.class, ""),
            indexed("ldapServer", String.class, ""),
            indexed("ldapPort", Integer.class, Integer.valueOf(389)),
            indexed("ldapBaseDN", String.class, ""),
            indexed("ldapUserName", String.class, ""),
            encrypted(indexed("ldapPassword", String.class, "")),
            indexed("ldapUserKey", String.class, ""),
            indexed("ldapSecurityLevel", LdapSecurityLevel.class, LdapSecurityLevel.SIMPLE),
            indexed("ldapSSL", Boolean.class, Boolean.FALSE),
            indexed("ldapChaseReferral", Boolean.class, Boolean.FALSE),
            indexed("ldapUseCertificate", Boolean.class, Boolean.FALSE)),
    /** Database settings. */
    Database(),
    /** Logging settings. */
    Logging(simple("loggingLevel", LoggingLevel.class, LoggingLevel.INFO));

    private final SettingsDynaClass m_dynaClass;

    /**
     * The class takes the constant's name because saveSettings maps a bean back to its group with
     * valueOf(bean.getDynaClass().getName()); Database passes no properties, so its beans have
     * none and saving it only removes the keys that start with "Database.".
     */
    SettingTypes(SettingsDynaProperty... properties) {
        m_dynaClass = new SettingsDynaClass(name(), properties);
    }

    /**
     * @return the class of this type's settings beans
     */
    public SettingsDynaClass getDynaClass() {
        return m_dynaClass;
    }

    private static SettingsDynaProperty simple(String name, Class<?> type, Object defaultValue) {
        return init(new SettingsDynaProperty(name, type), type, defaultValue);
    }

    private static SettingsDynaProperty indexed(String name, Class<?> type, Object defaultValue) {
        return init(new IndexedSettingsDynaProperty(name, type), type, defaultValue);
    }

    /**
     * Marks the given descriptor and returns that same object, so it can wrap indexed(...) inline;
     * AdminService then passes the values of such a property through Base64E when it writes and
     * reads them.
     */
    private static SettingsDynaProperty encrypted(SettingsDynaProperty property) {
        property.setEncrypted(true);
        return property;
    }

    @SuppressWarnings("unchecked")
    private static SettingsDynaProperty init(SettingsDynaProperty property, Class<?> type, Object defaultValue) {
        // The checks run in the order Integer, Boolean, enum, and any other type falls back to the
        // string converter; AuthenticationMode and LdapSecurityLevel take the enum branch, while a
        // property of another type, such as Long, would get the string converter.
        PropertyConverter<?> converter;
        if (type == Integer.class) {
            converter = new IntegerPropertyConverter();
        } else if (type == Boolean.class) {
            converter = new BooleanPropertyConverter();
        } else if (type.isEnum()) {
            converter = new EnumerationPropertyConverter((Class<? extends Enum<?>>) type);
        } else {
            converter = new StringPropertyConverter();
        }
        property.setConverter(converter);
        property.setDefaultValue(defaultValue);
        return property;
    }
}
