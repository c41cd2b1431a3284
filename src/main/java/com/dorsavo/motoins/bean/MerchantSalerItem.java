/*
 * One salesperson row in merchant statistics: name, operator id and phone, order count, total
 * premium and compulsory-insurance commission.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class MerchantSalerItem implements Serializable {
    /**
     * 业务员
     */
    private String name;
    /**
     * 保费，总佣金
     */
    private float totalPremium = 0.0f;

    /**
     * Derived on each call rather than read from a field: it returns totalPremium minus jqFee. For
     * example, 500.0 and 120.0 give 380.0. With both unset it returns 0.0, and a jqFee larger than
     * the total gives a negative value.
     */
    public float getSyFee() {
        return totalPremium - jqFee;
    }

    public void setSyFee(float syFee) {
        this.syFee = syFee;
    }

    private float syFee = 0.0f;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    /**
     * 出单数量
     */
    private int amount;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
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

    public float getJqFee() {
        return jqFee;
    }

    public void setJqFee(float jqFee) {
        this.jqFee = jqFee;
    }

    private String operaterPhone ;


    public String getOperaterPhone() {
        return operaterPhone;
    }

    public void setOperaterPhone(String operaterPhone) {
        this.operaterPhone = operaterPhone;
    }

    /**
     * Returns 0.0 until set, because of the field's explicit initializer.
     */
    public float getTotalPremium() {
        return totalPremium;
    }

    public void setTotalPremium(float totalPremium) {
        this.totalPremium = totalPremium;
    }
}
