package com.dorsavo.motoins.constant;

/**
 * Picture slots of the tyre insurance upload page. The codes are the ones TyreInsUploadActivity
 * uses for its views; the explain text is the picture name sent with the upload.
 */
public enum TyrePicEnum {
    ID_CARD_FRONT(1, "idCardFront"),
    CERTIFICATION(6, "certification"),
    PAY_TICKET(7, "payTicket"),
    MOTO_PHOTO(35, "motoPhoto"),
    TYRE_MODEL(36, "tyreModel"),
    PRODUCT_NUMBER(37, "productNumber");

    private final int code;
    private final String explain;

    TyrePicEnum(int code, String explain) {
        this.code = code;
        this.explain = explain;
    }

    public String getExplain() {
        return explain;
    }

    /**
     * The slot with this code, or null for an unknown code.
     */
    public static TyrePicEnum getStatuseNnumByCode(int code) {
        for (TyrePicEnum item : values()) {
            if (item.code == code) {
                return item;
            }
        }
        return null;
    }
}
