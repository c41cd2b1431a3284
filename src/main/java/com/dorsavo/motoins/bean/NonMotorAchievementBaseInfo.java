/*
 * Holds summary counts and totals for non-motor results, including order counts split by source
 * (fours app, share page, share app, customer), as plain Serializable fields.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

/**
 * No field is computed here. orderRatio is not derived from ordersAmount, totalFoursAmount or
 * hasOrdersFoursAmount, and the four source counts are not checked to add up to ordersAmount.
 */
public class NonMotorAchievementBaseInfo implements Serializable {
    /**
     * totalPremium and orderRatio are doubles, while every count is an int and so holds only whole
     * numbers within the int range.
     */
    private double totalPremium;
    private int ordersAmount;
    private int totalFoursAmount;
    private int addNewFoursAmount;
    private int hasOrdersFoursAmount;
    private double orderRatio;
    private int fromFoursAppAmount;
    private int fromSharePageAmount;
    private int fromShareAppAmount;
    private int fromCustomerAmount;

    public double getTotalPremium() {
        return totalPremium;
    }

    public void setTotalPremium(double totalPremium) {
        this.totalPremium = totalPremium;
    }

    public int getOrdersAmount() {
        return ordersAmount;
    }

    public void setOrdersAmount(int ordersAmount) {
        this.ordersAmount = ordersAmount;
    }

    public int getTotalFoursAmount() {
        return totalFoursAmount;
    }

    public void setTotalFoursAmount(int totalFoursAmount) {
        this.totalFoursAmount = totalFoursAmount;
    }

    public int getAddNewFoursAmount() {
        return addNewFoursAmount;
    }

    public void setAddNewFoursAmount(int addNewFoursAmount) {
        this.addNewFoursAmount = addNewFoursAmount;
    }

    public int getHasOrdersFoursAmount() {
        return hasOrdersFoursAmount;
    }

    public void setHasOrdersFoursAmount(int hasOrdersFoursAmount) {
        this.hasOrdersFoursAmount = hasOrdersFoursAmount;
    }

    public double getOrderRatio() {
        return orderRatio;
    }

    /**
     * Stored and returned exactly as given; whether it is a fraction or a percentage is decided by
     * whoever sets it.
     */
    public void setOrderRatio(double orderRatio) {
        this.orderRatio = orderRatio;
    }

    public int getFromFoursAppAmount() {
        return fromFoursAppAmount;
    }

    public void setFromFoursAppAmount(int fromFoursAppAmount) {
        this.fromFoursAppAmount = fromFoursAppAmount;
    }

    public int getFromSharePageAmount() {
        return fromSharePageAmount;
    }

    public void setFromSharePageAmount(int fromSharePageAmount) {
        this.fromSharePageAmount = fromSharePageAmount;
    }

    public int getFromShareAppAmount() {
        return fromShareAppAmount;
    }

    public void setFromShareAppAmount(int fromShareAppAmount) {
        this.fromShareAppAmount = fromShareAppAmount;
    }

    public int getFromCustomerAmount() {
        return fromCustomerAmount;
    }

    public void setFromCustomerAmount(int fromCustomerAmount) {
        this.fromCustomerAmount = fromCustomerAmount;
    }
}
