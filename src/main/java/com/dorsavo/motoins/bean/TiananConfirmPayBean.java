/*
 * Holds the result of confirming a payment: the order id as a long and a payment URL string.
 */
package com.dorsavo.motoins.bean;

/**
 * 天安确认支付结果
 */
public class TiananConfirmPayBean {

    private long orderId;
    private String payUrl;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }
}
