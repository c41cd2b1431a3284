/*
 * Holds one year-check order of five Strings and two ints, passed between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order. The Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so any field change must edit both together
 * or every later value shifts.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class YearCheckOrder implements Parcelable {
    private String orderId;//订单编号
    private String title;
    private String statusStr;
    private String registrationDate;
    private int companyCar;
    private String ownerName;
    private int status;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public int getCompanyCar() {
        return companyCar;
    }

    public void setCompanyCar(int companyCar) {
        this.companyCar = companyCar;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString accepts null and the reader gets null back. Inserting a field anywhere means
     * adding the matching read at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        dest.writeString(this.title);
        dest.writeString(this.statusStr);
        dest.writeString(this.registrationDate);
        dest.writeInt(this.companyCar);
        dest.writeString(this.ownerName);
        dest.writeInt(this.status);
    }

    /**
     * A no-argument constructor for building an order through setters; unset ints read as 0.
     */
    public YearCheckOrder() {
    }

    /**
     * Mirrors writeToParcel: orderId, title, statusStr, registrationDate, companyCar, ownerName, status.
     */
    protected YearCheckOrder(Parcel in) {
        this.orderId = in.readString();
        this.title = in.readString();
        this.statusStr = in.readString();
        this.registrationDate = in.readString();
        this.companyCar = in.readInt();
        this.ownerName = in.readString();
        this.status = in.readInt();
    }

    /**
     * The platform finds this static field by the name CREATOR to rebuild instances, so it must
     * stay public, static and named exactly this.
     */
    public static final Parcelable.Creator<YearCheckOrder> CREATOR = new Parcelable.Creator<YearCheckOrder>() {
        @Override
        public YearCheckOrder createFromParcel(Parcel source) {
            return new YearCheckOrder(source);
        }

        @Override
        public YearCheckOrder[] newArray(int size) {
            return new YearCheckOrder[size];
        }
    };
}
