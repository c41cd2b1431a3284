/*
 * Holds the details of one order as a flat, mutable, serializable record that callers fill through
 * setters and read back through getters. Each method either returns one field or overwrites it
 * with the argument as given, so there is no validation, no derived value and no link between
 * fields. Callers may set fields in any order, and nothing requires any field to be set. Unset
 * fields keep Java defaults (null for String and List, 0 for numbers, false for the boolean),
 * except priceStr and productType, which start as an empty string. Being Serializable, every
 * field, including the BusinessUploadOtherImg list, takes part in Java serialization.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;
import java.util.List;

public class CustomProductOrderDetail implements Serializable {

    /**
     * Starts false. Its accessor uses the "is" prefix, so under JavaBeans naming the property is
     * "needMorePics".
     */
    private boolean needMorePics;

    /**
     * A long here, while mcOrderId in this class is an int, so the two identifiers have different
     * ranges.
     */
    private long orderId;
    private long productId;
    /**
     * The initializer makes getPriceStr return "" rather than null on a fresh object. It only
     * covers the never-set case, because setPriceStr(null) still stores null.
     */
    private String priceStr = "";
    /**
     * Stored as float, about 7 significant digits. For example 12345.67f is held as
     * 12345.669921875. It is independent of priceStr, so setting one never updates the other.
     */
    private float price;
    private String productPic;
    /**
     * Same default rule as priceStr: "" until set, but null can still be stored through the
     * setter.
     */
    private String productType = "";
    /**
     * No method ties status to statusStr, so changing the number leaves the text as it was;
     * callers that show both must set both.
     */
    private int status;
    private String statusStr;
    private String ownerName;
    private String ownerPhone;
    private String licenseplate;
    private String adminName;
    private String adminPhone;

    /**
     * A float like price and premium; setting it changes no other amount in this object.
     */
    private float dqAmt;
    private String modelName;
    /**
     * A separate field from exhaust further down. Writing one leaves the other at its old value or
     * 0, so readers must use the same one the writer filled.
     */
    private int exhasut;
    /**
     * Stays 0 when never set, so a reader cannot tell an unset date from a stored 0 without other
     * fields.
     */
    private long buyCarDate;
    private long syEnd;
    private long jqStart;

    private String remark;
    /**
     * Kept apart from price; neither value is computed from the other here.
     */
    private float systemPrice;

    private String opennerName;

    private String idcard_front;
    private String recieveName;
    private String recieveAddress;

    private String validate_frameNum;
    private String operaterPhone;
    private String deal_userName;
    private String ownerIdcardFront;
    private String ownerIdcardBack;

    /**
     * Under JavaBeans naming the property keeps the underscore, giving "deal_userName" as the
     * property name.
     */
    public String getDeal_userName() {
        return deal_userName;
    }

    public void setDeal_userName(String deal_userName) {
        this.deal_userName = deal_userName;
    }

    /**
     * The string is stored and returned as is; nothing here parses it, so malformed content passes
     * through unnoticed.
     */
    public String getItemsJsonStr() {
        return itemsJsonStr;
    }

    public void setItemsJsonStr(String itemsJsonStr) {
        this.itemsJsonStr = itemsJsonStr;
    }

    private String itemsJsonStr;
    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    private String idcard;
    private String city;
    /**
     * An int, not a boolean, so any value is accepted and the getter is getIsCompanyCar, giving
     * the property name "isCompanyCar".
     */
    private int isCompanyCar;
    /**
     * As an int it holds at most 2,147,483,647; a long value from elsewhere needs a narrowing
     * cast, which keeps only the low 32 bits.
     */
    private int mcOrderId;
    /**
     * Independent of exhasut above; see that field.
     */
    private int exhaust;

    public String getLicenseplate() {
        return licenseplate;
    }

    public void setLicenseplate(String licenseplate) {
        this.licenseplate = licenseplate;
    }

    public long getSyEnd() {
        return syEnd;
    }

    public void setSyEnd(long syEnd) {
        this.syEnd = syEnd;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getAdminPhone() {
        return adminPhone;
    }

    public void setAdminPhone(String adminPhone) {
        this.adminPhone = adminPhone;
    }

    public String getAdminName() {
        return adminName;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public String getOpennerName() {
        return opennerName;
    }

    public void setOpennerName(String opennerName) {
        this.opennerName = opennerName;
    }

    public String getOwnerIdcardBack() {
        return ownerIdcardBack;
    }

    public void setOwnerIdcardBack(String ownerIdcardBack) {
        this.ownerIdcardBack = ownerIdcardBack;
    }

    public String getOwnerIdcardFront() {
        return ownerIdcardFront;
    }

    public void setOwnerIdcardFront(String ownerIdcardFront) {
        this.ownerIdcardFront = ownerIdcardFront;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public float getSystemPrice() {
        return systemPrice;
    }

    public void setSystemPrice(float systemPrice) {
        this.systemPrice = systemPrice;
    }

    public int getExhasut() {
        return exhasut;
    }

    public void setExhasut(int exhasut) {
        this.exhasut = exhasut;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public float getDqAmt() {
        return dqAmt;
    }

    public void setDqAmt(float dqAmt) {
        this.dqAmt = dqAmt;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public String getIdcard_front() {
        return idcard_front;
    }

    public void setIdcard_front(String idcard_front) {
        this.idcard_front = idcard_front;
    }

    public String getRecieveAddress() {
        return recieveAddress;
    }

    public void setRecieveAddress(String recieveAddress) {
        this.recieveAddress = recieveAddress;
    }

    public String getProductPic() {
        return productPic;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }
    private String drive_back;

    public String getDrive_back() {
        return drive_back;
    }

    public void setDrive_back(String drive_back) {
        this.drive_back = drive_back;
    }

    public String getRecievePhone() {
        return recievePhone;
    }

    public void setRecievePhone(String recievePhone) {
        this.recievePhone = recievePhone;
    }
    private String recievePhone;

    private long syStart;

    public long getSyStart() {
        return syStart;
    }

    public void setSyStart(long syStart) {
        this.syStart = syStart;
    }

    public String getCompany_license() {
        return company_license;
    }

    public void setCompany_license(String company_license) {
        this.company_license = company_license;
    }

    private String company_license;

    public String getDrive_front() {
        return drive_front;
    }

    public void setDrive_front(String drive_front) {
        this.drive_front = drive_front;
    }

    private String drive_front;

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    private String license;

    public long getBuyCarDate() {
        return buyCarDate;
    }

    public void setBuyCarDate(long buyCarDate) {
        this.buyCarDate = buyCarDate;
    }

    public long getJqStart() {
        return jqStart;
    }

    public void setJqStart(long jqStart) {
        this.jqStart = jqStart;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getValidate_left_back() {
        return validate_left_back;
    }

    public void setValidate_left_back(String validate_left_back) {
        this.validate_left_back = validate_left_back;
    }

    public String getIdcard_back() {
        return idcard_back;
    }

    public void setIdcard_back(String idcard_back) {
        this.idcard_back = idcard_back;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * 0 until set, like the other long date fields in this class.
     */
    public long getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(long orderDate) {
        this.orderDate = orderDate;
    }

    /**
     * A float, so the rounding described for price applies here as well.
     */
    public float getPremium() {
        return premium;
    }

    public void setPremium(float premium) {
        this.premium = premium;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    /**
     * Any int is stored; there is no check that it is 0 or 1.
     */
    private int isNew;

    public String getValidate_left_front() {
        return validate_left_front;
    }

    public void setValidate_left_front(String validate_left_front) {
        this.validate_left_front = validate_left_front;
    }

    public String getRecieveName() {
        return recieveName;
    }

    public void setRecieveName(String recieveName) {
        this.recieveName = recieveName;
    }

    public String getValidate_frameNum() {
        return validate_frameNum;
    }

    public void setValidate_frameNum(String validate_frameNum) {
        this.validate_frameNum = validate_frameNum;
    }

    public String getOperaterPhone() {
        return operaterPhone;
    }

    public void setOperaterPhone(String operaterPhone) {
        this.operaterPhone = operaterPhone;
    }

    private String validate_left_back;
    private String idcard_back;
    private long orderDate;
    private float premium;
    private String validate_left_front;

    public String getCertification() {
        return certification;
    }

    public void setCertification(String certification) {
        this.certification = certification;
    }

    private String certification;

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getBuy_ticket() {
        return buy_ticket;
    }

    public void setBuy_ticket(String buy_ticket) {
        this.buy_ticket = buy_ticket;
    }

    private String buy_ticket;
    private String validate_right_back;

    public String getValidate_right_front() {
        return validate_right_front;
    }

    public void setValidate_right_front(String validate_right_front) {
        this.validate_right_front = validate_right_front;
    }

    private String validate_right_front;

    /**
     * 0 until set, so 0 cannot be told apart from "not set".
     */
    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    private int companyId;

    public String getValidate_right_back() {
        return validate_right_back;
    }

    public void setValidate_right_back(String validate_right_back) {
        this.validate_right_back = validate_right_back;
    }

    public String getBilling_pic() {
        return billing_pic;
    }

    public void setBilling_pic(String billing_pic) {
        this.billing_pic = billing_pic;
    }

    private String billing_pic;

    public String getOrderSubmitFrom() {
        return orderSubmitFrom;
    }

    public void setOrderSubmitFrom(String orderSubmitFrom) {
        this.orderSubmitFrom = orderSubmitFrom;
    }

    private String orderSubmitFrom;

    public String getFromStr() {
        return fromStr;
    }

    public void setFromStr(String fromStr) {
        this.fromStr = fromStr;
    }

    private String fromStr;

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public int getIsCompanyCar() {
        return isCompanyCar;
    }

    public void setIsCompanyCar(int isCompanyCar) {
        this.isCompanyCar = isCompanyCar;
    }

    public int getExhaust() {
        return exhaust;
    }

    public void setExhaust(int exhaust) {
        this.exhaust = exhaust;
    }

    public int getMcOrderId() {
        return mcOrderId;
    }

    public void setMcOrderId(int mcOrderId) {
        this.mcOrderId = mcOrderId;
    }

    public String getInsurance_declaration() {
        return insurance_declaration;
    }

    public void setInsurance_declaration(String insurance_declaration) {
        this.insurance_declaration = insurance_declaration;
    }

    private String insurance_declaration;

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    private String modelId;

    public String getProvinceNo() {
        return provinceNo;
    }

    public void setProvinceNo(String provinceNo) {
        this.provinceNo = provinceNo;
    }

    public String getProvinceStr() {
        return provinceStr;
    }

    public void setProvinceStr(String provinceStr) {
        this.provinceStr = provinceStr;
    }

    public String getCityStr() {
        return cityStr;
    }

    public void setCityStr(String cityStr) {
        this.cityStr = cityStr;
    }

    /**
     * Separate from both exhaust and exhasut; setting this key does not change either of them.
     */
    public int getExhaustScaleKey() {
        return exhaustScaleKey;
    }

    public void setExhaustScaleKey(int exhaustScaleKey) {
        this.exhaustScaleKey = exhaustScaleKey;
    }

    public boolean isNeedMorePics() {
        return needMorePics;
    }

    public void setNeedMorePics(boolean needMorePics) {
        this.needMorePics = needMorePics;
    }

    /**
     * These three fields and city are unrelated strings; setting provinceNo does not fill
     * provinceStr or cityStr.
     */
    private String provinceNo;
    private String provinceStr;
    private String cityStr;
    private int exhaustScaleKey;

    private String driverLicenseFront;
    private String driverLicenseBack;
    private String regisBook;
    private String regisBook2;

    public String getDriverLicenseFront() {
        return driverLicenseFront;
    }

    public void setDriverLicenseFront(String driverLicenseFront) {
        this.driverLicenseFront = driverLicenseFront;
    }

    public String getDriverLicenseBack() {
        return driverLicenseBack;
    }

    public void setDriverLicenseBack(String driverLicenseBack) {
        this.driverLicenseBack = driverLicenseBack;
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
     * Returns the stored reference, not a copy, so a caller that adds to or clears the list
     * changes this object. It is null until setOtherCertis is called.
     */
    public List<BusinessUploadOtherImg> getOtherCertis() {
        return otherCertis;
    }

    /**
     * Keeps the caller's list itself. Later changes the caller makes to that list show up through
     * getOtherCertis.
     */
    public void setOtherCertis(List<BusinessUploadOtherImg> otherCertis) {
        this.otherCertis = otherCertis;
    }

    /**
     * Java serialization of this object succeeds only if the list instance and each element in it
     * are serializable; otherwise writing it throws NotSerializableException.
     */
    private List<BusinessUploadOtherImg> otherCertis;

    /**
     * A double while price and premium are float. Arithmetic that mixes them widens the float
     * first and carries its rounding, for example 0.1f widens to 0.10000000149011612.
     */
    public double getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }

    private double couponMoney;

    public int getVehicleUse() {
        return vehicleUse;
    }

    public void setVehicleUse(int vehicleUse) {
        this.vehicleUse = vehicleUse;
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

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public long getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(long registrationDate) {
        this.registrationDate = registrationDate;
    }

    /**
     * Plain strings stored as given; frameNo here and validate_frameNum above are separate fields.
     */
    private String engineNo;
    private String frameNo;
    private String vehicleId;
    /**
     * A long that stays 0 until set, like transferDate below.
     */
    private long registrationDate;
    private String vehicleName;
    private String actValue;       //活动值
    private int vehicleUse;
    private String zfConfig;
    private String wxid;             //公众号的appid

    public String getActValue() {
        return actValue;
    }

    public void setActValue(String actValue) {
        this.actValue = actValue;
    }

    public String getZfConfig() {
        return zfConfig;
    }

    public void setZfConfig(String zfConfig) {
        this.zfConfig = zfConfig;
    }

    public String getWxid() {
        return wxid;
    }

    public void setWxid(String wxid) {
        this.wxid = wxid;
    }

    /**
     * A double, held apart from couponMoney and the float amounts; no total is computed from them
     * here.
     */
    private double memberShipFee;

    public double getMemberShipFee() {
        return memberShipFee;
    }

    public void setMemberShipFee(double memberShipFee) {
        this.memberShipFee = memberShipFee;
    }

    private long transferDate;

    public long getTransferDate() {
        return transferDate;
    }

    public void setTransferDate(long transferDate) {
        this.transferDate = transferDate;
    }

    /**
     * Any int is stored, with no range check.
     */
    private int householdType;

    public int getHouseholdType() {
        return householdType;
    }

    public void setHouseholdType(int householdType) {
        this.householdType = householdType;
    }
}
