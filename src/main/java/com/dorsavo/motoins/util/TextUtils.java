/*
 * Treats null, empty, whitespace-only, "-1" and "null" strings as empty.
 */
package com.dorsavo.motoins.util;

public class TextUtils {
    public static boolean isEmpty(String string){

        return android.text.TextUtils.isEmpty(string)||"-1".equals(string)||"null".equals(string)||android.text.TextUtils.isEmpty(string.trim());
    }
}
