/*
 * Carries one user's post in an activity's interaction feed and can be parceled between
 * components. Pictures come as a list of EventInteractionImgInfo entries. getImageList turns them
 * into full URL strings by putting ConstantKey.RIDE_DIARY_IMG_BASE in front of each stored path.
 * Only headPic, nickName, cotent, ptime and files are parceled; imgList is rebuilt from files when
 * asked for.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorsavo.motoins.constant.ConstantKey;

import java.util.ArrayList;
import java.util.List;

/**
 * 参与活动的用户互动信息： 用户头像，昵称，发布内容及图片
 */

public class EventInteractionInfo implements Parcelable {

    /**
     * Replaced on every getImageList call and never parceled, so it is null until getImageList
     * runs, including after unparceling.
     */
    private ArrayList<String> imgList;
    private String headPic; // 头像图片URL
    private String nickName; // 昵称
    private String cotent; // 发布内容
    private long ptime; // 发布时间
    private List<EventInteractionImgInfo> files;


    /**
     * Builds a new list on each call, with one entry per file in files order. A null or empty
     * files list gives an empty list, not null. Example: a file whose picUrl is a.jpg becomes
     * RIDE_DIARY_IMG_BASE followed by a.jpg.
     */
    public ArrayList<String> getImageList() {
        imgList = new ArrayList<String>();
        if (files != null) {
            for (EventInteractionImgInfo mGearInfo : files) {
                imgList.add(ConstantKey.RIDE_DIARY_IMG_BASE + mGearInfo.getPicUrl());
            }
        }
        return imgList;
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

    public String getCotent() {
        return cotent;
    }

    public void setCotent(String cotent) {
        this.cotent = cotent;
    }

    public long getPtime() {
        return ptime;
    }

    public void setPtime(long ptime) {
        this.ptime = ptime;
    }


    public List<EventInteractionImgInfo> getFiles() {
        return files;
    }

    public void setFiles(List<EventInteractionImgInfo> files) {
        this.files = files;
    }

    public EventInteractionInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.headPic);
        dest.writeString(this.nickName);
        dest.writeString(this.cotent);
        dest.writeLong(this.ptime);
        // Written last as a typed list; the constructor reads it last as well, through
        // EventInteractionImgInfo.CREATOR.
        dest.writeTypedList(this.files);
    }

    protected EventInteractionInfo(Parcel in) {
        this.headPic = in.readString();
        this.nickName = in.readString();
        this.cotent = in.readString();
        this.ptime = in.readLong();
        this.files = in.createTypedArrayList(EventInteractionImgInfo.CREATOR);
    }

    public static final Creator<EventInteractionInfo> CREATOR = new Creator<EventInteractionInfo>() {
        @Override
        public EventInteractionInfo createFromParcel(Parcel source) {
            return new EventInteractionInfo(source);
        }

        @Override
        public EventInteractionInfo[] newArray(int size) {
            return new EventInteractionInfo[size];
        }
    };
}
