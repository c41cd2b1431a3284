/*
 * Holds one selectable item of a rescue product (prices, two selection flags, a multiplier, an
 * award count and details of its parent group) and carries it between Android components as a
 * Parcelable. Getters and setters only store and return values; nothing is checked or parsed, so
 * prices and amounts stay strings. writeToParcel and the Parcel constructor must handle the
 * fourteen fields in the same order and with the same types. RescueProductProgramme rebuilds lists
 * of these items through CREATOR.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RescueProductInnerItem implements Parcelable {

    /**
     * 项目名称
     */
    private String itemName;

    /**
     * 项目类型
     */
    private String type;

    /**
     * 折后价
     */
    private String price;

    /**
     * 原价
     */
    private String orgPrice;


    /**
     * 是否选中
     */
    private boolean defaultSelected;

    /**
     * 是否可以选中
     */
    private boolean canSelected;

    /**
     * 倍数
     */
    private int times;

    /**
     * Written to the parcel right after times and read back from the same slot; null is allowed
     * and survives, since writeString and readString both carry null.
     */
    private String prodId;

    /**
     * 描述
     */
    private String describe;

    /**
     * 钟奖励次数
     */
    private int award;

    /**
     * 父级类型
     */
    private String parentType;

    /**
     * 父级名称
     */
    private String parentName;

    /**
     * 父级描述
     */
    private String parentDes;

    /**
     * 服务费金额
     */
    private String amt;


    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Stored as given, without parsing or validation; any conversion to a number is left to
     * callers.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public String getOrgPrice() {
        return orgPrice;
    }

    public void setOrgPrice(String orgPrice) {
        this.orgPrice = orgPrice;
    }

    public boolean isDefaultSelected() {
        return defaultSelected;
    }

    /**
     * The two flags are independent: nothing here stops defaultSelected being true while
     * canSelected is false.
     */
    public void setDefaultSelected(boolean defaultSelected) {
        this.defaultSelected = defaultSelected;
    }

    public boolean isCanSelected() {
        return canSelected;
    }

    public void setCanSelected(boolean canSelected) {
        this.canSelected = canSelected;
    }

    public int getTimes() {
        return times;
    }

    /**
     * Any int is accepted, including zero and negatives, and nothing in this class multiplies by
     * it.
     */
    public void setTimes(int times) {
        this.times = times;
    }

    public String getProdId() {
        return prodId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getAward() {
        return award;
    }

    public void setAward(int award) {
        this.award = award;
    }

    public String getParentType() {
        return parentType;
    }

    public void setParentType(String parentType) {
        this.parentType = parentType;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getParentDes() {
        return parentDes;
    }

    public void setParentDes(String parentDes) {
        this.parentDes = parentDes;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    /**
     * Leaves strings null, flags false and counts zero, for code that fills the item through
     * setters; the parcel path uses the protected constructor instead.
     */
    public RescueProductInnerItem() {
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are written, which holds because only strings,
        // bytes and ints go into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format: the Parcel constructor reads by position, so
        // adding, removing or reordering a field must be mirrored there, or every later field is
        // read from the wrong slot.
        dest.writeString(this.itemName);
        dest.writeString(this.type);
        dest.writeString(this.price);
        dest.writeString(this.orgPrice);
        // Each boolean goes out as a single byte, 1 for true and 0 for false, because the reading
        // side tests for non-zero.
        dest.writeByte(this.defaultSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canSelected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.times);
        dest.writeString(this.prodId);
        dest.writeString(this.describe);
        dest.writeInt(this.award);
        dest.writeString(this.parentType);
        dest.writeString(this.parentName);
        dest.writeString(this.parentDes);
        dest.writeString(this.amt);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote; for example, the two bytes after
     * orgPrice become defaultSelected and then canSelected, and a stored 1 gives true.
     */
    protected RescueProductInnerItem(Parcel in) {
        this.itemName = in.readString();
        this.type = in.readString();
        this.price = in.readString();
        this.orgPrice = in.readString();
        this.defaultSelected = in.readByte() != 0;
        this.canSelected = in.readByte() != 0;
        this.times = in.readInt();
        this.prodId = in.readString();
        this.describe = in.readString();
        this.award = in.readInt();
        this.parentType = in.readString();
        this.parentName = in.readString();
        this.parentDes = in.readString();
        this.amt = in.readString();
    }

    /**
     * Android looks this static field up by name to rebuild items, and RescueProductProgramme
     * passes it to createTypedArrayList for its inner list.
     */
    public static final Creator<RescueProductInnerItem> CREATOR = new Creator<RescueProductInnerItem>() {
        @Override
        public RescueProductInnerItem createFromParcel(Parcel source) {
            return new RescueProductInnerItem(source);
        }

        @Override
        public RescueProductInnerItem[] newArray(int size) {
            // Returns an array of nulls of the requested length for the framework to fill.
            return new RescueProductInnerItem[size];
        }
    };
}
