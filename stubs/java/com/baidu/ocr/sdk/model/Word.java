/*
 * Stand-in for com.baidu.ocr.sdk.model.Word (Baidu OCR Android SDK, not served by any registry; recognition runs on Baidu's servers).
 * A recognised field of a card.
 */
package com.baidu.ocr.sdk.model;

public class Word extends WordSimple {
}
