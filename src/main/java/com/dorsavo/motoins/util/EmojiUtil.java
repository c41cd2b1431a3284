package com.dorsavo.motoins.util;

/**
 * Finds emoji in text, which the server cannot store.
 */
public final class EmojiUtil {

    private EmojiUtil() {
    }

    /**
     * True when text holds an emoji or another pictograph: a character outside the Basic
     * Multilingual Plane (surrogate pair), or one of the BMP symbol and dingbat blocks emoji use.
     */
    public static boolean hasEmoji(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (isEmojiCharacter(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static boolean isEmojiCharacter(char c) {
        return Character.isSurrogate(c)
                || (c >= 0x2600 && c <= 0x27BF)   // miscellaneous symbols, dingbats
                || (c >= 0x2B00 && c <= 0x2BFF)   // arrows and stars such as ⭐
                || (c >= 0x2300 && c <= 0x23FF)   // technical symbols such as ⌚
                || c == 0x200D                    // zero-width joiner of emoji sequences
                || c == 0x20E3                    // combining keycap
                || (c >= 0xFE00 && c <= 0xFE0F);  // variation selectors
    }
}
