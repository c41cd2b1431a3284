/*
 * Pairs a day string with an int sign value and makes the pair Parcelable, so lists of it can be
 * written with writeTypedList and rebuilt through CREATOR.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SignCoreDayInfo implements Parcelable {
    private String day;
    private int sign;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // day is written first as a string and sign second as an int. The Parcel constructor reads
        // them back in that order, so swapping either side would misread the data.
        parcel.writeString(this.day);
        parcel.writeInt(this.sign);
    }

    public SignCoreDayInfo() {
    }

    protected SignCoreDayInfo(Parcel in) {
        this.day = in.readString();
        this.sign = in.readInt();
    }

    public static final Parcelable.Creator<SignCoreDayInfo> CREATOR = new Parcelable.Creator<SignCoreDayInfo>() {
        @Override
        public SignCoreDayInfo createFromParcel(Parcel source) {
            return new SignCoreDayInfo(source);
        }

        @Override
        public SignCoreDayInfo[] newArray(int size) {
            return new SignCoreDayInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
