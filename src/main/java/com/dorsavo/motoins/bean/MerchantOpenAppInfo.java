/*
 * Records when a merchant's app access was opened, plus the phone numbers of the person who opened
 * it and of that person's partner administrator, as plain Serializable data.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class MerchantOpenAppInfo implements Serializable {
    /**
     * 开通时间
     */
    private long openAppTimestamp;

    /**
     * Returns 0 when unset. The unit of the long is whatever the source used, and nothing here
     * converts it.
     */
    public long getOpenAppTimestamp() {
        return openAppTimestamp;
    }

    public void setOpenAppTimestamp(long openAppTimestamp) {
        this.openAppTimestamp = openAppTimestamp;
    }

    /**
     * 开通人
     */
    private String openerPhone;

    public String getOpenerPhone() {
        return openerPhone;
    }

    public void setOpenerPhone(String openerPhone) {
        this.openerPhone = openerPhone;
    }

    /**
     * 开通人伙伴管理员
     */
    private String adminPhone;

    public String getAdminPhone() {
        return adminPhone;
    }

    public void setAdminPhone(String adminPhone) {
        this.adminPhone = adminPhone;
    }
}
