/*
 * Holds one admin menu entry: a message key for its label, a URL and a selected flag.
 * MenuHandlerInterceptor builds these, and they compare by value over all three fields.
 */
package com.pelsavia.pr.admin;

public class MenuItem {

    /**
     * The no-arg constructor leaves the flag false and the key and URL null until set, so equals
     * and hashCode handle null fields.
     */
    public MenuItem() {

    }

    public MenuItem(String menuKey, String url) {
        this(false, menuKey, url);
    }

    public MenuItem(boolean selected, String menuKey, String url) {
        m_selected = selected;
        m_menuKey = menuKey;
        m_url = url;
    }

    public boolean isSelected() {
        return m_selected;
    }

    public void setSelected(boolean selected) {
        m_selected = selected;
    }

    public String getMenuKey() {
        return m_menuKey;
    }

    public void setMenuKey(String menuKey) {
        m_menuKey = menuKey;
    }

    public String getUrl() {
        return m_url;
    }

    public void setUrl(String url) {
        m_url = url;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Folds key, flag and URL with the prime 31. 1231 and 1237 are the values Boolean.hashCode
        // gives true and false, so equal items hash alike.
        result = prime * result + ((m_menuKey == null) ? 0 : m_menuKey.hashCode());
        result = prime * result + (m_selected ? 1231 : 1237);
        result = prime * result + ((m_url == null) ? 0 : m_url.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain MenuItem, which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        MenuItem other = (MenuItem) obj;
        if (m_menuKey == null) {
            if (other.m_menuKey != null) {
                return false;
            }
        } else if (!m_menuKey.equals(other.m_menuKey)) {
            return false;
        }
        if (m_selected != other.m_selected) {
            return false;
        }
        if (m_url == null) {
            if (other.m_url != null) {
                return false;
            }
        } else if (!m_url.equals(other.m_url)) {
            return false;
        }
        return true;
    }

    private boolean m_selected;
    private String m_menuKey;
    private String m_url;

}
