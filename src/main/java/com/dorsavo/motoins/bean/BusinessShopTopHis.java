/*
 * Holds one history entry: an order id and number, order, start and end times, an index with its
 * label, a day count, a money string, a title and an int status, all set from outside through
 * setters. It is Parcelable: writeToParcel emits eleven values in field order, and the Parcel
 * constructor, invoked by CREATOR, reads them back with the same order and types.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BusinessShopTopHis implements Parcelable {

    private String topSeatOrderId;
    private String orderNo;
    private long orderTime;
    private long startTime;
    private long endTime;
    /**
     * Unlike in BusinessShopTopBase, where topIndex is a String, here it is an int, so values from
     * the two classes can only be compared after one side is converted.
     */
    private int topIndex;
    private String topIndexStr;
    /**
     * days is a stored value, not derived from startTime and endTime. Nothing in this class keeps
     * the three consistent with each other.
     */
    private long days;
    private String money;
    private String title;
    private int status;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getTopIndex() {
        return topIndex;
    }

    public void setTopIndex(int topIndex) {
        this.topIndex = topIndex;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public long getDays() {
        return days;
    }

    public void setDays(long days) {
        this.days = days;
    }

    public String getTopSeatOrderId() {
        return topSeatOrderId;
    }

    public void setTopSeatOrderId(String topSeatOrderId) {
        this.topSeatOrderId = topSeatOrderId;
    }

    public String getTopIndexStr() {
        return topIndexStr;
    }

    public void setTopIndexStr(String topIndexStr) {
        this.topIndexStr = topIndexStr;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public BusinessShopTopHis() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write types must mirror the constructor: longs for the three times and for days, ints for
     * topIndex and status, and Strings for the rest. A mismatch, such as writeInt here against
     * readLong there, corrupts every field read after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.topSeatOrderId);
        dest.writeString(this.orderNo);
        dest.writeLong(this.orderTime);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeInt(this.topIndex);
        dest.writeString(this.topIndexStr);
        dest.writeLong(this.days);
        dest.writeString(this.money);
        dest.writeString(this.title);
        dest.writeInt(this.status);
    }

    protected BusinessShopTopHis(Parcel in) {
        this.topSeatOrderId = in.readString();
        this.orderNo = in.readString();
        this.orderTime = in.readLong();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.topIndex = in.readInt();
        this.topIndexStr = in.readString();
        this.days = in.readLong();
        this.money = in.readString();
        this.title = in.readString();
        this.status = in.readInt();
    }

    /**
     * Required by Android for unparcelling. createFromParcel delegates to the Parcel constructor,
     * and newArray returns an array of null slots.
     */
    public static final Creator<BusinessShopTopHis> CREATOR = new Creator<BusinessShopTopHis>() {
        @Override
        public BusinessShopTopHis createFromParcel(Parcel source) {
            return new BusinessShopTopHis(source);
        }

        @Override
        public BusinessShopTopHis[] newArray(int size) {
            return new BusinessShopTopHis[size];
        }
    };
}
