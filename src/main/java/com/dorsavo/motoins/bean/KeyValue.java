/*
 * Holds one option as a string key and a string value. It supports both Parcelable and
 * Serializable, so it can go into an Android Bundle either way. The Parcel constructor reads key
 * and then value, the order writeToParcel writes them, and CREATOR rebuilds single items and
 * arrays.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 键值对选项
 */
public class KeyValue implements Parcelable, Serializable {

    private String key;
    private String value;

    public KeyValue() {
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.value);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected KeyValue(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
    }

    /**
     * Must stay public static final with exactly this name, since Android looks it up by
     * reflection when unparcelling.
     */
    public static final Creator<KeyValue> CREATOR = new Creator<KeyValue>() {
        @Override
        public KeyValue createFromParcel(Parcel source) {
            return new KeyValue(source);
        }

        @Override
        public KeyValue[] newArray(int size) {
            return new KeyValue[size];
        }
    };
}
