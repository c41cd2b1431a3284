/*
 * One merchant row in an order listing: short name, the id used for updates, administrator name
 * and phone, opener name, and commission and valid-order figures split into motorcycle and
 * non-motorcycle parts. The moto and non-moto pairs are stored separately and no total is formed
 * here. A caller that wants a sum adds them itself, for example 3 moto orders plus 2 other orders
 * gives 5.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class MerchantOrderInfoItem implements Serializable {

    /**
     * nbc.fours_info.name
     * 商户简称
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * motofours.id, 更新会使用到此id
     */
    private int motoFoursId;

    public int getMotoFoursId() {
        return motoFoursId;
    }

    public void setMotoFoursId(int motoFoursId) {
        this.motoFoursId = motoFoursId;
    }

    /**
     * nbc.fours_account.account_name
     * 商户管理员名称
     */
    private String accountName;

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    /**
     * motofours.table.phone
     * 商户管理手机号
     */
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * nbc.fours_users.name
     * 开通人
     */
    private String openerName;

    public String getOpenerName() {
        return openerName;
    }

    public void setOpenerName(String openerName) {
        this.openerName = openerName;
    }

    /**
     * 摩托车佣金
     * motofoursorder.total_premium_commission
     */
    private double motoPremium;

    public double getMotoPremium() {
        return motoPremium;
    }

    public void setMotoPremium(double motoPremium) {
        this.motoPremium = motoPremium;
    }

    /**
     * 非摩托车佣金
     */
    private double nonPremium;

    /**
     * Kept apart from motoPremium. Adding the two, for example 120.0 and 30.5 to get 150.5, is
     * left to callers.
     */
    public double getNonPremium() {
        return nonPremium;
    }

    public void setNonPremium(double nonPremium) {
        this.nonPremium = nonPremium;
    }

    /**
     * 摩托车有效订单数量
     * motofoursorder.id
     */
    private int motoOrdersAmount;

    public int getMotoOrdersAmount() {
        return motoOrdersAmount;
    }

    public void setMotoOrdersAmount(int motoOrdersAmount) {
        this.motoOrdersAmount = motoOrdersAmount;
    }

    /**
     * 非摩托车有效订单数量
     */
    private int nonOrdersAmount;

    /**
     * These counts are ints. Summing many rows should widen to long before adding, because an int
     * sum wraps past 2147483647.
     */
    public int getNonOrdersAmount() {
        return nonOrdersAmount;
    }

    public void setNonOrdersAmount(int nonOrdersAmount) {
        this.nonOrdersAmount = nonOrdersAmount;
    }
}
