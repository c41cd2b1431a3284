/*
 * Describes one extended insurance product for display and sharing: ids, name, year options,
 * pictures, share and pay-share texts, a contact phone, and premium and award amounts. Apart from
 * plain accessors, its only logic is the static getURL. getURL builds a server page address from
 * an agent id, a product id and a page type without reading any instance field, so callers can
 * build a link before a detail object has been loaded.
 */
package com.dorsavo.motoins.bean;

import com.dorsavo.motoins.constant.NetWorkConstant;

import java.io.Serializable;
import java.util.List;

public class ExtendInsDetail implements Serializable {
    private String extensionInsuranceProduct;
    /**
     * productId and companyId are plain ints with no validation here, and each reads 0 when the
     * object was never filled.
     */
    private int productId;
    //寿险的 险种 文件
    private int extensionInsurancePhr;
    /**
     * The setter keeps the caller's list reference as given, so later changes to that list show
     * through getYears, and a null list stays null.
     */
    private List<String> years;
    private String productName;
    private String extensionInsuranceProductFullPic;
    private String sharePayUrl;
    private String sharePayTitle;
    private String sharePayContent;
    private String contactPhone;
    private String shareUrl;
    private String shareTitle;
    private String shareContent;
    private int companyId;
    //描述 轮播图下面描述的文字
    private String descirbe;
    /**
     * Premium and award are floats, which hold decimal amounts such as 0.1 only approximately, so
     * format them before display or comparison.
     */
    private float premium;
    private float award;

    private String faqUrl;
    private String extensionInsuranceProductTopPic;
    private String extensionInsuranceProductBottomPic;

    public String getFaqUrl() {
        return faqUrl;
    }

    public void setFaqUrl(String faqUrl) {
        this.faqUrl = faqUrl;
    }

    public String getExtensionInsuranceProductTopPic() {
        return extensionInsuranceProductTopPic;
    }

    public void setExtensionInsuranceProductTopPic(String extensionInsuranceProductTopPic) {
        this.extensionInsuranceProductTopPic = extensionInsuranceProductTopPic;
    }

    public String getExtensionInsuranceProductBottomPic() {
        return extensionInsuranceProductBottomPic;
    }

    public void setExtensionInsuranceProductBottomPic(String extensionInsuranceProductBottomPic) {
        this.extensionInsuranceProductBottomPic = extensionInsuranceProductBottomPic;
    }

    public String getSharePayUrl() {
        return sharePayUrl;
    }

    public void setSharePayUrl(String sharePayUrl) {
        this.sharePayUrl = sharePayUrl;
    }

    public String getSharePayTitle() {
        return sharePayTitle;
    }

    public void setSharePayTitle(String sharePayTitle) {
        this.sharePayTitle = sharePayTitle;
    }

    public String getSharePayContent() {
        return sharePayContent;
    }

    public void setSharePayContent(String sharePayContent) {
        this.sharePayContent = sharePayContent;
    }

    public String getExtensionInsuranceProductFullPic() {
        return extensionInsuranceProductFullPic;
    }

    public void setExtensionInsuranceProductFullPic(String extensionInsuranceProductFullPic) {
        this.extensionInsuranceProductFullPic = extensionInsuranceProductFullPic;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public List<String> getYears() {
        return years;
    }

    public void setYears(List<String> years) {
        this.years = years;
    }

    /**
     * Builds the result from the server URL, then non_vehicle/non_prenciple/, the agent id, a
     * slash, the product id and a page suffix picked by type. Types 1 to 5 map in turn to the
     * insure, payment, pren, healthInformed and commQuestions pages. For example, agentId 12, id
     * 34 and type 4 give a path ending in 12/34-healthInformed.html.
     */
    public static String getURL(int agentId, int id, int type) {
        // The default is the insure suffix, so any type the switch does not match, such as 0 or 6,
        // still yields the insure page, exactly as type 1 does.
        String url = "-insure.html";
        switch (type) {
            case 1:
                url = "-insure.html";
                break;
            case 2:
                url = "-payment.html";
                break;
            case 3:
                //条款
                url = "-pren.html";
                break;
            case 4:
                //健康告知
                url = "-healthInformed.html";
                break;
            case 5:
                url = "-commQuestions.html";
                break;
        }
        // The value from NetWorkConstant.getServerUrl is used unchanged as the prefix, so it needs
        // its own trailing separator for the path to join correctly.
        return NetWorkConstant.getServerUrl() + "non_vehicle/non_prenciple/" + agentId + "/" + id + url;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getExtensionInsurancePhr() {
        return extensionInsurancePhr;
    }

    public void setExtensionInsurancePhr(int extensionInsurancePhr) {
        this.extensionInsurancePhr = extensionInsurancePhr;
    }

    public String getExtensionInsuranceProduct() {
        return extensionInsuranceProduct;
    }

    public void setExtensionInsuranceProduct(String extensionInsuranceProduct) {
        this.extensionInsuranceProduct = extensionInsuranceProduct;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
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

    public String getDescirbe() {
        return descirbe;
    }

    public void setDescirbe(String descirbe) {
        this.descirbe = descirbe;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public float getPremium() {
        return premium;
    }

    public void setPremium(float premium) {
        this.premium = premium;
    }

    public float getAward() {
        return award;
    }

    public void setAward(float award) {
        this.award = award;
    }
}
