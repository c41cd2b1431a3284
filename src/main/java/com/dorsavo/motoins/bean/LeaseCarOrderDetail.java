/*
 * Carries the full detail of one lease order as a Parcelable: vehicle data and a picture list,
 * foursName and foursPhone, distance and location, the order number and dates, renter identity and
 * document strings, fee and discount strings, an int status, lng and lat, and two cancel reasons.
 * Nearly every value is kept as a String, so any arithmetic on amounts or days is left to callers.
 * The one derived accessor is getItemsJson, which turns the stored JSON text into LeaseCarAmtPrice
 * objects. writeToParcel and the protected Parcel constructor must share one fixed field order.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class LeaseCarOrderDetail implements Parcelable {
    private String recentMotoid;
    private String licenseplate;
    private String exhaust;
    private String carType;
    private String regisTime;
    private String cylinder;
    private String fuelMile;
    private String helmet;
    private String setings;
    /**
     * The only list field. It is parcelled with writeStringList and createStringArrayList, so a
     * null list comes back as null and a non-null one comes back as a new ArrayList.
     */
    private List<String> motopics;
    private String brandName;
    private String brandCode;
    private String age;
    private String cashPledge;
    private String foursName;
    private String foursPhone;
    private String distance;
    private String location;
    private String orderNo;
    private String orderDate;
    private String getMotoDate;
    private String returnMotoDate;
    private String realName;
    private String idcardno;
    private String driverLicenType;
    private String getdriverlicenTime;
    private String phone;
    private String mergPhone;
    /**
     * Raw JSON array text. The getter of the same name does not return it but parses it, so within
     * this class the string itself is reached only through setItemsJson and the Parcel.
     */
    private String itemsJson;
    private String longRecentDiscount;
    private String idcardback;
    private String idcardfront;
    private String driverlicenfront;
    private String driverlicenback;
    private String pic;
    private String oneDayMoney;

    /**
     * A plain int, so an order whose status was never set reads as 0. It is the only int in the
     * Parcel.
     */
    private int status;
    /**
     * lng and lat default to 0.0 when unset. They are written lng first, then lat, right after
     * oneDayMoney.
     */
    private double lng;
    private double lat;
    /**
     * From days through zzfw the amounts are kept exactly as set. A value such as "120.50" is
     * never validated or converted here.
     */
    private String days;
    private String discount;
    private String bxmoney;
    private String sgjyFee;
    private String wzdbFee;
    private String money;
    private String zzfw;

    /**
     * Both cancel-reason strings are written after zzfw and just before nonOrderId, the last value
     * in the Parcel. A field appended after them must be appended in both writeToParcel and the
     * constructor.
     */
    private String foursCancelReason;
    private String userCancelReason;

    private String nonOrderId;

    public String getRecentMotoid() {
        return recentMotoid;
    }

    public void setRecentMotoid(String recentMotoid) {
        this.recentMotoid = recentMotoid;
    }

    public String getLicenseplate() {
        return licenseplate;
    }

    public void setLicenseplate(String licenseplate) {
        this.licenseplate = licenseplate;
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

    public String getRegisTime() {
        return regisTime;
    }

    public void setRegisTime(String regisTime) {
        this.regisTime = regisTime;
    }

    public String getCylinder() {
        return cylinder;
    }

    public void setCylinder(String cylinder) {
        this.cylinder = cylinder;
    }

    public String getFuelMile() {
        return fuelMile;
    }

    public void setFuelMile(String fuelMile) {
        this.fuelMile = fuelMile;
    }

    public String getSetings() {
        return setings;
    }

    public void setSetings(String setings) {
        this.setings = setings;
    }

    public List<String> getMotopics() {
        return motopics;
    }

    public void setMotopics(List<String> motopics) {
        this.motopics = motopics;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getCashPledge() {
        return cashPledge;
    }

    public void setCashPledge(String cashPledge) {
        this.cashPledge = cashPledge;
    }

    public String getFoursName() {
        return foursName;
    }

    public void setFoursName(String foursName) {
        this.foursName = foursName;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getGetMotoDate() {
        return getMotoDate;
    }

    public void setGetMotoDate(String getMotoDate) {
        this.getMotoDate = getMotoDate;
    }

    public String getReturnMotoDate() {
        return returnMotoDate;
    }

    public void setReturnMotoDate(String returnMotoDate) {
        this.returnMotoDate = returnMotoDate;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdcardno() {
        return idcardno;
    }

    public void setIdcardno(String idcardno) {
        this.idcardno = idcardno;
    }

    public String getDriverLicenType() {
        return driverLicenType;
    }

    public void setDriverLicenType(String driverLicenType) {
        this.driverLicenType = driverLicenType;
    }

    public String getGetdriverlicenTime() {
        return getdriverlicenTime;
    }

    public void setGetdriverlicenTime(String getdriverlicenTime) {
        this.getdriverlicenTime = getdriverlicenTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMergPhone() {
        return mergPhone;
    }

    public void setMergPhone(String mergPhone) {
        this.mergPhone = mergPhone;
    }

    /**
     * Parses itemsJson with fastjson on every call, so each call returns a new list and edits to
     * that list are not written back. If the parser throws, for example on text that is not a JSON
     * array of such objects, the exception is swallowed and an empty ArrayList is returned
     * instead. Text holding a two-object array yields two LeaseCarAmtPrice entries.
     */
    public List<LeaseCarAmtPrice> getItemsJson() {
        try {
            return JSON.parseArray(itemsJson, LeaseCarAmtPrice.class);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Stores the text unchecked. Invalid JSON only surfaces later, when getItemsJson catches the
     * parse failure and returns an empty list.
     */
    public void setItemsJson(String itemsJson) {
        this.itemsJson = itemsJson;
    }

    public String getLongRecentDiscount() {
        return longRecentDiscount;
    }

    public void setLongRecentDiscount(String longRecentDiscount) {
        this.longRecentDiscount = longRecentDiscount;
    }

    public String getIdcardback() {
        return idcardback;
    }

    public void setIdcardback(String idcardback) {
        this.idcardback = idcardback;
    }

    public String getIdcardfront() {
        return idcardfront;
    }

    public void setIdcardfront(String idcardfront) {
        this.idcardfront = idcardfront;
    }

    public String getDriverlicenfront() {
        return driverlicenfront;
    }

    public void setDriverlicenfront(String driverlicenfront) {
        this.driverlicenfront = driverlicenfront;
    }

    public String getDriverlicenback() {
        return driverlicenback;
    }

    public void setDriverlicenback(String driverlicenback) {
        this.driverlicenback = driverlicenback;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getOneDayMoney() {
        return oneDayMoney;
    }

    public void setOneDayMoney(String oneDayMoney) {
        this.oneDayMoney = oneDayMoney;
    }

    /**
     * Leaves every String and the motopics list null, and status, lng and lat at zero, until the
     * setters fill them.
     */
    public LeaseCarOrderDetail() {
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFoursPhone() {
        return foursPhone;
    }

    public void setFoursPhone(String foursPhone) {
        this.foursPhone = foursPhone;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getBxmoney() {
        return bxmoney;
    }

    public void setBxmoney(String bxmoney) {
        this.bxmoney = bxmoney;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getFoursCancelReason() {
        return foursCancelReason;
    }

    public void setFoursCancelReason(String foursCancelReason) {
        this.foursCancelReason = foursCancelReason;
    }

    public String getUserCancelReason() {
        return userCancelReason;
    }

    public void setUserCancelReason(String userCancelReason) {
        this.userCancelReason = userCancelReason;
    }

    public String getNonOrderId() {
        return nonOrderId;
    }

    public void setNonOrderId(String nonOrderId) {
        this.nonOrderId = nonOrderId;
    }

    public String getZzfw() {
        return zzfw;
    }

    public void setZzfw(String zzfw) {
        this.zzfw = zzfw;
    }

    public String getSgjyFee() {
        return sgjyFee;
    }

    public void setSgjyFee(String sgjyFee) {
        this.sgjyFee = sgjyFee;
    }

    public String getWzdbFee() {
        return wzdbFee;
    }

    public void setWzdbFee(String wzdbFee) {
        this.wzdbFee = wzdbFee;
    }

    public String getHelmet() {
        return helmet;
    }

    public void setHelmet(String helmet) {
        this.helmet = helmet;
    }

    /**
     * Returns 0 because no field holds a file descriptor; the fields are strings, one list of
     * strings, an int and two doubles.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 49 values in the declaration order, except that status is written before oneDayMoney.
     * The Parcel constructor must read exactly this sequence. Because most entries are strings, a
     * mismatch would usually not throw but would put values into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.recentMotoid);
        dest.writeString(this.licenseplate);
        dest.writeString(this.exhaust);
        dest.writeString(this.carType);
        dest.writeString(this.regisTime);
        dest.writeString(this.cylinder);
        dest.writeString(this.fuelMile);
        dest.writeString(this.helmet);
        dest.writeString(this.setings);
        dest.writeStringList(this.motopics);
        dest.writeString(this.brandName);
        dest.writeString(this.brandCode);
        dest.writeString(this.age);
        dest.writeString(this.cashPledge);
        dest.writeString(this.foursName);
        dest.writeString(this.foursPhone);
        dest.writeString(this.distance);
        dest.writeString(this.location);
        dest.writeString(this.orderNo);
        dest.writeString(this.orderDate);
        dest.writeString(this.getMotoDate);
        dest.writeString(this.returnMotoDate);
        dest.writeString(this.realName);
        dest.writeString(this.idcardno);
        dest.writeString(this.driverLicenType);
        dest.writeString(this.getdriverlicenTime);
        dest.writeString(this.phone);
        dest.writeString(this.mergPhone);
        dest.writeString(this.itemsJson);
        dest.writeString(this.longRecentDiscount);
        dest.writeString(this.idcardback);
        dest.writeString(this.idcardfront);
        dest.writeString(this.driverlicenfront);
        dest.writeString(this.driverlicenback);
        dest.writeString(this.pic);
        // status goes between pic and oneDayMoney, the reverse of their declaration order, and the
        // constructor reads it at the same point.
        dest.writeInt(this.status);
        dest.writeString(this.oneDayMoney);
        dest.writeDouble(this.lng);
        dest.writeDouble(this.lat);
        dest.writeString(this.days);
        dest.writeString(this.discount);
        dest.writeString(this.bxmoney);
        dest.writeString(this.sgjyFee);
        dest.writeString(this.wzdbFee);
        dest.writeString(this.money);
        dest.writeString(this.zzfw);
        dest.writeString(this.foursCancelReason);
        dest.writeString(this.userCancelReason);
        dest.writeString(this.nonOrderId);
    }

    /**
     * Rebuilds an instance by reading values in the order writeToParcel wrote them, and is reached
     * through CREATOR. A new field needs its write and its read inserted at matching positions, or
     * every later value shifts by one slot.
     */
    protected LeaseCarOrderDetail(Parcel in) {
        this.recentMotoid = in.readString();
        this.licenseplate = in.readString();
        this.exhaust = in.readString();
        this.carType = in.readString();
        this.regisTime = in.readString();
        this.cylinder = in.readString();
        this.fuelMile = in.readString();
        this.helmet = in.readString();
        this.setings = in.readString();
        // createStringArrayList pairs with the writeStringList above. Reading this slot any other
        // way would misalign every value that follows.
        this.motopics = in.createStringArrayList();
        this.brandName = in.readString();
        this.brandCode = in.readString();
        this.age = in.readString();
        this.cashPledge = in.readString();
        this.foursName = in.readString();
        this.foursPhone = in.readString();
        this.distance = in.readString();
        this.location = in.readString();
        this.orderNo = in.readString();
        this.orderDate = in.readString();
        this.getMotoDate = in.readString();
        this.returnMotoDate = in.readString();
        this.realName = in.readString();
        this.idcardno = in.readString();
        this.driverLicenType = in.readString();
        this.getdriverlicenTime = in.readString();
        this.phone = in.readString();
        this.mergPhone = in.readString();
        this.itemsJson = in.readString();
        this.longRecentDiscount = in.readString();
        this.idcardback = in.readString();
        this.idcardfront = in.readString();
        this.driverlicenfront = in.readString();
        this.driverlicenback = in.readString();
        this.pic = in.readString();
        // readInt here matches the writeInt for status. oneDayMoney and then the two doubles lng
        // and lat follow.
        this.status = in.readInt();
        this.oneDayMoney = in.readString();
        this.lng = in.readDouble();
        this.lat = in.readDouble();
        this.days = in.readString();
        this.discount = in.readString();
        this.bxmoney = in.readString();
        this.sgjyFee = in.readString();
        this.wzdbFee = in.readString();
        this.money = in.readString();
        this.zzfw = in.readString();
        this.foursCancelReason = in.readString();
        this.userCancelReason = in.readString();
        this.nonOrderId = in.readString();
    }

    /**
     * Required by the Parcelable contract. createFromParcel delegates to the protected
     * constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<LeaseCarOrderDetail> CREATOR = new Creator<LeaseCarOrderDetail>() {
        @Override
        public LeaseCarOrderDetail createFromParcel(Parcel source) {
            return new LeaseCarOrderDetail(source);
        }

        @Override
        public LeaseCarOrderDetail[] newArray(int size) {
            return new LeaseCarOrderDetail[size];
        }
    };
}
