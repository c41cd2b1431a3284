/*
 * Stand-in for com.baidu.ocr.sdk.model.IDCardResult (Baidu OCR Android SDK, not served by any registry; recognition runs on Baidu's servers).
 * The fields read from an identity card (the stand-in OCR never produces one).
 */
package com.baidu.ocr.sdk.model;

public class IDCardResult {

    private Word name;
    private Word idNumber;
    private Word address;

    public Word getName() {
        return name;
    }

    public Word getIdNumber() {
        return idNumber;
    }

    public Word getAddress() {
        return address;
    }
}
