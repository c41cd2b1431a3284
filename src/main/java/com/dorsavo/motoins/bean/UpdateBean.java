package com.dorsavo.motoins.bean;

import java.io.Serializable;

/**
 * 版本/活动弹窗信息
 */
public class UpdateBean implements Serializable {

    private String broadcastPic;
    private String broadcastUrl;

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
}
