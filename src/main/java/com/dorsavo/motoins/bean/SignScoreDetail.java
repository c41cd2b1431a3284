/*
 * Describes one score record with a direction code, an integer amount, a date string and two type
 * strings, and makes it Parcelable. writeToParcel and the Parcel constructor both handle inOrOut,
 * amount, getDate, stypeStr and stype, in that order.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SignScoreDetail implements Parcelable {
    /**
     * inOrOut is an int code stored as given. Nothing here limits it to particular values or uses
     * it to change the sign of amount.
     */
    private int inOrOut;
    private int amount;
    /**
     * getDate is a field name, so its accessor is getGetDate. The date stays a string, with no
     * parsing or format check.
     */
    private String getDate;
    private String stypeStr;
    private String stype;

    public int getInOrOut() {
        return inOrOut;
    }

    public void setInOrOut(int inOrOut) {
        this.inOrOut = inOrOut;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getGetDate() {
        return getDate;
    }

    public void setGetDate(String getDate) {
        this.getDate = getDate;
    }

    public String getStypeStr() {
        return stypeStr;
    }

    public void setStypeStr(String stypeStr) {
        this.stypeStr = stypeStr;
    }

    public String getStype() {
        return stype;
    }

    public void setStype(String stype) {
        this.stype = stype;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.inOrOut);
        parcel.writeInt(this.amount);
        parcel.writeString(this.getDate);
        parcel.writeString(this.stypeStr);
        parcel.writeString(this.stype);
    }

    public SignScoreDetail() {
    }

    protected SignScoreDetail(Parcel in) {
        this.inOrOut = in.readInt();
        this.amount = in.readInt();
        this.getDate = in.readString();
        this.stypeStr = in.readString();
        this.stype = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SignScoreDetail> CREATOR = new Parcelable.Creator<SignScoreDetail>() {
        @Override
        public SignScoreDetail createFromParcel(Parcel source) {
            return new SignScoreDetail(source);
        }

        @Override
        public SignScoreDetail[] newArray(int size) {
            return new SignScoreDetail[size];
        }
    };
}
