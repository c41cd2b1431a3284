/*
 * Serializable row with a long getDate, a status text and a double money amount; the accessor for
 * getDate is named getGetDate.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class RedEnvelopeDetailItem implements Serializable{
    private long getDate;
    private String statusStr;
    /**
     * Stored as a double, so amounts such as 0.1 are binary approximations.
     */
    private double money;

    public long getGetDate() {
        return getDate;
    }

    public void setGetDate(long getDate) {
        this.getDate = getDate;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
