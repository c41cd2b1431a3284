/*
 * Serializable wrapper around a single MotoOrderDetial, which stays null until setOrders stores
 * one.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class QueryOrderByLicenAndInsuredNameBean implements Serializable{
    private MotoOrderDetial orders;

    public MotoOrderDetial getOrders() {
        return orders;
    }

    public void setOrders(MotoOrderDetial orders) {
        this.orders = orders;
    }
}
