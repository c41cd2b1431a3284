/*
 * Holds the result of placing an annual-inspection order: the order id as a String and the payment
 * URL.
 */
package com.dorsavo.motoins.bean;

/**
 * 年检下单结果
 */
public class YearCheckOrderResult {

    private String orderId;
    private String payUrl;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }
}
