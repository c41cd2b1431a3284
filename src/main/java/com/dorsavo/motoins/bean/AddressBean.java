/*
 * A single-field bean holding a reported address string, read and written through its getter and
 * setter.
 */
package com.dorsavo.motoins.bean;

/**
 * 报案地址
 */
public class AddressBean {

    private String address;

    public AddressBean() {
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
