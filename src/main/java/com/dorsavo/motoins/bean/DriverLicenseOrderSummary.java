/*
 * Holds the short form of one driving test order: a numeric status with its display text, a title,
 * a unified flag, a refund flag, the test address and coordinates, the test time and the order id.
 * There is no logic; accessors only read or replace fields.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class DriverLicenseOrderSummary implements Serializable {


    /**
     * status : 5
     * statusStr : 已退款
     * canRefund : false
     * testTime : 1531641338000
     * driverTestOrderId : 4637
     */

    private int status;
    private String title;
    /**
     * A boolean field named isUnified, with getter isUnified() and setter setUnified(), so bean
     * introspection reports the property as unified while field-based mapping sees isUnified.
     */
    private boolean isUnified;
    private String statusStr;
    private String testAddress;
    private double lng;
    private boolean canRefund;
    /**
     * Object rather than long. A value like the sample 1531641338000 is beyond int range, so a
     * caller should check instanceof Number before casting or converting.
     */
    private Object testTime;
    private double lat;
    private int driverTestOrderId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    
    /**
     * status and statusStr are set independently; nothing here keeps the text in step with the
     * code, as with the sample's 5 and its label.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isUnified() {
        return isUnified;
    }

    public void setUnified(boolean unified) {
        isUnified = unified;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getTestAddress() {
        return testAddress;
    }

    public void setTestAddress(String testAddress) {
        this.testAddress = testAddress;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public boolean isCanRefund() {
        return canRefund;
    }

    public void setCanRefund(boolean canRefund) {
        this.canRefund = canRefund;
    }

    public Object getTestTime() {
        return testTime;
    }

    public void setTestTime(Object testTime) {
        this.testTime = testTime;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public int getDriverTestOrderId() {
        return driverTestOrderId;
    }

    public void setDriverTestOrderId(int driverTestOrderId) {
        this.driverTestOrderId = driverTestOrderId;
    }
}
