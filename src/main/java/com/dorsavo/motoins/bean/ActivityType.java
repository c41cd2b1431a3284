/*
 * Pairs an atype code with its atypeStr text and makes the pair Parcelable. writeToParcel and the
 * Parcel constructor both handle atype before atypeStr, and CREATOR rebuilds single instances and
 * arrays from a parcel.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityType implements Parcelable {

    /**
     * atype : 0
     * atypeStr : 0
     */

    private String atype;
    private String atypeStr;

    public String getAtype() {
        return atype;
    }

    public void setAtype(String atype) {
        this.atype = atype;
    }

    public String getAtypeStr() {
        return atypeStr;
    }

    public void setAtypeStr(String atypeStr) {
        this.atypeStr = atypeStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.atype);
        dest.writeString(this.atypeStr);
    }

    public ActivityType() {
    }

    /**
     * The reading order must match writeToParcel. Both fields are strings, so swapping the two
     * reads would silently swap their values.
     */
    protected ActivityType(Parcel in) {
        this.atype = in.readString();
        this.atypeStr = in.readString();
    }

    public static final Parcelable.Creator<ActivityType> CREATOR = new Parcelable.Creator<ActivityType>() {
        @Override
        public ActivityType createFromParcel(Parcel source) {
            return new ActivityType(source);
        }

        @Override
        public ActivityType[] newArray(int size) {
            return new ActivityType[size];
        }
    };
}
