/*
 * Mutable bean for one product: an int id, a name, two text fields and a float minimum price.
 * Field names mix underscore and camel case. A mapper that binds by field name, as Gson does by
 * default, needs keys spelled exactly so, e.g. product_id and minPrice.
 */
package com.dorsavo.motoins.bean;

/**
 * 非车险产品
 */
public class NonMotorInsItem {

    private int product_id;
    private String product_name;
    private String decri;
    private String square_pic;
    /**
     * An unset price reads as 0.0f, the same as a real zero.
     */
    private float minPrice;

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getDecri() {
        return decri;
    }

    public void setDecri(String decri) {
        this.decri = decri;
    }

    public String getSquare_pic() {
        return square_pic;
    }

    public void setSquare_pic(String square_pic) {
        this.square_pic = square_pic;
    }

    public float getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(float minPrice) {
        this.minPrice = minPrice;
    }
}
