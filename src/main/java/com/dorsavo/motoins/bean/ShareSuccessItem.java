/*
 * Plain holder of one share record: a name, a phone number and a share date.
 */
package com.dorsavo.motoins.bean;

/**
 * 分享成功记录
 */
public class ShareSuccessItem {

    private String cname;
    private String phone;
    /**
     * Stored as a long rather than a formatted string, so whoever displays it does the formatting.
     */
    private long sharedate;

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public long getSharedate() {
        return sharedate;
    }

    public void setSharedate(long sharedate) {
        this.sharedate = sharedate;
    }
}
