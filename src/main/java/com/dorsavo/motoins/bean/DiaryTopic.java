/*
 * Holds one diary topic record, two strings and two ints, and lets Android pass it between
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * the same order: oid, content, amount, tptype. A Parcel carries no field names, so each value's
 * position is its only link to a field.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DiaryTopic implements Parcelable{
    private String oid;
    private String content;
    private int amount;
    private int tptype;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getTptype() {
        return tptype;
    }

    public void setTptype(int tptype) {
        this.tptype = tptype;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The ints go through writeInt, so an amount or tptype that was never set travels as 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oid);
        dest.writeString(this.content);
        dest.writeInt(this.amount);
        dest.writeInt(this.tptype);
    }

    public DiaryTopic() {
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. Swapping two reads
     * would put one field's value into another.
     */
    protected DiaryTopic(Parcel in) {
        this.oid = in.readString();
        this.content = in.readString();
        this.amount = in.readInt();
        this.tptype = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild instances. newArray only allocates an
     * array of nulls.
     */
    public static final Parcelable.Creator<DiaryTopic> CREATOR = new Parcelable.Creator<DiaryTopic>() {
        @Override
        public DiaryTopic createFromParcel(Parcel source) {
            return new DiaryTopic(source);
        }

        @Override
        public DiaryTopic[] newArray(int size) {
            return new DiaryTopic[size];
        }
    };
}
