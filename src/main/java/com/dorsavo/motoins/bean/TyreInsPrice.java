/*
 * Holds one total price as a String, unlike TyreInsDetail's int totalPrice.
 */
package com.dorsavo.motoins.bean;

public class TyreInsPrice {
    private String totalPrice;

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
