/*
 * Asks the Umeng share SDK for the WeChat user's profile and folds its four callbacks into
 * OnWxLoginListener's two methods. onStart is ignored, and both a failure and a cancel go to
 * onError with different messages.
 */
package com.dorsavo.motoins.util;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * WeChat sign-in through the Umeng share SDK.
 */
public final class LoginUtils {

    /**
     * Result of the WeChat sign-in: the WeChat name, openid and unionid, or the reason it failed.
     */
    public interface OnWxLoginListener {
        void onSuccess(String name, String openId, String unionId);

        void onError(String msg);
    }

    private LoginUtils() {
    }

    /**
     * listener must not be null; every callback path except onStart calls it exactly once.
     */
    public static void wxLogin(Activity activity, final OnWxLoginListener listener) {
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // A completed callback without an openid still counts as a failure. name and
                // unionid are not checked and may reach onSuccess as null.
                if (data == null || TextUtils.isEmpty(data.get("openid"))) {
                    listener.onError("微信登录失败");
                    return;
                }
                listener.onSuccess(data.get("name"), data.get("openid"), data.get("unionid"));
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                listener.onError("微信登录失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                // Callers can tell a cancel from a failure only by the message text.
                listener.onError("已取消微信登录");
            }
        });
    }
}
