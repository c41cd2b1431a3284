/*
 * Holds a coupon's real price and face value as strings and moves them between components as a
 * Parcelable. The two fields are written and read in the same order.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BusinessShopCouponConfig implements Parcelable {

    /**
     * Prices are kept as strings, so this class does no arithmetic or format checks on them.
     */
    private String realMoney;//卡券实际价格
    /**
     * The capitalised field name differs from the setter parameter, so the setter assigns it
     * without this.
     */
    private String CouponMoney;//卡券面额

    public String getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(String realMoney) {
        this.realMoney = realMoney;
    }

    public String getCouponMoney() {
        return CouponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        CouponMoney = couponMoney;
    }

    public BusinessShopCouponConfig() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // realMoney is written first and CouponMoney second; the Parcel constructor reads them in
        // that order.
        dest.writeString(this.realMoney);
        dest.writeString(this.CouponMoney);
    }

    protected BusinessShopCouponConfig(Parcel in) {
        this.realMoney = in.readString();
        this.CouponMoney = in.readString();
    }

    public static final Creator<BusinessShopCouponConfig> CREATOR = new Creator<BusinessShopCouponConfig>() {
        @Override
        public BusinessShopCouponConfig createFromParcel(Parcel source) {
            return new BusinessShopCouponConfig(source);
        }

        @Override
        public BusinessShopCouponConfig[] newArray(int size) {
            return new BusinessShopCouponConfig[size];
        }
    };
}
