/*
 * Serializable item holding a dataType string, a double money amount and a typeStr string, with
 * getters and setters and no validation; unset fields stay null or 0.0.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class RedEnvelopeItem implements Serializable{
    private String dataType;
    private double money;
    private String typeStr;

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }
}
