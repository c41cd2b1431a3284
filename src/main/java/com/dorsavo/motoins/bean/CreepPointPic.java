/*
 * Pairs an oid with a pic string and implements Parcelable, so the pair can be passed between
 * Android components.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CreepPointPic implements Parcelable {

    private String oid;
    private String pic;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // oid is written first and pic second, matching the read order in the Parcel constructor.
        // A null string is written and read back as null.
        dest.writeString(this.oid);
        dest.writeString(this.pic);
    }

    public CreepPointPic() {
    }

    protected CreepPointPic(Parcel in) {
        this.oid = in.readString();
        this.pic = in.readString();
    }

    /**
     * The framework finds this CREATOR by name when it rebuilds a CreepPointPic; it must stay
     * public static final.
     */
    public static final Parcelable.Creator<CreepPointPic> CREATOR = new Parcelable.Creator<CreepPointPic>() {
        @Override
        public CreepPointPic createFromParcel(Parcel source) {
            return new CreepPointPic(source);
        }

        @Override
        public CreepPointPic[] newArray(int size) {
            return new CreepPointPic[size];
        }
    };
}
