/*
 * Bundles what a rescue product needs: cover and icon pictures, the list of rescue plans, share
 * info, an authorization-document URL, the allowed start-day range and the accepted identity
 * types. It travels as a Parcel. The nested objects use their own Parcelable code and the two
 * lists use typed-list writes. The protected Parcel constructor reads everything back in the same
 * order.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 救援产品数据model
 */

public class RescueProduct  implements Parcelable {

    //救援产品的封面和图标
    private RescueProductPic pics;
    //救援方案列表
    private List<RescueProductProgramme> items;
    private ShareInfo shareInfo;
    //车主授权书URL
    private  String SGJY_URL;
    //最大和最小启用天数
    private int maxStartDay;
    /**
     * minStartDay and maxStartDay bound the start-day range, per the field comment. Nothing here
     * checks that min <= max.
     */
    private int minStartDay;
    //证件类型
    private  List<KeyValue> identityTypes;


    public RescueProductPic getPics() {
        return pics;
    }

    public void setPics(RescueProductPic pics) {
        this.pics = pics;
    }

    public List<RescueProductProgramme> getItems() {
        return items;
    }

    public void setItems(List<RescueProductProgramme> items) {
        this.items = items;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public List<KeyValue> getIdentityTypes() {
        return identityTypes;
    }

    public void setIdentityTypes(List<KeyValue> identityTypes) {
        this.identityTypes = identityTypes;
    }


    public String getSGJY_URL() {
        return SGJY_URL;
    }

    public void setSGJY_URL(String SGJY_URL) {
        this.SGJY_URL = SGJY_URL;
    }

    public int getMaxStartDay() {
        return maxStartDay;
    }

    public void setMaxStartDay(int maxStartDay) {
        this.maxStartDay = maxStartDay;
    }

    public int getMinStartDay() {
        return minStartDay;
    }

    public void setMinStartDay(int minStartDay) {
        this.minStartDay = minStartDay;
    }



    public RescueProduct() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel order differs from declaration order: pics, items, shareInfo, identityTypes,
     * SGJY_URL, maxStartDay, minStartDay. writeTypedList writes -1 for a null list, and
     * createTypedArrayList reads that back as null, so an unset list stays null rather than empty.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.pics, flags);
        dest.writeTypedList(this.items);
        dest.writeParcelable(this.shareInfo, flags);
        dest.writeTypedList(this.identityTypes);
        dest.writeString(this.SGJY_URL);
        dest.writeInt(this.maxStartDay);
        dest.writeInt(this.minStartDay);
    }

    protected RescueProduct(Parcel in) {
        // Lists are rebuilt with each element type's CREATOR. RescueProductProgramme and KeyValue
        // must therefore stay Parcelable with matching write and read code.
        this.pics = in.readParcelable(RescueProductPic.class.getClassLoader());
        this.items = in.createTypedArrayList(RescueProductProgramme.CREATOR);
        this.shareInfo = in.readParcelable(ShareInfo.class.getClassLoader());
        this.identityTypes = in.createTypedArrayList(KeyValue.CREATOR);
        this.SGJY_URL = in.readString();
        this.maxStartDay = in.readInt();
        this.minStartDay = in.readInt();
    }

    public static final Creator<RescueProduct> CREATOR = new Creator<RescueProduct>() {
        @Override
        public RescueProduct createFromParcel(Parcel source) {
            return new RescueProduct(source);
        }

        @Override
        public RescueProduct[] newArray(int size) {
            return new RescueProduct[size];
        }
    };
}
