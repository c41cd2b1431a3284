/*
 * Serializable sales summary tied to an int user id: a float premium total, a long order count, a
 * display name and a canClick flag that starts false, all kept without validation.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class SalesInfo implements Serializable {
    private float totalPremium;
    private long ordersAmount;
    /**
     * Starts as a fixed placeholder text, so getName returns non-null until setName replaces it,
     * including with null.
     */
    private String name="无名氏";
    private int motoUserId;
    private boolean canClick;

    public boolean isCanClick() {
        return canClick;
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    public int getMotoUserId() {
        return motoUserId;
    }

    public void setMotoUserId(int motoUserId) {
        this.motoUserId = motoUserId;
    }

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
