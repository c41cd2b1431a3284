/*
 * Holds the full detail of an annual-inspection order and passes it between Android components as
 * a Parcelable. It carries order and status data, the owner's contact data, the plate and
 * registration date, four picture references for ID card and driving licence sides, and the
 * receiver's name, phone and address. It also carries the refund date and the ambulance, resuce
 * and anualCheckFlag_ANDROID strings. writeToParcel writes all 23 fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order. Only status and
 * companyCar are ints; the rest are strings.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 年检订单
 */
public class YearCheckOrderDetail implements Parcelable {

    /**
     * A String, as in YearCheckOrderResult, so ids from the two can be compared directly without
     * conversion.
     */
    private String orderId;
    /**
     * The numeric status code; statusStr and statusSubStr are the texts that go with it, and each
     * is set separately.
     */
    private int status;
    private String statusStr;
    private String statusSubStr;
    private String tips;
    /**
     * Kept as a string, so any arithmetic on the amount needs parsing first.
     */
    private String money;
    private String ownerName;
    private String phone;
    private String email;
    private String licenseplate;
    /**
     * A string, unlike the long dates in TyreOrderSummary, so its format is whatever the sender
     * puts in it.
     */
    private String registrationDate;
    /**
     * An int flag written with writeInt; what each value means is left to the callers that set it.
     */
    private int companyCar;
    private String idcardFront;
    private String idcardBack;
    private String driveFront;
    private String driveBack;
    private String recieveName;
    private String recievePhone;
    private String recieveAddress;
    private String refundDate;
    private String ambulance;
    private String resuce;
    private String anualCheckFlag_ANDROID;

    /**
     * The no-argument constructor sits beside the Parcel constructor, so an instance can also be
     * created empty and filled through setters.
     */
    public YearCheckOrderDetail() {
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getStatusSubStr() {
        return statusSubStr;
    }

    public void setStatusSubStr(String statusSubStr) {
        this.statusSubStr = statusSubStr;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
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

    public String getLicenseplate() {
        return licenseplate;
    }

    public void setLicenseplate(String licenseplate) {
        this.licenseplate = licenseplate;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public int getCompanyCar() {
        return companyCar;
    }

    public void setCompanyCar(int companyCar) {
        this.companyCar = companyCar;
    }

    public String getIdcardFront() {
        return idcardFront;
    }

    public void setIdcardFront(String idcardFront) {
        this.idcardFront = idcardFront;
    }

    public String getIdcardBack() {
        return idcardBack;
    }

    public void setIdcardBack(String idcardBack) {
        this.idcardBack = idcardBack;
    }

    public String getDriveFront() {
        return driveFront;
    }

    public void setDriveFront(String driveFront) {
        this.driveFront = driveFront;
    }

    public String getDriveBack() {
        return driveBack;
    }

    public void setDriveBack(String driveBack) {
        this.driveBack = driveBack;
    }

    public String getRecieveName() {
        return recieveName;
    }

    public void setRecieveName(String recieveName) {
        this.recieveName = recieveName;
    }

    public String getRecievePhone() {
        return recievePhone;
    }

    public void setRecievePhone(String recievePhone) {
        this.recievePhone = recievePhone;
    }

    public String getRecieveAddress() {
        return recieveAddress;
    }

    public void setRecieveAddress(String recieveAddress) {
        this.recieveAddress = recieveAddress;
    }

    public String getRefundDate() {
        return refundDate;
    }

    public void setRefundDate(String refundDate) {
        this.refundDate = refundDate;
    }

    public String getAmbulance() {
        return ambulance;
    }

    public void setAmbulance(String ambulance) {
        this.ambulance = ambulance;
    }

    public String getResuce() {
        return resuce;
    }

    public void setResuce(String resuce) {
        this.resuce = resuce;
    }

    public String getAnualCheckFlag_ANDROID() {
        return anualCheckFlag_ANDROID;
    }

    public void setAnualCheckFlag_ANDROID(String anualCheckFlag_ANDROID) {
        this.anualCheckFlag_ANDROID = anualCheckFlag_ANDROID;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel holds values without names, so this sequence must match the reads in the Parcel
        // constructor one for one. Adding a field in only one of the two places shifts every later
        // value onto the wrong field.
        dest.writeString(this.orderId);
        // Ints and strings are interleaved, so the kind at each position must match too; reading a
        // string where an int was written throws off every following read.
        dest.writeInt(this.status);
        dest.writeString(this.statusStr);
        dest.writeString(this.statusSubStr);
        dest.writeString(this.tips);
        dest.writeString(this.money);
        dest.writeString(this.ownerName);
        dest.writeString(this.phone);
        dest.writeString(this.email);
        dest.writeString(this.licenseplate);
        dest.writeString(this.registrationDate);
        // companyCar is the second int, at position 12 of 23.
        dest.writeInt(this.companyCar);
        dest.writeString(this.idcardFront);
        dest.writeString(this.idcardBack);
        dest.writeString(this.driveFront);
        dest.writeString(this.driveBack);
        dest.writeString(this.recieveName);
        dest.writeString(this.recievePhone);
        dest.writeString(this.recieveAddress);
        dest.writeString(this.refundDate);
        dest.writeString(this.ambulance);
        dest.writeString(this.resuce);
        // Last field written; a new field must be added both here and at the end of the Parcel
        // constructor.
        dest.writeString(this.anualCheckFlag_ANDROID);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected YearCheckOrderDetail(Parcel in) {
        // Each read mirrors the write at the same position in writeToParcel, and a null written by
        // writeString comes back as null.
        this.orderId = in.readString();
        this.status = in.readInt();
        this.statusStr = in.readString();
        this.statusSubStr = in.readString();
        this.tips = in.readString();
        this.money = in.readString();
        this.ownerName = in.readString();
        this.phone = in.readString();
        this.email = in.readString();
        this.licenseplate = in.readString();
        this.registrationDate = in.readString();
        // The second readInt, matching writeInt(companyCar) at the same position.
        this.companyCar = in.readInt();
        this.idcardFront = in.readString();
        this.idcardBack = in.readString();
        this.driveFront = in.readString();
        this.driveBack = in.readString();
        this.recieveName = in.readString();
        this.recievePhone = in.readString();
        this.recieveAddress = in.readString();
        this.refundDate = in.readString();
        this.ambulance = in.readString();
        this.resuce = in.readString();
        this.anualCheckFlag_ANDROID = in.readString();
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild instances from a Parcel, so
     * this field must keep that name and those modifiers.
     */
    public static final Creator<YearCheckOrderDetail> CREATOR = new Creator<YearCheckOrderDetail>() {
        @Override
        public YearCheckOrderDetail createFromParcel(Parcel source) {
            return new YearCheckOrderDetail(source);
        }

        @Override
        public YearCheckOrderDetail[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Android then fills while
            // unparcelling arrays.
            return new YearCheckOrderDetail[size];
        }
    };
}
