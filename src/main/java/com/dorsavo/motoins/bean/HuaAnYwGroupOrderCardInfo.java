/*
 * Describes one card in a group order (order id, card number, code, URL and an int status) and
 * makes it Parcelable so it can travel between Android components. writeToParcel and the Parcel
 * constructor must list the fields in the same order with matching types. CREATOR is the entry
 * point the framework uses to rebuild single instances and arrays.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 华安团单中的一张卡
 */
public class HuaAnYwGroupOrderCardInfo implements Parcelable {

    private String oid;
    private String cardNo;
    private String code;
    private String url;
    private int status;

    public HuaAnYwGroupOrderCardInfo() {
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string is written as a null marker and read back as null, so unset fields survive
        // the round trip.
        dest.writeString(this.oid);
        dest.writeString(this.cardNo);
        dest.writeString(this.code);
        dest.writeString(this.url);
        // status is the only int and it comes last; moving it ahead of a string here without
        // moving its read would shift every later read.
        dest.writeInt(this.status);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected HuaAnYwGroupOrderCardInfo(Parcel in) {
        this.oid = in.readString();
        this.cardNo = in.readString();
        this.code = in.readString();
        this.url = in.readString();
        this.status = in.readInt();
    }

    public static final Creator<HuaAnYwGroupOrderCardInfo> CREATOR = new Creator<HuaAnYwGroupOrderCardInfo>() {
        @Override
        public HuaAnYwGroupOrderCardInfo createFromParcel(Parcel source) {
            return new HuaAnYwGroupOrderCardInfo(source);
        }

        @Override
        public HuaAnYwGroupOrderCardInfo[] newArray(int size) {
            return new HuaAnYwGroupOrderCardInfo[size];
        }
    };
}
