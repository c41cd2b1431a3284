/*
 * Carries two identifier strings, foursId and recentMotoid, as a Parcelable. writeToParcel writes
 * them in that order and the Parcel constructor reads them back in the same order, which must be
 * kept matching.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LeaseCarBusinessAddResult implements Parcelable {

    private String foursId;
    private String recentMotoid;

    public String getFoursId() {
        return foursId;
    }

    public void setFoursId(String foursId) {
        this.foursId = foursId;
    }

    public String getRecentMotoid() {
        return recentMotoid;
    }

    public void setRecentMotoid(String recentMotoid) {
        this.recentMotoid = recentMotoid;
    }

    public LeaseCarBusinessAddResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.foursId);
        dest.writeString(this.recentMotoid);
    }

    protected LeaseCarBusinessAddResult(Parcel in) {
        this.foursId = in.readString();
        this.recentMotoid = in.readString();
    }

    /**
     * CREATOR rebuilds one instance through the protected constructor; newArray allocates an array
     * of nulls of the given size.
     */
    public static final Parcelable.Creator<LeaseCarBusinessAddResult> CREATOR = new Parcelable.Creator<LeaseCarBusinessAddResult>() {
        @Override
        public LeaseCarBusinessAddResult createFromParcel(Parcel source) {
            return new LeaseCarBusinessAddResult(source);
        }

        @Override
        public LeaseCarBusinessAddResult[] newArray(int size) {
            return new LeaseCarBusinessAddResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
