/*
 * Describes a selectable price or specification entry whose two lists hold more entries of the
 * same class, so one object can be the root of a tree. writeToParcel writes eight strings, then
 * each list through writeTypedList, which calls writeToParcel on every child, and then the
 * selection flag. The Parcel constructor reads these back in the same order and rebuilds the
 * children through CREATOR.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LeaseCarAmtPrice implements Parcelable{

    @Override
    public int describeContents() {
        return 0;
    }

    private String amt;
    private String amtStr;
    private String price;
    private String awards;
    private String name;
    private String type;
    /**
     * Nested entries of this same class are parceled recursively, so no entry may appear among its
     * own descendants, or writing never finishes.
     */
    private List<LeaseCarAmtPrice> amtPrices;
    //规格数组
    private List<LeaseCarAmtPrice> innerItem;
    //必选规格，车辆部件
    private String mustSelect;
    private String url;

    /**
     * False in a new object. It is parceled as one byte, 1 for true and 0 for false, and any
     * nonzero byte reads back as true.
     */
    private boolean defaultSelected; //是否选中规格

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getAmtStr() {
        return amtStr;
    }

    public void setAmtStr(String amtStr) {
        this.amtStr = amtStr;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAwards() {
        return awards;
    }

    public void setAwards(String awards) {
        this.awards = awards;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<LeaseCarAmtPrice> getAmtPrices() {
        return amtPrices;
    }

    public void setAmtPrices(List<LeaseCarAmtPrice> amtPrices) {
        this.amtPrices = amtPrices;
    }

    public List<LeaseCarAmtPrice> getInnerItem() {
        return innerItem;
    }

    public void setInnerItem(List<LeaseCarAmtPrice> innerItem) {
        this.innerItem = innerItem;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public LeaseCarAmtPrice() {
    }


    public String getMustSelect() {
        return mustSelect;
    }

    public void setMustSelect(String mustSelect) {
        this.mustSelect = mustSelect;
    }

    public boolean isDefaultSelected() {
        return defaultSelected;
    }

    public void setDefaultSelected(boolean defaultSelected) {
        this.defaultSelected = defaultSelected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.amt);
        dest.writeString(this.amtStr);
        dest.writeString(this.price);
        dest.writeString(this.awards);
        dest.writeString(this.name);
        dest.writeString(this.type);
        // url and mustSelect are written after type, not in the order the fields are declared. The
        // constructor below follows this write order, and it is this order, not the declaration
        // order, that must be kept matching.
        dest.writeString(this.url);
        dest.writeString(this.mustSelect);
        // A null list is written as -1 and read back as null. Otherwise each element is written
        // through its own writeToParcel, and a null element is read back as null.
        dest.writeTypedList(this.amtPrices);
        dest.writeTypedList(this.innerItem);
        dest.writeByte(this.defaultSelected ? (byte) 1 : (byte) 0);
    }

    protected LeaseCarAmtPrice(Parcel in) {
        this.amt = in.readString();
        this.amtStr = in.readString();
        this.price = in.readString();
        this.awards = in.readString();
        this.name = in.readString();
        this.type = in.readString();
        this.url = in.readString();
        this.mustSelect = in.readString();
        // Passing this class's own CREATOR rebuilds each nested element with the same constructor,
        // recursing through every level of the tree.
        this.amtPrices = in.createTypedArrayList(LeaseCarAmtPrice.CREATOR);
        this.innerItem = in.createTypedArrayList(LeaseCarAmtPrice.CREATOR);
        this.defaultSelected = in.readByte() != 0;
    }

    public static final Creator<LeaseCarAmtPrice> CREATOR = new Creator<LeaseCarAmtPrice>() {
        @Override
        public LeaseCarAmtPrice createFromParcel(Parcel source) {
            return new LeaseCarAmtPrice(source);
        }

        @Override
        public LeaseCarAmtPrice[] newArray(int size) {
            return new LeaseCarAmtPrice[size];
        }
    };
}
