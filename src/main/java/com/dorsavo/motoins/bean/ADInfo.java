/*
 * Holds one banner/ad entry as a plain getter/setter bean: image addresses, a link, share title,
 * text and link, a title, and two number fields. It implements Parcelable so an entry can be
 * passed between Android components. writeToParcel flattens the eleven fields in a fixed order,
 * and the protected Parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 广告/轮播图信息：图片、跳转地址与分享内容
 */
public class ADInfo implements Parcelable {

    private int id;
    private String imgurl;
    private String imgurlTop;
    private String other;
    /**
     * Kept as a long, so writeToParcel uses writeLong and the Parcel constructor uses readLong;
     * changing only one side would misalign every field read after it.
     */
    private long promotionid;
    private String shareContent;
    private String shareTitle;
    private String shareUrl;
    private String title;
    /**
     * An int code whose values are not interpreted in this class; it travels through the parcel
     * with writeInt/readInt between title and url.
     */
    private int type;
    private String url;

    public ADInfo() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getImgurlTop() {
        return imgurlTop;
    }

    public void setImgurlTop(String imgurlTop) {
        this.imgurlTop = imgurlTop;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public long getPromotionid() {
        return promotionid;
    }

    public void setPromotionid(long promotionid) {
        this.promotionid = promotionid;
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

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        // Returns zero because the object holds only primitives and strings, with no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel format: id, imgurl, imgurlTop, other, promotionid, the
        // three share strings, title, type, url. A new field must go in at the same position in
        // the Parcel constructor. A null string survives the round trip as null.
        dest.writeInt(this.id);
        dest.writeString(this.imgurl);
        dest.writeString(this.imgurlTop);
        dest.writeString(this.other);
        dest.writeLong(this.promotionid);
        dest.writeString(this.shareContent);
        dest.writeString(this.shareTitle);
        dest.writeString(this.shareUrl);
        dest.writeString(this.title);
        dest.writeInt(this.type);
        dest.writeString(this.url);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected ADInfo(Parcel in) {
        this.id = in.readInt();
        this.imgurl = in.readString();
        this.imgurlTop = in.readString();
        this.other = in.readString();
        this.promotionid = in.readLong();
        this.shareContent = in.readString();
        this.shareTitle = in.readString();
        this.shareUrl = in.readString();
        this.title = in.readString();
        this.type = in.readInt();
        this.url = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild ADInfo instances, and arrays of them,
     * from a parcel.
     */
    public static final Creator<ADInfo> CREATOR = new Creator<ADInfo>() {
        @Override
        public ADInfo createFromParcel(Parcel source) {
            return new ADInfo(source);
        }

        @Override
        public ADInfo[] newArray(int size) {
            return new ADInfo[size];
        }
    };
}
