/*
 * Holds an activity submission result, made of an activity id, a service string and an int score.
 * It travels in a Parcel as the two strings followed by the int.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EventAddSubmitResult implements Parcelable {
    private String actId;
    private String actWXService;
    /**
     * A primitive int; it reads 0 when never set.
     */
    private int score;

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public String getActWXService() {
        return actWXService;
    }

    public void setActWXService(String actWXService) {
        this.actWXService = actWXService;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /**
     * Empty constructor for filling the fields through setters.
     */
    public EventAddSubmitResult() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(actId);
        dest.writeString(actWXService);
        dest.writeInt(score);
    }

    public static final Parcelable.Creator<EventAddSubmitResult> CREATOR = new Parcelable.Creator<EventAddSubmitResult>() {

        @Override
        public EventAddSubmitResult createFromParcel(Parcel source) {
            return new EventAddSubmitResult(source);
        }

        @Override
        public EventAddSubmitResult[] newArray(int size) {
            return new EventAddSubmitResult[size];
        }
    };

    /**
     * Reads actId, actWXService and score in the order writeToParcel wrote them. Reordering either
     * side swaps the two strings without any error.
     */
    protected EventAddSubmitResult(Parcel in) {
        actId = in.readString();
        actWXService = in.readString();
        score = in.readInt();
    }

}
