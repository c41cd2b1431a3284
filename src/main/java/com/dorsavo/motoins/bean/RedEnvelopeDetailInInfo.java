/*
 * Parcelable record of seven strings describing an order: its id, type, insured name, status text,
 * date, licence plate and city. writeToParcel and the protected constructor move them in one fixed
 * order, and CREATOR connects the constructor to Android's unparceling.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RedEnvelopeDetailInInfo implements Parcelable{
    private String orderId;
    /**
     * orderType and orderDate are both plain strings here; no parsing or format check happens in
     * this class.
     */
    private String orderType;
    private String insureName;
    private String statusStr;
    private String orderDate;
    private String licenseplate;
    private String cityName;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getInsureName() {
        return insureName;
    }

    public void setInsureName(String insureName) {
        this.insureName = insureName;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getLicenseplate() {
        return licenseplate;
    }

    public void setLicenseplate(String licenseplate) {
        this.licenseplate = licenseplate;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * All seven values are strings, so a reordering that is not mirrored in the constructor raises
     * no error. The values simply land in the wrong fields; for example, licenseplate and cityName
     * trade places if only their writes are swapped.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        dest.writeString(this.orderType);
        dest.writeString(this.insureName);
        dest.writeString(this.statusStr);
        dest.writeString(this.orderDate);
        dest.writeString(this.licenseplate);
        dest.writeString(this.cityName);
    }

    /**
     * All fields start null and are set through the setters before parceling.
     */
    public RedEnvelopeDetailInInfo() {
    }

    protected RedEnvelopeDetailInInfo(Parcel in) {
        this.orderId = in.readString();
        this.orderType = in.readString();
        this.insureName = in.readString();
        this.statusStr = in.readString();
        this.orderDate = in.readString();
        this.licenseplate = in.readString();
        this.cityName = in.readString();
    }

    /**
     * Android reads this public static field to rebuild instances; newArray returns an array of
     * nulls of the requested size.
     */
    public static final Parcelable.Creator<RedEnvelopeDetailInInfo> CREATOR = new Parcelable.Creator<RedEnvelopeDetailInInfo>() {
        @Override
        public RedEnvelopeDetailInInfo createFromParcel(Parcel source) {
            return new RedEnvelopeDetailInInfo(source);
        }

        @Override
        public RedEnvelopeDetailInInfo[] newArray(int size) {
            return new RedEnvelopeDetailInInfo[size];
        }
    };
}
