/*
 * Typed access to values kept through the PrefersUtil singleton: the login token as a string, plus
 * three objects that are read back with a cast. Each save and get pair uses the same key. A
 * missing object yields null, except the product, which yields a fresh empty CustomProductInfo.
 */
package com.dorsavo.motoins.config;

import android.content.Context;

import com.dorsavo.motoins.bean.CustomProductInfo;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.RescueCarInfo;

public class PreferenceConfig {


    /**
     * Key names must differ from one another, or two values would overwrite each other.
     */
    public static final String TOKEN = "token";
    public static final String PRODUCE_MYHZ = "product_myhz";
    public static final String JQ_INPUT_INFO = "jq_input_info";

    /**
     * 获取token
     */
    public static String getToken(Context activity) {
        return PrefersUtil.getInstance().getStrValue(TOKEN);
    }

    /**
     * 设置token
     */
    public static void saveToken(Context activity, String token) {
        PrefersUtil.getInstance().setValue(TOKEN, token);
    }

    /**
     * Reads the key twice, once just to test for absence, so callers never get null here.
     */
    public static CustomProductInfo getProductMyhz() {
        if (PrefersUtil.getInstance().readObject(PRODUCE_MYHZ) == null) {
            return new CustomProductInfo();
        }
        return (CustomProductInfo) PrefersUtil.getInstance().readObject(PRODUCE_MYHZ);
    }

    public static void saveProductMyhz(CustomProductInfo productMyhz) {
        PrefersUtil.getInstance().saveObject(PRODUCE_MYHZ, productMyhz);
    }

    public static MotoOrderDetial getJqInputInfo() {
        if (PrefersUtil.getInstance().readObject(JQ_INPUT_INFO) == null) {
            return null;
        }
        return (MotoOrderDetial) PrefersUtil.getInstance().readObject(JQ_INPUT_INFO);
    }

    public static void saveJqInputInfo(MotoOrderDetial inputInfo) {
        PrefersUtil.getInstance().saveObject(JQ_INPUT_INFO, inputInfo);
    }

    /**
     * The key is supplied by the caller, so several rescue car records can be stored side by side
     * under different keys.
     */
    public static RescueCarInfo getRescueCarInfo(String rescuecarinfo) {
        if (PrefersUtil.getInstance().readObject(rescuecarinfo) == null) {
            return null;
        }
        return (RescueCarInfo) PrefersUtil.getInstance().readObject(rescuecarinfo);
    }

    public static void setRescueCarInfo(String rescuecarinfo, RescueCarInfo rescuecarinfobean) {
        PrefersUtil.getInstance().saveObject(rescuecarinfo, rescuecarinfobean);
    }
}
