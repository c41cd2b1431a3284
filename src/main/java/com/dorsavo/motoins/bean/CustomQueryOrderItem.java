/*
 * Holds one row of an order query result as a mutable, serializable record. Each method only
 * returns or overwrites a single field, with no checks and no values derived from other fields. It
 * repeats many field names of CustomProductOrderDetail, but nothing here copies between the two
 * classes. Unset fields read as null, 0 or false, except productType, which starts as "".
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class CustomQueryOrderItem implements Serializable{

    /**
     * All three amounts are float, so they keep about 7 significant digits; couponMoney below is a
     * double.
     */
    private float premium;
    private float dqAmt;
    private float systemPrice;
    /**
     * A separate field from exhaust further down. Setting one never changes the other, so writer
     * and reader must agree on which one is filled.
     */
    private int exhasut;
    private long buyCarDate;
    private String statusStr;
    private long jqStart;
    private String ownerName;
    private String adminName;
    private String ownerPhone;
    private String adminPhone;
    private String modelName;
    /**
     * status and statusStr are unrelated in code; updating one leaves the other as it was.
     */
    private int status;
    private long syStart;
    private String productPic;

    public String getItemsJsonStr() {
        return itemsJsonStr;
    }

    public void setItemsJsonStr(String itemsJsonStr) {
        this.itemsJsonStr = itemsJsonStr;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    private String itemsJsonStr;
    private String email;

    public String getLicenseplate() {
        return licenseplate;
    }

    public void setLicenseplate(String licenseplate) {
        this.licenseplate = licenseplate;
    }

    private String licenseplate;
    private long syEnd;
    /**
     * A long that reads 0 until set; nothing here checks its value.
     */
    private long paycode;

    public long getSyEnd() {
        return syEnd;
    }

    public void setSyEnd(long syEnd) {
        this.syEnd = syEnd;
    }

    public long getPaycode() {
        return paycode;
    }

    public void setPaycode(long paycode) {
        this.paycode = paycode;
    }

    public String getProductPic() {
        return productPic;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    /**
     * The initializer gives "" on a fresh object, but setProductType(null) still stores null.
     */
    private String productType="";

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

    public String getOpennerName() {
        return opennerName;
    }

    public void setOpennerName(String opennerName) {
        this.opennerName = opennerName;
    }

    private String opennerName;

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

    public String getAdminName() {
        return adminName;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getSyStart() {
        return syStart;
    }

    public void setSyStart(long syStart) {
        this.syStart = syStart;
    }

    public float getPremium() {
        return premium;
    }

    public void setPremium(float premium) {
        this.premium = premium;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public String getAdminPhone() {
        return adminPhone;
    }

    public void setAdminPhone(String adminPhone) {
        this.adminPhone = adminPhone;
    }

    public long getBuyCarDate() {
        return buyCarDate;
    }

    public void setBuyCarDate(long buyCarDate) {
        this.buyCarDate = buyCarDate;
    }

    public int getExhaust() {
        return exhaust;
    }

    public void setExhaust(int exhaust) {
        this.exhaust = exhaust;
    }

    /**
     * Independent of exhasut; see that field.
     */
    private int exhaust;

    public double getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }
    /**
     * A double while the other amounts are float. Mixing them in arithmetic widens the float, for
     * example 0.1f becomes 0.10000000149011612.
     */
    private double couponMoney;

    public String getDeal_userName() {
        return deal_userName;
    }

    public void setDeal_userName(String deal_userName) {
        this.deal_userName = deal_userName;
    }

    /**
     * The getter getDeal_userName keeps the underscore, so the JavaBeans property name is
     * "deal_userName".
     */
    private String deal_userName;
}
