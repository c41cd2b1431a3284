/*
 * Holds an order id, two other ids and two lists of selectable shop types, and moves them between
 * components as a Parcelable. The lists arrive as JSON text through their setters and are parsed
 * right away into ShopType lists, which the getters return. The parcel code writes the lists as
 * typed lists and rebuilds them with ShopType.CREATOR.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class BusinessShopCouponBase implements Parcelable {

    private String oid;//订单id
    private String mius;//商户id
    private String plus;//设备id

    private List<ShopType> publishCouponCanSelectTypes;//:[{typeid:1,lubs:'咖啡'}]
    private List<ShopType> publishProductCanSelectTypes;//:[{typeid:1,lubs:'咖啡'}]

    public String getMius() {
        return mius;
    }

    public void setMius(String mius) {
        this.mius = mius;
    }

    public String getPlus() {
        return plus;
    }

    public void setPlus(String plus) {
        this.plus = plus;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public List<ShopType> getPublishCouponCanSelectTypes() {
        return publishCouponCanSelectTypes;
    }

    /**
     * Takes JSON array text, not a list, and replaces the stored list with the parsed result.
     * Nothing here catches parse errors, so malformed text throws from fastjson to the caller.
     */
    public void setPublishCouponCanSelectTypes(String str) {
        this.publishCouponCanSelectTypes = JSON.parseArray(str, ShopType.class);
    }

    public List<ShopType> getPublishProductCanSelectTypes() {
        return publishProductCanSelectTypes;
    }

    /**
     * Same parsing as the coupon-type setter, stored in the product-type list.
     */
    public void setPublishProductCanSelectTypes(String str) {
        this.publishProductCanSelectTypes = JSON.parseArray(str, ShopType.class);
    }

    public BusinessShopCouponBase() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes mius, plus, oid, then the two lists. This differs from the field declaration
        // order but must match the read order in the Parcel constructor.
        dest.writeString(this.mius);
        dest.writeString(this.plus);
        dest.writeString(this.oid);
        // writeTypedList needs ShopType to be Parcelable. The matching read uses ShopType.CREATOR
        // to rebuild each element.
        dest.writeTypedList(this.publishCouponCanSelectTypes);
        dest.writeTypedList(this.publishProductCanSelectTypes);
    }

    protected BusinessShopCouponBase(Parcel in) {
        this.mius = in.readString();
        this.plus = in.readString();
        this.oid = in.readString();
        this.publishCouponCanSelectTypes = in.createTypedArrayList(ShopType.CREATOR);
        this.publishProductCanSelectTypes = in.createTypedArrayList(ShopType.CREATOR);
    }

    public static final Creator<BusinessShopCouponBase> CREATOR = new Creator<BusinessShopCouponBase>() {
        @Override
        public BusinessShopCouponBase createFromParcel(Parcel source) {
            return new BusinessShopCouponBase(source);
        }

        @Override
        public BusinessShopCouponBase[] newArray(int size) {
            return new BusinessShopCouponBase[size];
        }
    };
}
