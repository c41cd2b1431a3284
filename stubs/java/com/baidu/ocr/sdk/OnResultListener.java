/*
 * Stand-in for com.baidu.ocr.sdk.OnResultListener (Baidu OCR Android SDK, not served by any registry; recognition runs on Baidu's servers).
 */
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

public interface OnResultListener<T> {

    void onResult(T result);

    void onError(OCRError error);
}
