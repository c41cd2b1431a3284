/*
 * Holds the result of a payment request and carries it as a Parcel. It stores the order id,
 * payment link, goods name, explanatory text and balance, all as strings. writeToParcel and the
 * protected Parcel constructor use the same five-field order, and CREATOR rebuilds instances from
 * it.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 获取支付结果model
 */

public class RescuePayResult  implements Parcelable {
    /**
     * orderId : 1770091031038
     * goodsName : 17700666
     * explanation : ，该费用为订单维修费用，请车主与修理厂核实后再进行支付
     * balance : 0
     */

    private String orderId;
    //支付连接
    private String payUrl;
    //商品名
    private String goodsName;
    /**
     * explanation is free text, such as the repair-fee note in the header sample, and is stored
     * unchanged.
     */
    private String explanation;
    /**
     * balance is a string, 0 in the header sample, so callers must parse it before any arithmetic.
     */
    private String balance;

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

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public RescuePayResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is orderId, payUrl, goodsName, explanation, balance, and the reading constructor must
     * match it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        dest.writeString(this.payUrl);
        dest.writeString(this.goodsName);
        dest.writeString(this.explanation);
        dest.writeString(this.balance);
    }

    protected RescuePayResult(Parcel in) {
        this.orderId = in.readString();
        this.payUrl = in.readString();
        this.goodsName = in.readString();
        this.explanation = in.readString();
        this.balance = in.readString();
    }

    public static final Creator<RescuePayResult> CREATOR = new Creator<RescuePayResult>() {
        @Override
        public RescuePayResult createFromParcel(Parcel source) {
            return new RescuePayResult(source);
        }

        @Override
        public RescuePayResult[] newArray(int size) {
            return new RescuePayResult[size];
        }
    };
}
