/*
 * Holds one reply under a ride diary comment: sender and target ids, two nicknames, content, time,
 * city, headPic and an int type. It passes the reply between Android components as a Parcelable.
 * Accessors store values unchecked. writeToParcel and the Parcel constructor must handle the ten
 * fields in the same order, and RideDiaryCommentInfo reads lists of replies through CREATOR.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RideDiaryCommentReplyInfo implements Parcelable {
    private String commentId;
    private String city;
    private String content;
    private String headPic;
    /**
     * Carried as a long through writeLong and readLong; no unit is enforced here.
     */
    private long dateTime;//时间
    private String doComentNickName;//评论人昵称
    /**
     * Written right after doComentNickName; both are plain strings that may be null.
     */
    private String reply2WhoNickName;
    private String fuserId;//发送人
    private String ofuserId;//被回复人
    /**
     * Parceled with writeInt, so whatever value a caller sets is preserved exactly; nothing in
     * this class interprets it.
     */
    private int type;//用来判断是否是回复

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    public String getDoComentNickName() {
        return doComentNickName;
    }

    public void setDoComentNickName(String doComentNickName) {
        this.doComentNickName = doComentNickName;
    }

    public String getReply2WhoNickName() {
        return reply2WhoNickName;
    }

    public void setReply2WhoNickName(String reply2WhoNickName) {
        this.reply2WhoNickName = reply2WhoNickName;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Its accessors come last, but in the parcel headPic is the fourth field, after content and
     * before dateTime.
     */
    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    /**
     * Leaves strings null, dateTime and type zero, for filling through setters.
     */
    public RideDiaryCommentReplyInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order, with headPic fourth, must match the Parcel constructor exactly. Moving a
        // string past dateTime would make readLong consume string data and shift every later
        // field.
        dest.writeString(this.commentId);
        dest.writeString(this.city);
        dest.writeString(this.content);
        dest.writeString(this.headPic);
        dest.writeLong(this.dateTime);
        dest.writeString(this.doComentNickName);
        dest.writeString(this.reply2WhoNickName);
        dest.writeString(this.fuserId);
        dest.writeString(this.ofuserId);
        dest.writeInt(this.type);
    }

    /**
     * Reads in the same order writeToParcel used: four strings, one long, four strings, then the
     * int type.
     */
    protected RideDiaryCommentReplyInfo(Parcel in) {
        this.commentId = in.readString();
        this.city = in.readString();
        this.content = in.readString();
        this.headPic = in.readString();
        this.dateTime = in.readLong();
        this.doComentNickName = in.readString();
        this.reply2WhoNickName = in.readString();
        this.fuserId = in.readString();
        this.ofuserId = in.readString();
        this.type = in.readInt();
    }

    /**
     * RideDiaryCommentInfo passes this to createTypedArrayList to rebuild replyCommentLis.
     */
    public static final Creator<RideDiaryCommentReplyInfo> CREATOR = new Creator<RideDiaryCommentReplyInfo>() {
        @Override
        public RideDiaryCommentReplyInfo createFromParcel(Parcel source) {
            return new RideDiaryCommentReplyInfo(source);
        }

        @Override
        public RideDiaryCommentReplyInfo[] newArray(int size) {
            return new RideDiaryCommentReplyInfo[size];
        }
    };
}
