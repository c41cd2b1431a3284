/*
 * Holds a useDays string and a menu name and implements Parcelable. CreepPointOption writes these
 * entries with writeTypedList and reads them back through this class's CREATOR.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CreepPointOptionDay implements Parcelable {

    /**
     * Kept as a String, not a number, and this class never parses it.
     */
    private String useDays;
    private String menuName;

    public String getUseDays() {
        return useDays;
    }

    public void setUseDays(String useDays) {
        this.useDays = useDays;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.useDays);
        dest.writeString(this.menuName);
    }

    public CreepPointOptionDay() {
    }

    protected CreepPointOptionDay(Parcel in) {
        this.useDays = in.readString();
        this.menuName = in.readString();
    }

    public static final Parcelable.Creator<CreepPointOptionDay> CREATOR = new Parcelable.Creator<CreepPointOptionDay>() {
        @Override
        public CreepPointOptionDay createFromParcel(Parcel source) {
            return new CreepPointOptionDay(source);
        }

        @Override
        public CreepPointOptionDay[] newArray(int size) {
            return new CreepPointOptionDay[size];
        }
    };
}
