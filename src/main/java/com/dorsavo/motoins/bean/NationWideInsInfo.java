/*
 * Holds one row of premium figures tied to a company and an area, with an order count, as plain
 * Serializable fields set and read through accessors.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

/**
 * Nothing here derives one figure from another. allPremium is not computed from jqPremium,
 * syPremium, taxPremium or ywPremium, and each value is returned exactly as last set.
 */
public class NationWideInsInfo implements Serializable {
    /**
     * companyId is numeric while areaNo is kept as text, so leading zeros or non-digit area codes
     * survive unchanged.
     */
    private int companyId;
    private String companyName;
    private String areaName;
    private String areaNo;
    /**
     * Amounts use float, which keeps about seven significant digits. For example, 1234567.89 is
     * stored as 1234567.875, because floats at that size are spaced 0.125 apart.
     */
    private float allPremium;
    private float realPremium;
    private float taxPremium;
    private float jqPremium;
    private float syPremium;
    private float serviceFee;
    /**
     * A whole-number count kept beside the amounts; it is not checked against them.
     */
    private int orders;
    private float rescueFee;
    private float ywPremium;

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public float getRescueFee() {
        return rescueFee;
    }

    public void setRescueFee(float rescueFee) {
        this.rescueFee = rescueFee;
    }

    public float getYwPremium() {
        return ywPremium;
    }

    public void setYwPremium(float ywPremium) {
        this.ywPremium = ywPremium;
    }

    public int getOrders() {
        return orders;
    }

    public void setOrders(int orders) {
        this.orders = orders;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaNo() {
        return areaNo;
    }

    public void setAreaNo(String areaNo) {
        this.areaNo = areaNo;
    }

    public float getAllPremium() {
        return allPremium;
    }

    public void setAllPremium(float allPremium) {
        this.allPremium = allPremium;
    }

    public float getRealPremium() {
        return realPremium;
    }

    public void setRealPremium(float realPremium) {
        this.realPremium = realPremium;
    }

    public float getTaxPremium() {
        return taxPremium;
    }

    public void setTaxPremium(float taxPremium) {
        this.taxPremium = taxPremium;
    }

    public float getJqPremium() {
        return jqPremium;
    }

    public void setJqPremium(float jqPremium) {
        this.jqPremium = jqPremium;
    }

    public float getSyPremium() {
        return syPremium;
    }

    public void setSyPremium(float syPremium) {
        this.syPremium = syPremium;
    }

    public float getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(float serviceFee) {
        this.serviceFee = serviceFee;
    }
}
