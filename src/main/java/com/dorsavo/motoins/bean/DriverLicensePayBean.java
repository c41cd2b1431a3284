/*
 * Carries a pay decision for one order: whether payment is needed, the order id and a pay URL,
 * each with a plain accessor.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class DriverLicensePayBean implements Serializable {

    /**
     * needPay : true
     * orderId : 4593
     */

    private boolean needPay;
    private int orderId;
    /**
     * When unset, needPay reads false, orderId reads 0 and payUrl reads null.
     */
    private String payUrl;

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public boolean isNeedPay() {
        return needPay;
    }

    public void setNeedPay(boolean needPay) {
        this.needPay = needPay;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
}
