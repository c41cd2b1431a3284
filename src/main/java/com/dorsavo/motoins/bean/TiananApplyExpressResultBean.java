/*
 * Holds three independent strings: an audit tip message, a payment link for an express fee, and a
 * link to a guide for that payment. All three start null and are filled through setters, and the
 * class is Serializable so an instance can be passed as a whole.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class TiananApplyExpressResultBean implements Serializable {
    private String auditTips;//申证成功 审核

    private String expressPayUrl;//快递费支付链接

    private String  wxPayGideUrl;//快递费支付教程

    public String getAuditTips() {
        return auditTips;
    }

    public void setAuditTips(String auditTips) {
        this.auditTips = auditTips;
    }

    public String getExpressPayUrl() {
        return expressPayUrl;
    }

    public void setExpressPayUrl(String expressPayUrl) {
        this.expressPayUrl = expressPayUrl;
    }

    public String getWxPayGideUrl() {
        return wxPayGideUrl;
    }

    public void setWxPayGideUrl(String wxPayGideUrl) {
        this.wxPayGideUrl = wxPayGideUrl;
    }
}
