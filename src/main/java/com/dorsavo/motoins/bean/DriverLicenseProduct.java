/*
 * Describes one product offer. It holds a top-level award and premiums, a company id, share and
 * description text, a contact phone, and an exhaust threshold with its tip text. A list of
 * selectable areas carries each area's key, name, award, premiums, tax, tax tip and picture. Both
 * levels hold award, syPremium and jqPremium, and nothing in this class picks between them, so the
 * caller decides which applies. Every accessor only reads or replaces a field.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;
import java.util.List;

public class DriverLicenseProduct implements Serializable {

    /**
     * award : 130
     * companyId : 31
     * canSelectedArea : [{"key":"310000","value":"上海","award":80, "syPremium":1111,"tax":0, "jqPremium":100, taxReductionTips:'车船税：50元（上交车险，车险提供完税发票，考完试凭车险完税发票返还车船税）'}]
     * "auditProduct": "驾照"
     * descirbe : 保费详情：交强险和三者险
     * shareContent : 永久限时促销 再赠送半年三者险
     * shareTitle : 全国驾照补考 限免代办
     * syPremium : 1000
     * maxExhaust：排气量(大于 250L时需要购买交强险)
     */

    private int award;
    private int companyId;
    private String shareUrl;
    /**
     * Spelled shareTitle here but shareTittle in DqBkConfig.ShareInfo, so code moving share text
     * between the two must map the names explicitly.
     */
    private String shareTitle;
    private String descirbe;
    private String shareContent;
    /**
     * Premiums are whole ints, so fractional amounts cannot be held, and unset premiums read 0.
     */
    private int syPremium;
    private String auditProduct;
    private int jqPremium;
    private String contactPhone;
    /**
     * Only the threshold is stored, and no comparison against a vehicle's exhaust happens in this
     * class; unset, it reads 0.
     */
    private int maxExhaust;

    public String getUp250TipsText() {
        return up250TipsText;
    }

    public void setUp250TipsText(String up250TipsText) {
        this.up250TipsText = up250TipsText;
    }

    /**
     * Declared after its accessors; the order of instance field declarations has no effect on the
     * methods that use them.
     */
    private String up250TipsText;//大于maxExhaust 弹窗提示文字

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
    /**
     * Returned and stored by reference, and null until set, so iterate only after a null check.
     */
    private List<CanSelectedAreaBean> canSelectedArea;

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

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public List<CanSelectedAreaBean> getCanSelectedArea() {
        return canSelectedArea;
    }

    public void setCanSelectedArea(List<CanSelectedAreaBean> canSelectedArea) {
        this.canSelectedArea = canSelectedArea;
    }

    public static class CanSelectedAreaBean implements Serializable {
        /**
         * key : 310000
         * value : 上海
         * award : 80
         * syPremium : 1111
         * tax : 0
         * jqPremium : 100
         * taxReductionTips : 车船税：50元（上交车险，车险提供完税发票，考完试凭车险完税发票返还车船税）
         */

        private String key;//地区
        /**
         * key stays a String, so codes such as the sample 310000 keep any leading zeros and are
         * compared as text, not as numbers.
         */
        private String value;//地区名称
        private int award;//奖励
        private String productPic;//完税发票提示图片
        private int syPremium;//商业险
        /**
         * An int that reads 0 when unset, which matches the sample's 0, so an absent tax and a
         * zero tax look the same.
         */
        private int tax;//车船税
        private int jqPremium;//交强险
        private String taxReductionTips;//车船税

        public String getTaxReductionTips() {
            return taxReductionTips;
        }

        public void setTaxReductionTips(String taxReductionTips) {
            this.taxReductionTips = taxReductionTips;
        }

        public int getJqPremium() {
            return jqPremium;
        }

        public void setJqPremium(int jqPremium) {
            this.jqPremium = jqPremium;
        }

        public int getSyPremium() {
            return syPremium;
        }

        public void setSyPremium(int syPremium) {
            this.syPremium = syPremium;
        }

        public int getTax() {
            return tax;
        }

        public void setTax(int tax) {
            this.tax = tax;
        }

        public String getProductPic() {
            return productPic;
        }

        public void setProductPic(String productPic) {
            this.productPic = productPic;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getAward() {
            return award;
        }

        public void setAward(int award) {
            this.award = award;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
