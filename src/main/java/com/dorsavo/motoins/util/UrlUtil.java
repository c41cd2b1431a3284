/*
 * Parses the query part of a URL into a map from key to value.
 */
package com.dorsavo.motoins.util;

import java.util.HashMap;
import java.util.Map;

public class UrlUtil {
    public static Map<String, String> getUrlParams(String url) {
        Map<String, String> result = new HashMap<String, String>();
        // Every ? becomes ;, so only the text between the first and second ; or ? is read; e.g.
        // a?x=1&y gives {x=1, y=}, and a repeated key keeps its last value.
        url = url.replace("?", ";");
        if (!url.contains(";")) {
            return result;
        }
        if (url.split(";").length > 1) {
            String[] arr = url.split(";")[1].split("&");
            for (String s : arr) {
                String key = s.split("=")[0];
                String value = s.split("=").length > 1 ? s.split("=")[1] : "";
                result.put(key, value);
            }
        }

        return result;
    }


}
