/*
 * Hashes the UTF-8 bytes of text with MD5 and writes the 16-byte digest as hex. A null text throws
 * at getBytes.
 */
package com.dorsavo.motoins.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digest as 32 lower-case hex digits.
 */
public final class MD5Util {

    private MD5Util() {
    }

    public static String getMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder(32);
            for (byte b : digest) {
                // The high nibble comes first; masking with 0xf drops sign extension, so byte -1
                // gives ff.
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Rethrown unchecked, so callers need no checked-exception handling.
            throw new IllegalStateException(e);
        }
    }
}
