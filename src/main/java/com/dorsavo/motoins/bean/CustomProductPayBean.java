/*
 * Carries the data for one order's payment step: amounts, several payment URLs, text for display
 * and sharing, and flags such as needPay and needValidPic. Each method only returns or overwrites
 * one field, so amounts are not computed from one another and flags do not depend on other fields.
 * Unset fields read as null, 0 or false.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class CustomProductPayBean implements Serializable{
    private String payCheckName;
    /**
     * false on a fresh object; the accessor is isNeedValidPic, giving the property "needValidPic".
     */
    private boolean needValidPic ;
    private String shareCusValiTitle; //客户客服分享标题
    private String shareCusValiContent; //客户客服分享内容
    private String shareCusValiUrl;  //客户客服分享链接
    /**
     * This URL, amPayUrl, payUrl and zaPayUrl are four independent fields, each null until set.
     * Nothing here chooses between them.
     */
    private String aliPayUrl;
    private String amPayUrl;
    private String payUrl;
    /**
     * A long here, while CustomProductOrderDetail keeps mcOrderId as an int, so copying it there
     * needs a cast.
     */
    private long mcOrderId;
    private String tips;
    private long motoBuyDate;
    /**
     * The amounts are plain stored doubles, and totalMoney is not derived from balance,
     * memberShipFee or couponMoney. Changing couponMoney leaves totalMoney unchanged, so callers
     * must keep them consistent.
     */
    private double balance;      //账户余额
    private double memberShipFee;    //会员费
    private double couponMoney;    //优惠券金额
    private String goodsName;    //商品名称
    private String explanation;
    private double totalMoney;    //应支付
    /**
     * false until set. The property name follows the field's spelling, "sencondPayUseCoupon",
     * because the accessor is isSencondPayUseCoupon.
     */
    private boolean sencondPayUseCoupon;
    private String zaPayUrl;
    private String onlineTips;
    public String getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    private String licensePlate;

    /**
     * Because needPay defaults to false, a freshly built bean reads as not needing payment until
     * setNeedPay(true) is called.
     */
    public boolean isNeedPay() {
        return needPay;
    }

    public void setNeedPay(boolean needPay) {
        this.needPay = needPay;
    }

    private boolean needPay;

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    /**
     * 0 until set, so an unset company cannot be told from a stored 0.
     */
    private int companyId;
    public long getMotoBuyDate() {
        return motoBuyDate;
    }

    public void setMotoBuyDate(long motoBuyDate) {
        this.motoBuyDate = motoBuyDate;
    }

    public String getAliPayUrl() {
        return aliPayUrl;
    }

    public void setAliPayUrl(String aliPayUrl) {
        this.aliPayUrl = aliPayUrl;
    }

    public String getPayCheckName() {
        return payCheckName;
    }

    public void setPayCheckName(String payCheckName) {
        this.payCheckName = payCheckName;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public long getMcOrderId() {
        return mcOrderId;
    }

    public void setMcOrderId(long mcOrderId) {
        this.mcOrderId = mcOrderId;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getMemberShipFee() {
        return memberShipFee;
    }

    public void setMemberShipFee(double memberShipFee) {
        this.memberShipFee = memberShipFee;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }


    public double getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }

    public boolean isSencondPayUseCoupon() {
        return sencondPayUseCoupon;
    }

    public void setSencondPayUseCoupon(boolean sencondPayUseCoupon) {
        this.sencondPayUseCoupon = sencondPayUseCoupon;
    }

    public boolean isNeedValidPic() {
        return needValidPic;
    }

    public void setNeedValidPic(boolean needValidPic) {
        this.needValidPic = needValidPic;
    }

    public String getShareCusValiTitle() {
        return shareCusValiTitle;
    }

    public void setShareCusValiTitle(String shareCusValiTitle) {
        this.shareCusValiTitle = shareCusValiTitle;
    }

    public String getShareCusValiContent() {
        return shareCusValiContent;
    }

    public void setShareCusValiContent(String shareCusValiContent) {
        this.shareCusValiContent = shareCusValiContent;
    }

    public String getShareCusValiUrl() {
        return shareCusValiUrl;
    }

    public void setShareCusValiUrl(String shareCusValiUrl) {
        this.shareCusValiUrl = shareCusValiUrl;
    }

    public String getAmPayUrl() {
        return amPayUrl;
    }

    public void setAmPayUrl(String amPayUrl) {
        this.amPayUrl = amPayUrl;
    }

    public String getZaPayUrl() {
        return zaPayUrl;
    }

    public void setZaPayUrl(String zaPayUrl) {
        this.zaPayUrl = zaPayUrl;
    }

    public String getOnlineTips() {
        return onlineTips;
    }

    public void setOnlineTips(String onlineTips) {
        this.onlineTips = onlineTips;
    }
}
