/*
 * Stand-in for com.umeng.socialize.bean.SHARE_MEDIA (Umeng U-Share, not served by any registry; sharing goes through the other apps and their servers).
 * The platforms the app shares to.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    WXWORK,
    QQ,
    QZONE,
    SMS,
    BYTEDANCE_FRIENDS
}
