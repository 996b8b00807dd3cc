/*
 * Checks that Authentication settings keep every LDAP server row through a save and reload. The
 * test writes server, port and password at index 1, saves, loads again, and expects both rows, the
 * new index 1 values, and port 389 still at index 0.
 */
package com.pelsavia.pr.services.admin;

import static org.junit.Assert.assertEquals;

import com.pelsavia.pr.WebTestBase;
import com.pelsavia.pr.common.beans.SettingsDynaBean;

import org.junit.Test;

/**
 * Settings stored in the configuration home.
 */
public class AdminServiceTest extends WebTestBase {

    @Test
    public void authenticationSettingsKeepEveryServerRow() throws Exception {
        start();
        AdminService service = m_root.getBean(AdminService.class);
        SettingsDynaBean bean = service.loadSettings("Authentication");
        bean.set("ldapServer", 1, "ldap2.example");
        bean.set("ldapPort", 1, Integer.valueOf(10389));
        bean.set("ldapPassword", 1, "s3cret");
        service.saveSettings(bean);

        SettingsDynaBean loaded = service.loadSettings("Authentication");
        // A size of 2 shows that saving index 1 neither dropped nor replaced the first server row.
        assertEquals(2, loaded.size(loaded.getDynaProperty("ldapServer")));
        assertEquals("ldap2.example", loaded.get("ldapServer", 1));
        assertEquals(Integer.valueOf(10389), loaded.get("ldapPort", 1));
        assertEquals("s3cret", loaded.get("ldapPassword", 1));
        // Row 0 was never set, so it still loads port 389.
        assertEquals(Integer.valueOf(389), loaded.get("ldapPort", 0));
    }
}
