/*
 * Parcelable message about an order: two string ids, an int orderType and a tips text, with
 * getters and setters and a Parcel round trip.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderMsg implements Parcelable{
    private String msgId;
    private String orderId;
    private int orderType;
    private String tipsTxt;


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getTipsTxt() {
        return tipsTxt;
    }

    public void setTipsTxt(String tipsTxt) {
        this.tipsTxt = tipsTxt;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes string, string, int, string; the Parcel constructor must read with the matching typed
     * calls in this order, since reading the int slot with readString or out of position would
     * misalign every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msgId);
        dest.writeString(this.orderId);
        dest.writeInt(this.orderType);
        dest.writeString(this.tipsTxt);
    }

    public OrderMsg() {
    }

    protected OrderMsg(Parcel in) {
        this.msgId = in.readString();
        this.orderId = in.readString();
        this.orderType = in.readInt();
        this.tipsTxt = in.readString();
    }

    /**
     * Unparceling entry point Android requires; createFromParcel delegates to the protected
     * constructor.
     */
    public static final Parcelable.Creator<OrderMsg> CREATOR = new Parcelable.Creator<OrderMsg>() {
        @Override
        public OrderMsg createFromParcel(Parcel source) {
            return new OrderMsg(source);
        }

        @Override
        public OrderMsg[] newArray(int size) {
            return new OrderMsg[size];
        }
    };
}
