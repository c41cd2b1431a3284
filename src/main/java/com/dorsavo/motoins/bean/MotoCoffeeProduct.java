/*
 * Pairs a MotoCoffee with a ShareInfo and parcels both as nested Parcelables, read back in the
 * order they are written.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MotoCoffeeProduct  implements Parcelable {

    private MotoCoffee pics;
    private ShareInfo shareInfo;

    public MotoCoffee getPics() {
        return pics;
    }

    public void setPics(MotoCoffee pics) {
        this.pics = pics;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public MotoCoffeeProduct() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name before the contents and writes a null marker for a
        // null field, which readParcelable returns as null.
        dest.writeParcelable(this.pics, flags);
        dest.writeParcelable(this.shareInfo, flags);
    }

    protected MotoCoffeeProduct(Parcel in) {
        // Each read passes the class loader of the expected type so that the stored class name can
        // be resolved.
        this.pics = in.readParcelable(MotoCoffee.class.getClassLoader());
        this.shareInfo = in.readParcelable(ShareInfo.class.getClassLoader());
    }

    public static final Creator<MotoCoffeeProduct> CREATOR = new Creator<MotoCoffeeProduct>() {
        @Override
        public MotoCoffeeProduct createFromParcel(Parcel source) {
            return new MotoCoffeeProduct(source);
        }

        @Override
        public MotoCoffeeProduct[] newArray(int size) {
            return new MotoCoffeeProduct[size];
        }
    };
}
