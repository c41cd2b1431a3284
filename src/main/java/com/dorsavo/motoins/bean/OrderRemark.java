/*
 * Holds one remark: its text, its time as a string and an int telling which side wrote it.
 */
package com.dorsavo.motoins.bean;

/**
 * 订单备注；userType 区分留言方
 */
public class OrderRemark {

    private String msg;
    /**
     * Time is text, so sorting remarks by it compares strings, not instants.
     */
    private String msgTime;
    private int userType;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
