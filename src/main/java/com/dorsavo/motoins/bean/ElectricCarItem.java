/*
 * Describes one coverage detail line: name, content, amount and premium strings, a raw amount and
 * a code, all carried through a Parcel. ElectricCarType rebuilds its detailVo list with this
 * class's CREATOR, so any change to the parcel layout here also changes how that type is read
 * back.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ElectricCarItem implements Parcelable {
    private String name;
    private String content;
    private String amtStr;
    private String premiumStr;
    private String amt;
    private String detailVoCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAmtStr() {
        return amtStr;
    }

    public void setAmtStr(String amtStr) {
        this.amtStr = amtStr;
    }

    public String getPremiumStr() {
        return premiumStr;
    }

    public void setPremiumStr(String premiumStr) {
        this.premiumStr = premiumStr;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getDetailVoCode() {
        return detailVoCode;
    }

    public void setDetailVoCode(String detailVoCode) {
        this.detailVoCode = detailVoCode;
    }

    /**
     * No-argument constructor for building an item field by field, separate from the Parcel
     * constructor below.
     */
    public ElectricCarItem() {

    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(content);
        dest.writeString(amtStr);
        dest.writeString(premiumStr);
        dest.writeString(amt);
        dest.writeString(detailVoCode);
    }

    public static final Parcelable.Creator<ElectricCarItem> CREATOR = new Parcelable.Creator<ElectricCarItem>() {

        @Override
        public ElectricCarItem createFromParcel(Parcel source) {
            return new ElectricCarItem(source);
        }

        @Override
        public ElectricCarItem[] newArray(int size) {
            return new ElectricCarItem[size];
        }
    };

    /**
     * Reads the fields back in write order. A string written as null comes back as null.
     */
    protected ElectricCarItem(Parcel in) {
        name = in.readString();
        content = in.readString();
        amtStr = in.readString();
        premiumStr = in.readString();
        amt = in.readString();
        detailVoCode = in.readString();
    }

}
