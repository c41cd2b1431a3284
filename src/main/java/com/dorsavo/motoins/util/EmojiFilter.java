/*
 * Strips surrogate pairs (such as emoji) and other symbols from text entering a field. filter
 * returns null to accept the input unchanged, and otherwise returns the kept characters with every
 * space removed. Letters, digits, space characters and the 0x4e00–0x9fa5 range pass, and so does
 * most punctuation.
 */
package com.dorsavo.motoins.util;

import android.text.InputFilter;
import android.text.Spanned;

public class EmojiFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        StringBuilder modifiedText = new StringBuilder();

        for (int cpIndex = start; cpIndex < end; ) {
            char c = source.charAt(cpIndex);
            if (isAllowedChar(c)) {
                modifiedText.append(c);
            } else if (Character.isHighSurrogate(c) && cpIndex + 1 < end
                    && Character.isLowSurrogate(source.charAt(cpIndex + 1))) {
                // 跳过整个代理对（如emoji）
                cpIndex++;
            } else {
                switch (Character.getType(c)) {
                    case Character.SURROGATE:
                    case Character.OTHER_SYMBOL:
                        break;
                    default:
                        modifiedText.append(c);
                }
            }
            cpIndex++;
        }

        if (modifiedText.toString().equals(source.subSequence(start, end)
                .toString())) {
            return null;
        } else {
            // Spaces are removed only when something else was filtered, so "a b" passes unchanged
            // but "a b" followed by an emoji becomes "ab".
            return modifiedText.toString().replaceAll(" ","");
        }
    }

    /**
     * 允许字母、数字、空格及常用汉字
     */
    private boolean isAllowedChar(int codePoint) {
        return Character.isLetterOrDigit(codePoint)
                || Character.isSpaceChar(codePoint)
                || codePoint >= 0x4e00 && codePoint <= 0x9fa5;
    }
}
