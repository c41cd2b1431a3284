/*
 * Parcelable holder for a group order: cover dates, company contact, a list of card entries, total
 * and activated counts, cover amount, picture link, fee, order number and payment serial.
 * writeToParcel and the Parcel constructor handle the twelve fields in one fixed order, which
 * starts with amt and money rather than following declaration order. CREATOR rebuilds objects
 * through that constructor, and the public no-arg constructor plus the setters build instances in
 * any other case.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HuaAnYwGroupOrderDetail implements Parcelable {
    private long startDate;// 起保时间
    private long endDate;// 终保时间
    private String companyName;// 所属企业名称
    private String companyPhone;// 企业联系方式
    private List<HuaAnYwGroupOrderCardInfo> details; // 保险列表
    private int totalCards; // 总份数
    private int usedCards;// 激活份数
    private String amt;// 保额
    private String picUrl;
    private String money;// 团单费用
    private String orderNo;// 团单订单号
    private String payNo;// 支付流水号

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public List<HuaAnYwGroupOrderCardInfo> getDetails() {
        return details;
    }

    public void setDetails(List<HuaAnYwGroupOrderCardInfo> details) {
        this.details = details;
    }

    public int getTotalCards() {
        return totalCards;
    }

    public void setTotalCards(int totalCards) {
        this.totalCards = totalCards;
    }

    public int getUsedCards() {
        return usedCards;
    }

    public void setUsedCards(int usedCards) {
        this.usedCards = usedCards;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    /**
     * Android rebuilds instances through this public static field; createFromParcel delegates to
     * the protected constructor, which must read fields in exactly the order writeToParcel wrote
     * them.
     */
    public static final Creator<HuaAnYwGroupOrderDetail> CREATOR = new Creator<HuaAnYwGroupOrderDetail>() {
        @Override
        public HuaAnYwGroupOrderDetail createFromParcel(Parcel parcel) {
            return new HuaAnYwGroupOrderDetail(parcel);
        }

        @Override
        public HuaAnYwGroupOrderDetail[] newArray(int i) {
            return new HuaAnYwGroupOrderDetail[i];
        }
    };

    public HuaAnYwGroupOrderDetail() {
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(amt);
        parcel.writeString(money);
        parcel.writeLong(startDate);
        parcel.writeLong(endDate);
        parcel.writeString(companyName);
        parcel.writeString(companyPhone);
        // writeTypedList writes the element count, or -1 for a null list, followed by each
        // element's own writeToParcel output, so the element type must be Parcelable.
        parcel.writeTypedList(details);
        parcel.writeInt(totalCards);
        parcel.writeInt(usedCards);
        parcel.writeString(picUrl);
        parcel.writeString(orderNo);
        parcel.writeString(payNo);
    }

    protected HuaAnYwGroupOrderDetail(Parcel parcel) {

        amt = parcel.readString();
        money = parcel.readString();
        startDate = parcel.readLong();
        endDate = parcel.readLong();
        companyName = parcel.readString();
        companyPhone = parcel.readString();
        // Uses the element type's CREATOR to rebuild each card entry; a list written as null comes
        // back null, and an empty list comes back empty.
        details = parcel.createTypedArrayList(HuaAnYwGroupOrderCardInfo.CREATOR);
        totalCards = parcel.readInt();
        usedCards = parcel.readInt();
        picUrl = parcel.readString();
        orderNo = parcel.readString();
        payNo = parcel.readString();
    }
}
