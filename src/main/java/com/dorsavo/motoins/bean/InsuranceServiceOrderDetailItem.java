/*
 * Describes one line of an insurance service order detail as four strings plus a child list of the
 * same type, so items can form a tree. It is filled by fastjson from the parent's JSON text, and
 * as a Parcelable it writes and reads the four strings and then the child list in one fixed order.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class InsuranceServiceOrderDetailItem implements Parcelable {
    private String creKey;

    private String creAfterInfo;

    private String creBeforeInfo;

    private String creName;

    /**
     * Self-referential list. Each child may hold its own items, so parceling recurses through the
     * whole tree.
     */
    private List<InsuranceServiceOrderDetailItem> items;

    public String getCreKey() {
        return creKey;
    }

    public void setCreKey(String creKey) {
        this.creKey = creKey;
    }

    public String getCreAfterInfo() {
        return creAfterInfo;
    }

    public void setCreAfterInfo(String creAfterInfo) {
        this.creAfterInfo = creAfterInfo;
    }

    public String getCreBeforeInfo() {
        return creBeforeInfo;
    }

    public void setCreBeforeInfo(String creBeforeInfo) {
        this.creBeforeInfo = creBeforeInfo;
    }

    public String getCreName() {
        return creName;
    }

    public void setCreName(String creName) {
        this.creName = creName;
    }

    public List<InsuranceServiceOrderDetailItem> getItems() {
        return items;
    }

    public void setItems(List<InsuranceServiceOrderDetailItem> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.creKey);
        dest.writeString(this.creAfterInfo);
        dest.writeString(this.creBeforeInfo);
        dest.writeString(this.creName);
        // writeList writes each element's type along with it, so the children are written through
        // their own writeToParcel.
        dest.writeList(this.items);
    }

    public InsuranceServiceOrderDetailItem() {
    }

    protected InsuranceServiceOrderDetailItem(Parcel in) {
        this.creKey = in.readString();
        this.creAfterInfo = in.readString();
        this.creBeforeInfo = in.readString();
        this.creName = in.readString();
        // Starting from a new empty list means items is never null after unparceling, even if the
        // sender's list was empty.
        this.items = new ArrayList<InsuranceServiceOrderDetailItem>();
        // The item class's loader lets Parcel find InsuranceServiceOrderDetailItem when it
        // rebuilds each child.
        in.readList(this.items, InsuranceServiceOrderDetailItem.class.getClassLoader());
    }

    public static final Creator<InsuranceServiceOrderDetailItem> CREATOR = new Creator<InsuranceServiceOrderDetailItem>() {
        @Override
        public InsuranceServiceOrderDetailItem createFromParcel(Parcel source) {
            return new InsuranceServiceOrderDetailItem(source);
        }

        @Override
        public InsuranceServiceOrderDetailItem[] newArray(int size) {
            return new InsuranceServiceOrderDetailItem[size];
        }
    };
}
