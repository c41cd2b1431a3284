/*
 * Carries the product id returned for a submitted goods item and passes it between components as a
 * Parcelable. Its only content is that one string, written by writeToParcel and read back by the
 * protected constructor that CREATOR calls.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BusinessShopGoodsSubmitResult implements Parcelable {

    private String productId;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * The flags argument is unused; a null id is written and read back as null.
     */
    public void writeToParcel(Parcel dest, int arg1) {
        dest.writeString(getProductId());
    }

    public BusinessShopGoodsSubmitResult() {
        super();
    }

    protected BusinessShopGoodsSubmitResult(Parcel in) {
        this.productId = in.readString();
    }

    public static final Creator<BusinessShopGoodsSubmitResult> CREATOR = new Creator<BusinessShopGoodsSubmitResult>() {
        @Override
        public BusinessShopGoodsSubmitResult createFromParcel(Parcel in) {
            return new BusinessShopGoodsSubmitResult(in);
        }

        @Override
        public BusinessShopGoodsSubmitResult[] newArray(int size) {
            return new BusinessShopGoodsSubmitResult[size];
        }
    };

    public int describeContents() {
        return 0;
    }
}
