/*
 * Holds one delivery address of the user: an int oid, the receiver's name and phone, the address
 * text and the isDefault marker.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

/**
 * 收货地址；isDefault 为 1 表示默认地址
 */
public class UserAddress implements Serializable {

    private int oid;
    private String recieverName;
    private String phone;
    private String address;
    /**
     * An int, not a boolean; per the class comment 1 marks the default address, so checks should
     * compare with 1 rather than test for non-zero.
     */
    private int isDefault;

    public UserAddress() {
    }

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public String getRecieverName() {
        return recieverName;
    }

    public void setRecieverName(String recieverName) {
        this.recieverName = recieverName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
