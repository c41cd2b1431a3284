/*
 * Carries the figures for one custom product offer: buy-price bounds, price, premiums and award as
 * floats, a company id, a date as a long, and descriptive strings, all through plain accessors. It
 * is Serializable so an instance can be passed on whole. The setters store each value as given,
 * without checking the values against each other.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class CustomProductItem implements Serializable {
    /**
     * Together with minBuyPrice, this bounds a price, but nothing here keeps minBuyPrice at or
     * below maxBuyPrice, or price between them.
     */
    private float maxBuyPrice;
    private float minBuyPrice;
    private int companyId;
    private float price;
    /**
     * A long with no unit or epoch fixed by this class. Callers must agree on whether it is
     * milliseconds or seconds, and it reads 0 when unset.
     */
    private long mustAfterDate;
    /**
     * jqPremium and syPremium are stored separately, and this class does not add them into price
     * or any total.
     */
    private float jqPremium;
    private float syPremium;
    private String customizeProduct;
    /**
     * The field and its accessors are spelled descirbe, and any mapping by name must use that
     * spelling.
     */
    private String descirbe;
    /**
     * A float like the other amounts, so small decimal values carry float rounding.
     */
    private float award;
    private String amtTitle;
    private String contactPhone;

    public String getAmtTitle() {
        return amtTitle;
    }

    public void setAmtTitle(String amtTitle) {
        this.amtTitle = amtTitle;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public float getMaxBuyPrice() {
        return maxBuyPrice;
    }

    public void setMaxBuyPrice(float maxBuyPrice) {
        this.maxBuyPrice = maxBuyPrice;
    }

    public float getMinBuyPrice() {
        return minBuyPrice;
    }

    public void setMinBuyPrice(float minBuyPrice) {
        this.minBuyPrice = minBuyPrice;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public long getMustAfterDate() {
        return mustAfterDate;
    }

    public void setMustAfterDate(long mustAfterDate) {
        this.mustAfterDate = mustAfterDate;
    }

    public float getJqPremium() {
        return jqPremium;
    }

    public void setJqPremium(float jqPremium) {
        this.jqPremium = jqPremium;
    }

    public float getSyPremium() {
        return syPremium;
    }

    public void setSyPremium(float syPremium) {
        this.syPremium = syPremium;
    }

    public String getCustomizeProduct() {
        return customizeProduct;
    }

    public void setCustomizeProduct(String customizeProduct) {
        this.customizeProduct = customizeProduct;
    }

    public String getDescirbe() {
        return descirbe;
    }

    public void setDescirbe(String descirbe) {
        this.descirbe = descirbe;
    }

    public float getAward() {
        return award;
    }

    public void setAward(float award) {
        this.award = award;
    }
}
