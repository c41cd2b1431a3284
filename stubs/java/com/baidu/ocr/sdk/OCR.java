/*
 * Stand-in for com.baidu.ocr.sdk.OCR (Baidu OCR Android SDK, not served by any registry; recognition runs on Baidu's servers).
 * The recognition server is not here, and nothing here reads words from a picture: after the call
 * returns, a general text recognition answers a result with no words, so the user types the fields
 * in; an ID card recognition answers onError.
 */
package com.baidu.ocr.sdk;

import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

public class OCR {

    private static final OCR INSTANCE = new OCR();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private OCR() {
    }

    public static OCR getInstance() {
        return INSTANCE;
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        answerUnavailable(listener);
    }

    public void recognizeGeneralBasic(GeneralBasicParams params, final OnResultListener<GeneralResult> listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(new GeneralResult());
            }
        });
    }

    private void answerUnavailable(final OnResultListener<?> listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new OCRError("text recognition is not available"));
            }
        });
    }
}
