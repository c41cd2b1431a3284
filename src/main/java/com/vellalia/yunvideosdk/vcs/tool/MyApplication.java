package com.vellalia.yunvideosdk.vcs.tool;

import android.content.Context;

/**
 * Gives this package's tools the application context of the app
 * ({@link com.dorsavo.motoins.application.MyApplication}).
 */
public class MyApplication {

    public static Context getApplication() {
        return com.dorsavo.motoins.application.MyApplication.getAppContext();
    }
}
