/*
 * Holds one message entry: two int type codes, an item title, a timestamp, a message title and
 * text, a picture and the ids of a vehicle and an order. The nine fields are written to a Parcel
 * in declaration order and read back in the same order by the protected constructor, which CREATOR
 * calls.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SecondHandCarMsg implements Parcelable {

    /**
     * type and msgType are separate ints, written first and last. Neither method checks their
     * ranges; any int passes through unchanged.
     */
    private int type;
    private String itemTitle;
    private long fromTime;
    private String msgTitle;
    private String msg;
    private String motoFrontpic;
    private String motoId;
    private String orderId;
    private int msgType;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public long getFromTime() {
        return fromTime;
    }

    public void setFromTime(long fromTime) {
        this.fromTime = fromTime;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMotoFrontpic() {
        return motoFrontpic;
    }

    public void setMotoFrontpic(String motoFrontpic) {
        this.motoFrontpic = motoFrontpic;
    }

    public String getMotoId() {
        return motoId;
    }

    public void setMotoId(String motoId) {
        this.motoId = motoId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public SecondHandCarMsg() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No tags mark which int is which. Writing msgType before type here without changing the
        // constructor would swap the two values silently.
        dest.writeInt(this.type);
        dest.writeString(this.itemTitle);
        dest.writeLong(this.fromTime);
        dest.writeString(this.msgTitle);
        dest.writeString(this.msg);
        dest.writeString(this.motoFrontpic);
        dest.writeString(this.motoId);
        dest.writeString(this.orderId);
        dest.writeInt(this.msgType);
    }

    /**
     * Reads back int, string, long, five strings, then int, exactly mirroring writeToParcel. Null
     * strings come back as null.
     */
    protected SecondHandCarMsg(Parcel in) {
        this.type = in.readInt();
        this.itemTitle = in.readString();
        this.fromTime = in.readLong();
        this.msgTitle = in.readString();
        this.msg = in.readString();
        this.motoFrontpic = in.readString();
        this.motoId = in.readString();
        this.orderId = in.readString();
        this.msgType = in.readInt();
    }

    /**
     * createFromParcel delegates to the protected constructor; newArray supplies typed arrays for
     * Parcel array reads.
     */
    public static final Creator<SecondHandCarMsg> CREATOR = new Creator<SecondHandCarMsg>() {
        @Override
        public SecondHandCarMsg createFromParcel(Parcel source) {
            return new SecondHandCarMsg(source);
        }

        @Override
        public SecondHandCarMsg[] newArray(int size) {
            return new SecondHandCarMsg[size];
        }
    };
}
