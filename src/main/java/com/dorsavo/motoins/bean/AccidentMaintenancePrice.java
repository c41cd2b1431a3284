/*
 * Holds one price quote record, made of strings plus a long otime, and lets Android pass it
 * between components as a Parcelable. Parcel reads values by position, so writeToParcel and the
 * Parcel constructor must visit the six fields in the same order and with matching types. CREATOR
 * is what Android calls to rebuild single instances and arrays from a parcel.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AccidentMaintenancePrice implements Parcelable {

    private String headPic;
    private String coopName;
    private long otime;
    private String money;
    private String oid;
    private String requirementId;

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getCoopName() {
        return coopName;
    }

    public void setCoopName(String coopName) {
        this.coopName = coopName;
    }

    public long getOtime() {
        return otime;
    }

    public void setOtime(long otime) {
        this.otime = otime;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getRequirementId() {
        return requirementId;
    }

    public void setRequirementId(String requirementId) {
        this.requirementId = requirementId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.headPic);
        dest.writeString(this.coopName);
        // otime is written with writeLong and must be read back with readLong at the same
        // position. Changing only one side shifts every field after it.
        dest.writeLong(this.otime);
        dest.writeString(this.money);
        dest.writeString(this.oid);
        dest.writeString(this.requirementId);
    }

    public AccidentMaintenancePrice() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them: headPic, coopName, otime,
     * money, oid, requirementId. A new field must go at the same position in both methods.
     */
    protected AccidentMaintenancePrice(Parcel in) {
        this.headPic = in.readString();
        this.coopName = in.readString();
        this.otime = in.readLong();
        this.money = in.readString();
        this.oid = in.readString();
        this.requirementId = in.readString();
    }

    public static final Creator<AccidentMaintenancePrice> CREATOR = new Creator<AccidentMaintenancePrice>() {
        @Override
        public AccidentMaintenancePrice createFromParcel(Parcel source) {
            return new AccidentMaintenancePrice(source);
        }

        @Override
        public AccidentMaintenancePrice[] newArray(int size) {
            return new AccidentMaintenancePrice[size];
        }
    };
}
