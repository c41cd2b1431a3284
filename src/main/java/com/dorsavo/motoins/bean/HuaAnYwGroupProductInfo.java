/*
 * Parcelable holder for a product entry: a list of amount strings, description, picture link,
 * price, amt and a nested list of entries of this same type. writeToParcel and the Parcel
 * constructor handle the six fields in the same order, so nested entries recurse through this
 * class to any depth.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class HuaAnYwGroupProductInfo implements Parcelable {
    private List<String> amounts;
    private String desc;
    private String picUrl;
    private String price;
    private String amt;
    private List<HuaAnYwGroupProductInfo> prems;

    public List<String> getAmounts() {
        return amounts;
    }

    public void setAmounts(List<String> amounts) {
        this.amounts = amounts;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public List<HuaAnYwGroupProductInfo> getPrems() {
        return prems;
    }

    public void setPrems(List<HuaAnYwGroupProductInfo> prems) {
        this.prems = prems;
    }

    public static final Creator<HuaAnYwGroupProductInfo> CREATOR = new Creator<HuaAnYwGroupProductInfo>() {
        @Override
        public HuaAnYwGroupProductInfo createFromParcel(Parcel parcel) {
            return new HuaAnYwGroupProductInfo(parcel);
        }

        @Override
        public HuaAnYwGroupProductInfo[] newArray(int i) {
            return new HuaAnYwGroupProductInfo[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // createStringArrayList on the reading side mirrors this, so a null list stays null.
        parcel.writeStringList(amounts);
        parcel.writeString(desc);
        parcel.writeString(picUrl);
        parcel.writeString(price);
        parcel.writeString(amt);
        // writeList writes each element as a tagged value, so every nested entry passes through
        // this same writeToParcel.
        parcel.writeList(prems);
    }

    public HuaAnYwGroupProductInfo() {
    }

    protected HuaAnYwGroupProductInfo(Parcel parcel) {
        amounts = parcel.createStringArrayList();
        desc = parcel.readString();
        picUrl = parcel.readString();
        price = parcel.readString();
        amt = parcel.readString();
        // The reader always fills a new ArrayList, so a prems list that was null when written
        // arrives as an empty list, not null. The class loader lets readList find this class's
        // CREATOR for each element.
        prems = new ArrayList<HuaAnYwGroupProductInfo>();
        parcel.readList(prems, HuaAnYwGroupProductInfo.class.getClassLoader());
    }

}
