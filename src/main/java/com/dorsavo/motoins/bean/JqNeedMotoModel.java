/*
 * Parcels two boolean flags, one for needing a moto type query and one for a household type. Each
 * flag goes out as one byte in a fixed order, queried type first, and the Parcel constructor reads
 * the bytes back in that same order.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class JqNeedMotoModel implements Parcelable {
    private boolean needQueryMotoType;//需要查询车辆
    private boolean needHouseholdType;//需要户籍

    public boolean isNeedQueryMotoType() {
        return needQueryMotoType;
    }

    public void setNeedQueryMotoType(boolean needQueryMotoType) {
        this.needQueryMotoType = needQueryMotoType;
    }

    public boolean isNeedHouseholdType() {
        return needHouseholdType;
    }

    public void setNeedHouseholdType(boolean needHouseholdType) {
        this.needHouseholdType = needHouseholdType;
    }



    @Override
    public int describeContents() {
        return 0;
    }
    public JqNeedMotoModel() {
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel here is used without a boolean write, so true is encoded as byte 1 and false as
        // byte 0.
        dest.writeByte(this.needQueryMotoType ? (byte) 1 : (byte) 0);
        dest.writeByte(this.needHouseholdType ? (byte) 1 : (byte) 0);
    }
    protected JqNeedMotoModel(Parcel in) {
        // Any nonzero byte decodes as true. A 1 written above reads back as true, and 0 reads back
        // as false.
        this.needQueryMotoType = in.readByte() != 0;
        this.needHouseholdType = in.readByte() != 0;
    }
    public static final Creator<JqNeedMotoModel> CREATOR = new Creator<JqNeedMotoModel>() {
        @Override
        public JqNeedMotoModel createFromParcel(Parcel source) {
            return new JqNeedMotoModel(source);
        }

        @Override
        public JqNeedMotoModel[] newArray(int size) {
            return new JqNeedMotoModel[size];
        }
    };
}
