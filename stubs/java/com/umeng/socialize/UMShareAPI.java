/*
 * Stand-in for com.umeng.socialize.UMShareAPI (Umeng U-Share, not served by any registry; sharing goes through the other apps and their servers).
 * Stands for the WeChat app signed in to one account on this device: an authorisation request
 * starts and then answers onComplete, with that account's identity (openid, unionid, name) for
 * getPlatformInfo. A new device has an account of its own (made on first use and kept with the
 * device's data); deleteOauth leaves it, as the real one leaves the WeChat app signed in.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {

    /** Action codes reported with the answers to deleteOauth and getPlatformInfo. */
    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_INFO = 2;

    /** Where the device keeps its WeChat account. */
    private static final String ACCOUNT = "wechat_account";
    private static final String NAME = "微信用户";

    private static UMShareAPI instance;

    /** Present in U-Share 7.1.0 and later; Umeng common 9.x looks for it to accept the share SDK. */
    public static boolean isZyb = false;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void deleteOauth(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        complete(platform, ACTION_DELETE, new HashMap<String, String>(), listener);
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        SharedPreferences account = activity.getSharedPreferences(ACCOUNT, Context.MODE_PRIVATE);
        if (!account.contains("openid")) {
            String id = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
            account.edit().putString("openid", "o" + id).putString("unionid", "u" + id).apply();
        }
        Map<String, String> info = new HashMap<>();
        info.put("openid", account.getString("openid", ""));
        info.put("uid", account.getString("unionid", ""));
        info.put("unionid", account.getString("unionid", ""));
        info.put("name", NAME);
        info.put("iconurl", "");
        complete(platform, ACTION_GET_INFO, info, listener);
    }

    private void complete(final SHARE_MEDIA platform, final int action, final Map<String, String> data,
                          final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onComplete(platform, action, data);
            }
        });
    }

    /** No platform screen is ever opened, so there is no result to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
