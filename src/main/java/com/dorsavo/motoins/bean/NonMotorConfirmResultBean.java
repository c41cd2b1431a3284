/*
 * Holds the outcome of placing an order: a long order id and a payment URL, both returned as set.
 */
package com.dorsavo.motoins.bean;

/**
 * 非车险下单结果
 */
public class NonMotorConfirmResultBean {

    /**
     * A long, so ids beyond the int range fit.
     */
    private long nonOrderId;
    private String payUrl;

    public long getNonOrderId() {
        return nonOrderId;
    }

    public void setNonOrderId(long nonOrderId) {
        this.nonOrderId = nonOrderId;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }
}
