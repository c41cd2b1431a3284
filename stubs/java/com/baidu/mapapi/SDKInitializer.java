/*
 * Stand-in for com.baidu.mapapi.SDKInitializer (Baidu Map SDK, not served by any registry; its
 * renderer and search are native code and Baidu's servers). Records the user's privacy consent and
 * the application that gave it, whose device geocoder the search stand-ins ask.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static boolean agreePrivacy;
    private static Context context;

    public static void setAgreePrivacy(Context context, boolean isAgree) {
        agreePrivacy = isAgree;
        SDKInitializer.context = isAgree ? context.getApplicationContext() : null;
    }

    /** The stand-ins' own: the application that agreed, or null before the user's consent. */
    public static Context agreedContext() {
        return agreePrivacy ? context : null;
    }
}
