/*
 * Serializable line item with a display name, a float premium and a listType string.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class PaymentInfoItem implements Serializable{
    private String showName;
    /**
     * A float holds about seven significant digits, so an amount such as 1234.56 is stored only
     * approximately.
     */
    private float premium;
    private String listType;

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public float getPremium() {
        return premium;
    }

    public void setPremium(float premium) {
        this.premium = premium;
    }

    public String getListType() {
        return listType;
    }

    public void setListType(String listType) {
        this.listType = listType;
    }
}
