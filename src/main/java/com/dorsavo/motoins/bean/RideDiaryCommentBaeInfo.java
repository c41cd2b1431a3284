/*
 * Holds two lists of RideDiaryCommentInfo, comComments and hotComments, and passes both through a
 * Parcel. The lists are written and read in that order, and each element is handled by
 * RideDiaryCommentInfo's own parcel code.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RideDiaryCommentBaeInfo implements Parcelable {
    private List<RideDiaryCommentInfo> comComments;
    private List<RideDiaryCommentInfo> hotComments;

    /**
     * Returns the stored list, not a copy; the result can be null if nothing was set or a null
     * list was parceled.
     */
    public List<RideDiaryCommentInfo> getComComments() {
        return comComments;
    }

    public void setComComments(List<RideDiaryCommentInfo> comComments) {
        this.comComments = comComments;
    }

    public List<RideDiaryCommentInfo> getHotComments() {
        return hotComments;
    }

    public void setHotComments(List<RideDiaryCommentInfo> hotComments) {
        this.hotComments = hotComments;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: swapping these two writes without swapping the reads would put the hot
        // comments into comComments and the other way round.
        dest.writeTypedList(this.comComments);
        dest.writeTypedList(this.hotComments);
    }

    /**
     * Leaves both lists null until setters fill them.
     */
    public RideDiaryCommentBaeInfo() {
    }

    protected RideDiaryCommentBaeInfo(Parcel in) {
        this.comComments = in.createTypedArrayList(RideDiaryCommentInfo.CREATOR);
        this.hotComments = in.createTypedArrayList(RideDiaryCommentInfo.CREATOR);
    }

    public static final Creator<RideDiaryCommentBaeInfo> CREATOR = new Creator<RideDiaryCommentBaeInfo>() {
        @Override
        public RideDiaryCommentBaeInfo createFromParcel(Parcel source) {
            return new RideDiaryCommentBaeInfo(source);
        }

        @Override
        public RideDiaryCommentBaeInfo[] newArray(int size) {
            return new RideDiaryCommentBaeInfo[size];
        }
    };
}
