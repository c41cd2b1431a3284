package com.dorsavo.motoins.util;

/**
 * Standard Base64 text of bytes, as {@link Base64Util#encode(byte[])} writes it.
 */
public final class Base64 {

    private Base64() {
    }

    public static String encode(byte[] data) {
        return Base64Util.encode(data);
    }
}
