/*
 * Carries a single tips string as a Parcelable. writeToParcel and the Parcel constructor each
 * handle exactly that one string, and a null tips is restored as null.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class JqSubmitPreResult implements Parcelable {

    private String tips;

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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tips);
    }

    public JqSubmitPreResult() {
    }

    protected JqSubmitPreResult(Parcel in) {
        this.tips = in.readString();
    }

    /**
     * Android calls CREATOR when unparceling this type; it rebuilds the instance through the
     * protected constructor.
     */
    public static final Creator<JqSubmitPreResult> CREATOR = new Creator<JqSubmitPreResult>() {
        @Override
        public JqSubmitPreResult createFromParcel(Parcel source) {
            return new JqSubmitPreResult(source);
        }

        @Override
        public JqSubmitPreResult[] newArray(int size) {
            return new JqSubmitPreResult[size];
        }
    };
}
