/*
 * Bundles the options for one choice: a list of day entries plus two string lists. The Parcelable
 * code writes them in a fixed order and reads them back in the same order, and the day entries are
 * rebuilt through CreepPointOptionDay.CREATOR.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CreepPointOption implements Parcelable {

    /**
     * Declared as List, but after unparcelling it is an ArrayList of CreepPointOptionDay.
     */
    private List<CreepPointOptionDay> daysCondit;
    private ArrayList<String> recomand;
    private ArrayList<String> featrue;

    public List<CreepPointOptionDay> getDaysCondit() {
        return daysCondit;
    }

    public void setDaysCondit(List<CreepPointOptionDay> daysCondit) {
        this.daysCondit = daysCondit;
    }

    public ArrayList<String> getRecomand() {
        return recomand;
    }

    public void setRecomand(ArrayList<String> recomand) {
        this.recomand = recomand;
    }

    public ArrayList<String> getFeatrue() {
        return featrue;
    }

    public void setFeatrue(ArrayList<String> featrue) {
        this.featrue = featrue;
    }

    public CreepPointOption() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keeps the order days list, recomand, featrue to match the Parcel constructor. A null
        // list is written as a -1 marker and comes back as null, not as an empty list.
        dest.writeTypedList(this.daysCondit);
        dest.writeStringList(this.recomand);
        dest.writeStringList(this.featrue);
    }

    protected CreepPointOption(Parcel in) {
        // Each element is built by CreepPointOptionDay's Parcel constructor, so that class must
        // read in the order it writes.
        this.daysCondit = in.createTypedArrayList(CreepPointOptionDay.CREATOR);
        this.recomand = in.createStringArrayList();
        this.featrue = in.createStringArrayList();
    }

    /**
     * Required by Parcelable; newArray only allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<CreepPointOption> CREATOR = new Parcelable.Creator<CreepPointOption>() {
        @Override
        public CreepPointOption createFromParcel(Parcel source) {
            return new CreepPointOption(source);
        }

        @Override
        public CreepPointOption[] newArray(int size) {
            return new CreepPointOption[size];
        }
    };
}
