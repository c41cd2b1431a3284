/*
 * Stand-in for com.baidu.ocr.sdk.model.GeneralResult (Baidu OCR Android SDK, not served by any registry; recognition runs on Baidu's servers).
 * The text blocks found in a picture (the stand-in OCR never produces one).
 */
package com.baidu.ocr.sdk.model;

import java.util.ArrayList;
import java.util.List;

public class GeneralResult {

    private final List<WordSimple> wordList = new ArrayList<>();

    public List<? extends WordSimple> getWordList() {
        return wordList;
    }
}
