/*
 * Serializable holder for a price calculation result: two amounts, the raw price string, a payment
 * link, a need-pay flag and a calculation id, each with a plain getter and setter.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class HuolalaCalcPriceBean implements Serializable{
    /**
     * A double, while totalFee is an int; no method here converts between them or keeps them
     * consistent.
     */
    private double needPayMoney;
    private int totalFee;
    //原始计算价格的json字符串
    private String priceInfo;
    private String payUrl;
    /**
     * Read through isNeedPay; nothing here ties it to payUrl being set.
     */
    private boolean needPay;
    private String price_calculate_id;

    public int getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }

    public double getNeedPayMoney() {
        return needPayMoney;
    }

    public void setNeedPayMoney(double needPayMoney) {
        this.needPayMoney = needPayMoney;
    }

    public String getPriceInfo() {
        return priceInfo;
    }

    public void setPriceInfo(String priceInfo) {
        this.priceInfo = priceInfo;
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

    public String getPrice_calculate_id() {
        return price_calculate_id;
    }

    public void setPrice_calculate_id(String price_calculate_id) {
        this.price_calculate_id = price_calculate_id;
    }
}
