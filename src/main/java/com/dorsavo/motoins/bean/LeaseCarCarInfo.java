/*
 * Describes one rental vehicle together with its owning merchant. It covers vehicle identity and
 * registration, prices and rental terms, pictures, booked times, reviews, merchant rating and
 * location, share data and two boolean flags. It implements Parcelable so the whole object,
 * including nested lists and nested Parcelable objects, can pass between Android components.
 * writeToParcel and the Parcel constructor walk the fields in one fixed order, and CREATOR is how
 * the framework calls that constructor. A new field has to be added at the same position in both
 * methods.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 租车车辆（及其商家）信息
 */
public class LeaseCarCarInfo implements Parcelable {

    /**
     * These ids are strings that are only stored and copied, never parsed here.
     */
    private String recentMotoid;
    private String recentFoursid;
    private String coopId;
    private String cpayOid;
    /**
     * Integer status code with default 0; this class does not interpret it.
     */
    private int status;
    private String auditText;
    private String brandCode;
    private String brandName;
    private int motoTypeid;
    private String carType;
    private String cylinder;
    private String exhaust;
    private String licenseplate;
    /**
     * A long with default 0, carried unchanged through the parcel with writeLong and readLong.
     */
    private long regisTime;
    private String licenseFront;
    private String licenseBack;
    private String ownerName;
    private String pic;
    /**
     * Both picture lists go through writeStringList; a null list is written as a length of -1 and
     * comes back as null, not as an empty list.
     */
    private List<String> motopics;
    private List<String> otherPics;
    /**
     * Prices, deposit, rental-length and discount values are all strings, so any arithmetic needs
     * parsing by the caller; null values pass through the parcel unchanged.
     */
    private String oneDayMoney;
    private String cashPledge;
    private String longRecentDays;
    private String longRecentDaysStr;
    private String longRecentDiscount;
    private String returnCashDays;
    private String deliveryMoto;
    private String helmet;
    private String setings;
    private String insuranceSetings;
    /**
     * A nested Parcelable written with writeParcelable, which records its class name before its
     * data; a null value is written as a null marker and read back as null.
     */
    private LeaseCarInsuranceItem insuranceItems;
    private String rule;
    private String remark;
    private String recentTimes;
    /**
     * Lists of nested Parcelable items written with writeTypedList, which stores the count and
     * then each element without class names, so the reader must supply the matching CREATOR.
     */
    private List<LeaseCarTimeCanSelect> recentedTimes;
    private String stars;
    private List<LeaseCarEvaluate> commentTimes;
    private String foursName;
    /**
     * Merchant rating as a float with default 0.0f, while the car's own stars field is a string.
     */
    private float foursStars;
    private String foursMotosAmount;
    private String headpic;
    private String location;
    private String cityNo;
    /**
     * Coordinates are strings, so a map caller has to parse them: for example, "31.23" must go
     * through Double.parseDouble to become 31.23, and a null value would throw there.
     */
    private String lat;
    private String lng;
    private YearCheckShareInfo shareInfo;
    /**
     * Both flags are false by default and are stored as one byte each at the very end of the
     * parcel.
     */
    private boolean collection;
    private boolean select;

    /**
     * Leaves every reference field null, numbers at 0 and flags false; fields are then filled
     * through setters.
     */
    public LeaseCarCarInfo() {
    }

    public String getRecentMotoid() {
        return recentMotoid;
    }

    public void setRecentMotoid(String recentMotoid) {
        this.recentMotoid = recentMotoid;
    }

    public String getRecentFoursid() {
        return recentFoursid;
    }

    public void setRecentFoursid(String recentFoursid) {
        this.recentFoursid = recentFoursid;
    }

    public String getCoopId() {
        return coopId;
    }

    public void setCoopId(String coopId) {
        this.coopId = coopId;
    }

    public String getCpayOid() {
        return cpayOid;
    }

