package com.dorsavo.motoins.constant;

/**
 * Server addresses. The base URL is a setting read at run time from the system property
 * "motoins.server" (for example http://127.0.0.1:8090/), by default this machine's server stand-in
 * at http://127.0.0.1:8090/. API paths and pictures hang off {@link #getServerIP()} (no trailing
 * slash; paths start with '/'), web pages off {@link #getDomainName()} and {@link #getServerUrl()}
 * (trailing slash; paths do not start with '/'). The text recognition (OCR) service's address is a
 * setting of its own, the system property "motoins.ocr", by default the OCR host that the code names.
 */
public final class NetWorkConstant {

    public static final String SERVER_PROPERTY = "motoins.server";

    public static final String DEFAULT_SERVER = "http://127.0.0.1:8090/";

    public static final String OCR_PROPERTY = "motoins.ocr";

    public static final String DEFAULT_OCR = "https://aip.baidubce.com/rest/2.0/ocr/v1";

    /**
     * Prefix of car and goods pictures: CAR_IMG + "a.jpg".
     */
    public static final String CAR_IMG = getServerIP() + "/insurance/moto/original/car/";

    private NetWorkConstant() {
    }

    private static String getBase() {
        String base = System.getProperty(SERVER_PROPERTY);
        if (base == null || base.trim().length() == 0) {
            base = DEFAULT_SERVER;
        }
        base = base.trim();
        return base.endsWith("/") ? base : base + "/";
    }

    /**
     * Scheme, host and port of the API server, without the trailing slash.
     */
    public static String getServerIP() {
        String base = getBase();
        return base.substring(0, base.length() - 1);
    }

    /**
     * Base of the web (H5) pages, ending in '/'.
     */
    public static String getDomainName() {
        return getBase();
    }

    /**
     * Base of the server's document pages, ending in '/'.
     */
    public static String getServerUrl() {
        return getBase();
    }

    /**
     * Base of the text recognition (OCR) service's paths.
     */
    public static String getOcrServer() {
        String base = System.getProperty(OCR_PROPERTY);
        return base == null || base.trim().length() == 0 ? DEFAULT_OCR : base.trim();
    }
}
