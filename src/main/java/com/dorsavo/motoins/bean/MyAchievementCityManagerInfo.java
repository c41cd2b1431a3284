/*
 * Carries one city manager's name, phone and four achievement figures, all as text, with getters,
 * setters and Parcel support so the object can be passed through an Android Parcel.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MyAchievementCityManagerInfo implements Parcelable {

    /**
     * hasFoursAmount : 6
     * hasOrderFoursAmount : 6
     * ordersAmount : 6.0
     * totalPremium : 28507.4
     */

    private String name;
    private String phone;
    /**
     * Counts and amounts are strings, not numbers, so values such as 6.0 or 28507.4 in the sample
     * above stay exactly as sent. Callers must parse them before doing arithmetic.
     */
    private String hasFoursAmount;
    private String hasOrderFoursAmount;
    private String ordersAmount;
    private String totalPremium;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHasFoursAmount() {
        return hasFoursAmount;
    }

    public void setHasFoursAmount(String hasFoursAmount) {
        this.hasFoursAmount = hasFoursAmount;
    }

    public String getHasOrderFoursAmount() {
        return hasOrderFoursAmount;
    }

    public void setHasOrderFoursAmount(String hasOrderFoursAmount) {
        this.hasOrderFoursAmount = hasOrderFoursAmount;
    }

    public String getOrdersAmount() {
        return ordersAmount;
    }

    public void setOrdersAmount(String ordersAmount) {
        this.ordersAmount = ordersAmount;
    }

    public String getTotalPremium() {
        return totalPremium;
    }

    public void setTotalPremium(String totalPremium) {
        this.totalPremium = totalPremium;
    }



    /**
     * Writes the six strings in declaration order, and the Parcel constructor reads them back in
     * that same order. Both lists must change together, or fields swap values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.hasFoursAmount);
        dest.writeString(this.hasOrderFoursAmount);
        dest.writeString(this.ordersAmount);
        dest.writeString(this.totalPremium);
    }

    /**
     * Leaves all six fields null.
     */
    public MyAchievementCityManagerInfo() {
    }

    protected MyAchievementCityManagerInfo(Parcel in) {
        this.name = in.readString();
        this.phone = in.readString();
        this.hasFoursAmount = in.readString();
        this.hasOrderFoursAmount = in.readString();
        this.ordersAmount = in.readString();
        this.totalPremium = in.readString();
    }

    /**
     * Android uses this field to rebuild instances from a Parcel, through the protected
     * constructor.
     */
    public static final Creator<MyAchievementCityManagerInfo> CREATOR = new Creator<MyAchievementCityManagerInfo>() {
        @Override
        public MyAchievementCityManagerInfo createFromParcel(Parcel source) {
            return new MyAchievementCityManagerInfo(source);
        }

        @Override
        public MyAchievementCityManagerInfo[] newArray(int size) {
            return new MyAchievementCityManagerInfo[size];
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
