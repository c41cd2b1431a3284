/*
 * Holds one tyre insurance order for a list: its id, title, product and owner, a start and end
 * date as longs, and its status both as an int code and as ready-made text.
 */
package com.dorsavo.motoins.bean;

/**
 * 轮胎险订单
 */
public class TyreOrderSummary {

    private long orderId;
    private String title;
    private String productName;
    private String ownerName;
    /**
     * Start and end are longs with no unit fixed here, so any code that formats them must agree
     * with the sender on that unit.
     */
    private long startDate;
    private long endDate;
    /**
     * status and statusStr are set independently and neither is derived from the other, so both
     * must be filled.
     */
    private int status;
    private String statusStr;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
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
