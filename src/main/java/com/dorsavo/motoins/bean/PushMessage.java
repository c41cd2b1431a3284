/*
 * Immutable record of a notification with an int id and three strings, all fixed by the only
 * constructor and exposed through getters; there are no setters.
 */
package com.dorsavo.motoins.bean;

/**
 * 点开的推送通知
 */
public class PushMessage {

    private int notificationId;
    private String action;
    private String content;
    /**
     * Extras stay as one raw string; any parsing is up to the reader.
     */
    private String extras;

    public PushMessage(int notificationId, String action, String content, String extras) {
        this.notificationId = notificationId;
        this.action = action;
        this.content = content;
        this.extras = extras;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public String getAction() {
        return action;
    }

    public String getContent() {
        return content;
    }

    public String getExtras() {
        return extras;
    }
}
