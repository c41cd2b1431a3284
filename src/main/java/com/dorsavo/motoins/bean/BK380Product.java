/*
 * Serializable holder for one product's settings: names, selectable areas, engine-size limit,
 * premium limits, contact, sharing texts, award and company id. It has only getters and setters,
 * with no validation or derived values.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;
import java.util.List;

public class BK380Product implements Serializable {

    private String bkProduct; //:  全险/交强险,   产品方案名称
    /**
     * The getter returns this same list and the setter stores the caller's list itself, so changes
     * made through either reference show in the other.
     */
    private List<SelectArea> canSelectedArea;
    private String up250TipsText;//:   "暂不支持生僻字,复字(如⿍⽽沚堎),请谨慎填写姓名.",    250cc以上车型提示文案
    private String contactPhone;// 联系电话(商户填写的售后电话)
    /**
     * An int that is 0 when never set.
     */
    private int maxExhaust;//:  9999,   最大排量上限(发动机) cc
    /**
     * Stored as float, so amounts with fractions may not be represented exactly.
     */
    private float jqPremium;//:  500,   强险附加险限价 单位(元)
    private float syPremium;//:  800,    商业险附加险限价 单位(元)
    private String shareUrl;//:  "https://www.baidu.com",   分享(短信/微信等)地址链接
    private String shareTitle;//:  "ddddd",   分享(短信/微信等)标题
    private String shareContent;//:  "内容填充", 分享内容(微信)
    /**
     * A separate field from bkProduct with its own accessors; setting one never updates the other.
     */
    private String bk380Product;//:  全险/交强险,   产品方案名称
    private String descirbe;//:  "本产品是三者险提高额度以及增加乘客险额度", 产品描述
    private float award;//:  80,   推广奖金
    private int companyId;//:  123,  保险公司ID

    public String getBkProduct() {
        return bkProduct;
    }

    public void setBkProduct(String bkProduct) {
        this.bkProduct = bkProduct;
    }

    public List<SelectArea> getCanSelectedArea() {
        return canSelectedArea;
    }

    public void setCanSelectedArea(List<SelectArea> canSelectedArea) {
        this.canSelectedArea = canSelectedArea;
    }

    public String getUp250TipsText() {
        return up250TipsText;
    }

    public void setUp250TipsText(String up250TipsText) {
        this.up250TipsText = up250TipsText;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public int getMaxExhaust() {
        return maxExhaust;
    }

    public void setMaxExhaust(int maxExhaust) {
        this.maxExhaust = maxExhaust;
    }

    public float getJqPremium() {
        return jqPremium;
    }

    public void setJqPremium(float jqPremium) {
        this.jqPremium = jqPremium;
    }

    public float getSyPremium() {
        return syPremium;
    }

    public void setSyPremium(float syPremium) {
        this.syPremium = syPremium;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getBk380Product() {
        return bk380Product;
    }

    public void setBk380Product(String bk380Product) {
        this.bk380Product = bk380Product;
    }

    public String getDescirbe() {
        return descirbe;
    }

    public void setDescirbe(String descirbe) {
        this.descirbe = descirbe;
    }

    public float getAward() {
        return award;
    }

    public void setAward(float award) {
        this.award = award;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    /**
     * The shareContent accessors sit after the others but work like every other getter and setter
     * here.
     */
    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }
}
