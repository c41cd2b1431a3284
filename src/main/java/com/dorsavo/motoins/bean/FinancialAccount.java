/*
 * Describes one withdrawal account: an int id, the holder name, account number, bank name and an
 * ID-card field, plus superFlag marking the chosen account. Unlike most beans here it implements
 * neither Serializable nor Parcelable, so it cannot be put into an Intent extra as it is.
 */
package com.dorsavo.motoins.bean;

/**
 * 提现账户；superFlag 标记当前选中的账户
 */
public class FinancialAccount {

    private int id;
    private String account_name;
    private String account_num;
    private String bank_name;
    private String idcard_account;
    /**
     * Defaults to false, and nothing in this class clears the flag on other accounts when one is
     * set.
     */
    private boolean superFlag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getIdcard_account() {
        return idcard_account;
    }

    public void setIdcard_account(String idcard_account) {
        this.idcard_account = idcard_account;
    }

    public boolean isSuperFlag() {
        return superFlag;
    }

    public void setSuperFlag(boolean superFlag) {
        this.superFlag = superFlag;
    }
}
