/*
 * Models one node of an achievement breakdown as a tree of its own type. A node has a name and
 * total premium, up to four child nodes (fc, jq, jq_sy, sy), and leaf fields such as dtype,
 * foursId, money, orders, operaterPhone and amount. Getters and setters expose the values without
 * checks. writeToParcel and the Parcel constructor copy the whole tree through an Android Parcel,
 * recursing into each child that is set.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MyAchievementListInfo implements Parcelable {

    /**
     * name : 2
     * totalPremium : 7993
     * fc : {"name":"3","totalPremium":5654,"sy_jq":{"name":"4","money":5873,"orders":24,"foursId":5,"dtype":2}}
     * jq : {"name":"3","totalPremium":5654,"sy_jq":{"name":"4","money":5873,"orders":24,"foursId":5,"dtype":2}}
     * sy_jq : {"name":"4","money":5873,"orders":24,"foursId":5,"dtype":2}
     * sy : {"name":"6","amount":6,"dtype":3}
     */

    private String name;
    private String totalPremium;
    /**
     * Each child is another MyAchievementListInfo. A node that only carries leaf data leaves these
     * four references null.
     */
    private MyAchievementListInfo fc;
    private MyAchievementListInfo jq;
    private MyAchievementListInfo jq_sy;
    private MyAchievementListInfo sy;
    //jq独有
    private int dtype;
    private String foursId;
    /**
     * money, orders and amount are strings, so numbers such as 5873 and 24 in the sample arrive as
     * text and need parsing before any sum.
     */
    private String money;
    private String orders;
    private String operaterPhone;
    //sy独有
    private String amount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTotalPremium() {
        return totalPremium;
    }

    public void setTotalPremium(String totalPremium) {
        this.totalPremium = totalPremium;
    }

    public MyAchievementListInfo getFc() {
        return fc;
    }

    public void setFc(MyAchievementListInfo fc) {
        this.fc = fc;
    }

    public MyAchievementListInfo getJq() {
        return jq;
    }

    public void setJq(MyAchievementListInfo jq) {
        this.jq = jq;
    }

    public MyAchievementListInfo getJq_sy() {
        return jq_sy;
    }

    public void setJq_sy(MyAchievementListInfo jq_sy) {
        this.jq_sy = jq_sy;
    }

    public MyAchievementListInfo getSy() {
        return sy;
    }

    public void setSy(MyAchievementListInfo sy) {
        this.sy = sy;
    }

    public int getDtype() {
        return dtype;
    }

    public void setDtype(int dtype) {
        this.dtype = dtype;
    }

    public String getFoursId() {
        return foursId;
    }

    public void setFoursId(String foursId) {
        this.foursId = foursId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getOrders() {
        return orders;
    }

    public void setOrders(String orders) {
        this.orders = orders;
    }

    public String getOperaterPhone() {
        return operaterPhone;
    }

    public void setOperaterPhone(String operaterPhone) {
        this.operaterPhone = operaterPhone;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public MyAchievementListInfo() {

    }

    /**
     * Children go through writeParcelable, which records the class before the contents, or a null
     * marker when a child is absent, so a null child reads back as null. Each child that is set
     * writes its own subtree, so the Parcel grows with the size of the tree.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.totalPremium);
        dest.writeParcelable(this.fc, flags);
        dest.writeParcelable(this.jq, flags);
        dest.writeParcelable(this.jq_sy, flags);
        dest.writeParcelable(this.sy, flags);
        dest.writeInt(this.dtype);
        dest.writeString(this.foursId);
        dest.writeString(this.money);
        dest.writeString(this.orders);
        dest.writeString(this.operaterPhone);
        dest.writeString(this.amount);
    }

    /**
     * Reads back in write order. readParcelable gets this class's loader so it can locate
     * MyAchievementListInfo when rebuilding each child, and returns null wherever a null marker
     * was written.
     */
    protected MyAchievementListInfo(Parcel in) {
        this.name = in.readString();
        this.totalPremium = in.readString();
        this.fc = in.readParcelable(MyAchievementListInfo.class.getClassLoader());
        this.jq = in.readParcelable(MyAchievementListInfo.class.getClassLoader());
        this.jq_sy = in.readParcelable(MyAchievementListInfo.class.getClassLoader());
        this.sy = in.readParcelable(MyAchievementListInfo.class.getClassLoader());
        // dtype is a primitive int, so a node that never had it set carries 0 through the Parcel.
        this.dtype = in.readInt();
        this.foursId = in.readString();
        this.money = in.readString();
        this.orders = in.readString();
        this.operaterPhone = in.readString();
        this.amount = in.readString();
    }

    /**
     * Android uses this field to rebuild nodes, and through them whole trees, from a Parcel.
     */
    public static final Creator<MyAchievementListInfo> CREATOR = new Creator<MyAchievementListInfo>() {
        @Override
        public MyAchievementListInfo createFromParcel(Parcel source) {
            return new MyAchievementListInfo(source);
        }

        @Override
        public MyAchievementListInfo[] newArray(int size) {
            return new MyAchievementListInfo[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are parceled.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
