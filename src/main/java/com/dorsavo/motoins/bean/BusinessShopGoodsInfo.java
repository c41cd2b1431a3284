/*
 * Holds one shop goods item and passes it between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order. Both the protected Parcel constructor, which
 * CREATOR calls, and readFromParcel, which refills an existing instance through the setters, read
 * them back in that same order. The coffee config stays a raw JSON string and is only parsed when
 * its getter is called.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;

public class BusinessShopGoodsInfo implements Parcelable {

    private String productId;
    private String productPics;
    private String name;
    private int prodType;
    private String thumbsUpAmount;
    private String commentAmount;
    private String describ;
    /**
     * Kept as unparsed JSON text so it crosses the Parcel as a plain string.
     */
    private String coffeeConfig;
    private boolean thumbsUp;
    private String phone;
    private int status;


    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductPics() {
        return productPics;
    }

    public void setProductPics(String productPics) {
        this.productPics = productPics;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbsUpAmount() {
        return thumbsUpAmount;
    }

    public void setThumbsUpAmount(String thumbsUpAmount) {
        this.thumbsUpAmount = thumbsUpAmount;
    }

    public String getCommentAmount() {
        return commentAmount;
    }

    public void setCommentAmount(String commentAmount) {
        this.commentAmount = commentAmount;
    }

    public String getDescrib() {
        return describ;
    }

    public void setDescrib(String describ) {
        this.describ = describ;
    }

    /**
     * Parses the stored JSON with fastjson on every call, so each call builds a new
     * BusinessShopGoodsAttr. Edits to the returned object do not change the stored string; use
     * setCoffeeConfig for that.
     */
    public BusinessShopGoodsAttr getCoffeeConfig() {
        return JSON.parseObject(coffeeConfig, BusinessShopGoodsAttr.class);
    }

    public void setCoffeeConfig(String coffeeConfig) {
        this.coffeeConfig = coffeeConfig;
    }

    public boolean isThumbsUp() {
        return thumbsUp;
    }

    public void setThumbsUp(boolean thumbsUp) {
        this.thumbsUp = thumbsUp;
    }

    public int getProdType() {
        return prodType;
    }

    public void setProdType(int prodType) {
        this.prodType = prodType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public BusinessShopGoodsInfo() {
        super();
    }

    /**
     * Reads the same types in the same order writeToParcel writes them. Any change there needs the
     * matching change here, or every later value lands in the wrong field.
     */
    public void readFromParcel(Parcel input) {
        setProductId(input.readString());
        setProductPics(input.readString());
        setName(input.readString());
        setProdType(input.readInt());
        setThumbsUpAmount(input.readString());
        setCommentAmount(input.readString());
        setDescrib(input.readString());
        setCoffeeConfig(input.readString());
        // The boolean travels as one byte, and any nonzero byte reads back as true.
        setThumbsUp(input.readByte() != 0);
        setStatus(input.readInt());
        setPhone(input.readString());
    }

    public static final Creator<BusinessShopGoodsInfo> CREATOR = new Creator<BusinessShopGoodsInfo>() {

        public BusinessShopGoodsInfo createFromParcel(Parcel in) {
            return new BusinessShopGoodsInfo(in);
        }

        public BusinessShopGoodsInfo[] newArray(int size) {
            return new BusinessShopGoodsInfo[size];
        }
    };

    /**
     * The flags argument is ignored; this order is the contract both readers follow.
     */
    public void writeToParcel(Parcel dest, int arg1) {
        dest.writeString(getProductId());
        dest.writeString(getProductPics());
        dest.writeString(getName());
        dest.writeInt(getProdType());
        dest.writeString(getThumbsUpAmount());
        dest.writeString(getCommentAmount());
        dest.writeString(getDescrib());
        // Writes the raw field, because getCoffeeConfig returns a parsed object rather than the
        // JSON string the readers expect.
        dest.writeString(coffeeConfig);
        dest.writeByte((byte) (isThumbsUp() ? 1 : 0));
        // Status goes before phone, the reverse of their declaration order, and the readers follow
        // this order.
        dest.writeInt(getStatus());
        dest.writeString(getPhone());
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Assigns fields directly instead of through setters, but must stay in step with writeToParcel
     * just like readFromParcel.
     */
    protected BusinessShopGoodsInfo(Parcel in) {
        this.productId = in.readString();
        this.productPics = in.readString();
        this.name = in.readString();
        this.prodType = in.readInt();
        this.thumbsUpAmount = in.readString();
        this.commentAmount = in.readString();
        this.describ = in.readString();
        this.coffeeConfig = in.readString();
        this.thumbsUp = in.readByte() != 0;
        this.status = in.readInt();
        this.phone = in.readString();
    }
}
