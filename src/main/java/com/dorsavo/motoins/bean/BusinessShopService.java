/*
 * Holds a key and name pair for one shop service content entry and carries it between Android
 * components as a Parcelable. writeToParcel writes the key and then the name, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BusinessShopService implements Parcelable {

    private String serviceContentKey;
    private String serviceContentName;

    public String getServiceContentKey() {
        return serviceContentKey;
    }

    public void setServiceContentKey(String serviceContentKey) {
        this.serviceContentKey = serviceContentKey;
    }

    public String getServiceContentName() {
        return serviceContentName;
    }

    public void setServiceContentName(String serviceContentName) {
        this.serviceContentName = serviceContentName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the constructor's reads; swapping the two lines would swap key and
        // name after a round trip. Null values pass through unchanged.
        dest.writeString(this.serviceContentKey);
        dest.writeString(this.serviceContentName);
    }

    public BusinessShopService() {
    }

    protected BusinessShopService(Parcel in) {
        this.serviceContentKey = in.readString();
        this.serviceContentName = in.readString();
    }

    public static final Creator<BusinessShopService> CREATOR = new Creator<BusinessShopService>() {
        @Override
        public BusinessShopService createFromParcel(Parcel source) {
            return new BusinessShopService(source);
        }

        @Override
        public BusinessShopService[] newArray(int size) {
            return new BusinessShopService[size];
        }
    };
}
