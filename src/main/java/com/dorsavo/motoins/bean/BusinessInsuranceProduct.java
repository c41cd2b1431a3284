/*
 * Bean for a commercial insurance product page. It holds four picture addresses for the top
 * banner, features, payment and questions sections, plus a share title, share text and share link.
 * There is no constructor logic and no validation: every field starts null and is filled through
 * its setter.
 */
package com.dorsavo.motoins.bean;

/**
 * 商业险产品介绍图与分享内容
 */
public class BusinessInsuranceProduct {

    private String productTopPic;
    private String productFeaturePic;
    private String productPaymentPic;
    private String productQuestionPic;
    /**
     * These three share fields have the same names as those in ADInfo, but this class is not
     * Parcelable, so it cannot be written to a Parcel the way ADInfo is.
     */
    private String shareTitle;
    private String shareContent;
    private String shareUrl;

    public String getProductTopPic() {
        return productTopPic;
    }

    public void setProductTopPic(String productTopPic) {
        this.productTopPic = productTopPic;
    }

    public String getProductFeaturePic() {
        return productFeaturePic;
    }

    public void setProductFeaturePic(String productFeaturePic) {
        this.productFeaturePic = productFeaturePic;
    }

    public String getProductPaymentPic() {
        return productPaymentPic;
    }

    public void setProductPaymentPic(String productPaymentPic) {
        this.productPaymentPic = productPaymentPic;
    }

    public String getProductQuestionPic() {
        return productQuestionPic;
    }

    public void setProductQuestionPic(String productQuestionPic) {
        this.productQuestionPic = productQuestionPic;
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

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
