/*
 * Holds what is shown after a payment succeeds: two application numbers, a plain tip and a dialog
 * tip, a list of promoted products, share text, image, title and link, a customer service page, an
 * offline order id, and flags for a red packet dialog and a prize draw with its page URL. The
 * fields are independent and read and written through accessors. No check ties a flag to its
 * matching URL.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;
import java.util.List;

public class TiananPayResult implements Serializable {
    private String jqAppno; //订单号

    private String ywAppno;//业务订单号

    //支付成功之后 ，返回的一些提示
    private String tips;//提示文字（红 加粗）
    private String dialogTips;//提示文字//弹框提示
    /**
     * The getter returns the stored list itself, so a caller that changes it changes this object's
     * list. The field stays null rather than empty when never set, and the element type must be
     * Serializable for an instance with products to serialize.
     */
    private List<TiananPayResultProduct> promotedProducts;



    /**
     * Because of the has prefix, the accessors are isHasRedpacket/setHasRedpacket, and JavaBean
     * tools see a property named hasRedpacket.
     */
    private boolean hasRedpacket;//抽红包的弹框

    private String shareContent;//分享 的内容

    private String shareTagImg;//分享图片

    private String shareTitle;///分享标题

    private String shareUrl;//分享链接


    private String customerService;//客服网页

    //抽奖
    private boolean hasWinTips;//是否有抽奖活动
    private String winTipsUrl;//抽奖活动页面 URL

    /**
     * orderId is separate from jqAppno and ywAppno, and setting any one of them leaves the other
     * two unchanged.
     */
    private String orderId;//线下订单号orderId

    public String getJqAppno() {
        return jqAppno;
    }

    public void setJqAppno(String jqAppno) {
        this.jqAppno = jqAppno;
    }

    public String getYwAppno() {
        return ywAppno;
    }

    public void setYwAppno(String ywAppno) {
        this.ywAppno = ywAppno;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getDialogTips() {
        return dialogTips;
    }

    public void setDialogTips(String dialogTips) {
        this.dialogTips = dialogTips;
    }

    public List<TiananPayResultProduct> getPromotedProducts() {
        return promotedProducts;
    }

    public void setPromotedProducts(List<TiananPayResultProduct> promotedProducts) {
        this.promotedProducts = promotedProducts;
    }

    public boolean isHasRedpacket() {
        return hasRedpacket;
    }

    public void setHasRedpacket(boolean hasRedpacket) {
        this.hasRedpacket = hasRedpacket;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareTagImg() {
        return shareTagImg;
    }

    public void setShareTagImg(String shareTagImg) {
        this.shareTagImg = shareTagImg;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getCustomerService() {
        return customerService;
    }

    public void setCustomerService(String customerService) {
        this.customerService = customerService;
    }

    public boolean isHasWinTips() {
        return hasWinTips;
    }

    public void setHasWinTips(boolean hasWinTips) {
        this.hasWinTips = hasWinTips;
    }

    public String getWinTipsUrl() {
        return winTipsUrl;
    }

    public void setWinTipsUrl(String winTipsUrl) {
        this.winTipsUrl = winTipsUrl;
    }
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
