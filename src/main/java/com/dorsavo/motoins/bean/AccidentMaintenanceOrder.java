/*
 * Carries one accident repair order as a getter/setter bean. It holds the customer's id, name,
 * avatar and phone, the vehicle's brand and plate, a description and remark, an address with
 * distance and coordinates, a long time value, a price reference and two lists of picture
 * addresses. It implements Parcelable so an order can be handed between Android components.
 * writeToParcel and the protected Parcel constructor must visit the seventeen fields in exactly
 * the same order, and CREATOR links the framework to that constructor.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 事故维修订单
 */
public class AccidentMaintenanceOrder implements Parcelable {

    private String oid;
    private String userId;
    private String nickName;
    private String headPic;
    private String phone;
    private String brand;
    private String licenseplate;
    private String describ;
    private String remark;
    private String address;
    /**
     * distance, lat and lng are strings, so any numeric use needs parsing outside this class; no
     * conversion happens here.
     */
    private String distance;
    private String lat;
    private String lng;
    /**
     * The only long field; it is written with writeLong and read with readLong, between lng and
     * priceId.
     */
    private long otime;
    private String priceId;
    /**
     * Declared as ArrayList, while picList1 is a plain List; after unparcelling, both hold
     * ArrayList instances created by createStringArrayList.
     */
    private ArrayList<String> picList;
    private List<String> picList1;

    public AccidentMaintenanceOrder() {
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getLicenseplate() {
        return licenseplate;
    }

    public void setLicenseplate(String licenseplate) {
        this.licenseplate = licenseplate;
    }

    public String getDescrib() {
        return describ;
    }

    public void setDescrib(String describ) {
        this.describ = describ;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public long getOtime() {
        return otime;
    }

    public void setOtime(long otime) {
        this.otime = otime;
    }

    public String getPriceId() {
        return priceId;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    public ArrayList<String> getPicList() {
        return picList;
    }

    public void setPicList(ArrayList<String> picList) {
        this.picList = picList;
    }

    public List<String> getPicList1() {
        return picList1;
    }

    public void setPicList1(List<String> picList1) {
        this.picList1 = picList1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence must match the Parcel constructor field for field. Reordering, inserting
        // or removing a write here without the same change there shifts every later read, which
        // gives wrong values or a parcel read error.
        dest.writeString(this.oid);
        dest.writeString(this.userId);
        dest.writeString(this.nickName);
        dest.writeString(this.headPic);
        dest.writeString(this.phone);
        dest.writeString(this.brand);
        dest.writeString(this.licenseplate);
        dest.writeString(this.describ);
        dest.writeString(this.remark);
        dest.writeString(this.address);
        dest.writeString(this.distance);
        dest.writeString(this.lat);
        dest.writeString(this.lng);
        dest.writeLong(this.otime);
        dest.writeString(this.priceId);
        // writeStringList stores the element count and then each string. A null list is marked so
        // that createStringArrayList returns null rather than an empty list, so readers of picList
        // and picList1 must handle both null and empty.
        dest.writeStringList(this.picList);
        dest.writeStringList(this.picList1);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected AccidentMaintenanceOrder(Parcel in) {
        this.oid = in.readString();
        this.userId = in.readString();
        this.nickName = in.readString();
        this.headPic = in.readString();
        this.phone = in.readString();
        this.brand = in.readString();
        this.licenseplate = in.readString();
        this.describ = in.readString();
        this.remark = in.readString();
        this.address = in.readString();
        this.distance = in.readString();
        this.lat = in.readString();
        this.lng = in.readString();
        this.otime = in.readLong();
        this.priceId = in.readString();
        // createStringArrayList returns a new ArrayList, which is why it can be assigned directly
        // to the ArrayList-typed picList.
        this.picList = in.createStringArrayList();
        this.picList1 = in.createStringArrayList();
    }

    public static final Creator<AccidentMaintenanceOrder> CREATOR = new Creator<AccidentMaintenanceOrder>() {
        @Override
        public AccidentMaintenanceOrder createFromParcel(Parcel source) {
            return new AccidentMaintenanceOrder(source);
        }

        @Override
        public AccidentMaintenanceOrder[] newArray(int size) {
            return new AccidentMaintenanceOrder[size];
        }
    };
}
