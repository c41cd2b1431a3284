/*
 * Carries the chosen share channel as an int code whose values the class comment lists.
 */
package com.dorsavo.motoins.bean;

/**
 * 选定的分享方式：1 微信好友，2 朋友圈，3 QQ，4 短信
 */
public class ShareEvent {

    private int shareWay;

    public int getShareWay() {
        return shareWay;
    }

    public void setShareWay(int shareWay) {
        this.shareWay = shareWay;
    }
}
