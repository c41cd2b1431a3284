/*
 * Stores one earlier price calculation for a vehicle: who created it, the plate and owner, vehicle
 * details, the dates used, the product, the computed prices and the raw per-item list. Every
 * member is a plain field with accessors. Any link between fields, such as motoTypeId and the
 * selected MotoModelItem, or items and totalPrice, is kept by the code that fills the object, not
 * here.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class HistoryCalcPriceData implements Serializable {
    /**
     * oid is an int while productOid below is a long, so the two ids are not interchangeable
     * without a cast.
     */
    private int oid;
    //创建方式
    private int operaterId;
    private int fourServiceId;
    //车牌号
    private String licenseplate;
    //车主姓名
    private String ownerName;
    //是否是企业车辆
    private int isCompanyCar;
    //排量
    private int exhuast;
    //车型的id
    private int motoTypeId;
    //选择的车型
    private MotoModelItem selectedMotoType;
    /**
     * priceDate, registrationDate, jq_start and sy_start are raw long values that this class
     * neither converts nor checks, and each reads 0 when unset.
     */
    private long priceDate;
    /**
     * totalPrice and newPrice are separate floats with no calculation between them here, so
     * setting one leaves the other unchanged.
     */
    private float totalPrice;
    private long registrationDate;
    private long jq_start;
    private long sy_start;
    private long productOid;
    //计算价格json列表
    private String items;
    private float newPrice;

    public int getMotoTypeId() {
        return motoTypeId;
    }

    public void setMotoTypeId(int motoTypeId) {
        this.motoTypeId = motoTypeId;
    }

    public MotoModelItem getSelectedMotoType() {
        return selectedMotoType;
    }

    /**
     * Storing a MotoModelItem does not update motoTypeId, and setting motoTypeId does not change
     * the stored item; the caller must keep both in step.
     */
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

    public int getExhuast() {
        return exhuast;
    }

    public void setExhuast(int exhuast) {
        this.exhuast = exhuast;
    }

    public float getNewPrice() {
        return newPrice;
    }

    public void setNewPrice(float newPrice) {
        this.newPrice = newPrice;
    }

    public long getRegistrationDate() {
        return registrationDate;
    }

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

    public int getFourServiceId() {
        return fourServiceId;
    }

    public void setFourServiceId(int fourServiceId) {
        this.fourServiceId = fourServiceId;
    }

    public long getPriceDate() {
        return priceDate;
    }

    public void setPriceDate(long priceDate) {
        this.priceDate = priceDate;
    }

    public long getProductOid() {
        return productOid;
    }

    public void setProductOid(long productOid) {
        this.productOid = productOid;
    }

    /**
     * Returns the stored text without parsing it; turning the JSON list into item objects is left
     * to the caller, and a null stays null.
     */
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
