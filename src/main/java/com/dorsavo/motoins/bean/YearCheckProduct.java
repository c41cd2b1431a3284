/*
 * Groups a year-check product's picture set, province list, check items, extra services and share
 * data into one Parcelable. Each nested bean writes itself through writeParcelable, and the Parcel
 * constructor reads them back in the same order using each class's own class loader. Any
 * reordering on one side only misreads every following value.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class YearCheckProduct implements Parcelable {
    private com.dorsavo.motoins.bean.YearCheckProductImg pics;
    private ArrayList<String> abbr4Provence;//年审所管省份
    private com.dorsavo.motoins.bean.YearCheckProductCarType carType;
    private com.dorsavo.motoins.bean.YearCheckProductService addService;
    private com.dorsavo.motoins.bean.YearCheckShareInfo shareInfo;

    public com.dorsavo.motoins.bean.YearCheckProductImg getPics() {
        return pics;
    }

    public void setPics(com.dorsavo.motoins.bean.YearCheckProductImg pics) {
        this.pics = pics;
    }

    public ArrayList<String> getAbbr4Provence() {
        return abbr4Provence;
    }

    public void setAbbr4Provence(ArrayList<String> abbr4Provence) {
        this.abbr4Provence = abbr4Provence;
    }

    public com.dorsavo.motoins.bean.YearCheckProductCarType getCarType() {
        return carType;
    }

    public void setCarType(com.dorsavo.motoins.bean.YearCheckProductCarType carType) {
        this.carType = carType;
    }

    public com.dorsavo.motoins.bean.YearCheckProductService getAddService() {
        return addService;
    }

    public void setAddService(com.dorsavo.motoins.bean.YearCheckProductService addService) {
        this.addService = addService;
    }

    public com.dorsavo.motoins.bean.YearCheckShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(com.dorsavo.motoins.bean.YearCheckShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public YearCheckProduct() {
    }

    /**
     * writeParcelable records each object's class name before its data and writes a null marker
     * when a field is null. That is how null nested beans survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.pics, flags);
        // writeStringList writes a count and then each string; a null list is written as a marker
        // that createStringArrayList turns back into null.
        dest.writeStringList(this.abbr4Provence);
        dest.writeParcelable(this.carType, flags);
        dest.writeParcelable(this.addService, flags);
        dest.writeParcelable(this.shareInfo, flags);
    }

    /**
     * Each readParcelable gets the bean's own class loader so the stored class name can be
     * resolved to an app class. The reads follow the exact order of writeToParcel.
     */
    protected YearCheckProduct(Parcel in) {
        this.pics = in.readParcelable(com.dorsavo.motoins.bean.YearCheckProductImg.class.getClassLoader());
        this.abbr4Provence = in.createStringArrayList();
        this.carType = in.readParcelable(com.dorsavo.motoins.bean.YearCheckProductCarType.class.getClassLoader());
        this.addService = in.readParcelable(com.dorsavo.motoins.bean.YearCheckProductService.class.getClassLoader());
        this.shareInfo = in.readParcelable(com.dorsavo.motoins.bean.YearCheckShareInfo.class.getClassLoader());
    }

    public static final Creator<YearCheckProduct> CREATOR = new Creator<YearCheckProduct>() {
        @Override
        public YearCheckProduct createFromParcel(Parcel source) {
            return new YearCheckProduct(source);
        }

        @Override
        public YearCheckProduct[] newArray(int size) {
            return new YearCheckProduct[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
