/*
 * Holds a service address string and a tips string, and implements Parcelable so they can be
 * passed between Android components inside an Intent or Bundle.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * H5支付中心
 */
public class TwoPay implements Parcelable {
    private String serviceURI;
    private String tips;

    public String getServiceURI() {
        return serviceURI;
    }

    public void setServiceURI(String serviceURI) {
        this.serviceURI = serviceURI;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes serviceURI first and then tips; the Parcel constructor below must read them back
        // in this same order, because Parcel values carry no names.
        dest.writeString(this.serviceURI);
        dest.writeString(this.tips);
    }

    public TwoPay() {
    }

    protected TwoPay(Parcel in) {
        this.serviceURI = in.readString();
        this.tips = in.readString();
    }

    /**
     * The static CREATOR that Android requires to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<TwoPay> CREATOR = new Creator<TwoPay>() {
        @Override
        public TwoPay createFromParcel(Parcel source) {
            return new TwoPay(source);
        }

        @Override
        public TwoPay[] newArray(int size) {
            return new TwoPay[size];
        }
    };
}
