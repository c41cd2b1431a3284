/*
 * Carries the result of processing a rescue order: a message, a payment address and two flags,
 * each set and read on its own through its own accessor.
 */
package com.dorsavo.motoins.bean;

/**
 * 处理救援单的结果
 */
public class DealRescueOrderBean {

    private String message;
    /**
     * payUrl and needPay are not linked here, so a caller must check both rather than assume one
     * implies the other.
     */
    private String payUrl;
    private boolean canCancel;
    private boolean needPay;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public boolean isCanCancel() {
        return canCancel;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    public boolean isNeedPay() {
        return needPay;
    }

    public void setNeedPay(boolean needPay) {
        this.needPay = needPay;
    }
}
