/*
 * Carries one insured person's data for sending to a server as a Serializable value. It holds
 * name, certificate type and number, sex, birdthDay, phone, motoBrand and licenseplate. Instances
 * come from the all-field constructor, and the setters can change fields afterwards.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class InsuredItemToServer implements Serializable {
    private String insuredName;
    private String certiType;
    private String certiNo;
    /**
     * Stored as a number rather than text. This class does not check or limit its range.
     */
    private int sex;
    private String birdthDay;
    private String phone;
    private String motoBrand;
    private String licenseplate;

    /**
     * The parameter order must match the call sites. Most arguments are Strings, so swapping two
     * String arguments compiles but silently stores values in the wrong fields.
     */
    public InsuredItemToServer(String insuredName, String certiType, String certiNo, int sex, String birdthDay, String phone, String motoBrand, String licenseplate) {
        this.insuredName = insuredName;
        this.certiType = certiType;
        this.certiNo = certiNo;
        this.sex = sex;
        this.birdthDay = birdthDay;
        this.phone = phone;
        this.motoBrand = motoBrand;
        this.licenseplate = licenseplate;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public String getCertiType() {
        return certiType;
    }

    public void setCertiType(String certiType) {
        this.certiType = certiType;
    }

    public String getCertiNo() {
        return certiNo;
    }

    public void setCertiNo(String certiNo) {
        this.certiNo = certiNo;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirdthDay() {
        return birdthDay;
    }

    public void setBirdthDay(String birdthDay) {
        this.birdthDay = birdthDay;
    }
}
