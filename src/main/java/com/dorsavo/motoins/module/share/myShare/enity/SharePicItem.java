/*
 * Holds one share picture: its image URL, caption text, share text and a position, and moves them
 * across a Parcel. getUrl and setUrl are second names for the image URL, so both getter and setter
 * pairs read and write the same field.
 */
package com.dorsavo.motoins.module.share.myShare.enity;

import android.os.Parcel;
import android.os.Parcelable;

public class SharePicItem implements Parcelable {
    private String imgUrl;
    private String txtContent;
    private String shareContent;
    private int position;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getTxtContent() {
        return txtContent;
    }

    public void setTxtContent(String txtContent) {
        this.txtContent = txtContent;
    }

    public String getUrl() {
        return imgUrl;
    }

    public void setUrl(String url) {
        this.imgUrl = url;
    }

    public SharePicItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as image URL, caption, position, then share text, which is not their
        // declaration order; the parcel constructor must read them in exactly this order, or the
        // strings and the int shift into the wrong fields.
        dest.writeString(this.imgUrl);
        dest.writeString(this.txtContent);
        dest.writeInt(this.position);
        dest.writeString(this.shareContent);
    }

    protected SharePicItem(Parcel in) {
        this.imgUrl = in.readString();
        this.txtContent = in.readString();
        this.position = in.readInt();
        this.shareContent = in.readString();
    }

    public static final Parcelable.Creator<SharePicItem> CREATOR = new Parcelable.Creator<SharePicItem>() {
        @Override
        public SharePicItem createFromParcel(Parcel source) {
            return new SharePicItem(source);
        }

        @Override
        public SharePicItem[] newArray(int size) {
            return new SharePicItem[size];
        }
    };
}
