/*
 * Describes one product version with name, price, insure period and detail code strings, an int
 * default-start value and an awards string. It also holds four lists: detail items, activity
 * types, and two lists of ActivityDayCount. It is parcelled as an element of ElectricCarProduct's
 * version list. Its writeToParcel and Parcel constructor share one field order, and that order
 * differs from the declaration order.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ElectricCarType implements Parcelable {
    private String versionName;
    private String price;
    private String insurePeriod;
    private String detailCode; // 责任详情标识
    /**
     * An int, unlike ElectricCarProduct's String field of the same name; it reads 0 when not set.
     */
    private int defaultStart; // 默认选中
    private String awards;

    private List<ActivityType> activityType; // 电动车活动列表
    /**
     * insurePeriods and insurePeriodAndPriceList have the same element type, so in the parcel they
     * are told apart only by position.
     */
    private List<ActivityDayCount> insurePeriods; // 原价保单时长和天数
    private List<ActivityDayCount> insurePeriodAndPriceList; // 优惠保单时长和天数

    private List<ElectricCarItem> detailVo; // 保险责任详情列表

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getInsurePeriod() {
        return insurePeriod;
    }

    public void setInsurePeriod(String insurePeriod) {
        this.insurePeriod = insurePeriod;
    }

    public List<ElectricCarItem> getDetailVo() {
        return detailVo;
    }

    public void setDetailVo(List<ElectricCarItem> detailVo) {
        this.detailVo = detailVo;
    }

    public String getDetailCode() {
        return detailCode;
    }

    public void setDetailCode(String detailCode) {
        this.detailCode = detailCode;
    }

    public int getDefaultStart() {
        return defaultStart;
    }

    public void setDefaultStart(int defaultStart) {
        this.defaultStart = defaultStart;
    }

    public List<ActivityType> getActivityType() {
        return activityType;
    }

    public void setActivityType(List<ActivityType> activityType) {
        this.activityType = activityType;
    }

    public List<ActivityDayCount> getInsurePeriods() {
        return insurePeriods;
    }

    public void setInsurePeriods(List<ActivityDayCount> insurePeriods) {
        this.insurePeriods = insurePeriods;
    }

    public List<ActivityDayCount> getInsurePeriodAndPriceList() {
        return insurePeriodAndPriceList;
    }

    public void setInsurePeriodAndPriceList(List<ActivityDayCount> insurePeriodAndPriceList) {
        this.insurePeriodAndPriceList = insurePeriodAndPriceList;
    }

    public String getAwards() {
        return awards;
    }

    public void setAwards(String awards) {
        this.awards = awards;
    }

    /**
     * Empty constructor for building a version through setters.
     */
    public ElectricCarType() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * detailVo is written right after defaultStart and before the activity and period lists, even
     * though it is declared last. The Parcel constructor follows this written order, not the
     * declaration order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(versionName);
        dest.writeString(price);
        dest.writeString(insurePeriod);
        dest.writeString(detailCode);
        dest.writeInt(defaultStart);
        // Each ElectricCarItem writes its six strings inline; a null list is written as length -1
        // and read back as null.
        dest.writeTypedList(detailVo);
        dest.writeTypedList(activityType);
        dest.writeTypedList(insurePeriods);
        dest.writeTypedList(insurePeriodAndPriceList);
        dest.writeString(awards);
    }

    public static final Parcelable.Creator<ElectricCarType> CREATOR = new Parcelable.Creator<ElectricCarType>() {

        @Override
        public ElectricCarType createFromParcel(Parcel source) {
            return new ElectricCarType(source);
        }

        @Override
        public ElectricCarType[] newArray(int size) {
            return new ElectricCarType[size];
        }
    };

    /**
     * Must stay in step with writeToParcel. Swapping the two ActivityDayCount reads would silently
     * exchange insurePeriods and insurePeriodAndPriceList, because both use the same CREATOR.
     */
    protected ElectricCarType(Parcel in) {
        versionName = in.readString();
        price = in.readString();
        insurePeriod = in.readString();
        detailCode = in.readString();
        defaultStart = in.readInt();
        detailVo = in.createTypedArrayList(ElectricCarItem.CREATOR);
        activityType = in.createTypedArrayList(ActivityType.CREATOR);
        insurePeriods = in.createTypedArrayList(ActivityDayCount.CREATOR);
        insurePeriodAndPriceList = in.createTypedArrayList(ActivityDayCount.CREATOR);
        // awards is the last value, both when writing and when reading.
        awards = in.readString();
    }

}
