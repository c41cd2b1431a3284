/*
 * Groups the pictures, share text and link for a share screen with a list of background picture
 * strings, and parcels them for passing between Android components. The eight strings are written
 * first and the list last. The Parcel constructor reads in exactly that order, so a new field must
 * go at the same position in both.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class JqShareFriendsInfo implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    private String topPic;
    private String rulePic;
    private String stepPic;

    private String shareTitle;
    private String shareContent;
    private String shareUrl;
    private String sharePersons;
    private String shareGetMoney;

    /**
     * Stored by reference: the setter keeps the caller's list and the getter returns that same
     * list, so a change made through either reference is seen here.
     */
    private List<String> shareBackgroundPics;

    public String getTopPic() {
        return topPic;
    }

    public void setTopPic(String topPic) {
        this.topPic = topPic;
    }

    public String getRulePic() {
        return rulePic;
    }

    public void setRulePic(String rulePic) {
        this.rulePic = rulePic;
    }

    public String getStepPic() {
        return stepPic;
    }

    public void setStepPic(String stepPic) {
        this.stepPic = stepPic;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getSharePersons() {
        return sharePersons;
    }

    public void setSharePersons(String sharePersons) {
        this.sharePersons = sharePersons;
    }

    public String getShareGetMoney() {
        return shareGetMoney;
    }

    public void setShareGetMoney(String shareGetMoney) {
        this.shareGetMoney = shareGetMoney;
    }

    public List<String> getShareBackgroundPics() {
        return shareBackgroundPics;
    }

    public void setShareBackgroundPics(List<String> shareBackgroundPics) {
        this.shareBackgroundPics = shareBackgroundPics;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.topPic);
        dest.writeString(this.rulePic);
        dest.writeString(this.stepPic);
        dest.writeString(this.shareTitle);
        dest.writeString(this.shareContent);
        dest.writeString(this.shareUrl);
        dest.writeString(this.sharePersons);
        dest.writeString(this.shareGetMoney);
        // A null list is written as a -1 length and createStringArrayList then returns null, so
        // null survives parceling. An empty list comes back as a new empty list.
        dest.writeStringList(this.shareBackgroundPics);
    }

    public JqShareFriendsInfo() {
    }

    protected JqShareFriendsInfo(Parcel in) {
        this.topPic = in.readString();
        this.rulePic = in.readString();
        this.stepPic = in.readString();
        this.shareTitle = in.readString();
        this.shareContent = in.readString();
        this.shareUrl = in.readString();
        this.sharePersons = in.readString();
        this.shareGetMoney = in.readString();
        // createStringArrayList builds a new ArrayList, so the restored object does not share its
        // list with the one that was written.
        this.shareBackgroundPics = in.createStringArrayList();
    }

    /**
     * Parcel calls createFromParcel to rebuild one object through the protected constructor;
     * newArray returns an array of nulls of the given size.
     */
    public static final Parcelable.Creator<JqShareFriendsInfo> CREATOR = new Parcelable.Creator<JqShareFriendsInfo>() {
        @Override
        public JqShareFriendsInfo createFromParcel(Parcel source) {
            return new JqShareFriendsInfo(source);
        }

        @Override
        public JqShareFriendsInfo[] newArray(int size) {
            return new JqShareFriendsInfo[size];
        }
    };
}
