/*
 * Holds four int counters, named by doctor scope and card kind, and makes them parcelable.
 * writeToParcel emits them as four ints in field order. The Parcel constructor reads them back in
 * the same order, so any new counter must be added at the same position on both sides.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DoctorUnUseCount implements Parcelable {
    /**
     * localDoc_timesCard
     */
    private int localDoc_timesCard;
    /**
     * localDoc_anualCard
     */
    private int localDoc_anualCard;
    /**
     * nationDoc_timesCard
     */
    private int nationDoc_timesCard;
    /**
     * nationDoc_anualCard
     */
    private int nationDoc_anualCard;

    /**
     * The counters are primitive ints that default to 0. A counter never set therefore reads as 0,
     * the same as an explicit zero.
     */
    public int getLocalDoc_timesCard() {
        return localDoc_timesCard;
    }

    public void setLocalDoc_timesCard(int localDoc_timesCard) {
        this.localDoc_timesCard = localDoc_timesCard;
    }

    public int getLocalDoc_anualCard() {
        return localDoc_anualCard;
    }

    public void setLocalDoc_anualCard(int localDoc_anualCard) {
        this.localDoc_anualCard = localDoc_anualCard;
    }

    public int getNationDoc_timesCard() {
        return nationDoc_timesCard;
    }

    public void setNationDoc_timesCard(int nationDoc_timesCard) {
        this.nationDoc_timesCard = nationDoc_timesCard;
    }

    public int getNationDoc_anualCard() {
        return nationDoc_anualCard;
    }

    public void setNationDoc_anualCard(int nationDoc_anualCard) {
        this.nationDoc_anualCard = nationDoc_anualCard;
    }

    /**
     * The empty constructor starts all four counters at 0 until the setters change them.
     */
    public DoctorUnUseCount() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeInt appends one int. Reading them back relies only on this sequence:
        // localDoc_timesCard, localDoc_anualCard, nationDoc_timesCard, nationDoc_anualCard.
        dest.writeInt(this.localDoc_timesCard);
        dest.writeInt(this.localDoc_anualCard);
        dest.writeInt(this.nationDoc_timesCard);
        dest.writeInt(this.nationDoc_anualCard);
    }

    /**
     * Reads the four ints in write order. Any mismatch would shift counts between the local and
     * nation fields.
     */
    protected DoctorUnUseCount(Parcel in) {
        this.localDoc_timesCard = in.readInt();
        this.localDoc_anualCard = in.readInt();
        this.nationDoc_timesCard = in.readInt();
        this.nationDoc_anualCard = in.readInt();
    }

    /**
     * Android resolves this field by name. newArray allocates an array of nulls.
     */
    public static final Creator<DoctorUnUseCount> CREATOR = new Creator<DoctorUnUseCount>() {
        @Override
        public DoctorUnUseCount createFromParcel(Parcel source) {
            return new DoctorUnUseCount(source);
        }

        @Override
        public DoctorUnUseCount[] newArray(int size) {
            return new DoctorUnUseCount[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
