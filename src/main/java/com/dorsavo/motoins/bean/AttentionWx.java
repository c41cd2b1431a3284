/*
 * Plain Serializable holder for a message, an attention flag and an image URL, with getters and
 * setters and no logic of its own.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class AttentionWx implements Serializable {

    private String msg;
    /**
     * Defaults to false until setAttention is called.
     */
    private boolean isAttention;
    private String intrImgUrl;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isAttention() {
        return isAttention;
    }

    public void setAttention(boolean attention) {
        isAttention = attention;
    }

    public String getIntrImgUrl() {
        return intrImgUrl;
    }

    public void setIntrImgUrl(String intrImgUrl) {
        this.intrImgUrl = intrImgUrl;
    }
}
