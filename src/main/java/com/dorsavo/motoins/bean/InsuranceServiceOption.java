/*
 * Parcelable option node with money, key, value and tips strings plus child options of the same
 * type, so one object can carry a whole tree across a Parcel. writeToParcel and the Parcel
 * constructor handle the five fields in the same order.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InsuranceServiceOption implements Parcelable {
    private String money;
    private String key;
    private String value;
    private String tips;
    private List<InsuranceServiceOption> items;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public List<InsuranceServiceOption> getItems() {
        return items;
    }

    public void setItems(List<InsuranceServiceOption> items) {
        this.items = items;
    }

    /**
     * Used both by Android to rebuild an option and by the Parcel constructor itself to rebuild
     * each child.
     */
    public static final Creator<InsuranceServiceOption> CREATOR = new Creator<InsuranceServiceOption>() {
        @Override
        public InsuranceServiceOption createFromParcel(Parcel parcel) {
            return new InsuranceServiceOption(parcel);
        }

        @Override
        public InsuranceServiceOption[] newArray(int i) {
            return new InsuranceServiceOption[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(money);
        parcel.writeString(key);
        parcel.writeString(value);
        parcel.writeString(tips);
        // Each child is written by this same method, so a tree of any depth is flattened
        // depth-first. A null items list is written as -1 and read back as null.
        parcel.writeTypedList(items);
    }

    public InsuranceServiceOption() {
    }

    protected InsuranceServiceOption(Parcel parcel) {
        money = parcel.readString();
        key = parcel.readString();
        value = parcel.readString();
        tips = parcel.readString();
        items = parcel.createTypedArrayList(CREATOR);
    }
}
