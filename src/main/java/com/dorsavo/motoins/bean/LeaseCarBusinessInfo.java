/*
 * Holds a record of names, city, contact and picture strings, a list of further pictures, an audit
 * status and audit text, and parcels them for passing between Android components. writeToParcel
 * writes twelve strings, then the list, the status int and finally auditText. The Parcel
 * constructor reads the same sequence, so the two must change in step whenever a field is added or
 * moved.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LeaseCarBusinessInfo implements Parcelable {

    private String oid;
    private String foursName;
    private String type;
    private String cityno;
    private String cityName;
    private String adminName;
    private String phone;
    private String email;
    private String idcardFront;
    private String license;
    private String headpic;
    private String roomin;
    /**
     * Kept by reference: the setter stores the caller's list and the getter returns that same
     * list.
     */
    private List<String> otherpics;
    //状态[0:无信息1：待审核 2:未通过 3:已通过]
    private int status;
    private String auditText;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }


    public String getFoursName() {
        return foursName;
    }

    public void setFoursName(String foursName) {
        this.foursName = foursName;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public String getCityno() {
        return cityno;
    }

    public void setCityno(String cityno) {
        this.cityno = cityno;
    }


    public String getAdminName() {
        return adminName;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }


    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }


    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }


    public String getIdcardFront() {
        return idcardFront;
    }

    public void setIdcardFront(String idcardFront) {
        this.idcardFront = idcardFront;
    }


    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }


    public String getHeadpic() {
        return headpic;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    public String getRoomin() {
        return roomin;
    }

    public void setRoomin(String roomin) {
        this.roomin = roomin;
    }

    public List<String> getOtherpics() {
        return otherpics;
    }

    public void setOtherpics(List<String> otherpics) {
        this.otherpics = otherpics;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAuditText() {
        return auditText;
    }

    public void setAuditText(String auditText) {
        this.auditText = auditText;
    }

    public LeaseCarBusinessInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oid);
        dest.writeString(this.foursName);
        dest.writeString(this.type);
        dest.writeString(this.cityno);
        // cityName is written right after cityno even though it is declared later; the constructor
        // reads it at this same position.
        dest.writeString(this.cityName);
        dest.writeString(this.adminName);
        dest.writeString(this.phone);
        dest.writeString(this.email);
        dest.writeString(this.idcardFront);
        dest.writeString(this.license);
        dest.writeString(this.headpic);
        dest.writeString(this.roomin);
        // A null list is written as -1 and read back as null; an empty list comes back as a new
        // empty ArrayList, so the restored object holds its own list.
        dest.writeStringList(this.otherpics);
        // Written as a full int between the list and auditText. readInt in the constructor must
        // stay at the same position, or status would take bytes that belong to a string.
        dest.writeInt(this.status);
        dest.writeString(this.auditText);
    }

    protected LeaseCarBusinessInfo(Parcel in) {
        this.oid = in.readString();
        this.foursName = in.readString();
        this.type = in.readString();
        this.cityno = in.readString();
        this.cityName = in.readString();
        this.adminName = in.readString();
        this.phone = in.readString();
        this.email = in.readString();
        this.idcardFront = in.readString();
        this.license = in.readString();
        this.headpic = in.readString();
        this.roomin = in.readString();
        this.otherpics = in.createStringArrayList();
        this.status = in.readInt();
        this.auditText = in.readString();
    }

    /**
     * CREATOR hands the parcel to the protected constructor; newArray allocates an empty array of
     * the requested size.
     */
    public static final Creator<LeaseCarBusinessInfo> CREATOR = new Creator<LeaseCarBusinessInfo>() {
        @Override
        public LeaseCarBusinessInfo createFromParcel(Parcel source) {
            return new LeaseCarBusinessInfo(source);
        }

        @Override
        public LeaseCarBusinessInfo[] newArray(int size) {
            return new LeaseCarBusinessInfo[size];
        }
    };
}
