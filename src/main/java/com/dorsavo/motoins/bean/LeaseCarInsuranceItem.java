/*
 * Groups LeaseCarAmtPrice entries into two lists, one returned by getMustSelectItems and one by
 * getCanSelectItems, and carries both through a Parcel. Each list is written with writeTypedList,
 * which flattens every element with its own writeToParcel, and is read back with
 * createTypedArrayList using LeaseCarAmtPrice.CREATOR.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LeaseCarInsuranceItem implements Parcelable {
    private List<LeaseCarAmtPrice> mustSelectItems;
    private List<LeaseCarAmtPrice> canSelectItems;

    public List<LeaseCarAmtPrice> getMustSelectItems() {
        return mustSelectItems;
    }

    public void setMustSelectItems(List<LeaseCarAmtPrice> mustSelectItems) {
        this.mustSelectItems = mustSelectItems;
    }

    public List<LeaseCarAmtPrice> getCanSelectItems() {
        return canSelectItems;
    }

    public void setCanSelectItems(List<LeaseCarAmtPrice> canSelectItems) {
        this.canSelectItems = canSelectItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.mustSelectItems);
        dest.writeTypedList(this.canSelectItems);
    }

    public LeaseCarInsuranceItem() {
    }

    /**
     * Reads mustSelectItems before canSelectItems to mirror writeToParcel. Both lists share one
     * element type, so reversing the order on only one side would not throw; the two lists would
     * silently trade places.
     */
    protected LeaseCarInsuranceItem(Parcel in) {
        this.mustSelectItems = in.createTypedArrayList(LeaseCarAmtPrice.CREATOR);
        this.canSelectItems = in.createTypedArrayList(LeaseCarAmtPrice.CREATOR);
    }

    public static final Creator<LeaseCarInsuranceItem> CREATOR = new Creator<LeaseCarInsuranceItem>() {
        @Override
        public LeaseCarInsuranceItem createFromParcel(Parcel source) {
            return new LeaseCarInsuranceItem(source);
        }

        @Override
        public LeaseCarInsuranceItem[] newArray(int size) {
            return new LeaseCarInsuranceItem[size];
        }
    };

    @Override
    public String toString() {
        return "LeaseCarInsuranceItem{" +
                "mustSelectItems=" + mustSelectItems +
                ", canSelectItems=" + canSelectItems +
                '}';
    }
}
