/*
 * Stores, as a Serializable value, the state of a red-packet check: two display flags, a message
 * before the click, a general message and an int status. It is filled through setters and read
 * through getters, with no logic of its own.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class IsShakedRedPacketBean implements Serializable {

    private boolean popupD11Window;
    private String beforeClikMsg;
    private String msg;
    private boolean showRedPacket;
    /**
     * The int status has no meaning fixed here. An unset value reads as 0.
     */
    private int status;

    public boolean isPopupD11Window() {
        return popupD11Window;
    }

    public void setPopupD11Window(boolean popupD11Window) {
        this.popupD11Window = popupD11Window;
    }

    public String getBeforeClikMsg() {
        return beforeClikMsg;
    }

    public void setBeforeClikMsg(String beforeClikMsg) {
        this.beforeClikMsg = beforeClikMsg;
    }

    public boolean isShowRedPacket() {
        return showRedPacket;
    }

    public void setShowRedPacket(boolean showRedPacket) {
        this.showRedPacket = showRedPacket;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
