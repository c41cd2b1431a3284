/*
 * Groups a merchant account's login name and password with its administrator's name and phone, as
 * a serializable holder of four strings.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

/**
 * 商家账号信息
 */
public class FoursInfoBean implements Serializable {

    private String account;
    /**
     * Kept as a plain String field, so it is written out with the rest of the object whenever the
     * bean is serialized.
     */
    private String password;
    private String adminName;
    private String adminPhone;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAdminName() {
        return adminName;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public String getAdminPhone() {
        return adminPhone;
    }

    public void setAdminPhone(String adminPhone) {
        this.adminPhone = adminPhone;
    }
}
