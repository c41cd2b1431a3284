/*
 * Bean for one endorsement entry: the order id, owner, plate and company, an amount, a start
 * value, and a status held both as an int code and as display text. It has getters and setters
 * only.
 */
package com.dorsavo.motoins.bean;

/**
 * 批改单
 */
public class CorrectItemBean {

    private int motoOrderId;
    private String ownerName;
    private String licenseplate;
    private String companyname;
    /**
     * money is a float, so amounts are subject to float rounding.
     */
    private float money;
    /**
     * startDate is a long with no unit defined here.
     */
    private long startDate;
    /**
     * status and statusStr are set independently; nothing in this class keeps the text in step
     * with the code.
     */
    private int status;
    private String statusStr;

    public int getMotoOrderId() {
        return motoOrderId;
    }

    public void setMotoOrderId(int motoOrderId) {
        this.motoOrderId = motoOrderId;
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

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }
}
