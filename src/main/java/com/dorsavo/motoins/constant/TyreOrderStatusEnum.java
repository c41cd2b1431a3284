package com.dorsavo.motoins.constant;

/**
 * Tabs of the tyre insurance order list: the code is the list filter sent to the server, the
 * explain text the tab title.
 */
public enum TyreOrderStatusEnum {
    ALL(0, "全部"),
    TO_PAY(1, "待支付"),
    EFFECTIVE(2, "已生效"),
    REFUND(3, "已退款");

    private final int code;
    private final String explain;

    TyreOrderStatusEnum(int code, String explain) {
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
