/*
 * Pairs a brand name with a device number as two plain strings, Serializable so an item can be
 * stored or passed whole.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class GPSMotoItem implements Serializable {
    private String brandName;
    private String deviceNo;

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }
}
