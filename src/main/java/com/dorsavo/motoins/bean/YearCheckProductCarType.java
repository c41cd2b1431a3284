/*
 * Holds a title and a list of service items as a Parcelable. writeToParcel writes the title and
 * then the typed list, and the Parcel constructor reads them back in that order.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class YearCheckProductCarType implements Parcelable {
    private String anualCheckTitle;
    private List<com.dorsavo.motoins.bean.YearCheckProductServiceItem> anualCheckItems;

    public String getAnualCheckTitle() {
        return anualCheckTitle;
    }

    public void setAnualCheckTitle(String anualCheckTitle) {
        this.anualCheckTitle = anualCheckTitle;
    }

    public List<com.dorsavo.motoins.bean.YearCheckProductServiceItem> getAnualCheckItems() {
        return anualCheckItems;
    }

    public void setAnualCheckItems(List<com.dorsavo.motoins.bean.YearCheckProductServiceItem> anualCheckItems) {
        this.anualCheckItems = anualCheckItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedList writes a count and then each element through its own writeToParcel, without
     * class names. The reader therefore has to supply the element CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.anualCheckTitle);
        dest.writeTypedList(this.anualCheckItems);
    }

    public YearCheckProductCarType() {
    }

    /**
     * createTypedArrayList always builds an ArrayList whatever List type was written, and returns
     * null when a null list was written.
     */
    protected YearCheckProductCarType(Parcel in) {
        this.anualCheckTitle = in.readString();
        this.anualCheckItems = in.createTypedArrayList(com.dorsavo.motoins.bean.YearCheckProductServiceItem.CREATOR);
    }

    public static final Parcelable.Creator<YearCheckProductCarType> CREATOR = new Parcelable.Creator<YearCheckProductCarType>() {
        @Override
        public YearCheckProductCarType createFromParcel(Parcel source) {
            return new YearCheckProductCarType(source);
        }

        @Override
        public YearCheckProductCarType[] newArray(int size) {
            return new YearCheckProductCarType[size];
        }
    };
}
