/*
 * Holds one entry of a red-packet money change, namely status text, packet id, amount, time,
 * direction and sender role, and carries it between Android components as a Parcel. The
 * no-argument constructor and setters fill it. writeToParcel flattens the six fields in a fixed
 * order, and CREATOR rebuilds an instance through the protected Parcel constructor, which must
 * read them back in that same order.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RedEnvelopeMoneyChangeItem implements Parcelable {
    /**
     * The status is held only as text; the class keeps no numeric status field, so this string is
     * all the status the object carries.
     */
    public String getStatusStr() { return statusStr; }

    public void setStatusStr(String statusStr) { this.statusStr = statusStr; }

    /**
     * status : 1
     * statusStr : 成功
     * redPacketOid : 35144801
     * money : 1
     * getDate : 1505988352000
     * inOrOut : 1
     * role : 1
     */
    //状态0 获取红包中1领取获取红包成功2领取获取红包失败3发多个红包领完
    private String statusStr;
    //红包id
    private String redPacketOid;
    //金额
    private String money;
    //获取时间
    private String getDate;
    //领取是0，还是获取1
    private int inOrOut;
    //发红包人角色(1普通会员2赠送会员名额)
    private String role;
    public String getRedPacketOid() {
        return redPacketOid;
    }

    public void setRedPacketOid(String redPacketOid) {
        this.redPacketOid = redPacketOid;
    }


    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getGetDate() {
        return getDate;
    }

    public void setGetDate(String getDate) {
        this.getDate = getDate;
    }

    public int getInOrOut() {
        return inOrOut;
    }

    public void setInOrOut(int inOrOut) {
        this.inOrOut = inOrOut;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public static final Parcelable.Creator<RedEnvelopeMoneyChangeItem> CREATOR = new Parcelable.Creator<RedEnvelopeMoneyChangeItem>() {
        @Override
        public RedEnvelopeMoneyChangeItem createFromParcel(Parcel source) {
            return new RedEnvelopeMoneyChangeItem(source);
        }

        @Override
        public RedEnvelopeMoneyChangeItem[] newArray(int size) {
            return new RedEnvelopeMoneyChangeItem[size];
        }
    };

    public RedEnvelopeMoneyChangeItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order is the wire format: statusStr, redPacketOid, money, getDate, inOrOut,
        // role. Reordering a write, or adding one without the matching read in the Parcel
        // constructor, shifts every later value.
        dest.writeString(this.statusStr);
        dest.writeString(this.redPacketOid);
        dest.writeString(this.money);
        dest.writeString(this.getDate);
        dest.writeInt(this.inOrOut);
        dest.writeString(this.role);
    }

    /**
     * Reads in exactly the same order as writeToParcel. money and getDate stay strings, so any
     * numeric parsing is left to callers.
     */
    protected RedEnvelopeMoneyChangeItem(Parcel in) {
        this.statusStr = in.readString();
        this.redPacketOid = in.readString();
        this.money = in.readString();
        this.getDate = in.readString();
        this.inOrOut = in.readInt();
        this.role = in.readString();
    }
}
