/*
 * Person record with identity, contact and vehicle details. It is Serializable, so it can be
 * passed whole between components. Fields are set one by one and never cross-checked, so values
 * that belong together can disagree, and any number left unset reads as 0.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

/**
 * 非车险投保人/被保人
 */
public class NonMotorInsUser implements Serializable {

    private String name;
    /**
     * The code and its display name are stored separately; change both together, since setting one
     * leaves the other as it was.
     */
    private String certiType;
    private String certiTypeName;
    private String idCard;
    /**
     * Int code whose values this class gives no meaning to.
     */
    private int gender;
    /**
     * A long with no unit fixed here; an unset birthday reads as 0, so check for 0 before treating
     * it as a real date.
     */
    private long birthday;
    private String phone;
    private String email;
    private String address;
    /**
     * Vehicle details are kept as free text beside the personal fields.
     */
    private String motoBrand;
    private String licenseplate;

    public NonMotorInsUser() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCertiType() {
        return certiType;
    }

    public void setCertiType(String certiType) {
        this.certiType = certiType;
    }

    public String getCertiTypeName() {
        return certiTypeName;
    }

    public void setCertiTypeName(String certiTypeName) {
        this.certiTypeName = certiTypeName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMotoBrand() {
        return motoBrand;
    }

    public void setMotoBrand(String motoBrand) {
        this.motoBrand = motoBrand;
    }

    public String getLicenseplate() {
        return licenseplate;
    }

    public void setLicenseplate(String licenseplate) {
        this.licenseplate = licenseplate;
    }
}
