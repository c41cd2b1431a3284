/*
 * Holds one row of a shop's settlement list in a single flat bean that covers goods and coupon
 * sales as well as second-hand car records, and is filled through setters. Which fields matter
 * depends on the kind of record. getItemType turns dataType into one of two view-type constants,
 * so a multi-type list adapter can pick a layout for each row. The object moves between Android
 * components as a Parcelable. writeToParcel flattens every field in one fixed sequence, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same sequence, so the two
 * must stay aligned.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * @describe 店铺信息结算
 */
public class BusinessShopPerformance implements Parcelable, MultiItemEntity {

    /**
     * These are the values getItemType returns, not values that dataType is compared against.
     * Goods rows and second-hand car rows each get their own layout by these two numbers.
     */
    public static final int TYPE_GOODS = 1;
    public static final int TYPE_SECOND_HAND_CAR = 2;

    /**
     * This is the only field getItemType inspects. Any value other than the single one it tests
     * yields TYPE_GOODS, including the default 0 of a freshly built instance.
     */
    private int dataType; // 数据类型
    private String coopHeadPic; // 品牌图标
    private String headPic; // 头像
    private String ownerNickName;
    private String motoFrontpic;
    /**
     * Times in this bean are plain long values carried through the parcel with writeLong/readLong.
     * A time that was never set stays 0 and survives a round trip as 0.
     */
    private long regisTime; // 登记证上记载的摩托车领取时间
    private int fuelMile;
    private String cityName;
    private long publishDate; // 发布时间
    /**
     * Money amounts such as oldMoney, money and couponMoney are Strings, so they are carried as
     * given and are not parsed, checked or summed here. Null survives a parcel round trip because
     * writeString and readString accept null.
     */
    private String oldMoney;
    private String setings;
    private String transferTimes;

    private String salerPhone; //  出售的手机号
    private String salerWx;

    private String buyerPhone; //  买车人的手机号
    private String buyerName; //  买车人姓名
    /**
     * An instance whose refundStatus was never set reads 0, the same value the comment lists, so
     * an unset value cannot be told apart from that state.
     */
    private int refundStatus; // 售后(退款)(-1退款中0退款失败1退款成功)
    private String buyUserId;
    private String motoId;
    private long orderDate; //下单时间
    private long payDate; //支付时间
    private long dealDate; //成交时间
    private String orderNo; // 订单编号

    private String title;
    // 收入商品
    private String name; // 商品名称
    private String pic; // 商品封面
    /**
     * Nothing in this class relates consumeAmount to buyAmount. Both are stored exactly as set,
     * with no range check.
     */
    private int buyAmount;
    private int consumeAmount; // 核销数
    private long endDate;
    private long consumeDate;
    private String describ; // 描述
    private int prodType; // 商品类型(1;卡券商品 2：实物商品)
    private String coopId;

    // 卡券
    private String couponId;
    private String couponMoney; // 卡券面值
    private long startDate;
    private String money;
    private String phone;

    // 二手车
    private String licenseplate;
    /**
     * An int whose values are not interpreted in this class. It is parcelled after orderId, not in
     * its declaration position.
     */
    private int status;
    private String brandName;
    private String orderId;
    private String motoName;

    /**
     * The accessors below are plain get/set pairs with no validation and no copying. Calling
     * setDataType changes the view type this row reports from that moment on.
     */
    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getCoopHeadPic() {
        return coopHeadPic;
    }

