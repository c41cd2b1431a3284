/*
 * Stand-in for com.baidu.mapapi.SDKInitializer (Baidu Map SDK, not served by any registry; its
 * renderer and search are native code and Baidu's servers). Records the user's privacy consent.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static boolean agreePrivacy;

    public static void setAgreePrivacy(Context context, boolean isAgree) {
        agreePrivacy = isAgree;
    }
}
