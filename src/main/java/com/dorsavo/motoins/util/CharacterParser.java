package com.dorsavo.motoins.util;

import android.icu.text.Transliterator;

/**
 * Pinyin of Chinese text (for the letter indexes of the city and brand lists), with the
 * platform's ICU transliterator.
 */
public class CharacterParser {

    private static CharacterParser sInstance;

    private final Transliterator mTransliterator;

    private CharacterParser() {
        mTransliterator = Transliterator.getInstance("Han-Latin/Names; Latin-ASCII; Lower");
    }

    public static synchronized CharacterParser getInstance() {
        if (sInstance == null) {
            sInstance = new CharacterParser();
        }
        return sInstance;
    }

    /**
     * Lower-case pinyin without tones or spaces, e.g. "北京市" gives "beijingshi"; other
     * characters are kept.
     */
    public String getSelling(String chinese) {
        if (chinese == null) {
            return "";
        }
        return mTransliterator.transliterate(chinese).replace(" ", "");
    }
}
