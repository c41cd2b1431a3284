/*
 * Stand-in for com.umeng.socialize.PlatformConfig (Umeng U-Share, not served by any registry; sharing goes through the other apps and their servers).
 * The platforms' app keys and file providers. No platform is reached from here, so the keys are
 * not kept.
 */
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setQQFileProvider(String authority) {
    }

    public static void setWXWork(String corpId, String secret, String agentId, String schema) {
    }

    public static void setWXWorkFileProvider(String authority) {
    }

    public static void setBytedance(String appId, String clientKey, String clientSecret, String fileProvider) {
    }

    public static void setFileProvider(String authority) {
    }
}
