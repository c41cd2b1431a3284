/*
 * Holds a title and a list of service items as a Parcelable, with the same layout as
 * YearCheckProductCarType: the title is written first and the typed list second, then both are
 * read back in that order.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class YearCheckProductService implements Parcelable {
    private String zzfwTitle;
    private List<com.dorsavo.motoins.bean.YearCheckProductServiceItem> zzfwItems;

    public String getZzfwTitle() {
        return zzfwTitle;
    }

    public void setZzfwTitle(String zzfwTitle) {
        this.zzfwTitle = zzfwTitle;
    }

    public List<com.dorsavo.motoins.bean.YearCheckProductServiceItem> getZzfwItems() {
        return zzfwItems;
    }

    public void setZzfwItems(List<com.dorsavo.motoins.bean.YearCheckProductServiceItem> zzfwItems) {
        this.zzfwItems = zzfwItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The list goes through writeTypedList, so only element data is written. Reading it back needs
     * the element class's CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.zzfwTitle);
        dest.writeTypedList(this.zzfwItems);
    }

    public YearCheckProductService() {
    }

    /**
     * createTypedArrayList returns a new ArrayList, or null if a null list was written, so the
     * restored list's type can differ from the one set before parceling.
     */
    protected YearCheckProductService(Parcel in) {
        this.zzfwTitle = in.readString();
        this.zzfwItems = in.createTypedArrayList(com.dorsavo.motoins.bean.YearCheckProductServiceItem.CREATOR);
    }

    public static final Parcelable.Creator<YearCheckProductService> CREATOR = new Parcelable.Creator<YearCheckProductService>() {
        @Override
        public YearCheckProductService createFromParcel(Parcel source) {
            return new YearCheckProductService(source);
        }

        @Override
        public YearCheckProductService[] newArray(int size) {
            return new YearCheckProductService[size];
        }
    };
}
