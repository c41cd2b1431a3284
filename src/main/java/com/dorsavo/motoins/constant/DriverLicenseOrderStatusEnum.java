package com.dorsavo.motoins.constant;

/**
 * Tabs of the driver-licence order list: the code is the list filter sent to the server, the
 * explain text the tab title.
 */
public enum DriverLicenseOrderStatusEnum {
    ALL(0, "全部"),
    STUDYING(1, "学习中"),
    FINISHED(2, "学习结束"),
    REFUND(3, "退费");

    private final int code;
    private final String explain;

    DriverLicenseOrderStatusEnum(int code, String explain) {
        this.code = code;
        this.explain = explain;
    }

    public int getCode() {
        return code;
    }

    public String getExplain() {
        return explain;
    }
}
