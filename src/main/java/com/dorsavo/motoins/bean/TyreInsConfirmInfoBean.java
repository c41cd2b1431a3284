/*
 * Collects the details shown for confirmation of a tyre policy order: id, term, start date,
 * prices, cover amounts, rescue, tyre brand and name, all held as Strings, plus a TyreInsDetail
 * object. Because even prices and dates are text, any arithmetic or date comparison needs parsing
 * by the caller. The class does no formatting or checking.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

/**
 * 轮胎投保  正式投保前确认订单信息
 */

public class TyreInsConfirmInfoBean implements Serializable{
    //订单ID
    private String orderId;
    //保障年限
    private String yearValue;
    //保险起期
    private String startDate;
    //保险总价
    private String totalPrice;
    //轮胎保障金额
    private String tyreValue;
    //前轮保额
    private String frontTyreValue;
    //后轮保额
    private String backTyreValue;
    //道路救援
    private String rescues;
    //轮胎品牌
    private String brandType;
    //轮胎名称
    private String brandName;
    /**
     * The only field that is not a String; null until setTyreInsDetail is called, and the getter
     * returns the stored object, not a copy.
     */
    private TyreInsDetail tyreInsDetail;

    public TyreInsDetail getTyreInsDetail() {
        return tyreInsDetail;
    }

    public void setTyreInsDetail(TyreInsDetail tyreInsDetail) {
        this.tyreInsDetail = tyreInsDetail;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getYearValue() {
        return yearValue;
    }

    public void setYearValue(String yearValue) {
        this.yearValue = yearValue;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * Text, so a value such as "120.50" must be parsed, for example into a BigDecimal, before any
     * sum or comparison.
     */
    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Front and back amounts are stored apart from tyreValue; nothing here checks that they add up
     * to it.
     */
    public String getFrontTyreValue() {
        return frontTyreValue;
    }

    public void setFrontTyreValue(String frontTyreValue) {
        this.frontTyreValue = frontTyreValue;
    }

    public String getBackTyreValue() {
        return backTyreValue;
    }

    public void setBackTyreValue(String backTyreValue) {
        this.backTyreValue = backTyreValue;
    }

    public String getRescues() {
        return rescues;
    }

    public void setRescues(String rescues) {
        this.rescues = rescues;
    }

    public String getTyreValue() {
        return tyreValue;
    }

    public void setTyreValue(String tyreValue) {
        this.tyreValue = tyreValue;
    }

    public String getBrandType() {
        return brandType;
    }

    public void setBrandType(String brandType) {
        this.brandType = brandType;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }
}
