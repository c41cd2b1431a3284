/*
 * Represents one insured rider: name, certificate type and number, gender, birthday, phone,
 * vehicle brand and plate, plus a flag telling whether a plate was chosen. It can be built empty
 * and filled through setters, or built with eight values at once. Being Serializable, it can be
 * passed whole between screens.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

/**
 * 骑行险被保人
 */
public class InsuredItem implements Serializable {

    private String name;
    private String certType;
    private String certNo;
    /**
     * Stored as an int with default 0; this class attaches no meaning to particular codes.
     */
    private int gender;
    /**
     * A long with default 0; nothing here converts it, so its unit is whatever the caller stores.
     */
    private long birthday;
    private String phone;
    private String motoBrand;
    private String licensePlate;
    private boolean hasChooseLicensePlate;

    public InsuredItem() {
    }

    /**
     * Sets every field except hasChooseLicensePlate, which stays false, so a caller passing a
     * licensePlate here must still set the flag itself.
     */
    public InsuredItem(String name, String certType, String certNo, int gender, long birthday, String phone, String motoBrand, String licensePlate) {
        this.name = name;
        this.certType = certType;
        this.certNo = certNo;
        this.gender = gender;
        this.birthday = birthday;
        this.phone = phone;
        this.motoBrand = motoBrand;
        this.licensePlate = licensePlate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCertType() {
        return certType;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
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

    public String getMotoBrand() {
        return motoBrand;
    }

    public void setMotoBrand(String motoBrand) {
        this.motoBrand = motoBrand;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public boolean isHasChooseLicensePlate() {
        return hasChooseLicensePlate;
    }

    public void setHasChooseLicensePlate(boolean hasChooseLicensePlate) {
        this.hasChooseLicensePlate = hasChooseLicensePlate;
    }
}
