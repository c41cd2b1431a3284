/*
 * Describes a consultation department by name, id and picture link, as a Parcelable. The three
 * strings go into the Parcel as depName, depId, depPicUrl. The protected constructor, which
 * CREATOR calls, reads them back in the same order.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 会诊科室
 */

public class DoctorDepartment implements Parcelable {

    /**
     * 科室名称
     */
    private String depName;
    /**
     * 科室id
     */
    private String depId;
    /**
     * 科室图片
     */
    private String depPicUrl;

    public String getDepName() {
        return depName;
    }

    public void setDepName(String depName) {
        this.depName = depName;
    }

    public String getDepId() {
        return depId;
    }

    public void setDepId(String depId) {
        this.depId = depId;
    }

    public String getDepPicUrl() {
        return depPicUrl;
    }

    public void setDepPicUrl(String depPicUrl) {
        this.depPicUrl = depPicUrl;
    }

    /**
     * The empty constructor lets callers build an instance and fill it through the setters.
     */
    public DoctorDepartment() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the format the Parcel constructor expects. Reordering here without
        // reordering there swaps the values.
        dest.writeString(this.depName);
        dest.writeString(this.depId);
        dest.writeString(this.depPicUrl);
    }

    protected DoctorDepartment(Parcel in) {
        this.depName = in.readString();
        this.depId = in.readString();
        this.depPicUrl = in.readString();
    }

    /**
     * Android finds this field by name to recreate DoctorDepartment objects.
     */
    public static final Creator<DoctorDepartment> CREATOR = new Creator<DoctorDepartment>() {
        @Override
        public DoctorDepartment createFromParcel(Parcel source) {
            return new DoctorDepartment(source);
        }

        @Override
        public DoctorDepartment[] newArray(int size) {
            return new DoctorDepartment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