    public void setCpayOid(String cpayOid) {
        this.cpayOid = cpayOid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAuditText() {
        return auditText;
    }

    public void setAuditText(String auditText) {
        this.auditText = auditText;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public int getMotoTypeid() {
        return motoTypeid;
    }

    public void setMotoTypeid(int motoTypeid) {
        this.motoTypeid = motoTypeid;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCylinder() {
        return cylinder;
    }

    public void setCylinder(String cylinder) {
        this.cylinder = cylinder;
    }

    public String getExhaust() {
        return exhaust;
    }

    public void setExhaust(String exhaust) {
        this.exhaust = exhaust;
    }

    public String getLicenseplate() {
        return licenseplate;
    }

    public void setLicenseplate(String licenseplate) {
        this.licenseplate = licenseplate;
    }

    public long getRegisTime() {
        return regisTime;
    }

    public void setRegisTime(long regisTime) {
        this.regisTime = regisTime;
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

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public List<String> getMotopics() {
        return motopics;
    }

    public void setMotopics(List<String> motopics) {
        this.motopics = motopics;
    }

    public List<String> getOtherPics() {
        return otherPics;
    }

    public void setOtherPics(List<String> otherPics) {
        this.otherPics = otherPics;
    }

    public String getOneDayMoney() {
        return oneDayMoney;
    }

    public void setOneDayMoney(String oneDayMoney) {
        this.oneDayMoney = oneDayMoney;
    }

    public String getCashPledge() {
        return cashPledge;
    }

    public void setCashPledge(String cashPledge) {
        this.cashPledge = cashPledge;
    }

    public String getLongRecentDays() {
        return longRecentDays;
    }

    public void setLongRecentDays(String longRecentDays) {
        this.longRecentDays = longRecentDays;
    }

    public String getLongRecentDaysStr() {
        return longRecentDaysStr;
    }

    public void setLongRecentDaysStr(String longRecentDaysStr) {
        this.longRecentDaysStr = longRecentDaysStr;
    }

    public String getLongRecentDiscount() {
        return longRecentDiscount;
    }

    public void setLongRecentDiscount(String longRecentDiscount) {
        this.longRecentDiscount = longRecentDiscount;
    }

    public String getReturnCashDays() {
        return returnCashDays;
    }

    public void setReturnCashDays(String returnCashDays) {
        this.returnCashDays = returnCashDays;
    }

    public String getDeliveryMoto() {
        return deliveryMoto;
    }

    public void setDeliveryMoto(String deliveryMoto) {
        this.deliveryMoto = deliveryMoto;
    }

    public String getHelmet() {
        return helmet;
    }

    public void setHelmet(String helmet) {
        this.helmet = helmet;
    }

    public String getSetings() {
        return setings;
    }

    public void setSetings(String setings) {
        this.setings = setings;
    }

    public String getInsuranceSetings() {
        return insuranceSetings;
    }

    public void setInsuranceSetings(String insuranceSetings) {
        this.insuranceSetings = insuranceSetings;
    }

    public LeaseCarInsuranceItem getInsuranceItems() {
        return insuranceItems;
    }

    public void setInsuranceItems(LeaseCarInsuranceItem insuranceItems) {
        this.insuranceItems = insuranceItems;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRecentTimes() {
        return recentTimes;
    }

    public void setRecentTimes(String recentTimes) {
        this.recentTimes = recentTimes;
    }

    public List<LeaseCarTimeCanSelect> getRecentedTimes() {
        return recentedTimes;
    }

    public void setRecentedTimes(List<LeaseCarTimeCanSelect> recentedTimes) {
        this.recentedTimes = recentedTimes;
    }

    public String getStars() {
        return stars;
    }

    public void setStars(String stars) {
        this.stars = stars;
    }

    public List<LeaseCarEvaluate> getCommentTimes() {
        return commentTimes;
    }

    public void setCommentTimes(List<LeaseCarEvaluate> commentTimes) {
        this.commentTimes = commentTimes;
    }

    public String getFoursName() {
        return foursName;
    }

    public void setFoursName(String foursName) {
        this.foursName = foursName;
    }

    public float getFoursStars() {
        return foursStars;
    }

    public void setFoursStars(float foursStars) {
        this.foursStars = foursStars;
    }

    public String getFoursMotosAmount() {
        return foursMotosAmount;
    }

    public void setFoursMotosAmount(String foursMotosAmount) {
        this.foursMotosAmount = foursMotosAmount;
    }

    public String getHeadpic() {
        return headpic;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCityNo() {
        return cityNo;
    }

    public void setCityNo(String cityNo) {
        this.cityNo = cityNo;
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

    public YearCheckShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(YearCheckShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public boolean isCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field of this class is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel stores values by position without names, so swapping two lines here without
        // swapping them in the Parcel constructor would hand one field's bytes to another.
        dest.writeString(this.recentMotoid);
        dest.writeString(this.recentFoursid);
        dest.writeString(this.coopId);
        dest.writeString(this.cpayOid);
        // status, motoTypeid and regisTime are the only numeric fields before the lists; their
        // write types (int, int, long) must match readInt, readInt and readLong.
        dest.writeInt(this.status);
        dest.writeString(this.auditText);
        dest.writeString(this.brandCode);
        dest.writeString(this.brandName);
        dest.writeInt(this.motoTypeid);
        dest.writeString(this.carType);
        dest.writeString(this.cylinder);
        dest.writeString(this.exhaust);
        dest.writeString(this.licenseplate);
        dest.writeLong(this.regisTime);
        dest.writeString(this.licenseFront);
        dest.writeString(this.licenseBack);
        dest.writeString(this.ownerName);
        dest.writeString(this.pic);
        // Each string list is written as a count followed by its strings.
        dest.writeStringList(this.motopics);
        dest.writeStringList(this.otherPics);
        dest.writeString(this.oneDayMoney);
        dest.writeString(this.cashPledge);
        dest.writeString(this.longRecentDays);
        dest.writeString(this.longRecentDaysStr);
        dest.writeString(this.longRecentDiscount);
        dest.writeString(this.returnCashDays);
        dest.writeString(this.deliveryMoto);
        dest.writeString(this.helmet);
        dest.writeString(this.setings);
        dest.writeString(this.insuranceSetings);
        // flags are passed through so the nested object sees the same write context, such as
        // PARCELABLE_WRITE_RETURN_VALUE.
        dest.writeParcelable(this.insuranceItems, flags);
        dest.writeString(this.rule);
        dest.writeString(this.remark);
        dest.writeString(this.recentTimes);
        // A null list here is written as -1, and createTypedArrayList then returns null.
        dest.writeTypedList(this.recentedTimes);
        dest.writeString(this.stars);
        // Written the same way as recentedTimes, so the read side needs LeaseCarEvaluate.CREATOR
        // for it.
        dest.writeTypedList(this.commentTimes);
        dest.writeString(this.foursName);
        dest.writeFloat(this.foursStars);
        dest.writeString(this.foursMotosAmount);
        dest.writeString(this.headpic);
        dest.writeString(this.location);
        dest.writeString(this.cityNo);
        dest.writeString(this.lat);
        dest.writeString(this.lng);
        // shareInfo is the last object written; only the two flag bytes follow it.
        dest.writeParcelable(this.shareInfo, flags);
        // Booleans go out as one byte each: true as 1, false as 0.
        dest.writeByte(this.collection ? (byte) 1 : (byte) 0);
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected LeaseCarCarInfo(Parcel in) {
        // Reads begin at the parcel's current position, so this relies on the parcel being
        // positioned at the first value writeToParcel wrote.
        this.recentMotoid = in.readString();
        this.recentFoursid = in.readString();
        this.coopId = in.readString();
        this.cpayOid = in.readString();
        // Must stay readInt to match writeInt; a wider read here would run past status into the
        // next field.
        this.status = in.readInt();
        this.auditText = in.readString();
        this.brandCode = in.readString();
        this.brandName = in.readString();
        this.motoTypeid = in.readInt();
        this.carType = in.readString();
        this.cylinder = in.readString();
        this.exhaust = in.readString();
        this.licenseplate = in.readString();
        this.regisTime = in.readLong();
        this.licenseFront = in.readString();
        this.licenseBack = in.readString();
        this.ownerName = in.readString();
        this.pic = in.readString();
        // createStringArrayList returns a new ArrayList, or null if null was written.
        this.motopics = in.createStringArrayList();
        this.otherPics = in.createStringArrayList();
        this.oneDayMoney = in.readString();
        this.cashPledge = in.readString();
        this.longRecentDays = in.readString();
        this.longRecentDaysStr = in.readString();
        this.longRecentDiscount = in.readString();
        this.returnCashDays = in.readString();
        this.deliveryMoto = in.readString();
        this.helmet = in.readString();
        this.setings = in.readString();
        this.insuranceSetings = in.readString();
        // The nested type's class loader lets the class name stored by writeParcelable be resolved
        // to that class and its CREATOR.
        this.insuranceItems = in.readParcelable(LeaseCarInsuranceItem.class.getClassLoader());
        this.rule = in.readString();
        this.remark = in.readString();
        this.recentTimes = in.readString();
        // Each element is rebuilt by the given CREATOR, matching writeTypedList, which did not
        // store class names.
        this.recentedTimes = in.createTypedArrayList(LeaseCarTimeCanSelect.CREATOR);
        this.stars = in.readString();
        this.commentTimes = in.createTypedArrayList(LeaseCarEvaluate.CREATOR);
        this.foursName = in.readString();
        // Read as a float to match writeFloat, so the rating comes back with the same value.
        this.foursStars = in.readFloat();
        this.foursMotosAmount = in.readString();
        this.headpic = in.readString();
        this.location = in.readString();
        this.cityNo = in.readString();
        this.lat = in.readString();
        this.lng = in.readString();
        this.shareInfo = in.readParcelable(YearCheckShareInfo.class.getClassLoader());
        // Any non-zero byte reads as true, so a written 1 becomes true and 0 becomes false.
        this.collection = in.readByte() != 0;
        this.select = in.readByte() != 0;
    }

    /**
     * Android finds this public static final field by name when unparcelling; createFromParcel
     * hands the parcel to the protected constructor.
     */
    public static final Creator<LeaseCarCarInfo> CREATOR = new Creator<LeaseCarCarInfo>() {
        @Override
        public LeaseCarCarInfo createFromParcel(Parcel source) {
            return new LeaseCarCarInfo(source);
        }

        @Override
        public LeaseCarCarInfo[] newArray(int size) {
            // Returns an array of the given size with every slot null, for parcel readers that
            // build arrays of this type.
            return new LeaseCarCarInfo[size];
        }
    };
}
