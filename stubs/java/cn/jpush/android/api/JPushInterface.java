/*
 * Stand-in for cn.jpush.android.api.JPushInterface (JPush, not served by any registry; it needs native code and Jiguang's push servers).
 * The push server is not here: the switches and page reports do nothing, and alias and tag
 * registrations are never confirmed, so their callbacks are not called.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {

    public static void setSmartPushEnable(Context context, boolean enable) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
    }

    public static void setTags(Context context, Set<String> tags, TagAliasCallback callback) {
    }
}
