/*
 * Carries one boolean, banding, with a plain getter and setter and no other logic.
 */
package com.dorsavo.motoins.module.login.bean;

/**
 * 微信登录结果
 */
public class WxLoginBean {

    private boolean banding;

    public boolean isBanding() {
        return banding;
    }

    public void setBanding(boolean banding) {
        this.banding = banding;
    }
}
