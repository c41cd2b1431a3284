/*
 * Bundles a member's base info with a list of DoctorOrder entries and makes the whole bundle
 * parcelable. The base info is picture links, a card number, two price texts and a URL.
 * writeToParcel writes the six strings first, in field order, and then the list as a typed list.
 * The Parcel constructor reads them in that same sequence and rebuilds the list with
 * DoctorOrder.CREATOR. DoctorOrder therefore has to supply that CREATOR, and any change to the
 * field order must be mirrored on both sides.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 用户基础信息
 */

public class DoctorBaseInfo implements Parcelable {

    /**
     * 头像
     */
    private String headPic;
    /**
     * 会员卡照片
     */
    private String cardPic;
    /**
     * 卡号
     */
    private String cardId;
    /**
     * priceStr and price are both plain strings. Nothing in this class converts one into the
     * other.
     */
    private String priceStr;
    private String price;
    private String dyUrl;

    /**
     * Returns the stored list itself, so a caller that modifies it changes this object.
     */
    public List<DoctorOrder> getMyCards() {
        return myCards;
    }

    public void setMyCards(List<DoctorOrder> myCards) {
        this.myCards = myCards;
    }

    /**
     * myCards
     */
    private List<DoctorOrder> myCards;

    public String getHeadPic() {
        return headPic;
    }

    public DoctorBaseInfo() {

    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getCardPic() {
        return cardPic;
    }

    public void setCardPic(String cardPic) {
        this.cardPic = cardPic;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDyUrl() {
        return dyUrl;
    }

    public void setDyUrl(String dyUrl) {
        this.dyUrl = dyUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.headPic);
        dest.writeString(this.cardPic);
        dest.writeString(this.cardId);
        dest.writeString(this.priceStr);
        dest.writeString(this.price);
        dest.writeString(this.dyUrl);
        // writeTypedList records the element count before the elements. A null list is written as
        // a marker that createTypedArrayList turns back into null.
        dest.writeTypedList(this.myCards);
    }

    protected DoctorBaseInfo(Parcel in) {
        this.headPic = in.readString();
        this.cardPic = in.readString();
        this.cardId = in.readString();
        this.priceStr = in.readString();
        this.price = in.readString();
        this.dyUrl = in.readString();
        // Must come last because the list was written last. It yields a new ArrayList built
        // element by element through DoctorOrder.CREATOR.
        this.myCards = in.createTypedArrayList(DoctorOrder.CREATOR);
    }

    public static final Creator<DoctorBaseInfo> CREATOR = new Creator<DoctorBaseInfo>() {
        @Override
        public DoctorBaseInfo createFromParcel(Parcel source) {
            return new DoctorBaseInfo(source);
        }

        @Override
        public DoctorBaseInfo[] newArray(int size) {
            return new DoctorBaseInfo[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
