/*
 * Describes one entry in a money detail list: amount, money type and text, a time, who it came
 * from, a status code and text, an optional bank card, and ids linking it to a wallet detail, a
 * withdrawal or one of several order kinds. All members are plain fields with accessors. This
 * class does not derive statusStr from status or moneyStr from money, so whoever fills the object
 * must keep each pair consistent.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class FeeDetailItemBean implements Serializable {
    private int moneyType;
    private long orderId;
    /**
     * Because the field itself is named getTime, its accessors become getGetTime and setGetTime.
     */
    private long getTime;
    /**
     * rescueOrderId, nonAutoOrderId, hanCardOrderId and tyreOrderId are separate int ids that read
     * 0 when unset, while orderId is a long. Nothing here enforces that only one of them is
     * filled.
     */
    private int rescueOrderId;
    //保险单oid
    private int nonAutoOrderId;
    private int hanCardOrderId;

    /**
     * This accessor pair sits above the field it reads. Java allows members in any order, so
     * tyreOrderId is declared further down.
     */
    public int getTyreOrderId() {
        return tyreOrderId;
    }

    public void setTyreOrderId(int tyreOrderId) {
        this.tyreOrderId = tyreOrderId;
    }

    //换胎订单id
    private int tyreOrderId;
    private String fromName;
    //打赏的金额
    private float money;
    private String moneyStr;
    /**
     * A non-null bank card must itself be Serializable, or Java serialization of this entry
     * throws.
     */
    private BankCardInfo bankcardinfo;

    private int status;
    private String statusStr;

    private int walletDetailId;
    //提现的id
    private int withdrawlId;
    //是否显示查询认证结果按钮
    private boolean showQueryButton;

    public int getStatus() {
        return status;
    }

    public int getWalletDetailId() {
        return walletDetailId;
    }

    public void setWalletDetailId(int walletDetailId) {
        this.walletDetailId = walletDetailId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public int getWithdrawlId() {
        return withdrawlId;
    }

    public void setWithdrawlId(int withdrawlId) {
        this.withdrawlId = withdrawlId;
    }

    public boolean isShowQueryButton() {
        return showQueryButton;
    }

    public void setShowQueryButton(boolean showQueryButton) {
        this.showQueryButton = showQueryButton;
    }

    public int getRescueOrderId() {
        return rescueOrderId;
    }

    public void setRescueOrderId(int rescueOrderId) {
        this.rescueOrderId = rescueOrderId;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getGetTime() {
        return getTime;
    }

    public void setGetTime(long getTime) {
        this.getTime = getTime;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public int getMoneyType() {
        return moneyType;
    }

    public void setMoneyType(int moneyType) {
        this.moneyType = moneyType;
    }

    public String getMoneyStr() {
        return moneyStr;
    }

    public void setMoneyStr(String moneyStr) {
        this.moneyStr = moneyStr;
    }

    public BankCardInfo getBankcardinfo() {
        return bankcardinfo;
    }

    public void setBankcardinfo(BankCardInfo bankcardinfo) {
        this.bankcardinfo = bankcardinfo;
    }

    public int getNonAutoOrderId() {
        return nonAutoOrderId;
    }

    public void setNonAutoOrderId(int nonAutoOrderId) {
        this.nonAutoOrderId = nonAutoOrderId;
    }

    public int getHanCardOrderId() {
        return hanCardOrderId;
    }

    public void setHanCardOrderId(int hanCardOrderId) {
        this.hanCardOrderId = hanCardOrderId;
    }
}
