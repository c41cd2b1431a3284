/*
 * Holds a Serializable answer to whether a moto record needs verification, and what the client
 * needs for it. It carries two boolean need flags, three int flags, example and declaration links,
 * a tips string, share-message title, content and link, a list of code-and-company pairs, and a
 * list of other certificate images. The class only stores values through getters and setters and
 * applies no rules of its own.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;
import java.util.List;

public class IsNeedVerifyMotoBean implements Serializable{
    /**
     * These two needs are booleans, unlike needValidPic, isNeed and insurance_declaration below,
     * which are ints. Read them with isNeedDriverLicense and isNeedRegistrationBook.
     */
    private boolean needDriverLicense;

    private String exampleUrl;

    private boolean needRegistrationBook;

    /**
     * needValidPic, isNeed and insurance_declaration are ints, and this class gives their values
     * no meaning. Any int set is kept as is, and an unset one reads as 0.
     */
    private int needValidPic;

    private int isNeed;
    private int insurance_declaration;
    /**
     * 分享客户验证-推送信息标题
     */
    private String shareCusValiTitle;
    /**
     * 分享客户验证-推送信息内容
     */
    private String shareCusValiContent;
    /**
     * 分享客户验证-推送信息地址
     */
    private String shareCusValiUrl;

    /**
     * Snake_case field names here and for insurance_declaration produce getter and setter names
     * such as getInsurance_declarationURL. Renaming a field means renaming its accessors too.
     */
    private String insurance_declaration_exampleURL;
    private String insurance_declarationURL;
    private String tips;
    /**
     * Each entry pairs a code string with an int companyId. The list may be null if it was never
     * set.
     */
    private List<CheckCodesBean> checkCodes;

    /**
     * List of BusinessUploadOtherImg entries, stored and returned as the same list object with no
     * copy.
     */
    private List<BusinessUploadOtherImg> otherCertis;

    public int getIsNeed() {
        return isNeed;
    }

    public void setIsNeed(int isNeed) {
        this.isNeed = isNeed;
    }

    public List<CheckCodesBean> getCheckCodes() {
        return checkCodes;
    }

    public void setCheckCodes(List<CheckCodesBean> checkCodes) {
        this.checkCodes = checkCodes;
    }

    public int getInsurance_declaration() {
        return insurance_declaration;
    }

    public void setInsurance_declaration(int insurance_declaration) {
        this.insurance_declaration = insurance_declaration;
    }

    public String getInsurance_declaration_exampleURL() {
        return insurance_declaration_exampleURL;
    }

    public void setInsurance_declaration_exampleURL(String insurance_declaration_exampleURL) {
        this.insurance_declaration_exampleURL = insurance_declaration_exampleURL;
    }

    public String getInsurance_declarationURL() {
        return insurance_declarationURL;
    }

    public void setInsurance_declarationURL(String insurance_declarationURL) {
        this.insurance_declarationURL = insurance_declarationURL;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getExampleUrl() {
        return exampleUrl;
    }

    public void setExampleUrl(String exampleUrl) {
        this.exampleUrl = exampleUrl;
    }

    public boolean isNeedDriverLicense() {
        return needDriverLicense;
    }

    public void setNeedDriverLicense(boolean needDriverLicense) {
        this.needDriverLicense = needDriverLicense;
    }

    public boolean isNeedRegistrationBook() {
        return needRegistrationBook;
    }

    public void setNeedRegistrationBook(boolean needRegistrationBook) {
        this.needRegistrationBook = needRegistrationBook;
    }

    public List<BusinessUploadOtherImg> getOtherCertis() {
        return otherCertis;
    }

    public void setOtherCertis(List<BusinessUploadOtherImg> otherCertis) {
        this.otherCertis = otherCertis;
    }

    public int getNeedValidPic() {
        return needValidPic;
    }

    public void setNeedValidPic(int needValidPic) {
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

    /**
     * Nested static, so it can be created without an outer instance. It is Serializable so that it
     * can travel inside the outer bean.
     */
    public static class CheckCodesBean implements Serializable{
        private String code;
        private int companyId;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }
    }
}
