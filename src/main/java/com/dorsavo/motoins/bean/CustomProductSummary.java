/*
 * Bean for one custom product category: its type, name, description, image, a minimum price and
 * the list of CustomProductItem entries in it.
 */
package com.dorsavo.motoins.bean;

import java.util.List;

/**
 * 定制产品分类及其产品
 */
public class CustomProductSummary {

    private String type;
    private String name;
    private String describle;
    private String img;
    /**
     * minPrice is stored as given; nothing here derives it from the products list, so the two can
     * disagree.
     */
    private float minPrice;
    /**
     * Null until setProducts is called, so callers must check before iterating.
     */
    private List<CustomProductItem> products;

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

    public String getDescrible() {
        return describle;
    }

    public void setDescrible(String describle) {
        this.describle = describle;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public float getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(float minPrice) {
        this.minPrice = minPrice;
    }

    public List<CustomProductItem> getProducts() {
        return products;
    }

    public void setProducts(List<CustomProductItem> products) {
        this.products = products;
    }
}
