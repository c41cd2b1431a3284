/*
 * Stand-in for com.baidu.ocr.sdk.exception.OCRError (Baidu OCR Android SDK, not served by any registry; recognition runs on Baidu's servers).
 * Why a recognition failed.
 */
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {

    public OCRError(String message) {
        super(message);
    }
}
