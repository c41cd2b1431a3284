/*
 * Reads and writes values in one private SharedPreferences file, always opened through the
 * application context. Strings, booleans and ints pass straight through. saveObject and readObject
 * store an object as Base64 text of its Java serialization. Writes use apply(), which queues the
 * disk write while reads in the process see the new value at once.
 */
package com.dorsavo.motoins.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The app's settings in one SharedPreferences file. Objects are stored Java-serialized and
 * Base64-encoded, so they must be Serializable.
 */
public final class PreferenceUtil {

    private static final String TAG = "PreferenceUtil";
    private static final String FILE_NAME = "motoins_preferences";

    private PreferenceUtil() {
    }

    private static SharedPreferences getPreferences(Context context) {
        // Using the application context means callers may pass an Activity without it being held.
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void save(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static void save(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static void save(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    public static String load(Context context, String key, String defaultValue) {
        // A key written with another type makes SharedPreferences throw ClassCastException here
        // and in the other loads.
        return getPreferences(context).getString(key, defaultValue);
    }

    public static boolean load(Context context, String key, boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    public static int load(Context context, String key, int defaultValue) {
        return getPreferences(context).getInt(key, defaultValue);
    }

    /**
     * Stores a Serializable object under key; null removes it.
     */
    public static void saveObject(Context context, String key, Object object) {
        // With null the key is removed, so a later readObject returns null.
        if (object == null) {
            getPreferences(context).edit().remove(key).apply();
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            // The stream is closed before toByteArray so that its buffered data reaches the byte
            // array; without it the stored text could be cut short.
            out.close();
            getPreferences(context).edit().putString(key, Base64Util.encode(bytes.toByteArray())).apply();
        } catch (Exception e) {
            // Any failure, such as an object that is not Serializable, is only logged in debug
            // builds, and the value stored earlier stays.
            LogUtils.e(TAG, "saveObject " + key + ": " + e);
        }
    }

    /**
     * The object stored under key, or null when there is none or it can no longer be read.
     */
    public static Object readObject(Context context, String key) {
        String text = getPreferences(context).getString(key, null);
        // An empty string is treated the same as a missing key.
        if (text == null || text.length() == 0) {
            return null;
        }
        try {
            byte[] data = Base64Util.decode(text);
            // A null from decode counts as unreadable text.
            if (data == null) {
                return null;
            }
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "readObject " + key + ": " + e);
            // Corrupt text or a class that no longer matches ends here as null rather than an
            // exception.
            return null;
        }
    }
}
