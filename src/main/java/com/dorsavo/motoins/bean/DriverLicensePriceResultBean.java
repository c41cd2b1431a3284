/*
 * Holds two float amounts, orderMoney and totalPrice, with plain accessors and no logic.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class DriverLicensePriceResultBean implements Serializable {

    /**
     * orderMoney : 1.0E-4
     * totalPrice : 1.0E-4
     */

    private float orderMoney;
    /**
     * As a float, the sample 1.0E-4 is stored as about 9.99999975E-5, which shows once the value
     * is widened to double.
     */
    private float totalPrice;

    public float getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(float orderMoney) {
        this.orderMoney = orderMoney;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }
}
