/*
 * Tag with four string fields that can travel in an Android Parcel. writeToParcel writes oid,
 * tagName, tagColor and tagPic in that order, and the Parcel constructor reads them back the same
 * way. Because a Parcel holds no field names, a new field must be added to both at the same
 * position.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 摩友标签
 */
public class RideDiaryTagInfo implements Parcelable {

    private String oid;
    private String tagName;
    /**
     * Color is raw text and not parsed here; a bad value only fails where it is turned into a
     * color.
     */
    private String tagColor;
    private String tagPic;

    public RideDiaryTagInfo() {
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getTagColor() {
        return tagColor;
    }

    public void setTagColor(String tagColor) {
        this.tagColor = tagColor;
    }

    public String getTagPic() {
        return tagPic;
    }

    public void setTagPic(String tagPic) {
        this.tagPic = tagPic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as a null string and read back as null.
        dest.writeString(this.oid);
        dest.writeString(this.tagName);
        dest.writeString(this.tagColor);
        dest.writeString(this.tagPic);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected RideDiaryTagInfo(Parcel in) {
        this.oid = in.readString();
        this.tagName = in.readString();
        this.tagColor = in.readString();
        this.tagPic = in.readString();
    }

    /**
     * Must stay public static and keep this name, because the platform finds it by reflection when
     * unparcelling.
     */
    public static final Creator<RideDiaryTagInfo> CREATOR = new Creator<RideDiaryTagInfo>() {
        @Override
        public RideDiaryTagInfo createFromParcel(Parcel source) {
            return new RideDiaryTagInfo(source);
        }

        @Override
        public RideDiaryTagInfo[] newArray(int size) {
            return new RideDiaryTagInfo[size];
        }
    };
}
