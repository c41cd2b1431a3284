/*
 * Holds one row of non-motor results: a fours name, two person names, a premium amount and an oid,
 * each stored as set and read back through accessors.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class NonMotorEachDaysAchievement implements Serializable {
    private String foursName;
    private String investerName;
    private String openerName;
    /**
     * A float, so large amounts keep only about seven significant digits.
     */
    private float premium;
    /**
     * A long, so ids beyond the int range fit without loss.
     */
    private long oid;

    public String getFoursName() {
        return foursName;
    }

    public void setFoursName(String foursName) {
        this.foursName = foursName;
    }

    public String getInvesterName() {
        return investerName;
    }

    public void setInvesterName(String investerName) {
        this.investerName = investerName;
    }

    public String getOpenerName() {
        return openerName;
    }

    public void setOpenerName(String openerName) {
        this.openerName = openerName;
    }

    public float getPremium() {
        return premium;
    }

    public void setPremium(float premium) {
        this.premium = premium;
    }

    public long getOid() {
        return oid;
    }

    public void setOid(long oid) {
        this.oid = oid;
    }
}
