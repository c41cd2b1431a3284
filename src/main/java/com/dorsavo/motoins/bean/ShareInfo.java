/*
 * Carries a share link, content and two title strings, and flattens them into an Android Parcel so
 * they can travel in an Intent or Bundle. writeToParcel and the Parcel constructor must stay in
 * step, and the platform uses CREATOR to rebuild instances.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareInfo implements Parcelable {
    private String shareUrl;
    /**
     * shareTittle and shareTitle are separate fields, each parcelled on its own, so setting one
     * leaves the other unchanged.
     */
    private String shareTittle;
    private String shareContent;
    private String shareTitle;

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareTittle() {
        return shareTittle;
    }

    public void setShareTittle(String shareTittle) {
        this.shareTittle = shareTittle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public ShareInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order is url, shareTittle, content, shareTitle, and the Parcel constructor
        // reads in that same order. A new field must go at the same position in both.
        parcel.writeString(this.shareUrl);
        parcel.writeString(this.shareTittle);
        parcel.writeString(this.shareContent);
        parcel.writeString(this.shareTitle);
    }

    protected ShareInfo(Parcel in) {
        this.shareUrl = in.readString();
        this.shareTittle = in.readString();
        this.shareContent = in.readString();
        this.shareTitle = in.readString();
    }

    public static final Parcelable.Creator<ShareInfo> CREATOR = new Parcelable.Creator<ShareInfo>() {
        @Override
        public ShareInfo createFromParcel(Parcel source) {
            return new ShareInfo(source);
        }

        @Override
        public ShareInfo[] newArray(int size) {
            return new ShareInfo[size];
        }
    };
}
