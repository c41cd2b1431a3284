/*
 * Contact and vehicle details for one order. It is Serializable, so it can be written out or
 * passed whole. All fields start null or 0 and are set one by one.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

/**
 * 救援车辆与联系人（本地缓存）
 */
public class RescueCarInfo implements Serializable {

    /**
     * Stored as an int, so ids above 2147483647 cannot be held.
     */
    private int orderId;
    private String userName;
    private String userPhone;
    private String carNumber;
    /**
     * Brand is held in two fields that nothing links, so set both together.
     */
    private String carBrand;
    private String carBrandName;

    public RescueCarInfo() {
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getCarBrandName() {
        return carBrandName;
    }

    public void setCarBrandName(String carBrandName) {
        this.carBrandName = carBrandName;
    }
}
