/*
 * Holds the String values for each certification photo tied to an order: ID cards, driving and
 * vehicle licences, purchase papers, business licences, five vehicle-inspection shots, an
 * insurance declaration, and a list of extra images. Each slot has its own getter and setter and
 * can be filled one at a time. setBuyCustomProductOrderDetail fills every slot in one call from an
 * order detail. The class is Serializable, so a filled instance can be passed on as a whole.
 * Nothing here checks which slots are filled, so any of them may be null.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 认证图片
 */

public class CertificationPic implements Serializable {
    // 身份证正面
    private String idcard_front;
    // 身份证反面
    private String idcard_back;
    // 行驶证正面可查看难
    private String drive_front;
    // 行驶证反面可查看难
    private String drive_back;
    // 新车购车登记证书
    private String buy_ticket;
    // 机动车销售统一发票
    private String billing_pic;
    // 营业执照正面可查看难
    private String license;
    // 机构证书正面可查看，企业4段
    private String company_license;
    // 认证证书
    private String certification;
    //验车 左后车身
    private String validate_left_back;
    //验车 左前车身
    private String validate_left_front;
    //验车 车架号
    private String validate_frameNum;
    //验车 右后车身
    private String validate_right_back;
    //验车 右前车身
    private String validate_right_front;
    //车主身份证正面
    private String ownerIdcardFront;
    //车主身份证反面
    private String ownerIdcardBack;
    // 保险单
    private String insurance_declaration;
    // 车主驾驶证正面
    private String driverLicenseFront;
    // 车主驾驶证反面
    private String driverLicenseBack;
    // 行驶证正本
    private String regisBook;
    // 行驶证副本
    private String regisBook2;
    /**
     * Holds extra certificates beyond the fixed slots above; it stays null until a setter or
     * setBuyCustomProductOrderDetail assigns it.
     */
    private List<BusinessUploadOtherImg> otherCertis;

    /**
     * The owner's ID card pair is kept apart from idcard_front and idcard_back, so setting one
     * pair leaves the other unchanged.
     */
    public String getOwnerIdcardBack() {
        return ownerIdcardBack;
    }

    public void setOwnerIdcardBack(String ownerIdcardBack) {
        this.ownerIdcardBack = ownerIdcardBack;
    }

    public String getOwnerIdcardFront() {
        return ownerIdcardFront;
    }

    public void setOwnerIdcardFront(String ownerIdcardFront) {
        this.ownerIdcardFront = ownerIdcardFront;
    }

    /**
     * Like every accessor here, it returns the stored value as is, which is null when the slot was
     * never set.
     */
    public String getIdcard_front() {
        return idcard_front;
    }

    public void setIdcard_front(String idcard_front) {
        this.idcard_front = idcard_front;
    }

    /**
     * The five validate_* slots are separate fields with no grouping logic, so a caller checking
     * for a full inspection set must test each one.
     */
    public String getValidate_left_back() {
        return validate_left_back;
    }

    public void setValidate_left_back(String validate_left_back) {
        this.validate_left_back = validate_left_back;
    }

    public String getIdcard_back() {
        return idcard_back;
    }

    public void setIdcard_back(String idcard_back) {
        this.idcard_back = idcard_back;
    }

    public String getValidate_left_front() {
        return validate_left_front;
    }

    public void setValidate_left_front(String validate_left_front) {
        this.validate_left_front = validate_left_front;
    }

    /**
     * The frame-number photo is the only inspection slot that is not a body angle, and it is set
     * and read on its own.
     */
    public String getValidate_frameNum() {
        return validate_frameNum;
    }

    public void setValidate_frameNum(String validate_frameNum) {
        this.validate_frameNum = validate_frameNum;
    }

    public String getDrive_back() {
        return drive_back;
    }

    public void setDrive_back(String drive_back) {
        this.drive_back = drive_back;
    }

    public String getCertification() {
        return certification;
    }

    public void setCertification(String certification) {
        this.certification = certification;
    }

    /**
     * buy_ticket and billing_pic are distinct purchase documents, each with its own slot, so one
     * does not stand in for the other.
     */
    public String getBuy_ticket() {
        return buy_ticket;
    }

    public void setBuy_ticket(String buy_ticket) {
        this.buy_ticket = buy_ticket;
    }

    public String getValidate_right_front() {
        return validate_right_front;
    }

