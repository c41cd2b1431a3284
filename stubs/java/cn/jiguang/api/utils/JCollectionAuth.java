/*
 * Stand-in for cn.jiguang.api.utils.JCollectionAuth (JCore, not served by any registry). The
 * stand-in collects nothing and wakes nothing, so the switches have nothing to turn.
 */
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    public static void setAuth(Context context, boolean auth) {
    }

    public static void enableAutoWakeup(Context context, boolean enable) {
    }
}
