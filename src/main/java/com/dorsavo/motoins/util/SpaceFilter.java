/*
 * Input filter that strips every space from typed or pasted text; returning null keeps input
 * without spaces unchanged.
 */
package com.dorsavo.motoins.util;

import android.text.InputFilter;
import android.text.Spanned;

public class SpaceFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 不允许空格输入
        String text = source.subSequence(start, end).toString();
        if (text.contains(" "))
            return text.replace(" ", "");
        return null;
    }
}
