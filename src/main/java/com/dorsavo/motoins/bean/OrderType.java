/*
 * Name and category pair that can travel in an Android Parcel, e.g. in Intent extras or a Bundle.
 * Parcels carry no field names, so writeToParcel and the Parcel constructor must both use the
 * order name then category, or a read gets swapped values. CREATOR is the static factory the
 * platform looks up by that exact name to rebuild instances.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单类型
 */
public class OrderType implements Parcelable {

    private String name;
    private String category;

    public OrderType() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so unset fields come back as null after the round trip.
        dest.writeString(this.name);
        dest.writeString(this.category);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected OrderType(Parcel in) {
        this.name = in.readString();
        this.category = in.readString();
    }

    public static final Creator<OrderType> CREATOR = new Creator<OrderType>() {
        @Override
        public OrderType createFromParcel(Parcel source) {
            return new OrderType(source);
        }

        @Override
        public OrderType[] newArray(int size) {
            // Array elements start as null.
            return new OrderType[size];
        }
    };
}
