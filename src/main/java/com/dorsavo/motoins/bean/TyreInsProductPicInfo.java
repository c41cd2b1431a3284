/*
 * Holds five independent Strings in a Serializable bean. All are null until set, and the plain
 * accessors neither check nor derive any value.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

/**
 * Every field is a String, so serializing an instance needs nothing beyond implementing
 * Serializable.
 */
public class TyreInsProductPicInfo implements Serializable{
    private String buyTips;
    private String topPic;
    private String featurePic;
    private String paymentTips;
    private String questions;



    public String getBuyTips() {
        return buyTips;
    }

    public void setBuyTips(String buyTips) {
        this.buyTips = buyTips;
    }

    public String getTopPic() {
        return topPic;
    }

    public void setTopPic(String topPic) {
        this.topPic = topPic;
    }

    public String getFeaturePic() {
        return featurePic;
    }

    public void setFeaturePic(String featurePic) {
        this.featurePic = featurePic;
    }

    public String getPaymentTips() {
        return paymentTips;
    }

    public void setPaymentTips(String paymentTips) {
        this.paymentTips = paymentTips;
    }

    public String getQuestions() {
        return questions;
    }

    public void setQuestions(String questions) {
        this.questions = questions;
    }
}
