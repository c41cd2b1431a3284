/*
 * Holds one student's entry: name, ID number, phone, a type string, a boxed day count, and four
 * images. The images are the ID card front and back and the driver license front and back, and
 * each is kept twice, once as a URL string and once as a file path. Nothing links the two copies:
 * each has its own setter, so a path can be filled while its URL is still null, or the reverse.
 * The class is Serializable and has only accessors.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class DriverLicenseStudentItem implements Serializable{

    private String name;

    public String getIdCardFrontPicUrl() {
        return idCardFrontPicUrl;
    }

    public void setIdCardFrontPicUrl(String idCardFrontPicUrl) {
        this.idCardFrontPicUrl = idCardFrontPicUrl;
    }

    public String getIdCardBackPicUrl() {
        return idCardBackPicUrl;
    }

    public void setIdCardBackPicUrl(String idCardBackPicUrl) {
        this.idCardBackPicUrl = idCardBackPicUrl;
    }

    private String idCardNumber;
    private String phone;
    /**
     * A free-form string; this bean applies no check to its value.
     */
    private String type;

    public String getDriverLicenseFrontPicUrl() {
        return driverLicenseFrontPicUrl;
    }

    public void setDriverLicenseFrontPicUrl(String driverLicenseFrontPicUrl) {
        this.driverLicenseFrontPicUrl = driverLicenseFrontPicUrl;
    }

    public String getDriverLicenseBackPicUrl() {
        return driverLicenseBackPicUrl;
    }

    public void setDriverLicenseBackPicUrl(String driverLicenseBackPicUrl) {
        this.driverLicenseBackPicUrl = driverLicenseBackPicUrl;
    }

    /**
     * License image locations as URL strings. Their file path counterparts are separate fields
     * further down and are set on their own.
     */
    private String driverLicenseFrontPicUrl;
    private String driverLicenseBackPicUrl;

    /**
     * ID card image URLs, independent of the idCard...FilePath fields below.
     */
    private String idCardFrontPicUrl;
    private String idCardBackPicUrl;



    /**
     * A boxed Integer, so it can be null. Unboxing getDays() into an int while it is unset throws
     * NullPointerException.
     */
    private Integer days;

    /**
     * File paths for the ID card images, stored apart from the URL fields above.
     */
    private String idCardFrontPicFilePath;
    private String idCardBackPicFilePath;

    private String driverLicenseFrontPicFilePath;
    private String driverLicenseBackPicFilePath;

    public Integer getDays() {
        return days;
    }

    public void setDays(Integer days) {
        this.days = days;
    }

    public String getDriverLicenseFrontPicFilePath() {
        return driverLicenseFrontPicFilePath;
    }

    public void setDriverLicenseFrontPicFilePath(String driverLicenseFrontPicFilePath) {
        this.driverLicenseFrontPicFilePath = driverLicenseFrontPicFilePath;
    }

    public String getDriverLicenseBackPicFilePath() {
        return driverLicenseBackPicFilePath;
    }

    public void setDriverLicenseBackPicFilePath(String driverLicenseBackPicFilePath) {
        this.driverLicenseBackPicFilePath = driverLicenseBackPicFilePath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public String getIdCardFrontPicFilePath() {
        return idCardFrontPicFilePath;
    }

    public void setIdCardFrontPicFilePath(String idCardFrontPicFilePath) {
        this.idCardFrontPicFilePath = idCardFrontPicFilePath;
    }

    public String getIdCardBackPicFilePath() {
        return idCardBackPicFilePath;
    }

    public void setIdCardBackPicFilePath(String idCardBackPicFilePath) {
        this.idCardBackPicFilePath = idCardBackPicFilePath;
    }


}
