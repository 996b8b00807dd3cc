/*
 * Serializable pair of an action's text and its URL, filled by the two-argument constructor or by
 * the setters after the empty constructor.
 */
package com.pelsavia.pr.common.to;

import java.io.Serializable;

public class CustomActionDef implements Serializable
{

    public CustomActionDef()
    {

    }

    public CustomActionDef(String text, String url)
    {
        m_text = text;
        m_url = url;
    }

    /**
     * Returns the text given to the constructor or setText, since no separate name field exists.
     */
    public String getName()
    {
        return m_text;
    }

    public void setText(String text)
    {
        m_text = text;
    }

    public String getUrl()
    {
        return m_url;
    }

    public void setUrl(String url)
    {
        m_url = url;
    }

    private static final long serialVersionUID = -613188485544263345L;

    /** Action text */
    private String m_text;

    /** Url to execute */
    private String m_url;

}
