/*
 * Carries a vehicle's group-buying data: five string fields, a long deadline and a boolean
 * attended flag. It flattens them into an Android Parcel. writeToParcel writes the strings, then
 * the deadline, then the flag. The Parcel constructor, used by CREATOR, reads them back in exactly
 * that order, so adding or reordering a field on one side without the other shifts every later
 * value.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupBuyInfo implements Parcelable{
    private String tgGroupId;
    private String tgLicen;
    private String tgName;
    /**
     * meberAmount is kept as a String, so any count or arithmetic on it needs parsing first, and
     * it may be null.
     */
    private String meberAmount;
    private String tgLeaderPhone;
    private long deadLine;
    //该车是否参与了拼团活动
    private boolean attended;

    public String getTgGroupId() {
        return tgGroupId;
    }

    public void setTgGroupId(String tgGroupId) {
        this.tgGroupId = tgGroupId;
    }

    public String getTgLicen() {
        return tgLicen;
    }

    public void setTgLicen(String tgLicen) {
        this.tgLicen = tgLicen;
    }

    public String getTgName() {
        return tgName;
    }

    public void setTgName(String tgName) {
        this.tgName = tgName;
    }

    public String getMeberAmount() {
        return meberAmount;
    }

    public void setMeberAmount(String meberAmount) {
        this.meberAmount = meberAmount;
    }

    public String getTgLeaderPhone() {
        return tgLeaderPhone;
    }

    public void setTgLeaderPhone(String tgLeaderPhone) {
        this.tgLeaderPhone = tgLeaderPhone;
    }

    public long getDeadLine() {
        return deadLine;
    }

    public void setDeadLine(long deadLine) {
        this.deadLine = deadLine;
    }

    public boolean isAttended() {
        return attended;
    }

    public void setAttended(boolean attended) {
        this.attended = attended;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tgGroupId);
        dest.writeString(this.tgLicen);
        dest.writeString(this.tgName);
        dest.writeString(this.meberAmount);
        dest.writeString(this.tgLeaderPhone);
        dest.writeLong(this.deadLine);
        // The boolean goes into the Parcel as one byte, 1 for true and 0 for false.
        dest.writeByte(this.attended ? (byte) 1 : (byte) 0);
    }

    public GroupBuyInfo() {
    }

    protected GroupBuyInfo(Parcel in) {
        this.tgGroupId = in.readString();
        this.tgLicen = in.readString();
        this.tgName = in.readString();
        this.meberAmount = in.readString();
        this.tgLeaderPhone = in.readString();
        this.deadLine = in.readLong();
        // Any nonzero byte reads back as true, which matches the 1 written for true; 0 gives
        // false.
        this.attended = in.readByte() != 0;
    }

    public static final Creator<GroupBuyInfo> CREATOR = new Creator<GroupBuyInfo>() {
        @Override
        public GroupBuyInfo createFromParcel(Parcel source) {
            return new GroupBuyInfo(source);
        }

        @Override
        public GroupBuyInfo[] newArray(int size) {
            return new GroupBuyInfo[size];
        }
    };
}
