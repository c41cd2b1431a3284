/*
 * Holds one wallet amount as a serializable value with three parts: an int type, a text money kind
 * and a float amount. All three are set through setters after the empty constructor.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

/**
 * 钱包中的一项金额
 */
public class FeeBean implements Serializable {

    /**
     * Starts at 0 until set; this class gives no meaning to any particular value.
     */
    private int type;
    private String moneyKind;
    private float moneyAmount;

    public FeeBean() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMoneyKind() {
        return moneyKind;
    }

    public void setMoneyKind(String moneyKind) {
        this.moneyKind = moneyKind;
    }

    public float getMoneyAmount() {
        return moneyAmount;
    }

    public void setMoneyAmount(float moneyAmount) {
        this.moneyAmount = moneyAmount;
    }
}
