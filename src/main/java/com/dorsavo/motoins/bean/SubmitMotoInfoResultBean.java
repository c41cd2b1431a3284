/*
 * Holds what a motorcycle info submission hands back: the order, vehicle, owner and company
 * identifiers, several alternative payment links, messages and tips, a membership fee, a coupon
 * amount, and flags that pick the flow or prompt to use. All state is plain fields, each read and
 * written through its own accessor. Nothing validates the fields or ties them together, so a
 * caller fills only the links and flags that apply and leaves the rest null, zero or false. The
 * class is Serializable, and toString prints every field in declaration order.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class SubmitMotoInfoResultBean implements Serializable {
    /**
     * The identifiers stay 0 when the no-argument constructor is used, so 0 here means the value
     * was never set.
     */
    private long motoOrderId;
    private long motoId;
    private long ownerId;
    private int companyId;

    /**
     * Each payment link is independent and nothing checks how many are filled, so any of them may
     * be null.
     */
    private String payUrl; //微信支付
    private String aliPayUrl;//支付宝

    private String msg;//聚合的提示

    /**
     * Money is held as double, so arithmetic on these amounts can carry binary rounding; for
     * example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double memberShipFee;//会员费
    /**
     * The explicit false matches the Java default, so both constructors start with this flag off.
     */
    private boolean isCommonStep = false;//通用流程返回

    //天安的 支付成功之后 ，返回的一些提示
    private boolean isTiananPay;//显示 有关的提示文字

    private String tips;//提示文字
    private String explanation;//详细解释

    private double couponMoney;//优惠券

    /**
     * Holds only the flag; the coupon amount itself is kept in couponMoney.
     */
    private boolean sencondPayUseCoupon;//再次支付使用优惠券

    private String amPayUrl;//淘宝保单支付支付
    private String zaPayUrl;//众安保单支付支付

    /**
     * Leaves every field at its Java default: ids 0, strings null, amounts 0.0 and flags false.
     */
    public SubmitMotoInfoResultBean() {
    }

    /**
     * Sets only the four identifiers; the links, messages, amounts and flags keep their defaults
     * until their setters are called.
     */
    public SubmitMotoInfoResultBean(long motoOrderId, long motoId, long ownerId, int companyId) {
        this.motoOrderId = motoOrderId;
        this.motoId = motoId;
        this.ownerId = ownerId;
        this.companyId = companyId;
    }

    /**
     * The accessor pair is isTiananPay/setTiananPay, so JavaBean tools see a property named
     * tiananPay even though the field keeps the is prefix; isCommonStep follows the same pattern.
     */
    public boolean isTiananPay() {
        return isTiananPay;
    }

    public void setTiananPay(boolean tiananPay) {
        isTiananPay = tiananPay;
    }

    public double getMemberShipFee() {
        return memberShipFee;
    }

    public boolean isCommonStep() {
        return isCommonStep;
    }

    public void setCommonStep(boolean commonStep) {
        isCommonStep = commonStep;
    }

    public void setMemberShipFee(double memberShipFee) {
        this.memberShipFee = memberShipFee;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getAliPayUrl() {
        return aliPayUrl;
    }

    public void setAliPayUrl(String aliPayUrl) {
        this.aliPayUrl = aliPayUrl;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public long getMotoOrderId() {
        return motoOrderId;
    }

    public void setMotoOrderId(long motoOrderId) {
        this.motoOrderId = motoOrderId;
    }

    public long getMotoId() {
        return motoId;
    }

    public void setMotoId(long motoId) {
        this.motoId = motoId;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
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

    /**
     * String fields are wrapped in single quotes, so a null link prints as payUrl='null' and looks
     * the same as a link holding the text null; numbers and flags print without quotes.
     */
    @Override
    public String toString() {
        return "SubmitMotoInfoResultBean{" +
                "motoOrderId=" + motoOrderId +
                ", motoId=" + motoId +
                ", ownerId=" + ownerId +
                ", companyId=" + companyId +
                ", payUrl='" + payUrl + '\'' +
                ", aliPayUrl='" + aliPayUrl + '\'' +
                ", msg='" + msg + '\'' +
                ", memberShipFee=" + memberShipFee +
                ", isCommonStep=" + isCommonStep +
                ", isTiananPay=" + isTiananPay +
                ", tips='" + tips + '\'' +
                ", explanation='" + explanation + '\'' +
                ", couponMoney=" + couponMoney +
                ", sencondPayUseCoupon=" + sencondPayUseCoupon +
                ", amPayUrl='" + amPayUrl + '\'' +
                ", zaPayUrl='" + zaPayUrl + '\'' +
                '}';
    }
}
