/*
 * Parcelable result that pairs an order id with a payment URL, both strings, for passing between
 * Android components.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PayResult implements Parcelable{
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * orderId is written before payUrl, and the Parcel constructor reads them in that order; since
     * both are strings, a mismatch would not fail but would silently swap the two values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        dest.writeString(this.payUrl);
    }

    /**
     * Both fields stay null until set.
     */
    public PayResult() {
    }

    protected PayResult(Parcel in) {
        this.orderId = in.readString();
        this.payUrl = in.readString();
    }

    public static final Parcelable.Creator<PayResult> CREATOR = new Parcelable.Creator<PayResult>() {
        @Override
        public PayResult createFromParcel(Parcel source) {
            return new PayResult(source);
        }

        @Override
        public PayResult[] newArray(int size) {
            return new PayResult[size];
        }
    };
}
