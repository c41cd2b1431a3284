/*
 * Carries a driving school's profile as a plain bean with no logic of its own: names, business
 * scope, a registration value held as a long, map coordinates, description text and photo, and two
 * lists of picture strings. It implements Serializable, so every field is part of Java's default
 * serialized form and changing a field's type changes that form.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;
import java.util.List;

public class DriverLicenseSchoolInfo implements Serializable {

    private String schoolName;
    private String legalPersonName;
    private String businessScope;
    /**
     * A primitive long, so an unset value reads back as 0 rather than null.
     */
    private long registrationDate;
    /**
     * Both coordinates are primitive doubles that default to 0.0, so a location that was never set
     * looks the same as the point 0,0.
     */
    private double lat;
    private double lng;
    private String schoolDesc;

    public String getSchoolDescPhoto() {
        return schoolDescPhoto;
    }

    public void setSchoolDescPhoto(String schoolDescPhoto) {
        this.schoolDescPhoto = schoolDescPhoto;
    }

    /**
     * Capitalised unlike the other fields. Its setter assigns it without this because the
     * parameter name differs in case.
     */
    private List<String> LicensePics;

    private List<String> schoolPics;
    private String schoolDescPhoto;

    public String getBusinessScope() {
        return businessScope;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public long getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(long registrationDate) {
        this.registrationDate = registrationDate;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getLegalPersonName() {
        return legalPersonName;
    }

    public void setLegalPersonName(String legalPersonName) {
        this.legalPersonName = legalPersonName;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }


    public String getSchoolDesc() {
        return schoolDesc;
    }

    public void setSchoolDesc(String schoolDesc) {
        this.schoolDesc = schoolDesc;
    }



    public List<String> getLicensePics() {
        return LicensePics;
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list show through this
     * bean.
     */
    public void setLicensePics(List<String> licensePics) {
        LicensePics = licensePics;
    }

    public List<String> getSchoolPics() {
        return schoolPics;
    }

    public void setSchoolPics(List<String> schoolPics) {
        this.schoolPics = schoolPics;
    }
}
