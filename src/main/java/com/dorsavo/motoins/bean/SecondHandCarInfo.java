/*
 * Carries the details of one vehicle listing: ids, registration and publish times, prices,
 * location, licence images, picture list, seller contact, status codes and an optional nested
 * ShareInfo. It is Parcelable for passing between Android components and is also declared
 * Serializable. writeToParcel and the Parcel constructor share one field order that differs from
 * the declaration order. New fields must be added at the same position in both methods.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 *@Description 二手车摩托车 详情
 */

public class SecondHandCarInfo implements Parcelable, Serializable {
    private String motoId;
    private String motoFrontpic;
    private String licenseplate;
    private String brandName;
    private long regisTime;
    private long publishDate;
    private String cityName;
    private String foursId;
    private String coopId;
    private String coopName;
    /**
     * Both prices are doubles written with writeDouble, so their full precision is kept across a
     * Parcel.
     */
    private double oldMoney;
    private double money;
    private String setings;
    private String transferTimes;
    /**
     * Defaults to true only for objects built with the no-arg constructor. The Parcel constructor
     * always replaces it with the stored byte, so a copy written as false stays false.
     */
    private boolean isCollection = true;
    private int fuelMile;
    private String brandCode;
    private String motoTypeid;
    private String motoName;
    private String exhaust;
    private String carType;
    private String cityNo;
    /**
     * Coordinates are floats, with about seven significant digits. A value near 120 is held only
     * to steps of roughly 0.0000076, and parcelling keeps exactly that float.
     */
    private float lat;
    private float lng;
    private String motoLocation;
    private String licenseFront;
    private String licenseBack;
    private String insuranceSetings;
    private String buyTicketNo;
    private String describ;
    private List<String> motopics;
    private String phone;
    private String wx;
    private long lastLookTime;
    private String ownerNickName;
    private String headPic;
    /**
     * status starts at 2 and deliveryMotoType at 1 for new objects. Both are overwritten by
     * whatever int was written when rebuilt from a Parcel.
     */
    private int status = 2;
    private String sseId;
    private int deliveryMotoType = 1;
    /**
     * A nested Parcelable that may be null. It is written with writeParcelable, so its class name
     * travels with it.
     */
    private ShareInfo shareInfo;
    private String ownerId;

    public String getMotoId() {
        return motoId;
    }

    public void setMotoId(String motoId) {
        this.motoId = motoId;
    }

    public String getMotoFrontpic() {
        return motoFrontpic;
    }

    public void setMotoFrontpic(String motoFrontpic) {
        this.motoFrontpic = motoFrontpic;
    }

    public String getLicenseplate() {
        return licenseplate;
    }

