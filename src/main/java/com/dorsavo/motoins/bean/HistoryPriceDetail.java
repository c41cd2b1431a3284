/*
 * Serializable holder for one priced vehicle record: region codes and names, operator details,
 * plate and owner, policy start times, product id, an item string, a total price and the chosen
 * model object. Every member is a plain getter/setter pair except getRegistrationDate, which
 * returns -1 instead of the stored date when the plate is the literal "*-*". Java serialization
 * writes every non-transient field, so the referenced model object is written too, and its class
 * must be Serializable whenever that reference is set.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class HistoryPriceDetail implements Serializable {

    private String city;
    private String cityName;
    private String provence;
    private String provenceName;
    private String county;
    private String countyName;

    private String operaterPhone;
    private int motoTypeId;

    /**
     * Kept as an int rather than a boolean; nothing in this class limits it to 0 and 1.
     */
    private int isCompanyCar;
    private int oid;
    //车牌号
    private String licenseplate;
    //个人姓名
    private String ownerName;
    //车辆登记时间
    private long registrationDate;
    //交强险起保
    private long jq_start;
    //商业险起保
    private long sy_start;
    private int operaterId;
    private long fourServiceId;
    /**
     * Held as a long like the other time fields; this class never converts or compares it.
     */
    private long priceDate;
    private int productOid;
    /**
     * Stored as one opaque string; no method here splits or parses it.
     */
    private String items;
    /**
     * A float holds only about seven significant digits, so a total of 12345.67 is stored as
     * 12345.669921875; round or format it before display or equality checks.
     */
    private float totalPrice;
    //提示信息
    private String tips;
    private String orderSubmitFrom;

    private MotoModelItem selectedMotoType;

    public String getOrderSubmitFrom() {
        return orderSubmitFrom;
    }

    public void setOrderSubmitFrom(String orderSubmitFrom) {
        this.orderSubmitFrom = orderSubmitFrom;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getProvence() {
        return provence;
    }

    public void setProvence(String provence) {
        this.provence = provence;
    }

    public String getProvenceName() {
        return provenceName;
    }

    public void setProvenceName(String provenceName) {
        this.provenceName = provenceName;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getOperaterPhone() {
        return operaterPhone;
    }

    public void setOperaterPhone(String operaterPhone) {
        this.operaterPhone = operaterPhone;
    }

    public int getMotoTypeId() {
        return motoTypeId;
    }

    public void setMotoTypeId(int motoTypeId) {
        this.motoTypeId = motoTypeId;
    }

    public MotoModelItem getSelectedMotoType() {
        return selectedMotoType;
    }

    public void setSelectedMotoType(MotoModelItem selectedMotoType) {
        this.selectedMotoType = selectedMotoType;
    }

    public int getIsCompanyCar() {
        return isCompanyCar;
    }

    public void setIsCompanyCar(int isCompanyCar) {
        this.isCompanyCar = isCompanyCar;
    }


    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }



    public String getLicenseplate() {
        return licenseplate;
    }

    public void setLicenseplate(String licenseplate) {
        this.licenseplate = licenseplate;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    /**
     * Returns -1 instead of the stored value when the plate equals "*-*": with plate "*-*" and any
     * registrationDate the result is -1, and with any other plate the field comes back unchanged.
     * equals is called on licenseplate, so the plate must be set first, because a null plate
     * throws NullPointerException here.
     */
    public long getRegistrationDate() {
        if (licenseplate.equals("*-*")) {
            return -1;
        }
        return registrationDate;
    }

    /**
     * Stores the value as given; the -1 substitution happens only on read, so the field keeps the
     * real date even for the "*-*" plate.
     */
    public void setRegistrationDate(long registrationDate) {
        this.registrationDate = registrationDate;
    }

    public long getJq_start() {
        return jq_start;
    }

    public void setJq_start(long jq_start) {
        this.jq_start = jq_start;
    }

    public long getSy_start() {
        return sy_start;
    }

    public void setSy_start(long sy_start) {
        this.sy_start = sy_start;
    }

    public int getOperaterId() {
        return operaterId;
    }

    public void setOperaterId(int operaterId) {
        this.operaterId = operaterId;
    }

    public long getFourServiceId() {
        return fourServiceId;
    }

    public void setFourServiceId(long fourServiceId) {
        this.fourServiceId = fourServiceId;
    }

    public long getPriceDate() {
        return priceDate;
    }

    public void setPriceDate(long priceDate) {
        this.priceDate = priceDate;
    }

    public int getProductOid() {
        return productOid;
    }

    public void setProductOid(int productOid) {
        this.productOid = productOid;
    }

    public String getItems() {
        return items;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

}
