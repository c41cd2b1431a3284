package com.dorsavo.motoins.util;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON conversion with Gson (field names as in the beans). Values that come out of the server
 * envelope (fastjson maps and lists, numbers, text) are first written back to JSON text.
 */
public final class JsonUtil {

    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    public static String toJson(Object object) {
        if (object instanceof JSON) {
            return ((JSON) object).toJSONString();
        }
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    /**
     * For generic types, e.g. new TypeToken&lt;List&lt;X&gt;&gt;(){}.getType().
     */
    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /**
     * Turns a value of the server envelope (NetWorkResultBean.getData()) into the bean type; null
     * for a null value.
     */
    public static <T> T getSerializedObject(Object object, Class<T> type) {
        if (object == null) {
            return null;
        }
        String json = object instanceof String ? (String) object : toJson(object);
        return GSON.fromJson(json, type);
    }
}
