/*
 * Represents one wallet detail row in three roles: a MultiItemEntity whose getItemType picks a
 * list view type, a Serializable and a Parcelable. Most members are plain accessors. The only
 * logic is getItemType, which inspects insuredName, licenseplate and the raw itemType code.
 * writeToParcel and the Parcel constructor must keep one field order, and MyWalletDetailInfo
 * relies on CREATOR to rebuild its list of these rows.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dorsavo.motoins.util.TextUtils;

import java.io.Serializable;

/**
 * Serializable uses Java's field-based form while Parcelable uses the hand-written methods below.
 * A new field is carried by serialization automatically, but it must also be added to both parcel
 * methods.
 */
public class MyWalletDetailItem implements MultiItemEntity,Serializable, Parcelable {
    /**
     * Several order id fields sit side by side; nothing in this class requires exactly one of them
     * to be set.
     */
    private String hanCardOrderId;
    private String nonAutoOrderId;
    private String orderId;
    private String rescueOrderId;
    private String tyreOrderId;
    private String walletDetailId;
    private String withdrawlId;
    private String withdrawName;
    /**
     * drawType and status are raw ints stored as set; no constants in this class define their
     * values.
     */
    private int drawType;
    private String insuredName;
    private String licenseplate;
    private String foursName;
    private String orderMoney;
    private String orderTime;
    private String getTime;
    /**
     * Raw item code as text. getItemType turns it into one of the TYPE_ constants, so the string
     * is only exposed through getItemTypeOld.
     */
    private String itemType;
    private String moneyStr;
    private String money;
    private String fromName;
    private int status;
    private boolean showQueryButton;

    public String getHanCardOrderId() {
        return hanCardOrderId;
    }

    public void setHanCardOrderId(String hanCardOrderId) {
        this.hanCardOrderId = hanCardOrderId;
    }

    public String getNonAutoOrderId() {
        return nonAutoOrderId;
    }

