/*
 * Stand-in for com.umeng.socialize.UMShareAPI (Umeng U-Share, not served by any registry; sharing goes through the other apps and their servers).
 * No platform app is reachable: an authorisation request starts and then answers onError, never
 * onComplete.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    /** Action codes reported with the answers to deleteOauth and getPlatformInfo. */
    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_INFO = 2;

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
        refuse(platform, ACTION_DELETE, listener);
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        refuse(platform, ACTION_GET_INFO, listener);
    }

    private void refuse(final SHARE_MEDIA platform, final int action, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onError(platform, action, new IllegalStateException(platform + " is not available"));
            }
        });
    }

    /** No platform screen is ever opened, so there is no result to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
