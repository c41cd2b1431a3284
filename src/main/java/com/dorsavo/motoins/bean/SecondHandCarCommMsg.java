/*
 * Wraps a list of message strings and passes it through a Parcel as a string list.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SecondHandCarCommMsg implements Parcelable {

    private List<String> msgs;

    public List<String> getMsgs() {
        return msgs;
    }

    public void setMsgs(List<String> msgs) {
        this.msgs = msgs;
    }

    public SecondHandCarCommMsg() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.msgs);
    }

    /**
     * createStringArrayList returns a new ArrayList holding the written strings in order, or null
     * if a null list was written, so msgs can be null after the parcel is read.
     */
    protected SecondHandCarCommMsg(Parcel in) {
        this.msgs = in.createStringArrayList();
    }

    public static final Creator<SecondHandCarCommMsg> CREATOR = new Creator<SecondHandCarCommMsg>() {
        @Override
        public SecondHandCarCommMsg createFromParcel(Parcel source) {
            return new SecondHandCarCommMsg(source);
        }

        @Override
        public SecondHandCarCommMsg[] newArray(int size) {
            return new SecondHandCarCommMsg[size];
        }
    };
}