    public void setCoopHeadPic(String coopHeadPic) {
        this.coopHeadPic = coopHeadPic;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getOwnerNickName() {
        return ownerNickName;
    }

    public void setOwnerNickName(String ownerNickName) {
        this.ownerNickName = ownerNickName;
    }

    public String getMotoFrontpic() {
        return motoFrontpic;
    }

    public void setMotoFrontpic(String motoFrontpic) {
        this.motoFrontpic = motoFrontpic;
    }

    public long getRegisTime() {
        return regisTime;
    }

    public void setRegisTime(long regisTime) {
        this.regisTime = regisTime;
    }

    public int getFuelMile() {
        return fuelMile;
    }

    public void setFuelMile(int fuelMile) {
        this.fuelMile = fuelMile;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public long getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(long publishDate) {
        this.publishDate = publishDate;
    }

    public String getOldMoney() {
        return oldMoney;
    }

    public void setOldMoney(String oldMoney) {
        this.oldMoney = oldMoney;
    }

    public String getSetings() {
        return setings;
    }

    public void setSetings(String setings) {
        this.setings = setings;
    }

    public String getTransferTimes() {
        return transferTimes;
    }

    public void setTransferTimes(String transferTimes) {
        this.transferTimes = transferTimes;
    }

    public String getSalerPhone() {
        return salerPhone;
    }

    public void setSalerPhone(String salerPhone) {
        this.salerPhone = salerPhone;
    }

    public String getSalerWx() {
        return salerWx;
    }

    public void setSalerWx(String salerWx) {
        this.salerWx = salerWx;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getBuyUserId() {
        return buyUserId;
    }

    public void setBuyUserId(String buyUserId) {
        this.buyUserId = buyUserId;
    }

    public String getMotoId() {
        return motoId;
    }

    public void setMotoId(String motoId) {
        this.motoId = motoId;
    }

    public long getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(long orderDate) {
        this.orderDate = orderDate;
    }

    public long getPayDate() {
        return payDate;
    }

    public void setPayDate(long payDate) {
        this.payDate = payDate;
    }

    public long getDealDate() {
        return dealDate;
    }

    public void setDealDate(long dealDate) {
        this.dealDate = dealDate;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getBuyAmount() {
        return buyAmount;
    }

    public void setBuyAmount(int buyAmount) {
        this.buyAmount = buyAmount;
    }

    public int getConsumeAmount() {
        return consumeAmount;
    }

    public void setConsumeAmount(int consumeAmount) {
        this.consumeAmount = consumeAmount;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public long getConsumeDate() {
        return consumeDate;
    }

    public void setConsumeDate(long consumeDate) {
        this.consumeDate = consumeDate;
    }

    public String getDescrib() {
        return describ;
    }

    public void setDescrib(String describ) {
        this.describ = describ;
    }

    public int getProdType() {
        return prodType;
    }

    public void setProdType(int prodType) {
        this.prodType = prodType;
    }

    public String getCoopId() {
        return coopId;
    }

    public void setCoopId(String coopId) {
        this.coopId = coopId;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLicenseplate() {
        return licenseplate;
    }

    public void setLicenseplate(String licenseplate) {
        this.licenseplate = licenseplate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getMotoName() {
        return motoName;
    }

    public void setMotoName(String motoName) {
        this.motoName = motoName;
    }

    /**
     * The no-arg constructor leaves every String null and every number 0, so getItemType returns
     * TYPE_GOODS until dataType is set.
     */
    public BusinessShopPerformance() {
    }

    /**
     * Multi-type adapters from the imported list library call this for each row to choose the
     * layout registered for the returned type. For example, dataType 2 returns 1 (TYPE_GOODS),
     * because the constants are outputs here and are never compared with dataType.
     */
    @Override
    public int getItemType() {
        // dataType 26 is second-hand car data, everything else is goods
        return dataType == 26? TYPE_SECOND_HAND_CAR: TYPE_GOODS;
    }

    /**
     * Returns 0 because none of the parcelled fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 43 values in an order that does not follow the field declarations: the goods and
     * coupon fields first, then dataType with the car and order fields, and finally licenseplate,
     * brandName, orderId, status and motoName. The Parcel constructor reads exactly this sequence.
     * Inserting, dropping or moving one call here without the same change there shifts every later
     * value into the wrong field or type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.name);
        dest.writeString(this.pic);
        dest.writeInt(this.buyAmount);
        dest.writeInt(this.consumeAmount);
        dest.writeLong(this.endDate);
        dest.writeLong(this.consumeDate);
        dest.writeString(this.describ);
        dest.writeInt(this.prodType);
        dest.writeString(this.coopId);
        dest.writeString(this.couponId);
        dest.writeString(this.couponMoney);
        dest.writeLong(this.startDate);
        dest.writeString(this.money);
        dest.writeString(this.phone);
        // dataType sits between phone and coopHeadPic in the stream, and the constructor must call
        // readInt at that same point.
        dest.writeInt(this.dataType);
        dest.writeString(this.coopHeadPic);
        dest.writeString(this.headPic);
        dest.writeString(this.ownerNickName);
        dest.writeString(this.motoFrontpic);
        dest.writeLong(this.regisTime);
        dest.writeInt(this.fuelMile);
        dest.writeString(this.cityName);
        dest.writeLong(this.publishDate);
        dest.writeString(this.oldMoney);
        dest.writeString(this.setings);
        dest.writeString(this.transferTimes);
        dest.writeString(this.salerPhone);
        dest.writeString(this.salerWx);
        dest.writeString(this.buyerPhone);
        dest.writeString(this.buyerName);
        dest.writeInt(this.refundStatus);
        dest.writeString(this.buyUserId);
        dest.writeString(this.motoId);
        dest.writeLong(this.orderDate);
        dest.writeLong(this.payDate);
        dest.writeLong(this.dealDate);
        dest.writeString(this.orderNo);
        dest.writeString(this.licenseplate);
        dest.writeString(this.brandName);
        dest.writeString(this.orderId);
        // status is an int written between two Strings, so the reader has to switch to readInt at
        // exactly this position and back to readString for motoName.
        dest.writeInt(this.status);
        dest.writeString(this.motoName);
    }

    /**
     * Rebuilds an instance by reading values in precisely the order writeToParcel wrote them. Each
     * read type (readString, readInt, readLong) must match the write at the same position, or
     * every later read gets misaligned data. It is reached through CREATOR.createFromParcel.
     */
    protected BusinessShopPerformance(Parcel in) {
        this.title = in.readString();
        this.name = in.readString();
        this.pic = in.readString();
        this.buyAmount = in.readInt();
        this.consumeAmount = in.readInt();
        this.endDate = in.readLong();
        this.consumeDate = in.readLong();
        this.describ = in.readString();
        this.prodType = in.readInt();
        this.coopId = in.readString();
        this.couponId = in.readString();
        this.couponMoney = in.readString();
        this.startDate = in.readLong();
        this.money = in.readString();
        this.phone = in.readString();
        this.dataType = in.readInt();
        this.coopHeadPic = in.readString();
        this.headPic = in.readString();
        this.ownerNickName = in.readString();
        this.motoFrontpic = in.readString();
        this.regisTime = in.readLong();
        this.fuelMile = in.readInt();
        this.cityName = in.readString();
        this.publishDate = in.readLong();
        this.oldMoney = in.readString();
        this.setings = in.readString();
        this.transferTimes = in.readString();
        this.salerPhone = in.readString();
        this.salerWx = in.readString();
        this.buyerPhone = in.readString();
        this.buyerName = in.readString();
        this.refundStatus = in.readInt();
        this.buyUserId = in.readString();
        this.motoId = in.readString();
        this.orderDate = in.readLong();
        this.payDate = in.readLong();
        this.dealDate = in.readLong();
        this.orderNo = in.readString();
        this.licenseplate = in.readString();
        this.brandName = in.readString();
        this.orderId = in.readString();
        this.status = in.readInt();
        this.motoName = in.readString();
    }

    /**
     * Android looks up a public static field with exactly this name to unparcel the class, for
     * example from an Intent extra or a typed list. createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of the requested size whose slots are all null.
     */
    public static final Parcelable.Creator<BusinessShopPerformance> CREATOR = new Parcelable.Creator<BusinessShopPerformance>() {
        @Override
        public BusinessShopPerformance createFromParcel(Parcel source) {
            return new BusinessShopPerformance(source);
        }

        @Override
        public BusinessShopPerformance[] newArray(int size) {
            return new BusinessShopPerformance[size];
        }
    };
}
