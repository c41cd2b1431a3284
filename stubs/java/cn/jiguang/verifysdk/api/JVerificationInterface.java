/*
 * Stand-in for cn.jiguang.verifysdk.api.JVerificationInterface (JVerification one-tap login, not served by any registry; it needs the carrier's network and Jiguang's servers).
 * The carrier's check finds the number of the device's SIM: here the line-1 number that the device
 * reports. With one, checkVerifyEnable says yes, pre-login answers 7000 and login answers 6000 with
 * a login token that carries the number (the server stand-in's jiGuangGetPhone reads it back), as
 * Jiguang's server would for the app's backend. Without one, every request answers, after the call
 * returns, with a failure, so the app falls back to its SMS login. There is no login page to show:
 * login answers as if the user tapped its login button.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class JVerificationInterface {

    /** Answer codes of the real SDK: pre-login done, login token got, dismissed. */
    private static final int CODE_PRE_LOGIN_OK = 7000;
    private static final int CODE_LOGIN_OK = 6000;
    private static final int CODE_DISMISSED = 0;
    /** Answer code of every request without a SIM number: one-tap login is not available. */
    private static final int CODE_UNAVAILABLE = -1;
    private static final String MESSAGE_UNAVAILABLE = "one-tap login is not available";

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void setSecureControl(Context context, boolean enable) {
    }

    public static boolean checkVerifyEnable(Context context) {
        return simNumber(context) != null;
    }

    public static void preLogin(Context context, int timeout, final PreLoginListener listener) {
        final boolean found = simNumber(context) != null;
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (found) {
                    listener.onResult(CODE_PRE_LOGIN_OK, "pre-login done", null);
                } else {
                    listener.onResult(CODE_UNAVAILABLE, MESSAGE_UNAVAILABLE, null);
                }
            }
        });
    }

    /** There is no login page to style. */
    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, LoginSettings settings, final VerifyListener listener) {
        final String number = simNumber(context);
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (number != null) {
                    String token = "jv-" + Base64.encodeToString(number.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                    listener.onResult(CODE_LOGIN_OK, token, "CM", null);
                } else {
                    listener.onResult(CODE_UNAVAILABLE, MESSAGE_UNAVAILABLE, null, null);
                }
            }
        });
    }

    public static void dismissLoginAuthActivity(boolean needCloseAnim, final RequestCallback<String> callback) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(CODE_DISMISSED, "dismissed");
            }
        });
    }

    /** The SIM's number as the device reports it (its last 11 digits), or null. */
    private static String simNumber(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String number = tm == null ? null : tm.getLine1Number();
            if (number != null && number.length() > 11) {
                number = number.substring(number.length() - 11);
            }
            return number != null && number.matches("1\\d{10}") ? number : null;
        } catch (SecurityException e) {
            return null;
        }
    }
}
