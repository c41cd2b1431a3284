/*
 * Holds one account's order summary as text: account name, phone, opener name, and a premium and
 * an order count for each of two groups, moto and non. Getters and setters expose the seven
 * strings without checks. The Parcel methods copy them so the object can be passed through an
 * Android Parcel.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MyAchievementOrderInfo implements Parcelable {

    /**
     * motoPremium : 3
     * motoOrdersAmount : 5
     * nonPremium : 0
     * nonOrdersAmount : 2
     */

    private String accountName;
    private String phone;
    private String openerName;
    /**
     * Premiums and counts are strings, so the sample values 3, 5, 0 and 2 stay text. Parse them
     * before comparing or adding.
     */
    private String motoPremium;
    private String motoOrdersAmount;
    private String nonPremium;
    private String nonOrdersAmount;

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOpenerName() {
        return openerName;
    }

    public void setOpenerName(String openerName) {
        this.openerName = openerName;
    }

    public String getMotoPremium() {
        return motoPremium;
    }

    public void setMotoPremium(String motoPremium) {
        this.motoPremium = motoPremium;
    }

    public String getMotoOrdersAmount() {
        return motoOrdersAmount;
    }

    public void setMotoOrdersAmount(String motoOrdersAmount) {
        this.motoOrdersAmount = motoOrdersAmount;
    }

    public String getNonPremium() {
        return nonPremium;
    }

    public void setNonPremium(String nonPremium) {
        this.nonPremium = nonPremium;
    }

    public String getNonOrdersAmount() {
        return nonOrdersAmount;
    }

    public void setNonOrdersAmount(String nonOrdersAmount) {
        this.nonOrdersAmount = nonOrdersAmount;
    }



    /**
     * Writes the seven strings in declaration order, and the Parcel constructor must read them in
     * that same order, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accountName);
        dest.writeString(this.phone);
        dest.writeString(this.openerName);
        dest.writeString(this.motoPremium);
        dest.writeString(this.motoOrdersAmount);
        dest.writeString(this.nonPremium);
        dest.writeString(this.nonOrdersAmount);
    }

    /**
     * Leaves every field null.
     */
    public MyAchievementOrderInfo() {
    }

    /**
     * Mirrors writeToParcel one field at a time; a string written as null reads back null.
     */
    protected MyAchievementOrderInfo(Parcel in) {
        this.accountName = in.readString();
        this.phone = in.readString();
        this.openerName = in.readString();
        this.motoPremium = in.readString();
        this.motoOrdersAmount = in.readString();
        this.nonPremium = in.readString();
        this.nonOrdersAmount = in.readString();
    }

    /**
     * Android uses this field to rebuild instances from a Parcel, through the protected
     * constructor.
     */
    public static final Creator<MyAchievementOrderInfo> CREATOR = new Creator<MyAchievementOrderInfo>() {
        @Override
        public MyAchievementOrderInfo createFromParcel(Parcel source) {
            return new MyAchievementOrderInfo(source);
        }

        @Override
        public MyAchievementOrderInfo[] newArray(int size) {
            return new MyAchievementOrderInfo[size];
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
