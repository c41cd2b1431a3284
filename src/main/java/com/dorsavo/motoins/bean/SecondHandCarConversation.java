/*
 * Holds one entry of a conversation list: a last message with its type and time, the other party's
 * nickname and picture, an unread count and the target user id. Fields are flattened to a Parcel
 * as one long, strings and two ints. The protected constructor reads them back in the same order,
 * and SecondHandCarConversationGroup rebuilds lists of these through CREATOR.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SecondHandCarConversation implements Parcelable {
    /**
     * fromTime uses writeLong and readLong, so the full 64-bit value survives parcelling.
     */
    private long fromTime;
    private String sseId;
    private String msg;
    private int msgType;
    private String nickName;
    private int unreadMsgAmount;
    private String headPic;
    private String toUserId;

    public long getFromTime() {
        return fromTime;
    }

    public void setFromTime(long fromTime) {
        this.fromTime = fromTime;
    }

    public String getSseId() {
        return sseId;
    }

    public void setSseId(String sseId) {
        this.sseId = sseId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getUnreadMsgAmount() {
        return unreadMsgAmount;
    }

    public void setUnreadMsgAmount(int unreadMsgAmount) {
        this.unreadMsgAmount = unreadMsgAmount;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public SecondHandCarConversation() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Primitives and strings are written with no type tags. A write order that differs from
        // the read order is not detected; it only yields wrong values or a failed read further on.
        dest.writeLong(this.fromTime);
        dest.writeString(this.sseId);
        dest.writeString(this.msg);
        dest.writeInt(this.msgType);
        dest.writeString(this.nickName);
        dest.writeInt(this.unreadMsgAmount);
        dest.writeString(this.headPic);
        dest.writeString(this.toUserId);
    }

    /**
     * Mirrors writeToParcel step by step. msgType and unreadMsgAmount are both ints, so exchanging
     * their positions in only one method would swap their values without any error.
     */
    protected SecondHandCarConversation(Parcel in) {
        this.fromTime = in.readLong();
        this.sseId = in.readString();
        this.msg = in.readString();
        this.msgType = in.readInt();
        this.nickName = in.readString();
        this.unreadMsgAmount = in.readInt();
        this.headPic = in.readString();
        this.toUserId = in.readString();
    }

    /**
     * SecondHandCarConversationGroup passes this to createTypedArrayList to rebuild each element
     * of its list.
     */
    public static final Creator<SecondHandCarConversation> CREATOR = new Creator<SecondHandCarConversation>() {
        @Override
        public SecondHandCarConversation createFromParcel(Parcel source) {
            return new SecondHandCarConversation(source);
        }

        @Override
        public SecondHandCarConversation[] newArray(int size) {
            return new SecondHandCarConversation[size];
        }
    };
}
