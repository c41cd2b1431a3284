/*
 * Holds seven picture Strings for a year-check product as a Parcelable with plain accessors.
 * writeToParcel writes the seven fields one after another, and the Parcel constructor reads them
 * in the identical order. All are Strings, so a swapped pair would not fail; it would silently put
 * one picture value into the other field.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * All seven fields are Strings and stay null until set. writeString and readString carry null
 * through unchanged.
 */
public class YearCheckProductImg implements Parcelable {
    private String productTopPic;
    private String productMidPic;
    private String anualCheckConditionPic_top;
    private String anualCheckConditionPic_bott;
    private String anualCheckTipsPic;
    private String anualCheckCommQuestionsPic_top;
    private String anualCheckCommQuestionsPic_bott;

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

    public String getAnualCheckConditionPic_top() {
        return anualCheckConditionPic_top;
    }

    public void setAnualCheckConditionPic_top(String anualCheckConditionPic_top) {
        this.anualCheckConditionPic_top = anualCheckConditionPic_top;
    }

    public String getAnualCheckConditionPic_bott() {
        return anualCheckConditionPic_bott;
    }

    public void setAnualCheckConditionPic_bott(String anualCheckConditionPic_bott) {
        this.anualCheckConditionPic_bott = anualCheckConditionPic_bott;
    }

    public String getAnualCheckTipsPic() {
        return anualCheckTipsPic;
    }

    public void setAnualCheckTipsPic(String anualCheckTipsPic) {
        this.anualCheckTipsPic = anualCheckTipsPic;
    }

    public String getAnualCheckCommQuestionsPic_top() {
        return anualCheckCommQuestionsPic_top;
    }

    public void setAnualCheckCommQuestionsPic_top(String anualCheckCommQuestionsPic_top) {
        this.anualCheckCommQuestionsPic_top = anualCheckCommQuestionsPic_top;
    }

    public String getAnualCheckCommQuestionsPic_bott() {
        return anualCheckCommQuestionsPic_bott;
    }

    public void setAnualCheckCommQuestionsPic_bott(String anualCheckCommQuestionsPic_bott) {
        this.anualCheckCommQuestionsPic_bott = anualCheckCommQuestionsPic_bott;
    }

    /**
     * Returns 0 because the parcel holds only Strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the contract with the Parcel constructor. To add a field, append it
     * in both places at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productTopPic);
        dest.writeString(this.productMidPic);
        dest.writeString(this.anualCheckConditionPic_top);
        dest.writeString(this.anualCheckConditionPic_bott);
        dest.writeString(this.anualCheckTipsPic);
        dest.writeString(this.anualCheckCommQuestionsPic_top);
        dest.writeString(this.anualCheckCommQuestionsPic_bott);
    }

    public YearCheckProductImg() {
    }

    /**
     * Reads back in the same order as writeToParcel, so the n-th readString fills the n-th field
     * written.
     */
    protected YearCheckProductImg(Parcel in) {
        this.productTopPic = in.readString();
        this.productMidPic = in.readString();
        this.anualCheckConditionPic_top = in.readString();
        this.anualCheckConditionPic_bott = in.readString();
        this.anualCheckTipsPic = in.readString();
        this.anualCheckCommQuestionsPic_top = in.readString();
        this.anualCheckCommQuestionsPic_bott = in.readString();
    }

    /**
     * YearCheckProduct rebuilds this bean through readParcelable, which looks up this CREATOR by
     * name, so it must stay public and static.
     */
    public static final Parcelable.Creator<YearCheckProductImg> CREATOR = new Parcelable.Creator<YearCheckProductImg>() {
        @Override
        public YearCheckProductImg createFromParcel(Parcel source) {
            return new YearCheckProductImg(source);
        }

        @Override
        public YearCheckProductImg[] newArray(int size) {
            return new YearCheckProductImg[size];
        }
    };
}
