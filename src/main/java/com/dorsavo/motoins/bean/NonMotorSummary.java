/*
 * One row of an order list: ids, names, a premium, three time stamps and a status. It has only the
 * default constructor, so it is built empty and filled by setters or a mapper. Field names with
 * underscores must match data keys exactly when bound by field name.
 */
package com.dorsavo.motoins.bean;

/**
 * 非车险订单列表项
 */
public class NonMotorSummary {

    /**
     * A long, so ids beyond the int range fit.
     */
    private long order_id;
    private int orderType;
    private String product_name;
    private String activity_name;
    private String insuredName;
    /**
     * Float premium; a value such as 12.3 is held only approximately, so round it when formatting.
     */
    private float premium;
    /**
     * Three time stamps as longs with no unit fixed here; any one left unset reads as 0.
     */
    private long order_time;
    private long start_time;
    private long end_time;
    /**
     * Status is kept twice, as an int and as ready-made text; nothing keeps them in step, so
     * setting one leaves the other unchanged.
     */
    private int status;
    private String statusStr;

    public long getOrder_id() {
        return order_id;
    }

    public void setOrder_id(long order_id) {
        this.order_id = order_id;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public float getPremium() {
        return premium;
    }

    public void setPremium(float premium) {
        this.premium = premium;
    }

    public long getOrder_time() {
        return order_time;
    }

    public void setOrder_time(long order_time) {
        this.order_time = order_time;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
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
}
