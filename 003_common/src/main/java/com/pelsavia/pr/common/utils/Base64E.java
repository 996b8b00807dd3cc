package com.pelsavia.pr.common.utils;

import java.net.InetAddress;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class Base64E
{
    /**
     * No instances allowed.
     */
    private Base64E()
    {
    }

    /**
     * Encrypt string.
     * 
     * @param s  String to encrypt.
     * @return   An encoded string.
     */
    public static final String to64(String s)
    {
        try
        {
            Cipher c = (Cipher)get64Mode(Cipher.ENCRYPT_MODE);

            // Pad the input to a multiple of 16 bytes.
            //
            byte[] data = pad(s.getBytes());

            // Convert the encoded bytes into an ASCII string.
            //
            return bytesToString(c.doFinal(data));
        }
        catch (Exception ex)
        {
        }
        return "";
    }
    
    /**
     * Decrypt string.
     * 
     * @param s  String to decrypt.
     * @return   The decrypted string.
     */
    public static final String from64(String s)
    {
        try
        {
            Cipher c = (Cipher)get64Mode(Cipher.DECRYPT_MODE);
            
            // Convert the ASCII string into bytes.
            //
            byte[] data = stringToBytes(s);
    
            return new String(c.doFinal(data)).trim();
        }
        catch (Exception ex)
        {
        }
        
        return "";
    }
    
    /**
     * Create a "Cipher" object using the specified cipher "mode".
     * 
     * @param mode  Encryption or decryption mode.
     * @return      Cipher object.
     * @throws Exception
     */
    private static final Object get64Mode(int mode) throws Exception
    {
        // Create the encryption key using various fields.
        //
        InetAddress inet = InetAddress.getLocalHost();
        byte[] a = inet.getAddress();
        byte[] u = System.getProperty("user.name").getBytes("UTF-8");
        byte[] h = System.getProperty("java.home").getBytes("UTF-8");
        String hide = "PLACEHOLDER_SALT";
        byte[] s = hide.getBytes("UTF-8");
        byte[] key = new byte[16];
        
        // Cipher key length *MUST* be exactly:
        //      16 bytes              <--- What we need
        //      24 bytes  - or -
        //      32 bytes
        //
        for (int i=0; i<16; ++i)
            key[i] = (byte)(a[i % a.length] ^ u[i % u.length] ^ h[i % h.length] & s[i % s.length]);
        
        // Create the key specification
        //
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        
        // Get an AES cipher object.
        //
        Cipher c = Cipher.getInstance("AES");
        
        // Initialize the cipher object to encrypt or decrypt anything we're given.
        //
        c.init(mode, keySpec);
        
        return c;
    }

    /**
     * Convert byte array to a string.
     * @param buf   Byte array to convert.
     * @return      The string representation.
     */
    private static final String bytesToString(byte[] buf)
    {
        StringBuilder sb = new StringBuilder(buf.length*2);

        // We want to produce a string that has the hex representation 
        // of the encoded bytes. Two hex digits per byte. This means we 
        // need to take each byte, convert it into two hex digits.
        //
        for (byte b : buf)
        {
            int h = (b >> 4) & 0x0F;
            int l = (b & 0x0F);

            if (h > 9)  sb.append((char) ('A' + h - 10));
            else        sb.append((char) ('0' + h));

            if (l > 9)  sb.append((char) ('A' + l - 10));
            else        sb.append((char) ('0' + l));
        }

        return sb.toString();
    }

    /**
     * Convert hex-string representation to byte array.
     * @param s  String of hex values.
     * @return   Byte array of converted string.
     */
    private static final byte[] stringToBytes(String s)
    {
        // Initialize a byte buffer that is half the size of the string.
        //
        byte[] buf = new byte[s.length()>>1];
        char[] c = s.toCharArray();

        // Take 2 characters at a time from the string and convert it into a byte.
        //
        for (int i=0, j=0; i<c.length; i+=2, ++j)
        {
            int h = (c[i+0] >= 'A' ? c[i+0] - 'A' + 10 : c[i+0] - '0');
            int l = (c[i+1] >= 'A' ? c[i+1] - 'A' + 10 : c[i+1] - '0');

            buf[j] = (byte) ((h<<4) | l);
        }

        return buf;
    }
    
    private static final byte[] pad(byte[] s)
    {
        // Pad the string to make it a multiple of 16.
        //
        int length = ((s.length + 15) >> 4) << 4;
        if (length != s.length)
        {
            // Create padded string.
            //
            byte[] t = new byte[length];
            
            // Copy string to padded string.
            //
            System.arraycopy(s, 0, t, 0, s.length);
            s = t;
        }
        
        return s;
    }
    
}  // END: public final class Base64E
