/*
 * Stand-in for com.baidu.ocr.sdk.model.GeneralBasicParams (Baidu OCR Android SDK, not served by any registry; recognition runs on Baidu's servers).
 * A picture to read text from.
 */
package com.baidu.ocr.sdk.model;

import java.io.File;

public class GeneralBasicParams {

    private File imageFile;
    private boolean detectDirection;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public void setDetectDirection(boolean detectDirection) {
        this.detectDirection = detectDirection;
    }
}
