/*
 * Plain data holder with a binding flag and a phone string, each with a getter and a setter and no
 * other logic.
 */
package com.dorsavo.motoins.module.login.bean;

/**
 * 微信是否已绑定手机号
 */
public class JugeWxIsBindingBean {

    private boolean banding;
    private String phone;

    public boolean isBanding() {
        return banding;
    }

    public void setBanding(boolean banding) {
        this.banding = banding;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
