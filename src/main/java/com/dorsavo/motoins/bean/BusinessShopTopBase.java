/*
 * Describes one entry made of an index, its label, price strings and a remark, along with a list
 * of sold time slots and a nested list of further entries of this same class, so one instance can
 * act as the root of a tree. It is Parcelable: six Strings and then two typed lists are written in
 * a fixed order and read back in that order by the Parcel constructor reached through CREATOR.
 * Nothing here computes or checks prices; every value is stored as given.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BusinessShopTopBase implements Parcelable {

    private String remark;
    private String topIndex;
    private String topIndexStr;
    private String topIndexOrgPrice;
    private String topIndexPrice;
    private String priceStr;
    /**
     * The element type must be Parcelable and expose a CREATOR, because the Parcel constructor
     * rebuilds this list through LeaseCarTimeCanSelect.CREATOR.
     */
    private List<LeaseCarTimeCanSelect> saledTimes;
    /**
     * Holds children of this same class. Parcelling recurses into each child's writeToParcel, so
     * the depth is limited only by the data.
     */
    private List<BusinessShopTopBase> topSeatInfo;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTopIndex() {
        return topIndex;
    }

    public void setTopIndex(String topIndex) {
        this.topIndex = topIndex;
    }

    public String getTopIndexOrgPrice() {
        return topIndexOrgPrice;
    }

    public void setTopIndexOrgPrice(String topIndexOrgPrice) {
        this.topIndexOrgPrice = topIndexOrgPrice;
    }

    public String getTopIndexPrice() {
        return topIndexPrice;
    }

    public void setTopIndexPrice(String topIndexPrice) {
        this.topIndexPrice = topIndexPrice;
    }

    public List<BusinessShopTopBase> getTopSeatInfo() {
        return topSeatInfo;
    }

    public void setTopSeatInfo(List<BusinessShopTopBase> topSeatInfo) {
        this.topSeatInfo = topSeatInfo;
    }

    public String getTopIndexStr() {
        return topIndexStr;
    }

    public void setTopIndexStr(String topIndexStr) {
        this.topIndexStr = topIndexStr;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public List<LeaseCarTimeCanSelect> getSaledTimes() {
        return saledTimes;
    }

    public void setSaledTimes(List<LeaseCarTimeCanSelect> saledTimes) {
        this.saledTimes = saledTimes;
    }

    public BusinessShopTopBase() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.remark);
        dest.writeString(this.topIndex);
        dest.writeString(this.topIndexStr);
        dest.writeString(this.topIndexOrgPrice);
        dest.writeString(this.topIndexPrice);
        dest.writeString(this.priceStr);
        // writeTypedList writes -1 for a null list, and createTypedArrayList returns null for it.
        // A null list therefore stays null, while an empty list comes back as an empty ArrayList.
        dest.writeTypedList(this.saledTimes);
        dest.writeTypedList(this.topSeatInfo);
    }

    protected BusinessShopTopBase(Parcel in) {
        this.remark = in.readString();
        this.topIndex = in.readString();
        this.topIndexStr = in.readString();
        this.topIndexOrgPrice = in.readString();
        this.topIndexPrice = in.readString();
        this.priceStr = in.readString();
        this.saledTimes = in.createTypedArrayList(LeaseCarTimeCanSelect.CREATOR);
        // Uses this class's own CREATOR, a static field that is initialised when the class loads,
        // so it is already available whenever a nested entry is read.
        this.topSeatInfo = in.createTypedArrayList(BusinessShopTopBase.CREATOR);
    }

    public static final Creator<BusinessShopTopBase> CREATOR = new Creator<BusinessShopTopBase>() {
        @Override
        public BusinessShopTopBase createFromParcel(Parcel source) {
            return new BusinessShopTopBase(source);
        }

        @Override
        public BusinessShopTopBase[] newArray(int size) {
            return new BusinessShopTopBase[size];
        }
    };
}
