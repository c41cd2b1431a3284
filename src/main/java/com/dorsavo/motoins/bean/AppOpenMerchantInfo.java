/*
 * Bean describing one merchant that has opened the app: an int id, the merchant's name, an
 * administrator's name and phone, and an openTimes value, each exposed through a getter and
 * setter.
 */
package com.dorsavo.motoins.bean;

/**
 * 开通APP的商家
 */
public class AppOpenMerchantInfo {

    private int foursId;
    private String foursName;
    private String adminName;
    private String adminPhone;
    /**
     * openTimes is kept as a string, so no date parsing or formatting happens in this class.
     */
    private String openTimes;

    public int getFoursId() {
        return foursId;
    }

    public void setFoursId(int foursId) {
        this.foursId = foursId;
    }

    public String getFoursName() {
        return foursName;
    }

    public void setFoursName(String foursName) {
        this.foursName = foursName;
    }

    public String getAdminName() {
        return adminName;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public String getAdminPhone() {
        return adminPhone;
    }

    public void setAdminPhone(String adminPhone) {
        this.adminPhone = adminPhone;
    }

    public String getOpenTimes() {
        return openTimes;
    }

    public void setOpenTimes(String openTimes) {
        this.openTimes = openTimes;
    }
}
