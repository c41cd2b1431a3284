/*
 * Holds four premium-related values as Strings with plain accessors; no amount is calculated here.
 */
package com.dorsavo.motoins.bean;

/**
 * 电动车/团单保费
 */
public class ElectricCarOrderMoney {

    private String price;
    private String money;
    /**
     * discountMoney is kept as text alongside price and money, so subtracting or comparing amounts
     * requires parsing each String and handling null.
     */
    private String discountMoney;
    private String discountTips;

    public ElectricCarOrderMoney() {
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(String discountMoney) {
        this.discountMoney = discountMoney;
    }

    public String getDiscountTips() {
        return discountTips;
    }

    public void setDiscountTips(String discountTips) {
        this.discountTips = discountTips;
    }
}
