/*
 * Holds a vehicle verification record as a getter/setter bean. It has an id, an integer state with
 * a message, an application time, and the vehicle's brand, type id, plate, engine number, frame
 * number and registration date. It also holds image addresses for the front and back of the driver
 * and vehicle licences. It implements Parcelable: writeToParcel and the protected Parcel
 * constructor walk the fourteen fields in one fixed order, and CREATOR is how Android reaches that
 * constructor.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 车辆认证信息
 */
public class CarRzInfo implements Parcelable {

    private String oid;
    /**
     * state is the only non-string field. It is written with writeInt right after oid, so the
     * reader must call readInt at that same position.
     */
    private int state;
    private String msg;
    /**
     * appTime and regisDate are strings, unlike the long time fields in other beans of this
     * package, so no date conversion happens here.
     */
    private String appTime;
    private String brand;
    private String motoTypeId;
    private String licenseplate;
    private String engineNo;
    private String frameNo;
    private String regisDate;
    /**
     * The four image fields are parcelled last, in the order driverFront, driverBack,
     * vehicleLicenseFront, vehicleLicenseBack.
     */
    private String driverFront;
    private String driverBack;
    private String vehicleLicenseFront;
    private String vehicleLicenseBack;

    public CarRzInfo() {
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getAppTime() {
        return appTime;
    }

    public void setAppTime(String appTime) {
        this.appTime = appTime;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getMotoTypeId() {
        return motoTypeId;
    }

    public void setMotoTypeId(String motoTypeId) {
        this.motoTypeId = motoTypeId;
    }

    public String getLicenseplate() {
        return licenseplate;
    }

    public void setLicenseplate(String licenseplate) {
        this.licenseplate = licenseplate;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getFrameNo() {
        return frameNo;
    }

    public void setFrameNo(String frameNo) {
        this.frameNo = frameNo;
    }

    public String getRegisDate() {
        return regisDate;
    }

    public void setRegisDate(String regisDate) {
        this.regisDate = regisDate;
    }

    public String getDriverFront() {
        return driverFront;
    }

    public void setDriverFront(String driverFront) {
        this.driverFront = driverFront;
    }

    public String getDriverBack() {
        return driverBack;
    }

    public void setDriverBack(String driverBack) {
        this.driverBack = driverBack;
    }

    public String getVehicleLicenseFront() {
        return vehicleLicenseFront;
    }

    public void setVehicleLicenseFront(String vehicleLicenseFront) {
        this.vehicleLicenseFront = vehicleLicenseFront;
    }

    public String getVehicleLicenseBack() {
        return vehicleLicenseBack;
    }

    public void setVehicleLicenseBack(String vehicleLicenseBack) {
        this.vehicleLicenseBack = vehicleLicenseBack;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the format: oid, state, msg, appTime, the six vehicle strings, then
        // the four images. Inserting a field in only one of the two methods shifts every later
        // read, so each later field would get its neighbour's value or the read would fail.
        dest.writeString(this.oid);
        dest.writeInt(this.state);
        dest.writeString(this.msg);
        dest.writeString(this.appTime);
        dest.writeString(this.brand);
        dest.writeString(this.motoTypeId);
        dest.writeString(this.licenseplate);
        dest.writeString(this.engineNo);
        dest.writeString(this.frameNo);
        dest.writeString(this.regisDate);
        dest.writeString(this.driverFront);
        dest.writeString(this.driverBack);
        dest.writeString(this.vehicleLicenseFront);
        dest.writeString(this.vehicleLicenseBack);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected CarRzInfo(Parcel in) {
        this.oid = in.readString();
        // Strings written as null by writeString come back as null from readString, so an unset
        // field stays unset after the round trip.
        this.state = in.readInt();
        this.msg = in.readString();
        this.appTime = in.readString();
        this.brand = in.readString();
        this.motoTypeId = in.readString();
        this.licenseplate = in.readString();
        this.engineNo = in.readString();
        this.frameNo = in.readString();
        this.regisDate = in.readString();
        this.driverFront = in.readString();
        this.driverBack = in.readString();
        this.vehicleLicenseFront = in.readString();
        this.vehicleLicenseBack = in.readString();
    }

    /**
     * Android finds this field by name to recreate CarRzInfo from a parcel; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<CarRzInfo> CREATOR = new Creator<CarRzInfo>() {
        @Override
        public CarRzInfo createFromParcel(Parcel source) {
            return new CarRzInfo(source);
        }

        @Override
        public CarRzInfo[] newArray(int size) {
            return new CarRzInfo[size];
        }
    };
}
