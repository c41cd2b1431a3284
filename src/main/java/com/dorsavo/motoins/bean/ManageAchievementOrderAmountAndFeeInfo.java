/*
 * Holds the order count and money totals for the statistics view: compulsory and commercial
 * commission, total order count and total premium. All of them are set from outside, and nothing
 * is computed here.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class ManageAchievementOrderAmountAndFeeInfo implements Serializable {

    /**
     * 交强佣金
     */
    private double jqPremium;

    public double getJqPremium() {
        return jqPremium;
    }

    public void setJqPremium(double jqPremium) {
        this.jqPremium = jqPremium;
    }

    /**
     * 商业佣金
     */
    private double syPremium;

    public double getSyPremium() {
        return syPremium;
    }

    public void setSyPremium(double syPremium) {
        this.syPremium = syPremium;
    }

    /**
     * 总订单数量(摩托车数量+非摩托车数量)
     */
    private long totalOrdersAmount;

    /**
     * The moto plus non-moto sum is not formed in this class. For example, 12 moto and 5 other
     * orders must already arrive as 17.
     */
    public long getTotalOrdersAmount() {
        return totalOrdersAmount;
    }

    public void setTotalOrdersAmount(long totalOrdersAmount) {
        this.totalOrdersAmount = totalOrdersAmount;
    }

    /**
     * 总保费
     */
    private double totalPremium;

    public double getTotalPremium() {
        return totalPremium;
    }

    public void setTotalPremium(double totalPremium) {
        this.totalPremium = totalPremium;
    }
}
