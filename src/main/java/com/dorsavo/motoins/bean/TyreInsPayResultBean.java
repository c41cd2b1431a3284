/*
 * Holds the order created for a tyre insurance purchase: an int order id and a payment URL. Being
 * Serializable, it can travel in Intent extras.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

/**
 * 轮胎险下单结果
 */
public class TyreInsPayResultBean implements Serializable {

    private int orderId;
    private String payUrl;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }
}
