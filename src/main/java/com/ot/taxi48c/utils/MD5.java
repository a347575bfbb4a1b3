/*
 * Hashes strings to MD5 hex digests for callers elsewhere in the app.
 */
package com.ot.taxi48c.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MD5 {

    private MD5() {
    }

    /**
     * Lower-case hex MD5 of the UTF-8 bytes of s.
     */
    public static String md5(String s) {
        byte[] digest;
        try {
            // Every Java platform must provide MD5, so a missing algorithm is rethrown unchecked.
            digest = MessageDigest.getInstance("MD5").digest(s.getBytes(Charset.forName("UTF-8")));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // The mask makes the byte unsigned and %02x pads it to two digits: byte -1 gives "ff"
            // and 10 gives "0a", so 16 bytes give 32 characters.
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
