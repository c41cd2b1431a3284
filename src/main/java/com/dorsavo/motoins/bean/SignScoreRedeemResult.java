/*
 * Holds two strings, a QR code value in scoreSreviceQRCode and an order id, and makes them
 * Parcelable. writeToParcel and the Parcel constructor handle scoreSreviceQRCode first and orderId
 * second.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SignScoreRedeemResult implements Parcelable {
    /**
     * The QR code is kept as an opaque string; nothing here decodes or renders it.
     */
    private String scoreSreviceQRCode;
    private String orderId;

    public String getScoreSreviceQRCode() {
        return scoreSreviceQRCode;
    }

    public void setScoreSreviceQRCode(String scoreSreviceQRCode) {
        this.scoreSreviceQRCode = scoreSreviceQRCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.scoreSreviceQRCode);
        parcel.writeString(this.orderId);
    }

    public SignScoreRedeemResult() {
    }

    protected SignScoreRedeemResult(Parcel in) {
        this.scoreSreviceQRCode = in.readString();
        this.orderId = in.readString();
    }

    /**
     * Returns 0 because neither string field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SignScoreRedeemResult> CREATOR = new Parcelable.Creator<SignScoreRedeemResult>() {
        @Override
        public SignScoreRedeemResult createFromParcel(Parcel source) {
            return new SignScoreRedeemResult(source);
        }

        @Override
        public SignScoreRedeemResult[] newArray(int size) {
            return new SignScoreRedeemResult[size];
        }
    };
}
