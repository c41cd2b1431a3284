/*
 * Serializable holder for one order summary row: an int order id, owner, opener and fours names, a
 * long payCode, an int exhaust, a double premium and an int isNew, exposed through getters and
 * setters with no checks or derived values.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class OrderSummaryByDays implements Serializable{
    private int motoOrderId;
    private String ownerName;
    private String openerName;
    /**
     * payCode is a long, so codes above the int range (over 2147483647) still fit.
     */
    private long payCode;
    private String foursName;
    private int exhaust;
    private double premium;

    /**
     * Stored as an int and returned unchanged; no code here limits it to particular values.
     */
    private int isNew;


    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public int getMotoOrderId() {
        return motoOrderId;
    }

    public void setMotoOrderId(int motoOrderId) {
        this.motoOrderId = motoOrderId;
    }

    public String getOpenerName() {
        return openerName;
    }

    public void setOpenerName(String openerName) {
        this.openerName = openerName;
    }

    public long getPayCode() {
        return payCode;
    }

    public void setPayCode(long payCode) {
        this.payCode = payCode;
    }

    public String getFoursName() {
        return foursName;
    }

    public void setFoursName(String foursName) {
        this.foursName = foursName;
    }

    public int getExhaust() {
        return exhaust;
    }

    public void setExhaust(int exhaust) {
        this.exhaust = exhaust;
    }

    public double getPremium() {
        return premium;
    }

    public void setPremium(double premium) {
        this.premium = premium;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }
}
