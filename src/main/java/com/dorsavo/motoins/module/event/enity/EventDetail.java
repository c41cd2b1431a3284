/*
 * Serializable data holder for one event's full details: its name, destination, times, fees,
 * contact phones, pictures, status, share texts, attendee list and several permission and refund
 * flags. Almost every member is a plain getter or setter. getContactPhones is the one accessor
 * that reshapes its value, and two setters write the same refund field. Attendees are held as
 * AttendeeBean objects, an inner class whose instances belong to an enclosing EventDetail.
 */
package com.dorsavo.motoins.module.event.enity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class EventDetail implements Serializable {

    private String activityName;
    /**
     * The time fields are raw longs; nothing here fixes their unit or checks that start comes
     * before end.
     */
    private long startTime;
    private long endTime;
    private String destination;

    private long assembleTime;
    private String assembleSite;
    private long deadLine;
    private double fee;
    private double totalFee;
    private int foursId;
    private int userId;
    /**
     * Stored exactly as set; only the getter normalizes it.
     */
    private String contactPhones;
    private String pics;
    private String describ;
    private int maxAttendee;
    private String tips;
    private String msg;
    private int status;
    private long publishTime;
    /**
     * Null until set; nothing here creates an empty list.
     */
    private List<AttendeeBean> attendee;
    /**
     * The boolean flags default to false when never set.
     */
    private boolean canCancelActivity;
    private boolean canWithdrawl;
    private String shareTitle;
    private String shareContent;
    private String shareUrl;
    private String frontPicPath;
    private int attendeeId;
    private boolean needRefund;
    private String organizer;
    private int oid;

    public String getFrontPicPath() {
        return frontPicPath;
    }

    public void setFrontPicPath(String frontPicPath) {
        this.frontPicPath = frontPicPath;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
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

    public boolean isNeedYw() {
        return needYw;
    }

    private boolean needYw;

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getDestination() {
        return destination;
    }

    /**
     * Plain string getter; nothing here parses organizer.
     */
    public String getOrganizer() {
        return organizer;
    }

    public void setOrganizer(String organizer) {
        this.organizer = organizer;
    }

    /**
     * Writes the same field as setNeedRefund, so either setter name sets the value that
     * isNeedRefund returns.
     */
    public void setIsNeedRefund(boolean isNeedRefund) {
        this.needRefund = isNeedRefund;
    }


    public void setDestination(String destination) {
        this.destination = destination;
    }

    public long getAssembleTime() {
        return assembleTime;
    }

    public void setAssembleTime(long assembleTime) {
        this.assembleTime = assembleTime;
    }

    public String getAssembleSite() {
        return assembleSite;
    }

    public void setAssembleSite(String assembleSite) {
        this.assembleSite = assembleSite;
    }

    public long getDeadLine() {
        return deadLine;
    }

    public void setDeadLine(long deadLine) {
        this.deadLine = deadLine;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public int getFoursId() {
        return foursId;
    }

    public void setFoursId(int foursId) {
        this.foursId = foursId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Returns "" for null or empty input, so callers never get null. Otherwise every full-width
     * comma becomes an ASCII comma, so "123，456" comes back as "123,456". replaceAll treats the
     * argument as a regex, but the full-width comma has no special meaning in one.
     */
    public String getContactPhones() {
        if (TextUtils.isEmpty(contactPhones))
            return "";
        else
            return contactPhones.replaceAll("，", ",");
    }

    public void setContactPhones(String contactPhones) {
        this.contactPhones = contactPhones;
    }

    /**
     * Returned exactly as stored; nothing here splits or checks the string.
     */
    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public String getDescrib() {
        return describ;
    }

    public void setDescrib(String describ) {
        this.describ = describ;
    }

    public int getMaxAttendee() {
        return maxAttendee;
    }

    public void setMaxAttendee(int maxAttendee) {
        this.maxAttendee = maxAttendee;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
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

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    public boolean isCanCancelActivity() {
        return canCancelActivity;
    }

    public void setCanCancelActivity(boolean canCancelActivity) {
        this.canCancelActivity = canCancelActivity;
    }

    public boolean isCanWithdrawl() {
        return canWithdrawl;
    }

    public void setCanWithdrawl(boolean canWithdrawl) {
        this.canWithdrawl = canWithdrawl;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this object.
     */
    public List<AttendeeBean> getAttendee() {
        return attendee;
    }

    public void setAttendee(List<AttendeeBean> attendee) {
        this.attendee = attendee;
    }

    public void setNeedYw(boolean needYw) {
    }

    /**
     * A non-static inner class, so each instance is created through an EventDetail and keeps a
     * reference to it; serializing an attendee on its own also serializes its enclosing
     * EventDetail.
     */
    public class AttendeeBean implements Serializable {

        private String attendeeName;
        private String attendeePhone;
        /**
         * Defaults to false when never set.
         */
        private boolean buyYW;

        public boolean isBuyYW() {
            return buyYW;
        }

        public void setBuyYW(boolean buyYW) {
            this.buyYW = buyYW;
        }

        public String getAttendeeName() {
            return attendeeName;
        }

        public void setAttendeeName(String attendeeName) {
            this.attendeeName = attendeeName;
        }

        public String getAttendeePhone() {
            return attendeePhone;
        }

        public void setAttendeePhone(String attendeePhone) {
            this.attendeePhone = attendeePhone;
        }
    }
}
