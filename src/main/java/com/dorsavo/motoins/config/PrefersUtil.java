package com.dorsavo.motoins.config;

import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.util.PreferenceUtil;

/**
 * Shared settings instance for code without a Context at hand; it stores through
 * {@link PreferenceUtil} with the application context.
 */
public class PrefersUtil {

    private static final PrefersUtil INSTANCE = new PrefersUtil();

    private PrefersUtil() {
    }

    public static PrefersUtil getInstance() {
        return INSTANCE;
    }

    public String getStrValue(String key) {
        return PreferenceUtil.load(MyApplication.getAppContext(), key, "");
    }

    public void setValue(String key, String value) {
        PreferenceUtil.save(MyApplication.getAppContext(), key, value);
    }

    public Object readObject(String key) {
        return PreferenceUtil.readObject(MyApplication.getAppContext(), key);
    }

    public void saveObject(String key, Object object) {
        PreferenceUtil.saveObject(MyApplication.getAppContext(), key, object);
    }
}
