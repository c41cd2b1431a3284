/*
 * Holds one product offer's display texts, purchase limits and counts, and two lists of nearby
 * shops, and moves them between Android components as a Parcelable. writeToParcel flattens the
 * fields into a Parcel, and the protected Parcel constructor, reached through CREATOR, rebuilds
 * them. The two must handle the same fields in the same order. That order is not the declaration
 * order: the nine strings come first, then both shop lists, then the five ints.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MotoCoffee implements Parcelable {

    /**
     * All money and description values are kept as strings, so this class does no formatting or
     * parsing.
     */
    private String amtDescrib;
    private String couponAmt;
    private String couponAmtStr;
    private String couponMoney;
    private String describ;
    private String productTopPic;
    private String useDescrib;
    private String useFlow;
    private String buyPageAmtDescrib;
    /**
     * Purchase counters are ints that stay 0 until a setter or the Parcel constructor fills them.
     */
    private int eachPersonCanBuyTotalAmount;
    private int eachPersonEachTimesCanBuyAmount;
    private int allBuyedTotalAmount;
    private int personBuyedTotalAmount;
    private int amount;
    /**
     * Either list may be null; writeTypedList records a null list as a marker and
     * createTypedArrayList turns it back into null, so null survives a round trip.
     */
    private List<BusinessShop> nearbyCafe;
    private List<BusinessShop> nearby4s;


    public String getAmtDescrib() {
        return amtDescrib;
    }

    public void setAmtDescrib(String amtDescrib) {
        this.amtDescrib = amtDescrib;
    }

    public String getCouponAmt() {
        return couponAmt;
    }

    public void setCouponAmt(String couponAmt) {
        this.couponAmt = couponAmt;
    }

    public String getCouponAmtStr() {
        return couponAmtStr;
    }

    public void setCouponAmtStr(String couponAmtStr) {
        this.couponAmtStr = couponAmtStr;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public String getDescrib() {
        return describ;
    }

    public void setDescrib(String describ) {
        this.describ = describ;
    }

    public String getProductTopPic() {
        return productTopPic;
    }

    public void setProductTopPic(String productTopPic) {
        this.productTopPic = productTopPic;
    }

    public String getUseDescrib() {
        return useDescrib;
    }

    public void setUseDescrib(String useDescrib) {
        this.useDescrib = useDescrib;
    }

    public String getUseFlow() {
        return useFlow;
    }

    public void setUseFlow(String useFlow) {
        this.useFlow = useFlow;
    }

    public String getBuyPageAmtDescrib() {
        return buyPageAmtDescrib;
    }

    public void setBuyPageAmtDescrib(String buyPageAmtDescrib) {
        this.buyPageAmtDescrib = buyPageAmtDescrib;
    }

    public List<BusinessShop> getNearbyCafe() {
        return nearbyCafe;
    }

    public void setNearbyCafe(List<BusinessShop> nearbyCafe) {
        this.nearbyCafe = nearbyCafe;
    }

    public List<BusinessShop> getNearby4s() {
        return nearby4s;
    }

    public void setNearby4s(List<BusinessShop> nearby4s) {
        this.nearby4s = nearby4s;
    }

    public int getEachPersonCanBuyTotalAmount() {
        return eachPersonCanBuyTotalAmount;
    }

    public void setEachPersonCanBuyTotalAmount(int eachPersonCanBuyTotalAmount) {
        this.eachPersonCanBuyTotalAmount = eachPersonCanBuyTotalAmount;
    }

    public int getEachPersonEachTimesCanBuyAmount() {
        return eachPersonEachTimesCanBuyAmount;
    }

    public void setEachPersonEachTimesCanBuyAmount(int eachPersonEachTimesCanBuyAmount) {
        this.eachPersonEachTimesCanBuyAmount = eachPersonEachTimesCanBuyAmount;
    }

    public int getAllBuyedTotalAmount() {
        return allBuyedTotalAmount;
    }

    public void setAllBuyedTotalAmount(int allBuyedTotalAmount) {
        this.allBuyedTotalAmount = allBuyedTotalAmount;
    }

    public int getPersonBuyedTotalAmount() {
        return personBuyedTotalAmount;
    }

    public void setPersonBuyedTotalAmount(int personBuyedTotalAmount) {
        this.personBuyedTotalAmount = personBuyedTotalAmount;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /**
     * Leaves all strings and lists null and all counters at 0.
     */
    public MotoCoffee() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.amtDescrib);
        dest.writeString(this.couponAmt);
        dest.writeString(this.couponAmtStr);
        dest.writeString(this.couponMoney);
        dest.writeString(this.describ);
        dest.writeString(this.productTopPic);
        dest.writeString(this.useDescrib);
        dest.writeString(this.useFlow);
        dest.writeString(this.buyPageAmtDescrib);
        // Each BusinessShop is written through its own Parcelable write, so that class must stay
        // Parcelable with a matching CREATOR.
        dest.writeTypedList(this.nearbyCafe);
        dest.writeTypedList(this.nearby4s);
        dest.writeInt(this.eachPersonCanBuyTotalAmount);
        dest.writeInt(this.eachPersonEachTimesCanBuyAmount);
        dest.writeInt(this.allBuyedTotalAmount);
        dest.writeInt(this.personBuyedTotalAmount);
        dest.writeInt(this.amount);
    }

    /**
     * Reads in the exact write order; for example, swapping the two list reads would put the cafe
     * list into nearby4s and the other list into nearbyCafe.
     */
    protected MotoCoffee(Parcel in) {
        this.amtDescrib = in.readString();
        this.couponAmt = in.readString();
        this.couponAmtStr = in.readString();
        this.couponMoney = in.readString();
        this.describ = in.readString();
        this.productTopPic = in.readString();
        this.useDescrib = in.readString();
        this.useFlow = in.readString();
        this.buyPageAmtDescrib = in.readString();
        // Returns a new ArrayList built element by element with BusinessShop.CREATOR.
        this.nearbyCafe = in.createTypedArrayList(BusinessShop.CREATOR);
        this.nearby4s = in.createTypedArrayList(BusinessShop.CREATOR);
        this.eachPersonCanBuyTotalAmount = in.readInt();
        this.eachPersonEachTimesCanBuyAmount = in.readInt();
        this.allBuyedTotalAmount = in.readInt();
        this.personBuyedTotalAmount = in.readInt();
        this.amount = in.readInt();
    }

    /**
     * The Parcelable contract requires this public static final field named CREATOR; newArray only
     * allocates an empty array of the given size for the framework to fill.
     */
    public static final Creator<MotoCoffee> CREATOR = new Creator<MotoCoffee>() {
        @Override
        public MotoCoffee createFromParcel(Parcel source) {
            return new MotoCoffee(source);
        }

        @Override
        public MotoCoffee[] newArray(int size) {
            return new MotoCoffee[size];
        }
    };
}
