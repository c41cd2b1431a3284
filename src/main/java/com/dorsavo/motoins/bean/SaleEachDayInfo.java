/*
 * Serializable record of one day's sales: a float premium total, a long order count and the date
 * as text, kept without validation.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class SaleEachDayInfo implements Serializable {
    private float totalPremium;
    private long ordersAmount;
    private String date_str;

    public float getTotalPremium() {
        return totalPremium;
    }

    public void setTotalPremium(float totalPremium) {
        this.totalPremium = totalPremium;
    }

    public long getOrdersAmount() {
        return ordersAmount;
    }

    public void setOrdersAmount(long ordersAmount) {
        this.ordersAmount = ordersAmount;
    }

    public String getDate_str() {
        return date_str;
    }

    public void setDate_str(String date_str) {
        this.date_str = date_str;
    }
}
