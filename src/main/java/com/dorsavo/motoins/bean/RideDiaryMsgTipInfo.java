/*
 * Carries two int counts, one for hot articles and one for new-message articles, and copies them
 * through a Parcel as two ints.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RideDiaryMsgTipInfo implements Parcelable {
    /**
     * "homeHotAmount": 热点文章数量,
     * "infoHotAmount": 新消息文章数量
     */
    private int homeHotAmount;
    private int infoHotAmount;

    public int getHomeHotAmount() {
        return homeHotAmount;
    }

    public void setHomeHotAmount(int homeHotAmount) {
        this.homeHotAmount = homeHotAmount;
    }

    public int getInfoHotAmount() {
        return infoHotAmount;
    }

    public void setInfoHotAmount(int infoHotAmount) {
        this.infoHotAmount = infoHotAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes homeHotAmount then infoHotAmount; the Parcel constructor reads them in the same
     * order, so swapping either side swaps the two counts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.homeHotAmount);
        dest.writeInt(this.infoHotAmount);
    }

    public RideDiaryMsgTipInfo() {
    }

    protected RideDiaryMsgTipInfo(Parcel in) {
        this.homeHotAmount = in.readInt();
        this.infoHotAmount = in.readInt();
    }

    public static final Creator<RideDiaryMsgTipInfo> CREATOR = new Creator<RideDiaryMsgTipInfo>() {
        @Override
        public RideDiaryMsgTipInfo createFromParcel(Parcel source) {
            return new RideDiaryMsgTipInfo(source);
        }

        @Override
        public RideDiaryMsgTipInfo[] newArray(int size) {
            return new RideDiaryMsgTipInfo[size];
        }
    };
}
