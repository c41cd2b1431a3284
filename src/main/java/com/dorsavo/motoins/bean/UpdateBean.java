/*
 * Holds startup dialog data: a broadcast picture and link, and update data made of a version code,
 * a message, an APK download URL and a mustUpdate flag.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

/**
 * 版本/活动弹窗信息
 */
public class UpdateBean implements Serializable {

    private String broadcastPic;
    private String broadcastUrl;
    /**
     * versionCode is a String, so comparing it with Android's int version code needs a parse
     * first, and that parse fails on non-numeric text.
     */
    private String versionCode;
    private String msg;
    private String apkUrl;
    /**
     * An int flag rather than a boolean, so callers decide which value forces the update.
     */
    private int mustUpdate;

    public UpdateBean() {
    }

    public String getBroadcastPic() {
        return broadcastPic;
    }

    public void setBroadcastPic(String broadcastPic) {
        this.broadcastPic = broadcastPic;
    }

    public String getBroadcastUrl() {
        return broadcastUrl;
    }

    public void setBroadcastUrl(String broadcastUrl) {
        this.broadcastUrl = broadcastUrl;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public int getMustUpdate() {
        return mustUpdate;
    }

    public void setMustUpdate(int mustUpdate) {
        this.mustUpdate = mustUpdate;
    }
}
