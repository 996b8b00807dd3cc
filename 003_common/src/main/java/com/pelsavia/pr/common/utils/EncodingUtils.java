package com.pelsavia.pr.common.utils;

import java.util.HashMap;
import java.util.Map;

/**
 *  Static helpers for encoding and decoding special HTML/XML characters.
 */
public class EncodingUtils
{
    // Maps containing the string representation of the special HTML/XML characters and
    // their escape sequences.
    //  
    public static final Map<String, String> s_htmlEncodeChars ;
    public static final Map<String, String> s_htmlDecodeChars ;
    
    static
    {
        s_htmlEncodeChars = new HashMap<String, String>();
        s_htmlEncodeChars.put("<", "&lt;");
        s_htmlEncodeChars.put(">", "&gt;");
        s_htmlEncodeChars.put("&", "&amp;");
        s_htmlEncodeChars.put("\"", "&quot;");
        s_htmlEncodeChars.put("'", "&apos;");
        s_htmlEncodeChars.put("'", "&#39;");
        s_htmlEncodeChars.put("\n", "&#10;");
        s_htmlEncodeChars.put("\r", "&#13;");
        s_htmlEncodeChars.put("*", "&#42;");

        s_htmlDecodeChars = new HashMap<String, String>();
        s_htmlDecodeChars.put("&lt;", "<");
        s_htmlDecodeChars.put("&gt;", ">");
        s_htmlDecodeChars.put("&amp;", "&");
        s_htmlDecodeChars.put("&quot;", "\"");
        s_htmlDecodeChars.put("&apos;", "'");
        s_htmlDecodeChars.put("&#39;", "'");
        s_htmlDecodeChars.put("&#42;", "*");
       
    }
    
    /**
     *  Don't create instances of this because all methods are static.
     */
    private EncodingUtils()
    {
    }

    /**
     * Encode a string as it would be during serialization, replace special characters by their escape 
     * sequence. 
     * 
     * @param s The string to encode.
     * 
     * @param encodingChars A map containing the characters to use in encoding. The keys will be the 
     * old characters, and their values are the string equivalence to be replaced by.
     * 
     * @return the serialized version of the string.
     */
    public static String encodeString(final String s, final Map<String, String> encodingChars) {
        return encodeString(s, encodingChars, false);
    }

    /**
     * Encode a string as it would be during serialization, replace special characters by their escape 
     * sequence. 
     * 
     * @param s The string to encode.
     * 
     * @param encodingChars A map containing the characters to use in encoding. The keys will be the 
     * old characters, and their values are the string equivalence to be replaced by.
     * 
     * @param supportXML true if the string should be suitable for writing in an XML file.
     * 
     * @return the serialized version of the string.
     */
    public static String encodeString(final String s, final Map<String, String> encodingChars, final boolean supportXML) {

        if (s == null)
        {
            return "";
        }
        
        StringBuilder str = new StringBuilder(s.length() + 16); // leave room to grow

        char ch = 0;
        String encodedStr = null;
        int len = s.length();

        for (int i = 0; i < len; i++)
        {
            ch = s.charAt(i);
            encodedStr = encodingChars.get(String.valueOf(ch));
            if (encodedStr != null)
            {
                str.append(encodedStr);
            }
            else
            {
                if (supportXML && ch < 32)
                {
                    str.append("&#");
                    str.append(Integer.toString(ch));
                    str.append(';');
                }
                else
                {
                    str.append(ch);
                }
            }
        }

        return str.toString();
    
    }

    /**
     * Decode a string containing escape sequences for special HTML/XML characters.
     * Numeric sequences (&#NN;) are converted to their characters, other sequences are
     * looked up in the given map and left as they are when unknown.
     * 
     * @param s The coded string.
     * 
     * @param decodingChars The decoding characters.
     * 
     * @return The decoded string
     */ 
    public static String decodeString(String s, final Map<String, String> decodingChars )
    {
        StringBuilder str = new StringBuilder();
        try
        {
            char ch;
            String result;

            int len = (s != null) ? s.length() : 0;

            for (int i = 0; i < len; i++)
            {
                ch = s.charAt(i);

                if (ch == '&')
                {
                    int pos = s.indexOf(';', i);
                    if (pos != -1)
                    {
                        String temp = s.substring(i, pos + 1);
                        if (temp.charAt(1) == '#')
                        {
                            int strLen = temp.length();
                            if ( strLen > 3 ){
                                try {
                                    char thisChar = (char) Integer.parseInt(temp.substring(2, strLen - 1));
                                    str.append(thisChar);
                                } catch (NumberFormatException e) {
                                    // Not a decimal reference: kept as it is, as unknown names are.
                                    str.append(temp);
                                }
                            }
                        }
                        else
                        {
                            result = decodingChars.get(temp);
                            if ( result == null )
                                str.append(temp);
                            else
                                str.append(result);
                        }
                        i = pos;
                    }
                    else
                    {
                        str.append(ch);
                    }
                }
                else
                {
                    str.append(ch);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return (str.toString());
    }
    
    /**
     * Encode a string that will be sent on an HTML protocol : replace HTML special characters
     * by their escape sequences (&amp; for & ...)
     * 
     * @param s The string to encode.
     * 
     * @return the serialized version of the string.
     */

    public static String encodeHTML( final String s )
    {
        return encodeString(s, s_htmlEncodeChars);
    }

    /**
     * Encode a string that will be sent in an XML file. It differs from an HTML protocol because 
     * control characters below 32 are also written as numeric sequences such as &#26;.
     * 
     * @param s The string to encode.
     * 
     * @return the serialized version of the string.
     */
    
    public static String encodeXML( final String s )
    {
        return encodeString(s, s_htmlEncodeChars, true);
    }

    
    /**
     * Decode a string containing escape sequences for special HTML characters.
     * 
     * @param s The coded string.
     * 
     * @return The decoded string
     */
    public static String decodeHTML( String s )
    {
        return decodeString(s, s_htmlDecodeChars);
    }
    
}
