/*
 * Holds one quote-history entry as six mutable fields behind plain getters and setters, with no
 * validation or derived values. A new instance starts with a zero id, date and total, a null owner
 * name and plate, and selected false.
 */
package com.dorsavo.motoins.bean;

/**
 * 历史报价记录
 */
public class Customproduct {

    private long priceHistId;
    private String ownerName;
    private String licenseplate;
    private long priceDate;
    private float totalPrice;
    /**
     * selected is separate from the record's data: only setSelected changes it, and no other
     * member reads it.
     */
    private boolean selected;

    public long getPriceHistId() {
        return priceHistId;
    }

    public void setPriceHistId(long priceHistId) {
        this.priceHistId = priceHistId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getLicenseplate() {
        return licenseplate;
    }

    public void setLicenseplate(String licenseplate) {
        this.licenseplate = licenseplate;
    }

    public long getPriceDate() {
        return priceDate;
    }

    public void setPriceDate(long priceDate) {
        this.priceDate = priceDate;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
