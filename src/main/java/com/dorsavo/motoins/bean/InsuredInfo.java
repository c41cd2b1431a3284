/*
 * Collects an insured person's contact details, identity data, the strings for four document
 * images (ID card front and back, driver licence front and back) and an insurance declaration, as
 * eleven strings. Every field starts null and is filled through setters. The class does no
 * validation, so any mix of empty or missing fields is accepted. Being Serializable, the whole
 * record can be handed to another screen as one object.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

/**
 * 被保险人信息与证件照片
 */
public class InsuredInfo implements Serializable {

    private String name;
    private String phone;
    private String email;
    private String wxid;
    /**
     * Free text with no check here, so the meaning of idcardNo depends on whatever value callers
     * place in this field.
     */
    private String identityType;
    private String idcardNo;
    /**
     * These four image fields are strings rather than image data, so they add only their text
     * length when the bean is serialized.
     */
    private String idcardFront;
    private String idcardBack;
    private String driverLicenseFront;
    private String driverLicenseBack;
    private String insurance_declaration;

    public InsuredInfo() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWxid() {
        return wxid;
    }

    public void setWxid(String wxid) {
        this.wxid = wxid;
    }

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public String getIdcardNo() {
        return idcardNo;
    }

    public void setIdcardNo(String idcardNo) {
        this.idcardNo = idcardNo;
    }

    public String getIdcardFront() {
        return idcardFront;
    }

    public void setIdcardFront(String idcardFront) {
        this.idcardFront = idcardFront;
    }

    public String getIdcardBack() {
        return idcardBack;
    }

    public void setIdcardBack(String idcardBack) {
        this.idcardBack = idcardBack;
    }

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

    public String getInsurance_declaration() {
        return insurance_declaration;
    }

    public void setInsurance_declaration(String insurance_declaration) {
        this.insurance_declaration = insurance_declaration;
    }
}
