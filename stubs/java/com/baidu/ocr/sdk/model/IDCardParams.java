/*
 * Stand-in for com.baidu.ocr.sdk.model.IDCardParams (Baidu OCR Android SDK, not served by any registry; recognition runs on Baidu's servers).
 * A picture of one side of an identity card.
 */
package com.baidu.ocr.sdk.model;

import java.io.File;

public class IDCardParams {

    /** The side with the photo, name and number. */
    public static final String ID_CARD_SIDE_FRONT = "front";

    private File imageFile;
    private String idCardSide;
    private boolean detectDirection;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public void setIdCardSide(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    public void setDetectDirection(boolean detectDirection) {
        this.detectDirection = detectDirection;
    }
}
