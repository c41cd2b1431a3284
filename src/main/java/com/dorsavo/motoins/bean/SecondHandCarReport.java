/*
 * Holds one item of a used-car inspection report: a title, a description and a list of strings. It
 * moves between Android components as a Parcelable. writeToParcel writes the three fields, and the
 * Parcel constructor, reached through CREATOR, reads them back in the same order.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 二手车检测报告项
 */
public class SecondHandCarReport implements Parcelable {

    private String title;
    private String describ;
    private List<String> items;

    public SecondHandCarReport() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescrib() {
        return describ;
    }

    public void setDescrib(String describ) {
        this.describ = describ;
    }

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.describ);
        // writeStringList accepts a null list, and createStringArrayList then returns null, so an
        // unset items list stays null after the round trip.
        dest.writeStringList(this.items);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected SecondHandCarReport(Parcel in) {
        this.title = in.readString();
        this.describ = in.readString();
        // Always builds an ArrayList, so the list type after unparcelling can differ from the list
        // passed to setItems.
        this.items = in.createStringArrayList();
    }

    public static final Creator<SecondHandCarReport> CREATOR = new Creator<SecondHandCarReport>() {
        @Override
        public SecondHandCarReport createFromParcel(Parcel source) {
            return new SecondHandCarReport(source);
        }

        @Override
        public SecondHandCarReport[] newArray(int size) {
            return new SecondHandCarReport[size];
        }
    };
}
