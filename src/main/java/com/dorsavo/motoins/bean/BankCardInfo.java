/*
 * Serializable bean for a withdrawal account: an int type plus the account holder's name, the
 * account number and the bank name. Being Serializable, it can be put into an Intent extra or a
 * Bundle as it is.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

/**
 * 提现银行卡/账户
 */
public class BankCardInfo implements Serializable {

    /**
     * An int code for the kind of account; its values are not interpreted in this class.
     */
    private int type;
    private String account_name;
    private String account_num;
    private String bank_name;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getAccount_num() {
        return account_num;
    }

    public void setAccount_num(String account_num) {
        this.account_num = account_num;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }
}
