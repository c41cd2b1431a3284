package com.dorsavo.motoins.constant;

/**
 * 学车种类: a first licence or an added class.
 */
public enum DriverLicenseLearnTypeEnum {
    NEW("1"), //初次学车
    ADD("2"); //增驾

    private final String code;

    DriverLicenseLearnTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
