/*
 * Summarises one insurance company's orders: its name and id, the order count, and three premium
 * figures held as floats.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class CompanySummaryInfo implements Serializable {

    private int orderAmount;
    private String companyName;
    private int companyId;
    /**
     * Like jqPremium and totalPremium, this is a float, so amounts carry float rounding; for
     * example, 0.1f plus 0.2f does not give exactly 0.3f.
     */
    private float syPremium;
    private float jqPremium;
    /**
     * Stored as set. Nothing here computes it from syPremium and jqPremium or checks that it
     * matches them.
     */
    private float totalPremium;

    public float getTotalPremium() {
        return totalPremium;
    }

    public void setTotalPremium(float totalPremium) {
        this.totalPremium = totalPremium;
    }

    public int getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(int orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public float getSyPremium() {
        return syPremium;
    }

    public void setSyPremium(float syPremium) {
        this.syPremium = syPremium;
    }

    public float getJqPremium() {
        return jqPremium;
    }

    public void setJqPremium(float jqPremium) {
        this.jqPremium = jqPremium;
    }
}
