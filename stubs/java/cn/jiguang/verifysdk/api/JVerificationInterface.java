/*
 * Stand-in for cn.jiguang.verifysdk.api.JVerificationInterface (JVerification one-tap login, not served by any registry; it needs the carrier's network and Jiguang's servers).
 * One-tap login is not available here: checkVerifyEnable says no, and pre-login and login answer,
 * after the call returns, with a failure, so the app falls back to its SMS login.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {

    /** Answer code of every request: one-tap login is not available. */
    private static final int CODE_UNAVAILABLE = -1;
    private static final String MESSAGE_UNAVAILABLE = "one-tap login is not available";

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void setSecureControl(Context context, boolean enable) {
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, final PreLoginListener listener) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(CODE_UNAVAILABLE, MESSAGE_UNAVAILABLE, null);
            }
        });
    }

    /** There is no login page to style. */
    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, LoginSettings settings, final VerifyListener listener) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(CODE_UNAVAILABLE, MESSAGE_UNAVAILABLE, null, null);
            }
        });
    }

    public static void dismissLoginAuthActivity(boolean needCloseAnim, final RequestCallback<String> callback) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(CODE_UNAVAILABLE, "no login page is shown");
            }
        });
    }
}
