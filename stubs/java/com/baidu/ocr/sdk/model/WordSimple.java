/*
 * Stand-in for com.baidu.ocr.sdk.model.WordSimple (Baidu OCR Android SDK, not served by any registry; recognition runs on Baidu's servers).
 * One piece of recognised text.
 */
package com.baidu.ocr.sdk.model;

public class WordSimple {

    private String words;

    public String getWords() {
        return words;
    }

    @Override
    public String toString() {
        return words;
    }
}
