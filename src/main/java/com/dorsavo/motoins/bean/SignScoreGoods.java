/*
 * Holds a goods record with id, name, type, two price strings, a reduce amount, a description, a
 * coupon id and image references. Image references are stored raw. When read, getHeadPic and
 * getPics add the NetWorkConstant.CAR_IMG prefix to any value not starting with "http", and
 * getPics also splits the comma-separated pics string into a list. Parcelling writes and reads the
 * raw strings, so the prefix is never stored twice.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.util.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class SignScoreGoods implements Parcelable {
    private String oid;
    private String headPic;
    private String mname;
    private int mtype;
    /**
     * price and oprice are kept as strings, so no number parsing or rounding happens here.
     */
    private String price;
    private String oprice;
    private int reduceAmount;
    private String describ;
    private String pics;
    private String couponId;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getHeadPic() {
        // A null headPic makes startsWith throw NullPointerException, so it must be set before
        // this is read. The check is case-sensitive: "pic/a.jpg" becomes CAR_IMG + "pic/a.jpg",
        // while a value starting with "http" or "https" is returned unchanged.
        if (!headPic.startsWith("http")) {
            return NetWorkConstant.CAR_IMG + headPic;
        }
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getMname() {
        return mname;
    }

    public void setMname(String mname) {
        this.mname = mname;
    }

    public int getMtype() {
        return mtype;
    }

    public void setMtype(int mtype) {
        this.mtype = mtype;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOprice() {
        return oprice;
    }

    public void setOprice(String oprice) {
        this.oprice = oprice;
    }

    public int getReduceAmount() {
        return reduceAmount;
    }

    public void setReduceAmount(int reduceAmount) {
        this.reduceAmount = reduceAmount;
    }

    public String getDescrib() {
        return describ;
    }

    public void setDescrib(String describ) {
        this.describ = describ;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    /**
     * Builds a fresh list on every call, so edits to the result do not touch this object. Input
     * that TextUtils.isEmpty reports as empty yields an empty list, never null.
     */
    public List<String> getPics() {
        List<String> resultPics = new ArrayList<>();
        if (!TextUtils.isEmpty(this.pics)) {
            // split drops trailing empty pieces, so "a.jpg,b.jpg," gives two entries. An empty
            // piece between commas is kept and receives the prefix on its own.
            String[] picsArray = this.pics.split(",");
            if (picsArray.length > 0) {
                for (int index = 0; index < picsArray.length; index++) {
                    String pic = picsArray[index];
                    if (!pic.startsWith("http")) {
                        pic = NetWorkConstant.CAR_IMG + pic;
                    }
                    resultPics.add(pic);
                }
            }
        }

        return resultPics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public SignScoreGoods() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.oid);
        parcel.writeString(this.headPic);
        parcel.writeString(this.mname);
        parcel.writeInt(this.mtype);
        parcel.writeString(this.price);
        parcel.writeString(this.oprice);
        parcel.writeInt(this.reduceAmount);
        parcel.writeString(this.describ);
        // The raw comma-separated string is written, not the prefixed list, so a rebuilt object
        // adds the prefix again on read exactly as the original did.
        parcel.writeString(this.pics);
        parcel.writeString(this.couponId);
    }

    protected SignScoreGoods(Parcel in) {
        this.oid = in.readString();
        this.headPic = in.readString();
        this.mname = in.readString();
        this.mtype = in.readInt();
        this.price = in.readString();
        this.oprice = in.readString();
        this.reduceAmount = in.readInt();
        this.describ = in.readString();
        this.pics = in.readString();
        this.couponId = in.readString();
    }

    public static final Parcelable.Creator<SignScoreGoods> CREATOR = new Parcelable.Creator<SignScoreGoods>() {
        @Override
        public SignScoreGoods createFromParcel(Parcel source) {
            return new SignScoreGoods(source);
        }

        @Override
        public SignScoreGoods[] newArray(int size) {
            return new SignScoreGoods[size];
        }
    };
}
