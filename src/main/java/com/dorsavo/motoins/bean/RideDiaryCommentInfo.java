/*
 * Holds one comment on a ride diary, with its author details, content, time, counters, flags and
 * nested replies, and passes it between Android components as a Parcelable. Setters and getters
 * store values unchecked. writeToParcel and the Parcel constructor handle the thirteen fields in
 * one fixed order, nesting each RideDiaryCommentReplyInfo through that class's CREATOR.
 * RideDiaryCommentBaeInfo reads lists of this type through the CREATOR here.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RideDiaryCommentInfo implements Parcelable {
    private String commentId;
    private String headPic;
    private String nickName;
    private String content;
    /**
     * A long passed through unchanged; no unit or epoch is imposed by this class.
     */
    private long dateTime;
    private String city;
    private int commentTimes;//回复数
    private int raiseTimes;//点赞次数
    /**
     * May be null; the parcel keeps null and empty apart because writeTypedList marks null with a
     * count of -1.
     */
    private List<RideDiaryCommentReplyInfo> replyCommentLis;
    /**
     * Parceled as one byte, unlike isRaise, which is an int.
     */
    private boolean isHot;
    /**
     * Kept as an int and parceled with writeInt, so any value set here, not only 0 or 1, comes
     * back unchanged.
     */
    private int isRaise;//否赞过
    private String fuserId;//发送人
    private String ofuserId;//被回复人

    /**
     * Leaves all fields null, zero or false, for building through setters.
     */
    public RideDiaryCommentInfo() {
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getCommentTimes() {
        return commentTimes;
    }

    public void setCommentTimes(int commentTimes) {
        this.commentTimes = commentTimes;
    }

    public int getRaiseTimes() {
        return raiseTimes;
    }

    public void setRaiseTimes(int raiseTimes) {
        this.raiseTimes = raiseTimes;
    }

    /**
     * Returns the stored list reference, so adding replies through it changes this comment's list
     * directly.
     */
    public List<RideDiaryCommentReplyInfo> getReplyCommentLis() {
        return replyCommentLis;
    }

    public void setReplyCommentLis(List<RideDiaryCommentReplyInfo> replyCommentLis) {
        this.replyCommentLis = replyCommentLis;
    }

    public boolean isHot() {
        return isHot;
    }

    /**
     * The parameter is named hot so that the field isHot can be assigned without this.
     */
    public void setHot(boolean hot) {
        isHot = hot;
    }

    public int getIsRaise() {
        return isRaise;
    }

    public void setIsRaise(int isRaise) {
        this.isRaise = isRaise;
    }

    public String getFuserId() {
        return fuserId;
    }

    public void setFuserId(String fuserId) {
        this.fuserId = fuserId;
    }

    public String getOfuserId() {
        return ofuserId;
    }

    public void setOfuserId(String ofuserId) {
        this.ofuserId = ofuserId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in declaration order and the Parcel constructor reads them in the
        // same order; a change in one method must be made in the other.
        dest.writeString(this.commentId);
        dest.writeString(this.headPic);
        dest.writeString(this.nickName);
        dest.writeString(this.content);
        dest.writeLong(this.dateTime);
        dest.writeString(this.city);
        dest.writeInt(this.commentTimes);
        dest.writeInt(this.raiseTimes);
        // Each reply is written by RideDiaryCommentReplyInfo.writeToParcel, so a layout change in
        // that class also changes this stream at this position.
        dest.writeTypedList(this.replyCommentLis);
        // True becomes byte 1 and false becomes byte 0; on reading, any non-zero byte counts as
        // true.
        dest.writeByte(this.isHot ? (byte) 1 : (byte) 0);
        dest.writeInt(this.isRaise);
        dest.writeString(this.fuserId);
        dest.writeString(this.ofuserId);
    }

    protected RideDiaryCommentInfo(Parcel in) {
        this.commentId = in.readString();
        this.headPic = in.readString();
        this.nickName = in.readString();
        this.content = in.readString();
        this.dateTime = in.readLong();
        this.city = in.readString();
        this.commentTimes = in.readInt();
        this.raiseTimes = in.readInt();
        // Must be read with the reply CREATOR at this same slot, after raiseTimes and before the
        // isHot byte.
        this.replyCommentLis = in.createTypedArrayList(RideDiaryCommentReplyInfo.CREATOR);
        this.isHot = in.readByte() != 0;
        this.isRaise = in.readInt();
        this.fuserId = in.readString();
        this.ofuserId = in.readString();
    }

    /**
     * Used by Android to unparcel single comments and by RideDiaryCommentBaeInfo for its two
     * lists.
     */
    public static final Creator<RideDiaryCommentInfo> CREATOR = new Creator<RideDiaryCommentInfo>() {
        @Override
        public RideDiaryCommentInfo createFromParcel(Parcel source) {
            return new RideDiaryCommentInfo(source);
        }

        @Override
        public RideDiaryCommentInfo[] newArray(int size) {
            return new RideDiaryCommentInfo[size];
        }
    };
}
