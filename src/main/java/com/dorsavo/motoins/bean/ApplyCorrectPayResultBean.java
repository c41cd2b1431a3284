/*
 * Plain Serializable holder for a payment-correction result (payment URL, success tip text and
 * correction order id), with getters and setters and no logic of its own.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class ApplyCorrectPayResultBean implements Serializable {
    
    private String payUrl;//	"http://",	支付跳转连接
    private String paySuccessTips;
    /**
     * An int that stays 0 until it is set.
     */
    private int mcOrderId;//100, 更正付费单id

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public String getPaySuccessTips() {
        return paySuccessTips;
    }

    public void setPaySuccessTips(String paySuccessTips) {
        this.paySuccessTips = paySuccessTips;
    }

    public int getMcOrderId() {
        return mcOrderId;
    }

    public void setMcOrderId(int mcOrderId) {
        this.mcOrderId = mcOrderId;
    }
}
