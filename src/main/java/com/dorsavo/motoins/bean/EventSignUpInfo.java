/*
 * Holds one person's sign-up entry for an activity and makes it Parcelable, so EventInfo can carry
 * a list of them inside its own parcel. The seven strings and the buyYW flag are written in
 * declaration order, and the Parcel constructor, which CREATOR calls, reads them back in that same
 * order.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 活动报名者信息
 */

public class EventSignUpInfo implements Parcelable {

    private String attendeeId; // 报名者编号
    private String attendeeName; // 真实姓名
    private String attendeeIdcard; // 身份证号码
    private String attendeePhone; // 手机号
    private String attendeeHeadPic; // 证件照片
    /**
     * These two fields are separate from the main attendee fields and may stay null. A null string
     * is written with writeString and comes back as null from readString.
     */
    private String un18Idcard; // 18岁以下参与者身份证号
    private String un18Name; // 18岁以下参与者真实姓名

    /**
     * Parceled as one byte: 1 for true, 0 for false.
     */
    private boolean buyYW; // 购买意外险

    public String getAttendeeId() {
        return attendeeId;
    }

    public void setAttendeeId(String attendeeId) {
        this.attendeeId = attendeeId;
    }

    public String getAttendeeName() {
        return attendeeName;
    }

    public void setAttendeeName(String attendeeName) {
        this.attendeeName = attendeeName;
    }

    public String getAttendeeIdcard() {
        return attendeeIdcard;
    }

    public void setAttendeeIdcard(String attendeeIdcard) {
        this.attendeeIdcard = attendeeIdcard;
    }

    public String getAttendeePhone() {
        return attendeePhone;
    }

    public void setAttendeePhone(String attendeePhone) {
        this.attendeePhone = attendeePhone;
    }

    public String getAttendeeHeadPic() {
        return attendeeHeadPic;
    }

    public void setAttendeeHeadPic(String attendeeHeadPic) {
        this.attendeeHeadPic = attendeeHeadPic;
    }

    public String getUn18Idcard() {
        return un18Idcard;
    }

    public void setUn18Idcard(String un18Idcard) {
        this.un18Idcard = un18Idcard;
    }

    public String getUn18Name() {
        return un18Name;
    }

    public void setUn18Name(String un18Name) {
        this.un18Name = un18Name;
    }


    public boolean isBuyYW() {
        return buyYW;
    }

    public void setBuyYW(boolean buyYW) {
        this.buyYW = buyYW;
    }

    public EventSignUpInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Changing this sequence also changes the layout of EventInfo parcels, because EventInfo
     * writes its list of entries through writeTypedList, which calls this method.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.attendeeId);
        dest.writeString(this.attendeeName);
        dest.writeString(this.attendeeIdcard);
        dest.writeString(this.attendeePhone);
        dest.writeString(this.attendeeHeadPic);
        dest.writeString(this.un18Idcard);
        dest.writeString(this.un18Name);
        dest.writeByte(this.buyYW ? (byte) 1 : (byte) 0);
    }

    /**
     * Must mirror writeToParcel step by step. Swapping the attendeeIdcard and attendeePhone reads,
     * for example, would put each value into the other field without any error.
     */
    protected EventSignUpInfo(Parcel in) {
        this.attendeeId = in.readString();
        this.attendeeName = in.readString();
        this.attendeeIdcard = in.readString();
        this.attendeePhone = in.readString();
        this.attendeeHeadPic = in.readString();
        this.un18Idcard = in.readString();
        this.un18Name = in.readString();
        // Any nonzero byte restores true.
        this.buyYW = in.readByte() != 0;
    }

    public static final Creator<EventSignUpInfo> CREATOR = new Creator<EventSignUpInfo>() {
        @Override
        public EventSignUpInfo createFromParcel(Parcel source) {
            return new EventSignUpInfo(source);
        }

        @Override
        public EventSignUpInfo[] newArray(int size) {
            return new EventSignUpInfo[size];
        }
    };
}
