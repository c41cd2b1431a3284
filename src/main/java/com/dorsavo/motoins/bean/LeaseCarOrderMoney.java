/*
 * Bundles seven strings (discount, insuranceFee, recentMotoFee, zzfw, sgjyFee, wzdbFee and tips)
 * so they can be set one by one and passed between Android components in a Parcel. No arithmetic
 * happens here; amounts stay as the strings they were set to. writeToParcel and the protected
 * Parcel constructor, reached through CREATOR, use the same fixed order.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LeaseCarOrderMoney implements Parcelable {
    private String discount;
    private String insuranceFee;
    private String recentMotoFee;

    private String zzfw;
    private String sgjyFee;
    private String wzdbFee;

    private String tips;

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getInsuranceFee() {
        return insuranceFee;
    }

    public void setInsuranceFee(String insuranceFee) {
        this.insuranceFee = insuranceFee;
    }

    public String getRecentMotoFee() {
        return recentMotoFee;
    }

    public void setRecentMotoFee(String recentMotoFee) {
        this.recentMotoFee = recentMotoFee;
    }

    public String getZzfw() {
        return zzfw;
    }

    public void setZzfw(String zzfw) {
        this.zzfw = zzfw;
    }

    public String getSgjyFee() {
        return sgjyFee;
    }

    public void setSgjyFee(String sgjyFee) {
        this.sgjyFee = sgjyFee;
    }

    public String getWzdbFee() {
        return wzdbFee;
    }

    public void setWzdbFee(String wzdbFee) {
        this.wzdbFee = wzdbFee;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves all seven strings null. A null is written to the Parcel as a null string and read
     * back as null.
     */
    public LeaseCarOrderMoney() {
    }


    /**
     * Seven writeString calls in a fixed order. Every field is a String, so reordering on only one
     * side would not throw but would shuffle values between fields; for example, discount would
     * come back holding insuranceFee.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.discount);
        dest.writeString(this.insuranceFee);
        dest.writeString(this.recentMotoFee);
        dest.writeString(this.zzfw);
        dest.writeString(this.sgjyFee);
        dest.writeString(this.wzdbFee);
        dest.writeString(this.tips);
    }

    /**
     * Reads in exactly the writeToParcel order: discount, insuranceFee, recentMotoFee, zzfw,
     * sgjyFee, wzdbFee, tips.
     */
    protected LeaseCarOrderMoney(Parcel in) {
        this.discount = in.readString();
        this.insuranceFee = in.readString();
        this.recentMotoFee = in.readString();
        this.zzfw = in.readString();
        this.sgjyFee = in.readString();
        this.wzdbFee = in.readString();
        this.tips = in.readString();
    }

    public static final Creator<LeaseCarOrderMoney> CREATOR = new Creator<LeaseCarOrderMoney>() {
        @Override
        public LeaseCarOrderMoney createFromParcel(Parcel source) {
            return new LeaseCarOrderMoney(source);
        }

        @Override
        public LeaseCarOrderMoney[] newArray(int size) {
            return new LeaseCarOrderMoney[size];
        }
    };
}
