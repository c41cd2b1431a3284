/*
 * Holds one review entry, made up of two float star scores, an avatar string, a nickname, the
 * coment text and its time, and a list of picture strings, so it can be passed between Android
 * components as a Parcelable. Setters fill it one field at a time. writeToParcel flattens it, and
 * the protected Parcel constructor, reached through CREATOR, rebuilds it by reading the same
 * fields in the same order.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class LeaseCarEvaluate implements Parcelable {
    /**
     * Both star scores are floats, so a fractional value such as 4.5 is written with writeFloat
     * and read back unchanged.
     */
    private float carStars;
    private float foursStars;
    private String userHeadPic;
    private String nickName;
    private String coment;
    private String comentTime;
    /**
     * Parcelled with writeStringList and rebuilt with createStringArrayList, so the restored
     * object gets its own new ArrayList. A null list round-trips as null.
     */
    private ArrayList<String> pics;

    public float getCarStars() {
        return carStars;
    }

    public void setCarStars(float carStars) {
        this.carStars = carStars;
    }

    public float getFoursStars() {
        return foursStars;
    }

    public void setFoursStars(float foursStars) {
        this.foursStars = foursStars;
    }

    public String getUserHeadPic() {
        return userHeadPic;
    }

    public void setUserHeadPic(String userHeadPic) {
        this.userHeadPic = userHeadPic;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getComent() {
        return coment;
    }

    public void setComent(String coment) {
        this.coment = coment;
    }

    public String getComentTime() {
        return comentTime;
    }

    public void setComentTime(String comentTime) {
        this.comentTime = comentTime;
    }

    public ArrayList<String> getPics() {
        return pics;
    }

    public void setPics(ArrayList<String> pics) {
        this.pics = pics;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public LeaseCarEvaluate() {
    }

    /**
     * The write order is the wire format: two floats, four strings, then the list. The Parcel
     * constructor reads by position, so adding or moving a field means changing both places the
     * same way.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.carStars);
        dest.writeFloat(this.foursStars);
        dest.writeString(this.userHeadPic);
        dest.writeString(this.nickName);
        dest.writeString(this.coment);
        dest.writeString(this.comentTime);
        dest.writeStringList(this.pics);
    }

    protected LeaseCarEvaluate(Parcel in) {
        this.carStars = in.readFloat();
        this.foursStars = in.readFloat();
        this.userHeadPic = in.readString();
        this.nickName = in.readString();
        this.coment = in.readString();
        this.comentTime = in.readString();
        this.pics = in.createStringArrayList();
    }

    public static final Creator<LeaseCarEvaluate> CREATOR = new Creator<LeaseCarEvaluate>() {
        @Override
        public LeaseCarEvaluate createFromParcel(Parcel source) {
            return new LeaseCarEvaluate(source);
        }

        @Override
        public LeaseCarEvaluate[] newArray(int size) {
            return new LeaseCarEvaluate[size];
        }
    };
}
