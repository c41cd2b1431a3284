/*
 * Holds one chat message about a used motorcycle: sender and receiver ids and avatars, send time,
 * a text body or a SecondHandCarInfo record, and the ids oid and sseId. getItemType maps the
 * stored msgType to the view type constants, so a multi-type list adapter from the
 * com.chad.library package can choose a layout. The Parcelable code copies the fields in one fixed
 * order.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SecondHandCarChat implements MultiItemEntity, Parcelable {
    /**
     * View types returned by getItemType run from 0 to 2; they differ from the msgType codes 1 to
     * 3, so the two sets must not be mixed.
     */
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMG = 1;
    public static final int TYPE_GOODS = 2;

    private String oid;
    private int msgType;//1文字 2图片 3二手车信息
    private String msg;
    private SecondHandCarInfo motoInfo;
    private String fromHeadPic;
    private String fromUserid;
    private String toUserid;
    private String toHeadPic;
    private long fromTime;
    private String sseId;



    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public SecondHandCarInfo getMotoInfo() {
        return motoInfo;
    }

    public void setMotoInfo(SecondHandCarInfo motoInfo) {
        this.motoInfo = motoInfo;
    }

    public String getFromUserid() {
        return fromUserid;
    }

    public void setFromUserid(String fromUserid) {
        this.fromUserid = fromUserid;
    }


    public String getFromHeadPic() {
        return fromHeadPic;
    }

    public void setFromHeadPic(String fromHeadPic) {
        this.fromHeadPic = fromHeadPic;
    }

    public String getToUserid() {
        return toUserid;
    }

    public void setToUserid(String toUserid) {
        this.toUserid = toUserid;
    }


    public String getToHeadPic() {
        return toHeadPic;
    }

    public void setToHeadPic(String toHeadPic) {
        this.toHeadPic = toHeadPic;
    }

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

    /**
     * Translates msgType to a view type: 1 gives TYPE_TEXT (0), 2 gives TYPE_IMG (1) and 3 gives
     * TYPE_GOODS (2). Any other code, including the default 0 of a new instance, falls back to
     * TYPE_TEXT, so an unknown message is shown as text.
     */
    @Override
    public int getItemType() {
        switch (msgType) {
            case 1:
                return TYPE_TEXT;
            case 2:
                return TYPE_IMG;
            case 3:
                return TYPE_GOODS;
            default:
                return TYPE_TEXT;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fromUserid before fromHeadPic and toUserid before toHeadPic, unlike the declaration
     * order; the Parcel constructor follows this exact order, and any change must be made on both
     * sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oid);
        dest.writeInt(this.msgType);
        dest.writeString(this.msg);
        dest.writeParcelable(this.motoInfo, flags);
        dest.writeString(this.fromUserid);
        dest.writeString(this.fromHeadPic);
        dest.writeString(this.toUserid);
        dest.writeString(this.toHeadPic);
        dest.writeLong(this.fromTime);
        dest.writeString(this.sseId);
    }

    public SecondHandCarChat() {
    }

    protected SecondHandCarChat(Parcel in) {
        this.oid = in.readString();
        this.msgType = in.readInt();
        this.msg = in.readString();
        // motoInfo may be null: writeParcelable marks a null and this read returns null.
        // SecondHandCarInfo's class loader is used to resolve the class.
        this.motoInfo = in.readParcelable(SecondHandCarInfo.class.getClassLoader());
        this.fromUserid = in.readString();
        this.fromHeadPic = in.readString();
        this.toUserid = in.readString();
        this.toHeadPic = in.readString();
        this.fromTime = in.readLong();
        this.sseId = in.readString();
    }

    public static final Creator<SecondHandCarChat> CREATOR = new Creator<SecondHandCarChat>() {
        @Override
        public SecondHandCarChat createFromParcel(Parcel source) {
            return new SecondHandCarChat(source);
        }

        @Override
        public SecondHandCarChat[] newArray(int size) {
            return new SecondHandCarChat[size];
        }
    };
}