    public void setLicenseplate(String licenseplate) {
        this.licenseplate = licenseplate;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public long getRegisTime() {
        return regisTime;
    }

    public void setRegisTime(long regisTime) {
        this.regisTime = regisTime;
    }

    public long getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(long publishDate) {
        this.publishDate = publishDate;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getFoursId() {
        return foursId;
    }

    public void setFoursId(String foursId) {
        this.foursId = foursId;
    }

    public String getCoopId() {
        return coopId;
    }

    public void setCoopId(String coopId) {
        this.coopId = coopId;
    }

    public String getCoopName() {
        return coopName;
    }

    public void setCoopName(String coopName) {
        this.coopName = coopName;
    }

    public double getOldMoney() {
        return oldMoney;
    }

    public void setOldMoney(double oldMoney) {
        this.oldMoney = oldMoney;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getSetings() {
        return setings;
    }

    public void setSetings(String setings) {
        this.setings = setings;
    }

    public String getTransferTimes() {
        return transferTimes;
    }

    public void setTransferTimes(String transferTimes) {
        this.transferTimes = transferTimes;
    }

    public boolean isCollection() {
        return isCollection;
    }

    /**
     * Pairs with isCollection() as the accessor for the isCollection field. It assigns the field
     * directly, with no side effects.
     */
    public void setCollection(boolean collection) {
        isCollection = collection;
    }

    public int getFuelMile() {
        return fuelMile;
    }

    public void setFuelMile(int fuelMile) {
        this.fuelMile = fuelMile;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getMotoTypeid() {
        return motoTypeid;
    }

    public void setMotoTypeid(String motoTypeid) {
        this.motoTypeid = motoTypeid;
    }

    public String getMotoName() {
        return motoName;
    }

    public void setMotoName(String motoName) {
        this.motoName = motoName;
    }

    public String getExhaust() {
        return exhaust;
    }

    public void setExhaust(String exhaust) {
        this.exhaust = exhaust;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCityNo() {
        return cityNo;
    }

    public void setCityNo(String cityNo) {
        this.cityNo = cityNo;
    }

    public float getLat() {
        return lat;
    }

    public void setLat(float lat) {
        this.lat = lat;
    }

    public float getLng() {
        return lng;
    }

    public void setLng(float lng) {
        this.lng = lng;
    }

    public String getMotoLocation() {
        return motoLocation;
    }

    public void setMotoLocation(String motoLocation) {
        this.motoLocation = motoLocation;
    }

    public String getLicenseFront() {
        return licenseFront;
    }

    public void setLicenseFront(String licenseFront) {
        this.licenseFront = licenseFront;
    }

    public String getLicenseBack() {
        return licenseBack;
    }

    public void setLicenseBack(String licenseBack) {
        this.licenseBack = licenseBack;
    }

    public String getInsuranceSetings() {
        return insuranceSetings;
    }

    public void setInsuranceSetings(String insuranceSetings) {
        this.insuranceSetings = insuranceSetings;
    }

    public String getBuyTicketNo() {
        return buyTicketNo;
    }

    public void setBuyTicketNo(String buyTicketNo) {
        this.buyTicketNo = buyTicketNo;
    }

    public String getDescrib() {
        return describ;
    }

    public void setDescrib(String describ) {
        this.describ = describ;
    }

    public List<String> getMotopics() {
        return motopics;
    }

    public void setMotopics(List<String> motopics) {
        this.motopics = motopics;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    public long getLastLookTime() {
        return lastLookTime;
    }

    public void setLastLookTime(long lastLookTime) {
        this.lastLookTime = lastLookTime;
    }

    public String getOwnerNickName() {
        return ownerNickName;
    }

    public void setOwnerNickName(String ownerNickName) {
        this.ownerNickName = ownerNickName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSseId() {
        return sseId;
    }

    public void setSseId(String sseId) {
        this.sseId = sseId;
    }

    public int getDeliveryMotoType() {
        return deliveryMotoType;
    }

    public void setDeliveryMotoType(int deliveryMotoType) {
        this.deliveryMotoType = deliveryMotoType;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public SecondHandCarInfo() {
    }

    /**
     * Each write here must have a matching read at the same position in the Parcel constructor.
     * The stream holds raw values one after another and has no field names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.motoId);
        dest.writeString(this.motoFrontpic);
        dest.writeString(this.licenseplate);
        dest.writeString(this.brandName);
        dest.writeLong(this.regisTime);
        dest.writeLong(this.publishDate);
        // fuelMile is written here, after publishDate and before cityName, rather than where it is
        // declared. The constructor reads it at the same spot, and moving it in only one method
        // would shift every following value.
        dest.writeInt(this.fuelMile);
        dest.writeString(this.cityName);
        dest.writeString(this.foursId);
        dest.writeString(this.coopId);
        dest.writeString(this.coopName);
        dest.writeDouble(this.oldMoney);
        dest.writeDouble(this.money);
        dest.writeString(this.setings);
        dest.writeString(this.transferTimes);
        // The boolean is stored as one byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isCollection ? (byte) 1 : (byte) 0);
        dest.writeString(this.brandCode);
        dest.writeString(this.motoTypeid);
        dest.writeString(this.motoName);
        dest.writeString(this.exhaust);
        dest.writeString(this.carType);
        dest.writeString(this.cityNo);
        dest.writeFloat(this.lat);
        dest.writeFloat(this.lng);
        dest.writeString(this.motoLocation);
        dest.writeString(this.licenseFront);
        dest.writeString(this.licenseBack);
        dest.writeString(this.insuranceSetings);
        dest.writeString(this.buyTicketNo);
        dest.writeString(this.describ);
        // A null picture list is written as length -1 and comes back as null. An empty list comes
        // back as an empty ArrayList.
        dest.writeStringList(this.motopics);
        dest.writeString(this.phone);
        dest.writeString(this.wx);
        dest.writeLong(this.lastLookTime);
        dest.writeString(this.ownerNickName);
        dest.writeString(this.headPic);
        dest.writeInt(this.status);
        dest.writeString(this.sseId);
        dest.writeInt(this.deliveryMotoType);
        // writeParcelable first writes ShareInfo's class name and then its own content. A null
        // shareInfo writes only a null marker.
        dest.writeParcelable(this.shareInfo, flags);
        dest.writeString(this.ownerId);
    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads all 41 fields in the same sequence as writeToParcel, including fuelMile right after
     * publishDate.
     */
    protected SecondHandCarInfo(Parcel in) {
        this.motoId = in.readString();
        this.motoFrontpic = in.readString();
        this.licenseplate = in.readString();
        this.brandName = in.readString();
        this.regisTime = in.readLong();
        this.publishDate = in.readLong();
        this.fuelMile = in.readInt();
        this.cityName = in.readString();
        this.foursId = in.readString();
        this.coopId = in.readString();
        this.coopName = in.readString();
        this.oldMoney = in.readDouble();
        this.money = in.readDouble();
        this.setings = in.readString();
        this.transferTimes = in.readString();
        // Any nonzero byte becomes true, matching the 1/0 encoding used on the write side.
        this.isCollection = in.readByte() != 0;
        this.brandCode = in.readString();
        this.motoTypeid = in.readString();
        this.motoName = in.readString();
        this.exhaust = in.readString();
        this.carType = in.readString();
        this.cityNo = in.readString();
        this.lat = in.readFloat();
        this.lng = in.readFloat();
        this.motoLocation = in.readString();
        this.licenseFront = in.readString();
        this.licenseBack = in.readString();
        this.insuranceSetings = in.readString();
        this.buyTicketNo = in.readString();
        this.describ = in.readString();
        this.motopics = in.createStringArrayList();
        this.phone = in.readString();
        this.wx = in.readString();
        this.lastLookTime = in.readLong();
        this.ownerNickName = in.readString();
        this.headPic = in.readString();
        this.status = in.readInt();
        this.sseId = in.readString();
        this.deliveryMotoType = in.readInt();
        // ShareInfo's class loader is passed so the stored class name can be resolved. A null
        // marker yields a null shareInfo.
        this.shareInfo = in.readParcelable(ShareInfo.class.getClassLoader());
        this.ownerId = in.readString();
    }

    /**
     * Used by Intent extras, Bundles and typed-list reads to rebuild listings through the
     * protected constructor.
     */
    public static final Creator<SecondHandCarInfo> CREATOR = new Creator<SecondHandCarInfo>() {
        @Override
        public SecondHandCarInfo createFromParcel(Parcel source) {
            return new SecondHandCarInfo(source);
        }

        @Override
        public SecondHandCarInfo[] newArray(int size) {
            return new SecondHandCarInfo[size];
        }
    };
}
