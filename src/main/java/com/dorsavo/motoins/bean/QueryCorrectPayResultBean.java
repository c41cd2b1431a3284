/*
 * Holds one boolean result that reads false until set, so an absent value looks the same as false.
 */
package com.dorsavo.motoins.bean;

/**
 * 批改支付结果
 */
public class QueryCorrectPayResultBean {

    private boolean payResult;

    public boolean isPayResult() {
        return payResult;
    }

    public void setPayResult(boolean payResult) {
        this.payResult = payResult;
    }
}