    public void setNonAutoOrderId(String nonAutoOrderId) {
        this.nonAutoOrderId = nonAutoOrderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getRescueOrderId() {
        return rescueOrderId;
    }

    public void setRescueOrderId(String rescueOrderId) {
        this.rescueOrderId = rescueOrderId;
    }

    public String getTyreOrderId() {
        return tyreOrderId;
    }

    public void setTyreOrderId(String tyreOrderId) {
        this.tyreOrderId = tyreOrderId;
    }

    public String getWalletDetailId() {
        return walletDetailId;
    }

    public void setWalletDetailId(String walletDetailId) {
        this.walletDetailId = walletDetailId;
    }

    public String getWithdrawlId() {
        return withdrawlId;
    }

    public void setWithdrawlId(String withdrawlId) {
        this.withdrawlId = withdrawlId;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public String getLicenseplate() {
        return licenseplate;
    }

    public void setLicenseplate(String licenseplate) {
        this.licenseplate = licenseplate;
    }

    public String getFoursName() {
        return foursName;
    }

    public void setFoursName(String foursName) {
        this.foursName = foursName;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }


    /**
     * Exposes the raw string code under another name. getItemType() with no parameters already
     * returns the int view type, and Java cannot overload a method by return type alone.
     */
    public String getItemTypeOld() {
        return itemType;
    }

    public String getMoneyStr() {
        return moneyStr;
    }

    public void setMoneyStr(String moneyStr) {
        this.moneyStr = moneyStr;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isShowQueryButton() {
        return showQueryButton;
    }

    public void setShowQueryButton(boolean showQueryButton) {
        this.showQueryButton = showQueryButton;
    }

    public String getGetTime() {
        return getTime;
    }

    public void setGetTime(String getTime) {
        this.getTime = getTime;
    }

    public String getWithdrawName() {
        return withdrawName;
    }

    public void setWithdrawName(String withdrawName) {
        this.withdrawName = withdrawName;
    }

    public int getDrawType() {
        return drawType;
    }

    public void setDrawType(int drawType) {
        this.drawType = drawType;
    }

    /**
     * View type values returned by getItemType; any adapter that registers layouts for these rows
     * must use the same numbers.
     */
    public static final int TYPE_INSURANCE = 1;
    public static final int TYPE_TX = 2;
    public static final int TYPE_RED = 3;
    public static final int TYPE_OTHER = 4;

    // Entries without insured name and plate are classified by their item type code
    @Override
    public int getItemType() {
        // Both insuredName and licenseplate must be empty for the code to matter. A row with a
        // plate and itemType "TX" still returns TYPE_INSURANCE (1). Emptiness is decided by the
        // project's TextUtils.isEmpty.
        if (TextUtils.isEmpty(insuredName) && TextUtils.isEmpty(licenseplate)) {
            // The literal is the receiver of equals, so a null itemType falls through to
            // TYPE_OTHER instead of throwing. Matching is exact and case-sensitive, so "tx" also
            // gives TYPE_OTHER (4).
            if ("TX".equals(itemType)) {
                return TYPE_TX;
            } else if ("HB".equals(itemType)
                    || "HBJQ".equals(itemType)
                    || "HBSY".equals(itemType)
                    || "HBYW".equals(itemType)) {
                // Four codes map here: "HBSY" with no name or plate returns 3, while an unlisted
                // code such as "HBX" returns 4.
                return TYPE_RED;
            } else {
                return TYPE_OTHER;
            }
        }
        return TYPE_INSURANCE;
    }

    /**
     * Leaves strings null, ints zero and showQueryButton false, so the view type of a fresh
     * instance depends on how TextUtils.isEmpty treats null.
     */
    public MyWalletDetailItem() {
    }

    @Override
    public int describeContents() {
        // Zero: the flattened form carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null. The order of these writes is the parcel layout and must match
        // the constructor's reads line for line.
        dest.writeString(this.hanCardOrderId);
        dest.writeString(this.nonAutoOrderId);
        dest.writeString(this.orderId);
        dest.writeString(this.rescueOrderId);
        dest.writeString(this.tyreOrderId);
        dest.writeString(this.walletDetailId);
        dest.writeString(this.withdrawlId);
        dest.writeString(this.withdrawName);
        dest.writeInt(this.drawType);
        dest.writeString(this.insuredName);
        dest.writeString(this.licenseplate);
        dest.writeString(this.foursName);
        dest.writeString(this.orderMoney);
        dest.writeString(this.orderTime);
        dest.writeString(this.getTime);
        dest.writeString(this.itemType);
        dest.writeString(this.moneyStr);
        dest.writeString(this.money);
        dest.writeString(this.fromName);
        dest.writeInt(this.status);
        // A boolean is stored as a byte, 1 for true and 0 for false; the constructor treats any
        // nonzero byte as true.
        dest.writeByte(this.showQueryButton ? (byte) 1 : (byte) 0);
    }

    /**
     * Looked up by name by the platform and passed to createTypedArrayList by MyWalletDetailInfo,
     * so renaming or removing it breaks both.
     */
    public static final Parcelable.Creator<MyWalletDetailItem> CREATOR = new Parcelable.Creator<MyWalletDetailItem>() {
        @Override
        public MyWalletDetailItem createFromParcel(Parcel source) {
            return new MyWalletDetailItem(source);
        }

        @Override
        public MyWalletDetailItem[] newArray(int size) {
            return new MyWalletDetailItem[size];
        }
    };

    /**
     * Reads each value in the exact write order. A mismatch shifts strings and ints against each
     * other and corrupts every later field.
     */
    protected MyWalletDetailItem(Parcel in) {
        this.hanCardOrderId = in.readString();
        this.nonAutoOrderId = in.readString();
        this.orderId = in.readString();
        this.rescueOrderId = in.readString();
        this.tyreOrderId = in.readString();
        this.walletDetailId = in.readString();
        this.withdrawlId = in.readString();
        this.withdrawName = in.readString();
        this.drawType = in.readInt();
        this.insuredName = in.readString();
        this.licenseplate = in.readString();
        this.foursName = in.readString();
        this.orderMoney = in.readString();
        this.orderTime = in.readString();
        this.getTime = in.readString();
        this.itemType = in.readString();
        this.moneyStr = in.readString();
        this.money = in.readString();
        this.fromName = in.readString();
        this.status = in.readInt();
        this.showQueryButton = in.readByte() != 0;
    }
}
