/*
 * Holds one step of a shipment track as three plain strings: a time, a station and a remark, each
 * with a getter and setter and no parsing or checks.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class ExpressTrackInfo implements Serializable {
    private String AcceptTime;
    private String AcceptStation;
    private String Remark;

    public String getAcceptTime() {
        return AcceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        AcceptTime = acceptTime;
    }

    public String getAcceptStation() {
        return AcceptStation;
    }

    public void setAcceptStation(String acceptStation) {
        AcceptStation = acceptStation;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
