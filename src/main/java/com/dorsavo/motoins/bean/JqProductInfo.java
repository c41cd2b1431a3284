/*
 * Holds five picture strings for a product and passes them between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order. Both the Parcel constructor used
 * by CREATOR and readFromParcel read them back in that same order, so all three must be changed
 * together.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class JqProductInfo implements Parcelable {
    @Override
    public int describeContents() {
        // Zero tells Android that the written contents include no file descriptors.
        return 0;
    }

    private String productTopPic;
    private String productMidPic;
    private String productFeaturePic;
    private String productPaymentPic;
    private String productCommQuestionsPic;

    public String getProductTopPic() {
        return productTopPic;
    }

    public void setProductTopPic(String productTopPic) {
        this.productTopPic = productTopPic;
    }

    public String getProductMidPic() {
        return productMidPic;
    }

    public void setProductMidPic(String productMidPic) {
        this.productMidPic = productMidPic;
    }

    public String getProductFeaturePic() {
        return productFeaturePic;
    }

    public void setProductFeaturePic(String productFeaturePic) {
        this.productFeaturePic = productFeaturePic;
    }

    public String getProductPaymentPic() {
        return productPaymentPic;
    }

    public void setProductPaymentPic(String productPaymentPic) {
        this.productPaymentPic = productPaymentPic;
    }

    public String getProductCommQuestionsPic() {
        return productCommQuestionsPic;
    }

    public void setProductCommQuestionsPic(String productCommQuestionsPic) {
        this.productCommQuestionsPic = productCommQuestionsPic;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Position alone decides which field a value belongs to, so a reader that takes these
        // strings in another order would put each value in the wrong field. A null field is
        // written as a null string and read back as null.
        dest.writeString(this.productTopPic);
        dest.writeString(this.productMidPic);
        dest.writeString(this.productFeaturePic);
        dest.writeString(this.productPaymentPic);
        dest.writeString(this.productCommQuestionsPic);
    }

    /**
     * Refills this existing instance instead of creating a new one. It uses the same five-field
     * order as writeToParcel, so the parcel must be positioned at the start of data written by
     * that method.
     */
    public void readFromParcel(Parcel source) {
        this.productTopPic = source.readString();
        this.productMidPic = source.readString();
        this.productFeaturePic = source.readString();
        this.productPaymentPic = source.readString();
        this.productCommQuestionsPic = source.readString();
    }

    public JqProductInfo() {
    }

    protected JqProductInfo(Parcel in) {
        this.productTopPic = in.readString();
        this.productMidPic = in.readString();
        this.productFeaturePic = in.readString();
        this.productPaymentPic = in.readString();
        this.productCommQuestionsPic = in.readString();
    }

    /**
     * Parcel calls createFromParcel to rebuild an instance through the protected constructor;
     * newArray only allocates an array of the requested size, filled with nulls.
     */
    public static final Creator<JqProductInfo> CREATOR = new Creator<JqProductInfo>() {
        @Override
        public JqProductInfo createFromParcel(Parcel source) {
            return new JqProductInfo(source);
        }

        @Override
        public JqProductInfo[] newArray(int size) {
            return new JqProductInfo[size];
        }
    };
}
