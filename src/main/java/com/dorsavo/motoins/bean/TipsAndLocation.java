/*
 * Carries three int values in one serializable object: a location-upload flag, a message count and
 * a role flag. Each has a plain getter and setter with no checks. An unset value reads 0, which
 * matches the no-upload and no-role meanings noted below.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

/**
 * 包含是否需要上传位置信息标志、消息数量及审核角色标志
 */
public class TipsAndLocation implements Serializable {
    private int location_requestStatus;//1：需要上传位置 0：不需要上传
    private int msgAmount;
    private int tips;//维修师傅有没有审核角色 1:有 0:没有

    public int getLocation_requestStatus() {
        return location_requestStatus;
    }

    public void setLocation_requestStatus(int location_requestStatus) {
        this.location_requestStatus = location_requestStatus;
    }

    public int getTips() {
        return tips;
    }

    public void setTips(int tips) {
        this.tips = tips;
    }

    public int getMsgAmount() {
        return msgAmount;
    }

    public void setMsgAmount(int msgAmount) {
        this.msgAmount = msgAmount;
    }
}
