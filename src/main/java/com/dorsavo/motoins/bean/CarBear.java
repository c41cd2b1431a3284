/*
 * Plain bean holding a subscribe-time string and a showTips flag. The flag stays false until
 * setShowTips is called.
 */
package com.dorsavo.motoins.bean;

public class CarBear {
    private String subscribeTime;

    public String getSubscribeTime() {
        return subscribeTime;
    }

    public void setSubscribeTime(String subscribeTime) {
        this.subscribeTime = subscribeTime;
    }

    public boolean isShowTips() {
        return showTips;
    }

    public void setShowTips(boolean showTips) {
        this.showTips = showTips;
    }

    private boolean showTips;
}
