/*
 * Holds one insurance order summary as ten mutable fields with plain getters and setters; no field
 * is computed from another. Accessor names follow the field names exactly, underscores included,
 * so renaming a field also renames its getter and setter.
 */
package com.dorsavo.motoins.bean;

/**
 * 电动车保险订单
 */
public class ElectricCarOrder {

    private String order_id;
    private String productId;
    private String product_name;
    private String version_name;
    private String insuredName;
    /**
     * start_time and end_time are Strings with no parsing here.
     */
    private String start_time;
    private String end_time;
    /**
     * status is an int code and statusStr a separate text; this class does not keep them in step,
     * so each must be set.
     */
    private int status;
    private String statusStr;
    /**
     * efficacy is its own boolean, defaults to false and is not derived from status or the dates.
     */
    private boolean efficacy;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public boolean isEfficacy() {
        return efficacy;
    }

    public void setEfficacy(boolean efficacy) {
        this.efficacy = efficacy;
    }
}
