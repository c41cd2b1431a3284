/*
 * Holds vehicle, owner, region and document data as one Serializable record, so the whole object
 * can be handed over through Java serialization. Most accessors read and write fields unchanged,
 * but a few getters normalise on the way out. Region names and codes turn null or empty into "",
 * the frame number comes back upper-cased, and the history price id comes back as -1 when it is
 * not positive. None of these getters alter the stored field; only what callers see changes.
 */
package com.dorsavo.motoins.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class MotoInfo implements Serializable {

    /**
     * Text fields carry no validation here; the setters accept any string, including null.
     */
    private String orderSubmitType;
    private String ownerIdcard;
    private int id;
    /**
     * Date fields are longs that stay 0 until set; the class does not interpret or convert them.
     */
    private long ywStartDate;
    private long syStartDate;
    private int motoTypeId;
    private long jqStartDate;
    private int isCompanyCar;
    /**
     * Unlike the other fields, this one has an m prefix. Its accessors are setHistoryPriceId and
     * getHistoryPriceId, and the getter remaps values that are not positive.
     */
    private long mHistoryPriceId;
    private int exhaust;
    private String idcard_front;
    private String idcard_back;
    private String idcard;
    /**
     * Starts as "" rather than null, so a fresh object yields an empty frame number;
     * setFramenumber can still store null.
     */
    private String framenumber = "";
    private String enginenumber;
    /**
     * Region names and codes start as null, but their getters hide that by returning "".
     */
    private String provence;
    private String provenceNo;
    private String city;
    private String cityNo;
    private String county;
    private String countyNo;
    private int seatingcapacity;
    /**
     * Also starts as "", but unlike the frame number its getter returns it unchanged, with no case
     * conversion.
     */
    private String licenseplate = "";
    private long issueDate;
    private long registrationDate;
    private long getLicenseDate;
    private String ownerName;
    private int ownerId;
    private String modelName;
    private long transferDate;
    private String isOld;
    private String buyTicket;
    private String certification;
    private String driveBackside;
    private String driveFrontside;
    private String carCode;
    /**
     * Kept as a float, so a price read back can differ slightly from the decimal value that was
     * set.
     */
    private float newPrice;
    /**
     * An int field beside transferDate; the class keeps the two independent and does not check
     * that they agree.
     */
    private int transfer;
    private String printModelName;//打印需要的车型信息
    private String printBrandName;
    private int vehicleUse;//使用性质
    private int exhaustScaleKey;//排量
    private String regisBook;
    private String regisBook2;

    /**
     * Every online* value is a String, even those named for prices, masses or counts, so callers
     * convert them as needed.
     */
    private String onlineModelName;
    private String onlineModelId;
    private String onlineModelPrice;
    private String onlineVehicleExhaust;
    private String onlineCompleteKerbMass;
    private String onlineCarName;
    private String onlineCarBrand;
    private String onlineBrandName;
    private String onlineNoticeType;
    private String onlineCiModelCode;
    private String onlinePk;
    private String onlinePower;
    private String onlineToncount;
    private String onlineSeatCount;
    private String onlineFuelTypeCode;

    public String getOrderSubmitType() {
        return orderSubmitType;
    }

    public void setOrderSubmitType(String orderSubmitType) {
        this.orderSubmitType = orderSubmitType;
    }

    public String getOwnerIdcard() {
        return ownerIdcard;
    }

    public void setOwnerIdcard(String ownerIdcard) {
        this.ownerIdcard = ownerIdcard;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getYwStartDate() {
        return ywStartDate;
    }

    public void setYwStartDate(long ywStartDate) {
        this.ywStartDate = ywStartDate;
    }

    public int getMotoTypeId() {
        return motoTypeId;
    }

    public void setMotoTypeId(int motoTypeId) {
        this.motoTypeId = motoTypeId;
    }

    /**
     * Stored as an int, not a boolean, so any value can be kept; the class gives no meaning to
     * particular values.
     */
    public int getIsCompanyCar() {
        return isCompanyCar;
    }

    public void setIsCompanyCar(int isCompanyCar) {
        this.isCompanyCar = isCompanyCar;
    }

    /**
     * Stores the raw value; the mapping to -1 happens only in getHistoryPriceId further down.
     */
    public void setHistoryPriceId(long mHistoryPriceId) {
        this.mHistoryPriceId = mHistoryPriceId;
    }

    public long getJqStartDate() {
        return jqStartDate;
    }

    public void setJqStartDate(long jqStartDate) {
        this.jqStartDate = jqStartDate;
    }

    public long getSyStartDate() {
        return syStartDate;
    }

    public void setSyStartDate(long syStartDate) {
        this.syStartDate = syStartDate;
    }

    public String getIdcard_front() {
        return idcard_front;
    }

    public void setIdcard_front(String idcard_front) {
        this.idcard_front = idcard_front;
    }

    public String getIdcard_back() {
        return idcard_back;
    }

    public void setIdcard_back(String idcard_back) {
        this.idcard_back = idcard_back;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    /**
     * android.text.TextUtils.isEmpty is true for both null and "", so both come back as ""; for
     * example, a null city returns "" and "abc" returns "abc".
     */
    public String getCity() {
        return TextUtils.isEmpty(city) ? "" : city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return TextUtils.isEmpty(county) ? "" : county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    /**
     * Returns the field as stored: "" on a fresh object, and null only after
     * setLicenseplate(null).
     */
    public String getLicenseplate() {
        return licenseplate;
    }

    public void setLicenseplate(String licenseplate) {
        this.licenseplate = licenseplate;
    }

    /**
     * Unlike getFramenumber, returns the stored value as is, null included.
     */
    public String getEnginenumber() {
        return enginenumber;
    }

    public void setEnginenumber(String enginenumber) {
        this.enginenumber = enginenumber;
    }

    public String getFramenumber() {
        // Uses the project's own TextUtils rather than the imported Android one. When that check
        // reports the value as not empty, the result is upper-cased, for example "ab12cd" becomes
        // "AB12CD".
        if (!com.dorsavo.motoins.util.TextUtils.isEmpty(framenumber)) {
            // toUpperCase() with no argument follows the default locale, and the stored field
            // keeps its original case.
            return framenumber.toUpperCase();
        }
        // Reached when the check reports empty, so the field is returned as stored.
        return framenumber;
    }

    public void setFramenumber(String framenumber) {
        this.framenumber = framenumber;
    }

    public int getSeatingcapacity() {
        return seatingcapacity;
    }

    public void setSeatingcapacity(int seatingcapacity) {
        this.seatingcapacity = seatingcapacity;
    }

    public long getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(long registrationDate) {
        this.registrationDate = registrationDate;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public long getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(long issueDate) {
        this.issueDate = issueDate;
    }

    public String getProvence() {
        return TextUtils.isEmpty(provence) ? "" : provence;
    }

    public void setProvence(String provence) {
        this.provence = provence;
    }

    /**
     * Codes follow the same rule as the names, null or empty to "", so callers get a non-null
     * string for any region field.
     */
    public String getProvenceNo() {
        return TextUtils.isEmpty(provenceNo) ? "" : provenceNo;
    }

    public void setProvenceNo(String provenceNo) {
        this.provenceNo = provenceNo;
    }

    public String getCityNo() {
        return TextUtils.isEmpty(cityNo) ? "" : cityNo;
    }

    public void setCityNo(String cityNo) {
        this.cityNo = cityNo;
    }

    public String getCountyNo() {
        return TextUtils.isEmpty(countyNo) ? "" : countyNo;
    }

    public void setCountyNo(String countyNo) {
        this.countyNo = countyNo;
    }

    public int getTransfer() {
        return transfer;
    }

    public void setTransfer(int transfer) {
        this.transfer = transfer;
    }

    public long getTransferDate() {
        return transferDate;
    }

    public void setTransferDate(long transferDate) {
        this.transferDate = transferDate;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public float getNewPrice() {
        return newPrice;
    }

    public void setNewPrice(float newPrice) {
        this.newPrice = newPrice;
    }

    public String getDriveFrontside() {
        return driveFrontside;
    }

    public void setDriveFrontside(String driveFrontside) {
        this.driveFrontside = driveFrontside;
    }

    public String getDriveBackside() {
        return driveBackside;
    }

    public void setDriveBackside(String driveBackside) {
        this.driveBackside = driveBackside;
    }

    public String getBuyTicket() {
        return buyTicket;
    }

    public void setBuyTicket(String buyTicket) {
        this.buyTicket = buyTicket;
    }

    public String getCertification() {
        return certification;
    }

    public void setCertification(String certification) {
        this.certification = certification;
    }

    public String getIsOld() {
        return isOld;
    }

    public void setIsOld(String isOld) {
        this.isOld = isOld;
    }

    /**
     * exhaust is an int kept apart from exhaustScaleKey and onlineVehicleExhaust; nothing here
     * keeps them in step.
     */
    public int getExhaust() {
        return exhaust;
    }

    public void setExhaust(int exhaust) {
        this.exhaust = exhaust;
    }

    public String getPrintBrandName() {
        return printBrandName;
    }

    public void setPrintBrandName(String printBrandName) {
        this.printBrandName = printBrandName;
    }

    /**
     * Maps any value of 0 or less to -1: unset (0) returns -1, -7 returns -1 and 42 returns 42, so
     * a caller cannot tell an unset id from a negative one.
     */
    public long getHistoryPriceId() {
        if (mHistoryPriceId <= 0){
            return -1;
        }
        return mHistoryPriceId;
    }

    /**
     * The doubled prefix comes from the field being named getLicenseDate, and JavaBeans
     * introspection reports the property under that name.
     */
    public long getGetLicenseDate() {
        return getLicenseDate;
    }

    public void setGetLicenseDate(long getLicenseDate) {
        this.getLicenseDate = getLicenseDate;
    }

    public String getPrintModelName() {
        return printModelName;
    }

    public void setPrintModelName(String printModelName) {
        this.printModelName = printModelName;
    }

    public int getVehicleUse() {
        return vehicleUse;
    }

    public void setVehicleUse(int vehicleUse) {
        this.vehicleUse = vehicleUse;
    }

    public int getExhaustScaleKey() {
        return exhaustScaleKey;
    }

    public void setExhaustScaleKey(int exhaustScaleKey) {
        this.exhaustScaleKey = exhaustScaleKey;
    }

    public String getRegisBook() {
        return regisBook;
    }

    public void setRegisBook(String regisBook) {
        this.regisBook = regisBook;
    }

    public String getRegisBook2() {
        return regisBook2;
    }

    public void setRegisBook2(String regisBook2) {
        this.regisBook2 = regisBook2;
    }

    /**
     * The online* accessors store and return values unchanged, with no trimming and no empty-to-""
     * mapping.
     */
    public String getOnlineModelName() {
        return onlineModelName;
    }

    public void setOnlineModelName(String onlineModelName) {
        this.onlineModelName = onlineModelName;
    }

    public String getOnlineModelId() {
        return onlineModelId;
    }

    public void setOnlineModelId(String onlineModelId) {
        this.onlineModelId = onlineModelId;
    }

    public String getOnlineModelPrice() {
        return onlineModelPrice;
    }

    public void setOnlineModelPrice(String onlineModelPrice) {
        this.onlineModelPrice = onlineModelPrice;
    }

    public String getOnlineVehicleExhaust() {
        return onlineVehicleExhaust;
    }

    public void setOnlineVehicleExhaust(String onlineVehicleExhaust) {
        this.onlineVehicleExhaust = onlineVehicleExhaust;
    }

    public String getOnlineCompleteKerbMass() {
        return onlineCompleteKerbMass;
    }

    public void setOnlineCompleteKerbMass(String onlineCompleteKerbMass) {
        this.onlineCompleteKerbMass = onlineCompleteKerbMass;
    }

    public String getOnlineCarName() {
        return onlineCarName;
    }

    public void setOnlineCarName(String onlineCarName) {
        this.onlineCarName = onlineCarName;
    }

    public String getOnlineCarBrand() {
        return onlineCarBrand;
    }

    public void setOnlineCarBrand(String onlineCarBrand) {
        this.onlineCarBrand = onlineCarBrand;
    }

    public String getOnlineBrandName() {
        return onlineBrandName;
    }

    public void setOnlineBrandName(String onlineBrandName) {
        this.onlineBrandName = onlineBrandName;
    }

    public String getOnlineNoticeType() {
        return onlineNoticeType;
    }

    public void setOnlineNoticeType(String onlineNoticeType) {
        this.onlineNoticeType = onlineNoticeType;
    }

    public String getOnlineCiModelCode() {
        return onlineCiModelCode;
    }

    public void setOnlineCiModelCode(String onlineCiModelCode) {
        this.onlineCiModelCode = onlineCiModelCode;
    }

    public String getOnlinePk() {
        return onlinePk;
    }

    public void setOnlinePk(String onlinePk) {
        this.onlinePk = onlinePk;
    }

    public String getOnlinePower() {
        return onlinePower;
    }

    public void setOnlinePower(String onlinePower) {
        this.onlinePower = onlinePower;
    }

    public String getOnlineToncount() {
        return onlineToncount;
    }

    public void setOnlineToncount(String onlineToncount) {
        this.onlineToncount = onlineToncount;
    }

    public String getOnlineSeatCount() {
        return onlineSeatCount;
    }

    public void setOnlineSeatCount(String onlineSeatCount) {
        this.onlineSeatCount = onlineSeatCount;
    }

    /**
     * Any field added to this record needs no extra serialization code, since Java serialization
     * writes all non-transient fields on its own.
     */
    public String getOnlineFuelTypeCode() {
        return onlineFuelTypeCode;
    }

    public void setOnlineFuelTypeCode(String onlineFuelTypeCode) {
        this.onlineFuelTypeCode = onlineFuelTypeCode;
    }
}
