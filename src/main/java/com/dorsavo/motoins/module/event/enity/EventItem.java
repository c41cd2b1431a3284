/*
 * Serializable summary of one event as shown in a list row, with plain getters and setters and no
 * validation. The list adapter reads the name, destination, status text, assemble time and front
 * picture path. Other fields, such as the id, fee, flags and image URL, are stored for other code
 * to use.
 */
package com.dorsavo.motoins.module.event.enity;

import java.io.Serializable;

public class EventItem implements Serializable {

    private int activityId;
    private String activityName;
    private String destination;
    /**
     * The adapter formats this as epoch milliseconds in "yyyy-MM-dd HH:mm" form.
     */
    private long assembleTime;
    private String assembleSite;
    private double fee;
    /**
     * Shown exactly as stored in the row's status view; nothing here derives it from other fields.
     */
    private String statusStr;
    private boolean canAttend;
    private boolean needRefund;
    /**
     * Reads as 0 when never set.
     */
    private int attendeeId;
    /**
     * The adapter does not use this field; row pictures come from frontPicPath.
     */
    private String imgUrl;
    /**
     * Null or empty makes the adapter hide the row's image view.
     */
    private String frontPicPath;

    public String getFrontPicPath() {
        return frontPicPath;
    }

    public void setFrontPicPath(String frontPicPath) {
        this.frontPicPath = frontPicPath;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getAttendeeId() {
        return attendeeId;
    }

    public void setAttendeeId(int attendeeId) {
        this.attendeeId = attendeeId;
    }

    public boolean isNeedRefund() {
        return needRefund;
    }

    public void setNeedRefund(boolean needRefund) {
        this.needRefund = needRefund;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }


    public boolean isCanAttend() {
        return canAttend;
    }

    public void setCanAttend(boolean canAttend) {
        this.canAttend = canAttend;
    }

    public String getAssembleSite() {
        return assembleSite;
    }

    public void setAssembleSite(String assembleSite) {
        this.assembleSite = assembleSite;
    }

    public long getAssembleTime() {
        return assembleTime;
    }

    public void setAssembleTime(long assembleTime) {
        this.assembleTime = assembleTime;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }
}
