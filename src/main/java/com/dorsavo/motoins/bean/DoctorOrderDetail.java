/*
 * Carries the details of one private doctor order, all as strings, and makes them parcelable. The
 * details are order and card identifiers, a name, three times, an amount, a service count, a card
 * number and password, and a URL. writeToParcel writes the eleven strings in declaration order,
 * and the protected Parcel constructor reads them back in that same order. Each value's position
 * is its only link to a field. A field added in one method but not at the same place in the other
 * would hand every later field its neighbour's value.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 我的私人医生订单详情
 */

public class DoctorOrderDetail implements Parcelable {

    /**
     * orderNo
     */
    private String orderNo;
    /**
     * name
     */
    private String name;
    /**
     * startTime
     */
    private String startTime;
    /**
     * money
     */
    private String money;
    /**
     * orderTime
     */
    private String orderTime;
    /**
     * cardId 卡号
     */
    private String cardId;
    /**
     * deadTime
     */
    private String deadTime;
    /**
     * serviceTimes
     */
    private String serviceTimes;
    /**
     * cardNo
     */
    private String cardNo;
    /**
     * cardPwd
     */
    private String cardPwd;
    /**
     * dyUrl
     */
    private String dyUrl;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * money is text. No numeric parsing or rounding happens here.
     */
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * startTime, orderTime and deadTime are plain strings. This class does no date parsing or
     * checking.
     */
    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getDeadTime() {
        return deadTime;
    }

    public void setDeadTime(String deadTime) {
        this.deadTime = deadTime;
    }

    /**
     * serviceTimes is stored as a string, not a number, so callers must parse it before counting
     * with it.
     */
    public String getServiceTimes() {
        return serviceTimes;
    }

    public void setServiceTimes(String serviceTimes) {
        this.serviceTimes = serviceTimes;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardPwd() {
        return cardPwd;
    }

    public void setCardPwd(String cardPwd) {
        this.cardPwd = cardPwd;
    }

    public String getDyUrl() {
        return dyUrl;
    }

    public void setDyUrl(String dyUrl) {
        this.dyUrl = dyUrl;
    }

    /**
     * The empty constructor lets callers create an instance and fill it through the setters.
     */
    public DoctorOrderDetail() {

    }

    /**
     * Writes the eleven strings in declaration order, from orderNo to dyUrl. Null values are
     * allowed and come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderNo);
        dest.writeString(this.name);
        dest.writeString(this.startTime);
        dest.writeString(this.money);
        dest.writeString(this.orderTime);
        dest.writeString(this.cardId);
        dest.writeString(this.deadTime);
        dest.writeString(this.serviceTimes);
        dest.writeString(this.cardNo);
        dest.writeString(this.cardPwd);
        dest.writeString(this.dyUrl);
    }

    /**
     * Reads in the same order as writeToParcel. Any insertion or removal must be made at the same
     * position in both.
     */
    protected DoctorOrderDetail(Parcel in) {
        this.orderNo = in.readString();
        this.name = in.readString();
        this.startTime = in.readString();
        this.money = in.readString();
        this.orderTime = in.readString();
        this.cardId = in.readString();
        this.deadTime = in.readString();
        this.serviceTimes = in.readString();
        this.cardNo = in.readString();
        this.cardPwd = in.readString();
        this.dyUrl = in.readString();
    }

    /**
     * Android resolves this field by name. createFromParcel delegates to the protected
     * constructor.
     */
    public static final Creator<DoctorOrderDetail> CREATOR = new Creator<DoctorOrderDetail>() {
        @Override
        public DoctorOrderDetail createFromParcel(Parcel source) {
            return new DoctorOrderDetail(source);
        }

        @Override
        public DoctorOrderDetail[] newArray(int size) {
            return new DoctorOrderDetail[size];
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
