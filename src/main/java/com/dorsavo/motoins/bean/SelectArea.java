/*
 * Holds one selectable option as a key/value string pair, together with float amounts for two
 * premiums, an award, a tax, a three-wheel surcharge and two extra discounts, plus a tips text and
 * a picture reference. It only stores and returns what the setters put in; no method computes or
 * checks anything. Being Serializable, it can be written with standard Java serialization.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class SelectArea implements Serializable {
    private String value;
    private String key;
    /**
     * The amounts are float, so values with cents are held in binary floating point, and an amount
     * that was never set reads back as 0.0.
     */
    private float syPremium;
    private float jqPremium;
    private float award;
    private float tax;
    /**
     * String fields default to null, so the getter for unset text returns null rather than an
     * empty string.
     */
    private String taxReductionTips;
    //商品封面图片
    private String productPic;
    /**
     * Stored as given; nothing here adds it to either premium.
     */
    private float addMoneyToThreeWheels;
    //双重优惠
    private float doubleAward;
    //交强险优惠
    private float jqAward;

    public float getDoubleDiscount() {
        return doubleDiscount;
    }

    public void setDoubleDiscount(float doubleDiscount) {
        this.doubleDiscount = doubleDiscount;
    }

    //双重优惠
    private float doubleDiscount;
    public float getJqAward() {
        return jqAward;
    }

    public void setJqAward(float jqAward) {
        this.jqAward = jqAward;
    }



    public float getDoubleAward() {
        return doubleAward;
    }

    public void setDoubleAward(float doubleAward) {
        this.doubleAward = doubleAward;
    }

    public float getAddMoneyToThreeWheels() {
        return addMoneyToThreeWheels;
    }

    public void setAddMoneyToThreeWheels(float addMoneyToThreeWheels) {
        this.addMoneyToThreeWheels = addMoneyToThreeWheels;
    }

    public String getProductPic() {
        return productPic;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public String getTaxReductionTips() {
        return taxReductionTips;
    }

    public void setTaxReductionTips(String taxReductionTips) {
        this.taxReductionTips = taxReductionTips;
    }

    public float getTax() {
        return tax;
    }

    public void setTax(float tax) {
        this.tax = tax;
    }

    public float getAward() {
        return award;
    }

    public void setAward(float award) {
        this.award = award;
    }

    public float getJqPremium() {
        return jqPremium;
    }

    public void setJqPremium(float jqPremium) {
        this.jqPremium = jqPremium;
    }

    public float getSyPremium() {
        return syPremium;
    }

    public void setSyPremium(float syPremium) {
        this.syPremium = syPremium;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
