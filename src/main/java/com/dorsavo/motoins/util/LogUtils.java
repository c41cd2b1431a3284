package com.dorsavo.motoins.util;

import android.util.Log;

import com.dorsavo.motoins.BuildConfig;

/**
 * Debug log: written in debug builds only.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void e(String tag, String msg) {
        if (BuildConfig.DEBUG) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
