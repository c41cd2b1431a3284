/*
 * Carries a set of achievement totals: premiums as float, counts as long, and a ratio. It is
 * Serializable, so it can travel through Java serialisation, for example inside a Bundle. No
 * serialVersionUID is declared, so the JVM derives one from the class shape, and any change to the
 * fields changes it.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class AchievementBaseInfo implements Serializable {

    // 总保费
    private float totalPremium;
    // 交强保费
    private float jqPremium;
    // 商业保费
    private float syPremium;
    /**
     * The counts are long and stay 0 when never set.
     */
    private long ordersAmount;
    private long totalFoursAmount;
    private long addNewFoursAmount;

    private long hasOrdersFoursAmount;
    /**
     * Nothing here derives orderRatio from hasOrdersFoursAmount and totalFoursAmount. It holds
     * whatever the setter or deserialisation puts in.
     */
    private float orderRatio;

    public float getTotalPremium() {
        return totalPremium;
    }

    public void setTotalPremium(float totalPremium) {
        this.totalPremium = totalPremium;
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

    public long getOrdersAmount() {
        return ordersAmount;
    }

    public void setOrdersAmount(long ordersAmount) {
        this.ordersAmount = ordersAmount;
    }

    public long getTotalFoursAmount() {
        return totalFoursAmount;
    }

    public void setTotalFoursAmount(long totalFoursAmount) {
        this.totalFoursAmount = totalFoursAmount;
    }

    public long getAddNewFoursAmount() {
        return addNewFoursAmount;
    }

    public void setAddNewFoursAmount(long addNewFoursAmount) {
        this.addNewFoursAmount = addNewFoursAmount;
    }

    public long getHasOrdersFoursAmount() {
        return hasOrdersFoursAmount;
    }

    public void setHasOrdersFoursAmount(long hasOrdersFoursAmount) {
        this.hasOrdersFoursAmount = hasOrdersFoursAmount;
    }

    public float getOrderRatio() {
        return orderRatio;
    }

    public void setOrderRatio(float orderRatio) {
        this.orderRatio = orderRatio;
    }
}
