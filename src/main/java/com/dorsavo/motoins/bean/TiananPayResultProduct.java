/*
 * Holds one product listed on the payment result page: a type, a name and a tag image reference,
 * all plain strings. It is Serializable and keeps an explicit no-argument constructor.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

/**
 * 支付成功页推荐的产品
 */
public class TiananPayResultProduct implements Serializable {

    private String type;
    private String name;
    private String tagImg;

    public TiananPayResultProduct() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTagImg() {
        return tagImg;
    }

    public void setTagImg(String tagImg) {
        this.tagImg = tagImg;
    }
}