    public void setValidate_right_front(String validate_right_front) {
        this.validate_right_front = validate_right_front;
    }

    /**
     * company_license is a separate slot from license; setting one does not change the other.
     */
    public String getCompany_license() {
        return company_license;
    }

    public void setCompany_license(String company_license) {
        this.company_license = company_license;
    }

    public String getDrive_front() {
        return drive_front;
    }

    public void setDrive_front(String drive_front) {
        this.drive_front = drive_front;
    }

    public String getValidate_right_back() {
        return validate_right_back;
    }

    public void setValidate_right_back(String validate_right_back) {
        this.validate_right_back = validate_right_back;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getBilling_pic() {
        return billing_pic;
    }

    public void setBilling_pic(String billing_pic) {
        this.billing_pic = billing_pic;
    }

    /**
     * insurance_declaration is copied from the order detail like the other slots but has no
     * relation to them in this class.
     */
    public String getInsurance_declaration() {
        return insurance_declaration;
    }

    public void setInsurance_declaration(String insurance_declaration) {
        this.insurance_declaration = insurance_declaration;
    }


    /**
     * The driver's licence pair is separate from drive_front and drive_back, which hold the
     * vehicle licence photos.
     */
    public String getDriverLicenseFront() {
        return driverLicenseFront;
    }

    public void setDriverLicenseFront(String driverLicenseFront) {
        this.driverLicenseFront = driverLicenseFront;
    }

    public String getDriverLicenseBack() {
        return driverLicenseBack;
    }

    public void setDriverLicenseBack(String driverLicenseBack) {
        this.driverLicenseBack = driverLicenseBack;
    }

    /**
     * regisBook and regisBook2 hold the original and the copy of the vehicle licence, and each has
     * its own accessors.
     */
    public String getRegisBook() {
        return regisBook;
    }

    public void setRegisBook(String regisBook) {
        this.regisBook = regisBook;
    }

    public String getRegisBook2() {
        return regisBook2;
    }

    public void setRegisBook2(String regisBook2) {
        this.regisBook2 = regisBook2;
    }

    /**
     * Returns the same list reference that was stored, so changes a caller makes to the list show
     * up here.
     */
    public List<BusinessUploadOtherImg> getOtherCertis() {
        return otherCertis;
    }

    public void setOtherCertis(List<BusinessUploadOtherImg> otherCertis) {
        this.otherCertis = otherCertis;
    }

    /**
     * Overwrites all 22 fields with the detail's values, nulls included, so slots filled earlier
     * are cleared when the detail lacks them. A null argument throws NullPointerException at the
     * first getter call. The list in otherCertis is assigned as the getter returns it, and no copy
     * is made here.
     */
    public void setBuyCustomProductOrderDetail(CustomProductOrderDetail customProductOrderDetail) {
        this.idcard_front = customProductOrderDetail.getIdcard_front();
        this.idcard_back = customProductOrderDetail.getIdcard_back();
        this.drive_front = customProductOrderDetail.getDrive_front();
        this.drive_back = customProductOrderDetail.getDrive_back();
        this.buy_ticket = customProductOrderDetail.getBuy_ticket();
        this.billing_pic = customProductOrderDetail.getBilling_pic();
        this.license = customProductOrderDetail.getLicense();
        this.company_license = customProductOrderDetail.getCompany_license();
        this.certification = customProductOrderDetail.getCertification();
        this.validate_left_back = customProductOrderDetail.getValidate_left_back();
        this.validate_right_back = customProductOrderDetail.getValidate_right_back();
        this.validate_left_front = customProductOrderDetail.getValidate_left_front();
        this.validate_right_front = customProductOrderDetail.getValidate_right_front();
        this.validate_frameNum = customProductOrderDetail.getValidate_frameNum();
        this.ownerIdcardFront = customProductOrderDetail.getOwnerIdcardFront();
        this.ownerIdcardBack = customProductOrderDetail.getOwnerIdcardBack();
        this.insurance_declaration = customProductOrderDetail.getInsurance_declaration();
        this.driverLicenseFront = customProductOrderDetail.getDriverLicenseFront();
        this.driverLicenseBack = customProductOrderDetail.getDriverLicenseBack();
        this.regisBook = customProductOrderDetail.getRegisBook();
        this.regisBook2 = customProductOrderDetail.getRegisBook2();
        this.otherCertis = customProductOrderDetail.getOtherCertis();
    }
}
