/*
 * Bean for one goods option, holding its name, current price and original price.
 */
package com.dorsavo.motoins.bean;

/**
 * 商品规格：名称、现价、原价
 */
public class BusinessShopGoodsAttr {

    private String name;
    /**
     * Both prices are strings, so comparing them or computing a discount requires parsing them
     * first.
     */
    private String price;
    private String oldPrice;

    public BusinessShopGoodsAttr() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }
}
