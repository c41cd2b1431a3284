/*
 * Holds one coupon's details, stock and purchase counters, and moves them between Android
 * components as a Parcelable. Getters and setters read and write seventeen fields with no
 * validation. writeToParcel and the Parcel constructor walk those fields in one fixed order and
 * must be changed together.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BusinessShopCouponInfo implements Parcelable {

    private String couponId;//  卡券id,
    private String name;//   名称标题,
    /**
     * Kept as its own field; this class does not fall back from name to uname itself, so callers
     * must pick between them.
     */
    private String uname;//   商户名称（卡券名称为空时拿此字段）,
    private int type;//  卡券类型（目前keke币默认为2）,
    private int baseConsume;//   门槛金额(元),
    /**
     * startTime and endTime are longs that default to 0. Nothing here checks that the start comes
     * before the end.
     */
    private long startTime;//    可使用开始时间,
    private long endTime;//  可使用结束时间,
    private int workDay;//    每周可使用日（周末）,
    private String phone;//客服电话
    private int amount;//   库存量,
    /**
     * Kept as raw text; unlike the shop-type lists elsewhere, it is not parsed here.
     */
    private String coffeeConfig;// : [   {FieldKey:'size',FieldValue:'大杯'},    {FieldKey:'temp',FieldValue:'冷'},    {FieldKey:'num',FieldValue:'1杯'}]
    private String realMoney;//卡券实际价格
    private String CouponMoney;//卡券面额


    /**
     * These four purchase counters are ints that default to 0. The class never compares them to
     * each other or to amount.
     */
    private int eachPersonCanBuyTotalAmount;//即:(会员)每人可重复购买总数
    private int eachPersonEachTimesCanBuyAmount;//即:(会员)每人每次限购多少张
    private int allBuyedTotalAmount;//当前全平台用户已购数量（含退款）
    private int personBuyedTotalAmount;//当前用户自身已购数量(含退款)

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getBaseConsume() {
        return baseConsume;
    }

    public void setBaseConsume(int baseConsume) {
        this.baseConsume = baseConsume;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getWorkDay() {
        return workDay;
    }

    public void setWorkDay(int workDay) {
        this.workDay = workDay;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getCoffeeConfig() {
        return coffeeConfig;
    }

    public void setCoffeeConfig(String coffeeConfig) {
        this.coffeeConfig = coffeeConfig;
    }

    public String getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(String realMoney) {
        this.realMoney = realMoney;
    }

    public String getCouponMoney() {
        return CouponMoney;
    }

    /**
     * Assigns the capitalised field directly; the parameter name differs only in case, so no this
     * is needed.
     */
    public void setCouponMoney(String couponMoney) {
        CouponMoney = couponMoney;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public int getEachPersonCanBuyTotalAmount() {
        return eachPersonCanBuyTotalAmount;
    }

    public void setEachPersonCanBuyTotalAmount(int eachPersonCanBuyTotalAmount) {
        this.eachPersonCanBuyTotalAmount = eachPersonCanBuyTotalAmount;
    }

    public int getEachPersonEachTimesCanBuyAmount() {
        return eachPersonEachTimesCanBuyAmount;
    }

    public void setEachPersonEachTimesCanBuyAmount(int eachPersonEachTimesCanBuyAmount) {
        this.eachPersonEachTimesCanBuyAmount = eachPersonEachTimesCanBuyAmount;
    }

    public int getAllBuyedTotalAmount() {
        return allBuyedTotalAmount;
    }

    public void setAllBuyedTotalAmount(int allBuyedTotalAmount) {
        this.allBuyedTotalAmount = allBuyedTotalAmount;
    }

    public int getPersonBuyedTotalAmount() {
        return personBuyedTotalAmount;
    }

    public void setPersonBuyedTotalAmount(int personBuyedTotalAmount) {
        this.personBuyedTotalAmount = personBuyedTotalAmount;
    }

    public BusinessShopCouponInfo() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the seventeen fields in a fixed order that the Parcel constructor must mirror in
     * order and type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.couponId);
        dest.writeString(this.name);
        dest.writeString(this.uname);
        dest.writeInt(this.type);
        dest.writeInt(this.baseConsume);
        // Times are written with writeLong and must be read with readLong. Reading them as ints on
        // one side would shift every later field.
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeInt(this.workDay);
        dest.writeString(this.phone);
        dest.writeInt(this.amount);
        // coffeeConfig, realMoney and CouponMoney go in as strings, in that order.
        dest.writeString(this.coffeeConfig);
        dest.writeString(this.realMoney);
        dest.writeString(this.CouponMoney);
        // The four counters go last, as ints, in the same order as their field declarations.
        dest.writeInt(this.eachPersonCanBuyTotalAmount);
        dest.writeInt(this.eachPersonEachTimesCanBuyAmount);
        dest.writeInt(this.allBuyedTotalAmount);
        dest.writeInt(this.personBuyedTotalAmount);
    }

    /**
     * Reads the fields back in the write order. For example, startTime and endTime are the sixth
     * and seventh values and are read as longs.
     */
    protected BusinessShopCouponInfo(Parcel in) {
        this.couponId = in.readString();
        this.name = in.readString();
        this.uname = in.readString();
        this.type = in.readInt();
        this.baseConsume = in.readInt();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.workDay = in.readInt();
        this.phone = in.readString();
        this.amount = in.readInt();
        this.coffeeConfig = in.readString();
        this.realMoney = in.readString();
        this.CouponMoney = in.readString();
        this.eachPersonCanBuyTotalAmount = in.readInt();
        this.eachPersonEachTimesCanBuyAmount = in.readInt();
        this.allBuyedTotalAmount = in.readInt();
        this.personBuyedTotalAmount = in.readInt();
    }

    /**
     * The static CREATOR field is what Android uses to rebuild BusinessShopCouponInfo objects and
     * arrays from a parcel.
     */
    public static final Creator<BusinessShopCouponInfo> CREATOR = new Creator<BusinessShopCouponInfo>() {
        @Override
        public BusinessShopCouponInfo createFromParcel(Parcel source) {
            return new BusinessShopCouponInfo(source);
        }

        @Override
        public BusinessShopCouponInfo[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new BusinessShopCouponInfo[size];
        }
    };
}
