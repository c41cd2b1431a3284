/*
 * Serializable holder for one product's settings. It carries premiums, an exhaust limit,
 * description and tips text, a list of SelectArea entries, a contact phone, share fields, a
 * company id and an award. It has no logic, and every private field is read and written only
 * through its accessors.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;
import java.util.List;

public class AnnualTrailProduct implements Serializable {


    /**
     * jqPremium : 0
     * maxExhaust : 200
     * auditProduct : 1
     * syPremium : 0
     */

    private int jqPremium;
    /**
     * The premiums and maxExhaust are int, so a fractional value in the source data cannot be held
     * here. Any int that is never set reads as 0.
     */
    private int maxExhaust;
    /**
     * auditProduct is a String, unlike the numeric premium fields, so checks against it must
     * compare text.
     */
    private String auditProduct;
    private int syPremium;
    private String descirbe;

    private String up250TipsText;

    /**
     * Java serialisation includes this list, so SelectArea must itself be Serializable for the
     * whole object to serialise. A null list serialises as null.
     */
    private List<SelectArea> canSelectedArea;

    private String contactPhone;


    private String shareUrl;
    private String shareTitle;
    private String shareContent;


    /**
     * companyId and award stay 0 when never set.
     */
    private int companyId;
    private int award;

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

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getUp250TipsText() {
        return up250TipsText;
    }

    public void setUp250TipsText(String up250TipsText) {
        this.up250TipsText = up250TipsText;
    }

    public List<SelectArea> getCanSelectedArea() {
        return canSelectedArea;
    }

    public void setCanSelectedArea(List<SelectArea> canSelectedArea) {
        this.canSelectedArea = canSelectedArea;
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

    public int getJqPremium() {
        return jqPremium;
    }

    public void setJqPremium(int jqPremium) {
        this.jqPremium = jqPremium;
    }

    public String getAuditProduct() {
        return auditProduct;
    }

    public void setAuditProduct(String auditProduct) {
        this.auditProduct = auditProduct;
    }

    public int getSyPremium() {
        return syPremium;
    }

    public void setSyPremium(int syPremium) {
        this.syPremium = syPremium;
    }

    public String getDescirbe() {
        return descirbe;
    }

    public void setDescirbe(String descirbe) {
        this.descirbe = descirbe;
    }

    public int getAward() {
        return award;
    }

    public void setAward(int award) {
        this.award = award;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }
}
