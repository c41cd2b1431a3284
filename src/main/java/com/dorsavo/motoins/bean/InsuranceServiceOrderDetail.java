/*
 * Holds the detail of an insurance service order so that it can be passed between Android
 * components as a Parcelable. It carries fifteen picture strings, order id, money and time
 * strings, an int status, and a line-item list. The line items are stored as raw JSON text and
 * parsed by fastjson into InsuranceServiceOrderDetailItem objects only when getItems is called.
 * writeToParcel and the Parcel constructor must handle the same twenty fields in the same order
 * for a round trip to work.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

public class InsuranceServiceOrderDetail implements Parcelable {
    /**
     * The fifteen picture fields from here through credPic02 are plain strings. This class only
     * stores them and carries them through the parcel unchanged, without checking or changing
     * their content.
     */
    private String idcardFront;
    private String idcardBack;
    private String driverLiFront;
    private String driverLiBack;
    private String ownerFront;
    private String ownerBack;
    private String bankCardFront;
    private String bankCardBack;
    private String otherPic01;
    private String otherPic02;
    private String otherPic03;
    private String otherPic04;
    private String otherPic05;

    private String credPic01;
    private String credPic02;

    private String motoOrderId;//摩托车订单号

    private String money;//服务费用

    private String orderTime;//创建时间

    /**
     * Plain int, so an order that never had its status set reads back as 0, both directly and
     * after parceling.
     */
    private int status;//状态

    /**
     * Kept as unparsed JSON text rather than a list, so the setter and getter types differ and the
     * parcel carries just one string.
     */
    private String items;

    public String getIdcardFront() {
        return idcardFront;
    }

    public void setIdcardFront(String idcardFront) {
        this.idcardFront = idcardFront;
    }

    public String getIdcardBack() {
        return idcardBack;
    }

    public void setIdcardBack(String idcardBack) {
        this.idcardBack = idcardBack;
    }

    public String getDriverLiFront() {
        return driverLiFront;
    }

    public void setDriverLiFront(String driverLiFront) {
        this.driverLiFront = driverLiFront;
    }

    public String getDriverLiBack() {
        return driverLiBack;
    }

    public void setDriverLiBack(String driverLiBack) {
        this.driverLiBack = driverLiBack;
    }

    public String getOwnerFront() {
        return ownerFront;
    }

    public void setOwnerFront(String ownerFront) {
        this.ownerFront = ownerFront;
    }

    public String getOwnerBack() {
        return ownerBack;
    }

    public void setOwnerBack(String ownerBack) {
        this.ownerBack = ownerBack;
    }

    public String getBankCardFront() {
        return bankCardFront;
    }

    public void setBankCardFront(String bankCardFront) {
        this.bankCardFront = bankCardFront;
    }

    public String getBankCardBack() {
        return bankCardBack;
    }

    public void setBankCardBack(String bankCardBack) {
        this.bankCardBack = bankCardBack;
    }

    public String getOtherPic01() {
        return otherPic01;
    }

    public void setOtherPic01(String otherPic01) {
        this.otherPic01 = otherPic01;
    }

    public String getOtherPic02() {
        return otherPic02;
    }

    public void setOtherPic02(String otherPic02) {
        this.otherPic02 = otherPic02;
    }

    public String getOtherPic03() {
        return otherPic03;
    }

    public void setOtherPic03(String otherPic03) {
        this.otherPic03 = otherPic03;
    }

    public String getOtherPic04() {
        return otherPic04;
    }

    public void setOtherPic04(String otherPic04) {
        this.otherPic04 = otherPic04;
    }

    public String getOtherPic05() {
        return otherPic05;
    }

    public void setOtherPic05(String otherPic05) {
        this.otherPic05 = otherPic05;
    }

    public String getMotoOrderId() {
        return motoOrderId;
    }

    public void setMotoOrderId(String motoOrderId) {
        this.motoOrderId = motoOrderId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCredPic01() {
        return credPic01;
    }

    public void setCredPic01(String credPic01) {
        this.credPic01 = credPic01;
    }

    public String getCredPic02() {
        return credPic02;
    }

    public void setCredPic02(String credPic02) {
        this.credPic02 = credPic02;
    }

    /**
     * Parses the stored JSON on every call, so each call returns a new list. Changes made to that
     * list are not written back into items; call setItems with new JSON to change what is stored.
     */
    public List<InsuranceServiceOrderDetailItem> getItems() {
        try {
            return JSONArray.parseArray(items, InsuranceServiceOrderDetailItem.class);
        } catch (Exception e) {
            // Any parse exception, for example from malformed JSON, is swallowed here. The caller
            // gets an empty list instead of a crash.
            return new ArrayList<>();
        }
    }

    public void setItems(String items) {
        this.items = items;
    }

    public InsuranceServiceOrderDetail() {
    }

    /**
     * Returns 0 because the parcel holds only strings and an int, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is a contract with the Parcel constructor. Parcel fields have no names,
        // so adding or reordering a field here without the same change there shifts every later
        // read.
        dest.writeString(this.idcardFront);
        dest.writeString(this.idcardBack);
        dest.writeString(this.driverLiFront);
        dest.writeString(this.driverLiBack);
        dest.writeString(this.ownerFront);
        dest.writeString(this.ownerBack);
        dest.writeString(this.bankCardFront);
        dest.writeString(this.bankCardBack);
        dest.writeString(this.otherPic01);
        dest.writeString(this.otherPic02);
        dest.writeString(this.otherPic03);
        dest.writeString(this.otherPic04);
        dest.writeString(this.otherPic05);
        dest.writeString(this.credPic01);
        dest.writeString(this.credPic02);
        dest.writeString(this.motoOrderId);
        dest.writeString(this.money);
        dest.writeString(this.orderTime);
        dest.writeInt(this.status);
        dest.writeString(this.items);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them: thirteen strings, two credPic
     * strings, three order strings, then the int status, then the items JSON.
     */
    protected InsuranceServiceOrderDetail(Parcel in) {
        this.idcardFront = in.readString();
        this.idcardBack = in.readString();
        this.driverLiFront = in.readString();
        this.driverLiBack = in.readString();
        this.ownerFront = in.readString();
        this.ownerBack = in.readString();
        this.bankCardFront = in.readString();
        this.bankCardBack = in.readString();
        this.otherPic01 = in.readString();
        this.otherPic02 = in.readString();
        this.otherPic03 = in.readString();
        this.otherPic04 = in.readString();
        this.otherPic05 = in.readString();
        this.credPic01 = in.readString();
        this.credPic02 = in.readString();
        this.motoOrderId = in.readString();
        this.money = in.readString();
        this.orderTime = in.readString();
        // status is the only non-string value. Reading it with readString, or moving it, would
        // misalign the final items read.
        this.status = in.readInt();
        this.items = in.readString();
    }

    /**
     * Android uses this Creator to rebuild instances and arrays from a Parcel, for example when
     * the object travels in an Intent extra.
     */
    public static final Creator<InsuranceServiceOrderDetail> CREATOR = new Creator<InsuranceServiceOrderDetail>() {
        @Override
        public InsuranceServiceOrderDetail createFromParcel(Parcel source) {
            return new InsuranceServiceOrderDetail(source);
        }

        @Override
        public InsuranceServiceOrderDetail[] newArray(int size) {
            return new InsuranceServiceOrderDetail[size];
        }
    };
}
