/*
 * One order entry: total amount and its compulsory-insurance part, insured person, operator id,
 * order date, vehicle model and order id, stored as plain Serializable data.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class MerchantSalerOrderItem implements Serializable {

    /**
     * 保费，总佣金
     */
    private float money = 0.0f;

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }


    /**
     * 被保险人
     */
    private String ownerName;

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }


    private int operatorid;

    public int getOperatorid() {
        return operatorid;
    }

    public void setOperatorid(int operatorid) {
        this.operatorid = operatorid;
    }

    /**
     * 交强险佣金
     */
    private float jqFee = 0.0f;
    /**
     * 商业险佣金
     */
    private float syFee = 0.0f;

    public float getJqFee() {
        return jqFee;
    }

    public void setJqFee(float jqFee) {
        this.jqFee = jqFee;
    }
    private long orderdate;

    /**
     * A long that defaults to 0; this class does not fix its unit.
     */
    public long getOrderdate() {
        return orderdate;
    }

    public void setOrderdate(long orderdate) {
        this.orderdate = orderdate;
    }
    /**
     * 除交强险外
     */
    public float getSyFee() {
        // Computed from money and jqFee on each call. For example, money 800.0 with jqFee 150.0
        // returns 650.0. Both default to 0.0, so an empty item returns 0.0.
        return  money - jqFee;
    }

    public void setSyFee(float syFee) {
        this.syFee = syFee;
    }
    /**
     * nbc.vehicle_modeldic.model_name
     * 车型
     */
    private String model_name;

    public String getModel_name() {
        return model_name;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }


    /**
     * 订单的ID，需要传给后台，后台在其他页面有用
     */
    private int orderId;

    /**
     * Returns 0 until set.
     */
    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
}
