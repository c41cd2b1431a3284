/*
 * Holds a ride diary user profile: avatar, nickname, motorcycle and city, join time, follower and
 * following counts, article count, tag list and follow state. It is a Parcelable, and
 * writeToParcel and the Parcel constructor share one field order that begins with fuserId and ends
 * with isAttention, unlike the declaration order.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 车声记用户信息
 */
public class RideDiaryUserInfo implements Parcelable {
    private String headPic;
    private String nickName;
    private String motoName;
    private String cityName;
    private String cityNo;
    private long joinTime;// 骑行日记-毫秒值
    private int fans; //粉丝数
    private int attentionAmount;//关注数
    /**
     * The declared type is a list of RideDiaryTagInfo, each parceled through that class's CREATOR;
     * a null list is read back as null.
     */
    private List<RideDiaryTagInfo> tags; //我的个性签名
    private int articleAmount;
    private int isAttention;// 是否关注他
    /**
     * Boolean stored beside the int isAttention; its accessors are isNoneGz and setNoneGz, and it
     * is parceled as one byte that reads back true for any nonzero value.
     */
    private boolean isNoneGz;// 是否自己
    private String fuserId;

    public String getFuserId() {
        return fuserId;
    }

    public void setFuserId(String fuserId) {
        this.fuserId = fuserId;
    }

    public boolean isNoneGz() {
        return isNoneGz;
    }

    public void setNoneGz(boolean noneGz) {
        isNoneGz = noneGz;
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

    public String getMotoName() {
        return motoName;
    }

    public void setMotoName(String motoName) {
        this.motoName = motoName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityNo() {
        return cityNo;
    }

    public void setCityNo(String cityNo) {
        this.cityNo = cityNo;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getAttentionAmount() {
        return attentionAmount;
    }

    public void setAttentionAmount(int attentionAmount) {
        this.attentionAmount = attentionAmount;
    }

    public List<RideDiaryTagInfo> getTags() {
        return tags;
    }

    public void setTags(List<RideDiaryTagInfo> tags) {
        this.tags = tags;
    }

    public int getArticleAmount() {
        return articleAmount;
    }

    public void setArticleAmount(int articleAmount) {
        this.articleAmount = articleAmount;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public RideDiaryUserInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order here is fuserId, five more strings, joinTime, then the counts fans, attentionAmount
     * and articleAmount, then the tag list, the isNoneGz byte and isAttention. The Parcel
     * constructor must read exactly this sequence, or every later value shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fuserId);
        dest.writeString(this.headPic);
        dest.writeString(this.nickName);
        dest.writeString(this.motoName);
        dest.writeString(this.cityName);
        dest.writeString(this.cityNo);
        dest.writeLong(this.joinTime);
        dest.writeInt(this.fans);
        dest.writeInt(this.attentionAmount);
        dest.writeInt(this.articleAmount);
        dest.writeTypedList(this.tags);
        dest.writeByte(this.isNoneGz ? (byte) 1 : (byte) 0);
        dest.writeInt(this.isAttention);
    }

    /**
     * Reads back in writeToParcel's order; createTypedArrayList returns a new ArrayList of tags,
     * or null when a null list was written.
     */
    protected RideDiaryUserInfo(Parcel in) {
        this.fuserId = in.readString();
        this.headPic = in.readString();
        this.nickName = in.readString();
        this.motoName = in.readString();
        this.cityName = in.readString();
        this.cityNo = in.readString();
        this.joinTime = in.readLong();
        this.fans = in.readInt();
        this.attentionAmount = in.readInt();
        this.articleAmount = in.readInt();
        this.tags = in.createTypedArrayList(RideDiaryTagInfo.CREATOR);
        this.isNoneGz = in.readByte() != 0;
        this.isAttention = in.readInt();
    }

    public static final Creator<RideDiaryUserInfo> CREATOR = new Creator<RideDiaryUserInfo>() {
        @Override
        public RideDiaryUserInfo createFromParcel(Parcel source) {
            return new RideDiaryUserInfo(source);
        }

        @Override
        public RideDiaryUserInfo[] newArray(int size) {
            return new RideDiaryUserInfo[size];
        }
    };
}
