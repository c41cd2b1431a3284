/*
 * Holds one configuration object with no logic of its own. It has picture strings, a tips string,
 * and several lists: product rows of premium and motorcycle price, motorcycle price bands, licence
 * plate choices and selectable regions. A nested share text block sits alongside them. Every
 * accessor reads or replaces one field. Lists and nested objects are handed out and taken in by
 * reference, so a caller that edits a returned list edits this config. Reference fields stay null
 * until set, so callers must null-check before iterating.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 车险过期补课配置
 */

public class DqBkConfig implements Serializable {
    private String productMidPic;
    private String productTopPic;
    private String productInfoPic;
    private String productFeaturePic;
    private String productPaymentPic;
    private String productInsureTipsPic;
    private String productTips;
    /**
     * Each row keeps premium and motorcycle price as text, so any sum or comparison needs the
     * caller to parse them first.
     */
    private List<ProductInfoBean> productInfo;
    /**
     * Price bands are kept in the order the setter received them; nothing here sorts them or
     * checks them for overlap.
     */
    private List<MotoPriceRegionBean> motoPriceRegion;
    /**
     * Plain strings offered as plate choices; duplicates and empty entries are kept exactly as
     * given.
     */
    private List<String> canSelectLicenseplate;
    private ShareInfo shareInfo;
    private List<RegionBean> canSelectProvences;

    /**
     * Returns the stored list itself, not a copy, so adding or removing through it changes this
     * config.
     */
    public List<RegionBean> getCanSelectProvences() {
        return canSelectProvences;
    }

    /**
     * Keeps the caller's list by reference; passing null clears the selection, and later getters
     * then return null.
     */
    public void setCanSelectProvences(List<RegionBean> canSelectProvences) {
        this.canSelectProvences = canSelectProvences;
    }

    public String getProductMidPic() {
        return productMidPic;
    }

    public void setProductMidPic(String productMidPic) {
        this.productMidPic = productMidPic;
    }

    public String getProductTopPic() {
        return productTopPic;
    }

    public void setProductTopPic(String productTopPic) {
        this.productTopPic = productTopPic;
    }

    public String getProductInfoPic() {
        return productInfoPic;
    }

    public void setProductInfoPic(String productInfoPic) {
        this.productInfoPic = productInfoPic;
    }

    public String getProductFeaturePic() {
        return productFeaturePic;
    }

    /**
     * Returns the nested share block, or null if none was set; its contents are read through
     * ShareInfo's own getters.
     */
    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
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

    public String getProductInsureTipsPic() {
        return productInsureTipsPic;
    }

    public void setProductInsureTipsPic(String productInsureTipsPic) {
        this.productInsureTipsPic = productInsureTipsPic;
    }

    public String getProductTips() {
        return productTips;
    }

    public void setProductTips(String productTips) {
        this.productTips = productTips;
    }

    public List<ProductInfoBean> getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(List<ProductInfoBean> productInfo) {
        this.productInfo = productInfo;
    }

    public List<MotoPriceRegionBean> getMotoPriceRegion() {
        return motoPriceRegion;
    }

    public void setMotoPriceRegion(List<MotoPriceRegionBean> motoPriceRegion) {
        this.motoPriceRegion = motoPriceRegion;
    }

    public List<String> getCanSelectLicenseplate() {
        return canSelectLicenseplate;
    }

    public void setCanSelectLicenseplate(List<String> canSelectLicenseplate) {
        this.canSelectLicenseplate = canSelectLicenseplate;
    }

    /**
     * 摩托车价格区间
     */
    public static class MotoPriceRegionBean implements Serializable {
        /**
         * Both ends are int, so a band covers whole units only; a band that was never filled reads
         * 0 to 0.
         */
        private int maxBuyPrice;
        private int minBuyPrice;


        /**
         * Nothing here enforces min ≤ max. For example, setMinBuyPrice(8000) followed by
         * setMaxBuyPrice(5000) keeps both values, so code testing a price against the band must
         * not assume the order.
         */
        public int getMaxBuyPrice() {
            return maxBuyPrice;
        }

        public void setMaxBuyPrice(int maxBuyPrice) {
            this.maxBuyPrice = maxBuyPrice;
        }

        public int getMinBuyPrice() {
            return minBuyPrice;
        }

        public void setMinBuyPrice(int minBuyPrice) {
            this.minBuyPrice = minBuyPrice;
        }
    }

    /**
     * 产品信息
     */
    public static class ProductInfoBean implements Serializable {
        /**
         * 保费
         */
        private String premium;

        /**
         * 摩托车价格
         */
        private String motoPrice;

        /**
         * Returns the premium text exactly as stored; null means it was never set, and an empty
         * string is not turned into null.
         */
        public String getPremium() {
            return premium;
        }

        public void setPremium(String premium) {
            this.premium = premium;
        }

        public String getMotoPrice() {
            return motoPrice;
        }

        public void setMotoPrice(String motoPrice) {
            this.motoPrice = motoPrice;
        }
    }

    public static class ShareInfo implements Serializable {
        private String shareUrl;
        /**
         * The property is named shareTittle, spelled exactly this way; any code that maps share
         * data by name must use this spelling.
         */
        private String shareTittle;
        private String shareContent;

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getShareTittle() {
            return shareTittle;
        }

        public void setShareTittle(String shareTittle) {
            this.shareTittle = shareTittle;
        }

        public String getShareContent() {
            return shareContent;
        }

        public void setShareContent(String shareContent) {
            this.shareContent = shareContent;
        }
    }


    /**
     * Region entry holding a number, a name, three boolean switches and two int switches; every
     * one defaults to null, false or 0 until set.
     */
    public static class CanSelectProvencesBean implements Serializable {
        private String regionNum;
        private String regionName;
        private boolean simpleProcess;
        private boolean needJQStartTime;
        private boolean needSYStartTime;
        private boolean hasBgcolQStartTime;
        /**
         * hasBgcolor and isNeedRegin are int, not boolean, so they can carry more than two values;
         * the code that reads them decides what each number means.
         */
        private int hasBgcolor;
        private int isNeedRegin;

        public String getRegionNum() {
            return regionNum;
        }

        public void setRegionNum(String regionNum) {
            this.regionNum = regionNum;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public boolean isSimpleProcess() {
            return simpleProcess;
        }

        public void setSimpleProcess(boolean simpleProcess) {
            this.simpleProcess = simpleProcess;
        }

        public boolean isNeedJQStartTime() {
            return needJQStartTime;
        }

        public void setNeedJQStartTime(boolean needJQStartTime) {
            this.needJQStartTime = needJQStartTime;
        }

        public boolean isNeedSYStartTime() {
            return needSYStartTime;
        }

        public void setNeedSYStartTime(boolean needSYStartTime) {
            this.needSYStartTime = needSYStartTime;
        }

        public int getHasBgcolor() {
            return hasBgcolor;
        }

        public void setHasBgcolor(int hasBgcolor) {
            this.hasBgcolor = hasBgcolor;
        }

        /**
         * With this getter name, bean introspection reports the property as isNeedRegin. The
         * boolean hasBgcolQStartTime is reported under its own name because its getter uses the is
         * prefix.
         */
        public int getIsNeedRegin() {
            return isNeedRegin;
        }

        public void setIsNeedRegin(int isNeedRegin) {
            this.isNeedRegin = isNeedRegin;
        }

        public boolean isHasBgcolQStartTime() {
            return hasBgcolQStartTime;
        }

        public void setHasBgcolQStartTime(boolean hasBgcolQStartTime) {
            this.hasBgcolQStartTime = hasBgcolQStartTime;
        }
    }
}
