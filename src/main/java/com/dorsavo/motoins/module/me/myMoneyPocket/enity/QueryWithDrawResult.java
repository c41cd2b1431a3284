/*
 * Holds one withdrawal record as strings (account type, name, number, bank, nickname, head image
 * URL and deal time), each with a getter and setter, and does no checking or parsing.
 */
package com.dorsavo.motoins.module.me.myMoneyPocket.enity;

/**
 * 提现记录：账户类型 BANKCARD/ALI/微信
 */
public class QueryWithDrawResult {

    private String accountType;
    private String accountName;
    private String accountNo;
    private String bankName;
    private String nickname;
    private String headimgurl;
    /**
     * Kept as the server's string, with no date parsing here.
     */
    private String dealTime;

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getDealTime() {
        return dealTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }
}
