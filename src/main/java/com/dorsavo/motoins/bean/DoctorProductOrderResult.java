/*
 * Holds the result of a doctor product order submit, a payment URL and an order id, as a
 * Parcelable. payUrl is written and read first, then orderId, and both methods must keep that
 * order.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 私人医生订单提交结果
 */

public class DoctorProductOrderResult implements Parcelable {

    /**
     * payUrl
     */
    private String payUrl;
    /**
     * orderId
     */
    private String orderId;

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * The empty constructor lets callers fill an instance through the setters.
     */
    public DoctorProductOrderResult() {

    }

    /**
     * Either string may be null. readString gives the null back on the other side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.payUrl);
        dest.writeString(this.orderId);
    }

    protected DoctorProductOrderResult(Parcel in) {
        this.payUrl = in.readString();
        this.orderId = in.readString();
    }

    /**
     * Android resolves this field by name when unparcelling.
     */
    public static final Creator<DoctorProductOrderResult> CREATOR = new Creator<DoctorProductOrderResult>() {
        @Override
        public DoctorProductOrderResult createFromParcel(Parcel source) {
            return new DoctorProductOrderResult(source);
        }

        @Override
        public DoctorProductOrderResult[] newArray(int size) {
            return new DoctorProductOrderResult[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
