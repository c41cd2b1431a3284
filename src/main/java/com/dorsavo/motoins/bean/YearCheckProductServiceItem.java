/*
 * Mutable holder for one selectable service item: a name, price and content text, an int flag, a
 * type string and whether it starts selected. It implements Parcelable so it can be passed between
 * Android components. writeToParcel and the Parcel constructor must handle the same fields in the
 * same order, because Parcel stores values by position and not by name.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class YearCheckProductServiceItem implements Parcelable {

    private String itemName;
    private String price;
    private String content;

    /**
     * Stored and parcelled as a plain int; no range is checked here.
     */
    private int companyCar;

    private String type;
    private boolean defaultSelected;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCompanyCar() {
        return companyCar;
    }

    public void setCompanyCar(int companyCar) {
        this.companyCar = companyCar;
    }

    public boolean isDefaultSelected() {
        return defaultSelected;
    }

    public void setDefaultSelected(boolean defaultSelected) {
        this.defaultSelected = defaultSelected;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public YearCheckProductServiceItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.itemName);
        dest.writeString(this.price);
        dest.writeString(this.content);
        dest.writeInt(this.companyCar);
        // The boolean becomes one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte(this.defaultSelected ? (byte) 1 : (byte) 0);
        dest.writeString(this.type);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote. One field out of step would shift every
     * later value, for example reading the companyCar int where a string is expected.
     */
    protected YearCheckProductServiceItem(Parcel in) {
        this.itemName = in.readString();
        this.price = in.readString();
        this.content = in.readString();
        this.companyCar = in.readInt();
        this.defaultSelected = in.readByte() != 0;
        this.type = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR when it rebuilds instances or typed
     * arrays from a Parcel.
     */
    public static final Creator<YearCheckProductServiceItem> CREATOR = new Creator<YearCheckProductServiceItem>() {
        @Override
        public YearCheckProductServiceItem createFromParcel(Parcel source) {
            return new YearCheckProductServiceItem(source);
        }

        @Override
        public YearCheckProductServiceItem[] newArray(int size) {
            return new YearCheckProductServiceItem[size];
        }
    };
}
