/*
 * Holds one shop's details and moves them between Android components as a Parcelable. Plain
 * getters and setters fill the sixteen fields. writeToParcel and the Parcel constructor must
 * handle those fields in the same order and with the same types. CREATOR is how Android rebuilds a
 * BusinessShop from a parcel.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BusinessShop implements Parcelable {

    private String coopId;//  商户ID,

    private String pointName;//  商户名称,
    private int commentAmount;//   评论数,

    private String workTime;//   营业时间,
    private String address;//   商户地址,
    /**
     * Kept apart from lng; both are doubles and travel through the parcel as doubles.
     */
    private double lat;//纬度
    private double lng;//经度

    private String headpic;//   商户图片1,

    /**
     * The boolean accessors are isTop and setTop rather than getIsTop and setIsTop.
     */
    private boolean isTop;//是否置顶（合作商户，显示置顶标签）

    private String serviceContent;//   商户服务
    private String telPhone;//   电话
    private String describ;//   备注文字
    /**
     * An int that is 0 when unset; nothing here limits it to 0 or 1.
     */
    private int certify;// 是否自主认证 0：否；1：是
    private String ctags;// 标签
    private int guidAmount;//导客量
    private String headpic26;//图片

    public String getCoopId() {
        return coopId;
    }

    public void setCoopId(String coopId) {
        this.coopId = coopId;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public int getCommentAmount() {
        return commentAmount;
    }

    public void setCommentAmount(int commentAmount) {
        this.commentAmount = commentAmount;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getHeadpic() {
        return headpic;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public String getServiceContent() {
        return serviceContent;
    }

    public void setServiceContent(String serviceContent) {
        this.serviceContent = serviceContent;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

    public String getDescrib() {
        return describ;
    }

    public void setDescrib(String describ) {
        this.describ = describ;
    }

    public int getCertify() {
        return certify;
    }

    public void setCertify(int certify) {
        this.certify = certify;
    }

    public String getCtags() {
        return ctags;
    }

    public void setCtags(String ctags) {
        this.ctags = ctags;
    }

    public int getGuidAmount() {
        return guidAmount;
    }

    public void setGuidAmount(int guidAmount) {
        this.guidAmount = guidAmount;
    }

    public String getHeadpic26() {
        return headpic26;
    }

    public void setHeadpic26(String headpic26) {
        this.headpic26 = headpic26;
    }

    public BusinessShop() {
    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sixteen writes below must match the reads in the Parcel constructor one for one in
        // order and type. Inserting, dropping or reordering a field on only one side shifts every
        // later value.
        dest.writeString(this.coopId);
        dest.writeString(this.pointName);
        dest.writeInt(this.commentAmount);
        dest.writeString(this.workTime);
        dest.writeString(this.address);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeString(this.headpic);
        // A boolean goes into the parcel as one byte, 1 for true and 0 for false. The reader
        // treats any nonzero byte as true.
        dest.writeByte(this.isTop ? (byte) 1 : (byte) 0);
        dest.writeString(this.serviceContent);
        dest.writeString(this.telPhone);
        dest.writeString(this.describ);
        dest.writeInt(this.certify);
        dest.writeString(this.ctags);
        dest.writeInt(this.guidAmount);
        dest.writeString(this.headpic26);
    }

    /**
     * Reads back the fields in the same order writeToParcel wrote them. For example, lat and lng
     * are the sixth and seventh values, both read as doubles.
     */
    protected BusinessShop(Parcel in) {
        this.coopId = in.readString();
        this.pointName = in.readString();
        this.commentAmount = in.readInt();
        this.workTime = in.readString();
        this.address = in.readString();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.headpic = in.readString();
        this.isTop = in.readByte() != 0;
        this.serviceContent = in.readString();
        this.telPhone = in.readString();
        this.describ = in.readString();
        this.certify = in.readInt();
        this.ctags = in.readString();
        this.guidAmount = in.readInt();
        this.headpic26 = in.readString();
    }

    /**
     * The static CREATOR field is what Android looks up to build BusinessShop objects and arrays
     * from a parcel.
     */
    public static final Creator<BusinessShop> CREATOR = new Creator<BusinessShop>() {
        @Override
        public BusinessShop createFromParcel(Parcel source) {
            return new BusinessShop(source);
        }

        @Override
        public BusinessShop[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new BusinessShop[size];
        }
    };
}
