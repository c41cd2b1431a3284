/*
 * Holds, as a Serializable value, a new-order result: an int amount to pay, a pay link string and
 * a needPay flag, exposed only through getters and setters.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class JnNewOrderResultBean implements Serializable {

    private int needPayMoney;
    private String payUrl;
    private boolean needPay;

    public int getNeedPayMoney() {
        return needPayMoney;
    }

    public void setNeedPayMoney(int needPayMoney) {
        this.needPayMoney = needPayMoney;
    }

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

}
