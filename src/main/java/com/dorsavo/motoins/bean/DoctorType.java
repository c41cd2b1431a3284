/*
 * Describes a service type and can nest further DoctorType entries as its price list, so one
 * object may form a tree. It supports two transport paths. With Parcelable, writeToParcel and the
 * Parcel constructor handle the scalar Strings first and the nested list last. With Java
 * Serializable, the nested list is covered too, because its elements are DoctorType.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * 名医服务类型/服务次数；prices 为各类型的价格
 */
public class DoctorType implements Parcelable, Serializable {

    private String key;
    private String name;
    private String outName;
    private String describe;
    private String doctype;
    /**
     * price is text, not a number; parsing and formatting are left to callers.
     */
    private String price;
    private String rewards;
    /**
     * prices holds child DoctorType objects; each child can carry its own prices, and nothing here
     * limits the depth.
     */
    private List<DoctorType> prices;

    public DoctorType() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOutName() {
        return outName;
    }

    public void setOutName(String outName) {
        this.outName = outName;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getDoctype() {
        return doctype;
    }

    public void setDoctype(String doctype) {
        this.doctype = doctype;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRewards() {
        return rewards;
    }

    public void setRewards(String rewards) {
        this.rewards = rewards;
    }

    public List<DoctorType> getPrices() {
        return prices;
    }

    public void setPrices(List<DoctorType> prices) {
        this.prices = prices;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.name);
        dest.writeString(this.outName);
        dest.writeString(this.describe);
        dest.writeString(this.doctype);
        dest.writeString(this.price);
        dest.writeString(this.rewards);
        // writeTypedList calls each element's writeToParcel, so children are written recursively
        // with the same field order; a null list is recorded as null.
        dest.writeTypedList(this.prices);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected DoctorType(Parcel in) {
        this.key = in.readString();
        this.name = in.readString();
        this.outName = in.readString();
        this.describe = in.readString();
        this.doctype = in.readString();
        this.price = in.readString();
        this.rewards = in.readString();
        // createTypedArrayList uses this class's own CREATOR to rebuild each child, mirroring the
        // recursive write; a list written as null is read back as null.
        this.prices = in.createTypedArrayList(DoctorType.CREATOR);
    }

    public static final Creator<DoctorType> CREATOR = new Creator<DoctorType>() {
        @Override
        public DoctorType createFromParcel(Parcel source) {
            return new DoctorType(source);
        }

        @Override
        public DoctorType[] newArray(int size) {
            return new DoctorType[size];
        }
    };
}
