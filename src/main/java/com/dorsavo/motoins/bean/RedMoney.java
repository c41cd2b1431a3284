/*
 * Holds one amount as text, so parse it before doing arithmetic.
 */
package com.dorsavo.motoins.bean;

/**
 * 红包金额
 */
public class RedMoney {

    private String money;

    public RedMoney() {
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
