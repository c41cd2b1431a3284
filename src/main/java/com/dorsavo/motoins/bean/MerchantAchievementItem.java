/*
 * One row of per-merchant statistics: merchant id, name, phone, salesperson, order count and total
 * premium, each stored and returned unchanged.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class MerchantAchievementItem implements Serializable {

    /**
     * 商户ID
     */
    private int foursId;

    public int getFoursId() {
        return foursId;
    }

    public void setFoursId(int foursId) {
        this.foursId = foursId;
    }

    /**
     * 总保费
     */
    private float totalPremium;

    /**
     * A float keeps about seven significant digits, so a premium such as 12345678.91 cannot be
     * held exactly. ManageAchievementOrderAmountAndFeeInfo uses double for its totals instead.
     */
    public float getTotalPremium() {
        return totalPremium;
    }

    public void setTotalPremium(float totalPremium) {
        this.totalPremium = totalPremium;
    }

    /**
     * 订单数量
     */
    private long ordersAmount;

    /**
     * A long, so this count can exceed the int range that MerchantOrderInfoItem uses for its order
     * counts.
     */
    public long getOrdersAmount() {
        return ordersAmount;
    }

    public void setOrdersAmount(long ordersAmount) {
        this.ordersAmount = ordersAmount;
    }

    /**
     * 商户名
     */
    private String accountName;

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    /**
     * 手机号
     */
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * 业务员
     */
    private String saler;

    public String getSaler() {
        return saler;
    }

    public void setSaler(String saler) {
        this.saler = saler;
    }



}
