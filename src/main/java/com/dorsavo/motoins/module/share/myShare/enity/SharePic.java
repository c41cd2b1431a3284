/*
 * Carries a list of share pictures and a list of picture types between components as a Parcelable.
 */
package com.dorsavo.motoins.module.share.myShare.enity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SharePic implements Parcelable {
    private List<SharePicItem> pics;
    private List<SharePicType> catg;

    public List<SharePicItem> getPics() {
        return pics;
    }

    public void setPics(List<SharePicItem> pics) {
        this.pics = pics;
    }

    public List<SharePicType> getCatg() {
        return catg;
    }

    public void setCatg(List<SharePicType> catg) {
        this.catg = catg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The lists are written pics first, then catg, and the parcel constructor reads them back
        // in that same order, so swapping either side breaks decoding; a null list is written as a
        // -1 count and read back as null.
        dest.writeTypedList(this.pics);
        dest.writeTypedList(this.catg);
    }

    public SharePic() {
    }

    protected SharePic(Parcel in) {
        this.pics = in.createTypedArrayList(SharePicItem.CREATOR);
        this.catg = in.createTypedArrayList(SharePicType.CREATOR);
    }

    public static final Parcelable.Creator<SharePic> CREATOR = new Parcelable.Creator<SharePic>() {
        @Override
        public SharePic createFromParcel(Parcel source) {
            return new SharePic(source);
        }

        @Override
        public SharePic[] newArray(int size) {
            return new SharePic[size];
        }
    };
}
