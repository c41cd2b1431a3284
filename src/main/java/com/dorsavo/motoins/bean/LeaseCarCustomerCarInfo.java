/*
 * Represents one row of a multi-type list, either an image, a car or a text row, along with the
 * car's display strings, and is both Parcelable and a MultiItemEntity. getItemType reduces the
 * stored type to one of the three constants. The adapter from the BaseRecyclerViewAdapterHelper
 * library reads that value to pick a layout. Parceling writes eight strings, then the type int and
 * then foursName, and the Parcel constructor reads them in the same order.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LeaseCarCustomerCarInfo implements Parcelable, MultiItemEntity{

    // 三种不同的Type值
    public static final int TYPE_IMG = 0;
    public static final int TYPE_CAR = 1;
    public static final int TYPE_TEXT = 2;
    /**
     * Starts as TYPE_CAR, so an object built with the no-argument constructor and never given a
     * type is shown as a car row. The Parcel constructor replaces it with the parceled value.
     */
    private int type = TYPE_CAR;//默认是车辆信息

    private String recentMotoid;
    private String pic;
    private String brandName;
    private String displayStr;

    private String recentTimes;
    private String commentTimes;
    private String oneDayMoney;
    private String distance;
    private String foursName;


    public LeaseCarCustomerCarInfo() {
    }

    /**
     * Reads in the exact order of writeToParcel, including the int type between distance and
     * foursName; any mismatch would shift every later value into the wrong field.
     */
    protected LeaseCarCustomerCarInfo(Parcel in) {
        this.recentMotoid = in.readString();
        this.pic = in.readString();
        this.brandName = in.readString();
        this.displayStr = in.readString();
        this.recentTimes = in.readString();
        this.commentTimes = in.readString();
        this.oneDayMoney = in.readString();
        this.distance = in.readString();
        this.type = in.readInt();
        this.foursName = in.readString();
    }

    public String getRecentMotoid() {
        return recentMotoid;
    }

    public void setRecentMotoid(String recentMotoid) {
        this.recentMotoid = recentMotoid;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getDisplayStr() {
        return displayStr;
    }

    public void setDisplayStr(String displayStr) {
        this.displayStr = displayStr;
    }

    public String getRecentTimes() {
        return recentTimes;
    }

    public void setRecentTimes(String recentTimes) {
        this.recentTimes = recentTimes;
    }

    public String getCommentTimes() {
        return commentTimes;
    }

    public void setCommentTimes(String commentTimes) {
        this.commentTimes = commentTimes;
    }

    public String getOneDayMoney() {
        return oneDayMoney;
    }

    public void setOneDayMoney(String oneDayMoney) {
        this.oneDayMoney = oneDayMoney;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }


    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFoursName() {
        return foursName;
    }

    public void setFoursName(String foursName) {
        this.foursName = foursName;
    }

    @Override
    public int getItemType() {
        // Any value other than 0 and 2 falls through to TYPE_CAR: type 5 gives 1, and so does -1,
        // so the adapter only ever receives one of the three constants. The stored field keeps 5,
        // and getType still returns it.
        switch (type){
            case TYPE_IMG:return TYPE_IMG;
            case TYPE_TEXT:return TYPE_TEXT;
            default:return TYPE_CAR;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.recentMotoid);
        dest.writeString(this.pic);
        dest.writeString(this.brandName);
        dest.writeString(this.displayStr);
        dest.writeString(this.recentTimes);
        dest.writeString(this.commentTimes);
        dest.writeString(this.oneDayMoney);
        dest.writeString(this.distance);
        // type is written between distance and foursName, not at the start or end; the constructor
        // above reads it at that same spot.
        dest.writeInt(this.type);
        dest.writeString(this.foursName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LeaseCarCustomerCarInfo> CREATOR = new Creator<LeaseCarCustomerCarInfo>() {
        @Override
        public LeaseCarCustomerCarInfo createFromParcel(Parcel source) {
            return new LeaseCarCustomerCarInfo(source);
        }

        @Override
        public LeaseCarCustomerCarInfo[] newArray(int size) {
            return new LeaseCarCustomerCarInfo[size];
        }
    };

}
