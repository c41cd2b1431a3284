/*
 * Carries one shipment record: the carrier name and hotline, a shipment number, a tracks string
 * and a numeric state, tied to orders through oid and motoOrderId. It is Serializable so it can be
 * stored or passed whole, and getStatsStr turns the numeric state into a display label.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class ExpressInfo implements Serializable {
    private String compHotLine;
    private String compName;
    private long oid;
    private long motoOrderId;
    private String expressNo;
    private String tracks;
    private String statsStr;
    private int state;

    public String getCompHotLine() {
        return compHotLine;
    }

    public void setCompHotLine(String compHotLine) {
        this.compHotLine = compHotLine;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public long getOid() {
        return oid;
    }

    public void setOid(long oid) {
        this.oid = oid;
    }

    public long getMotoOrderId() {
        return motoOrderId;
    }

    public void setMotoOrderId(long motoOrderId) {
        this.motoOrderId = motoOrderId;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public String getTracks() {
        return tracks;
    }

    public void setTracks(String tracks) {
        this.tracks = tracks;
    }

    /**
     * The label is chosen from state alone by the switch. The values 0, 2, 3 and 4 each give a
     * fixed Chinese label. Any other value, such as 1 or -1, returns an empty string rather than
     * null, so the result can be shown without a null check.
     */
    public String getStatsStr() {
        switch (state) {
            case 0:
                return "已揽收";
            case 2:
                return "运送中";
            case 3:
                return "已签收";
            case 4:
                return "问题件";
            default:
                return "";
        }
    }

    public void setStatsStr(String statsStr) {
        this.statsStr = statsStr;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
