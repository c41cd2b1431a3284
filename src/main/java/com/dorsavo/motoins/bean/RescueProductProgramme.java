/*
 * Describes one named, typed programme of a rescue product together with its list of
 * RescueProductInnerItem entries, and passes the whole tree between Android components as a
 * Parcelable. The two strings are written first and the inner list last. Each item is flattened
 * through its own writeToParcel and rebuilt through RescueProductInnerItem.CREATOR.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RescueProductProgramme implements Parcelable{
    /**
     * 项目名称
     */
    private String itemName;

    /**
     * 项目类型
     */
    private String type;

    private List<RescueProductInnerItem> innerItems;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * object.
     */
    public List<RescueProductInnerItem> getInnerItems() {
        return innerItems;
    }

    public void setInnerItems(List<RescueProductInnerItem> innerItems) {
        this.innerItems = innerItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.itemName);
        dest.writeString(this.type);
        // writeTypedList writes a count of -1 for a null list and createTypedArrayList turns that
        // back into null, so null and empty lists each come back as they went in.
        dest.writeTypedList(this.innerItems);
    }

    public RescueProductProgramme() {
    }

    protected RescueProductProgramme(Parcel in) {
        this.itemName = in.readString();
        this.type = in.readString();
        // Must use RescueProductInnerItem.CREATOR so that each element is read with the same
        // layout its writeToParcel produced.
        this.innerItems = in.createTypedArrayList(RescueProductInnerItem.CREATOR);
    }

    public static final Creator<RescueProductProgramme> CREATOR = new Creator<RescueProductProgramme>() {
        @Override
        public RescueProductProgramme createFromParcel(Parcel source) {
            return new RescueProductProgramme(source);
        }

        @Override
        public RescueProductProgramme[] newArray(int size) {
            return new RescueProductProgramme[size];
        }
    };
}
