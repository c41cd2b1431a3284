/*
 * Holds an order's school, test and assembly details as ten mutable Strings with plain accessors
 * and no conversion. Callers must parse the time and coordinate strings themselves and handle
 * null, because a new instance leaves every field null.
 */
package com.dorsavo.motoins.bean;

/**
 * 教练端的驾考订单详情；时间为毫秒时间戳字符串，坐标为字符串
 */
public class DriverStudentOrderDetail {

    private String schoolId;
    private String schoolName;
    private String testTime;
    private String testAddress;
    /**
     * lat and lng belong with testTime and testAddress and give the position of the test place.
     */
    private String lat;
    private String lng;
    /**
     * The assemble fields describe a second, separate place and time; nothing here ties them to
     * the test fields, so either group may be set without the other.
     */
    private String assembleTime;
    private String assembleAddress;
    /**
     * Like lat and lng above, these coordinates are text and need parsing before any distance or
     * map use.
     */
    private String assembleLat;
    private String assembleLng;

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getTestTime() {
        return testTime;
    }

    public void setTestTime(String testTime) {
        this.testTime = testTime;
    }

    public String getTestAddress() {
        return testAddress;
    }

    public void setTestAddress(String testAddress) {
        this.testAddress = testAddress;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getAssembleTime() {
        return assembleTime;
    }

    public void setAssembleTime(String assembleTime) {
        this.assembleTime = assembleTime;
    }

    public String getAssembleAddress() {
        return assembleAddress;
    }

    public void setAssembleAddress(String assembleAddress) {
        this.assembleAddress = assembleAddress;
    }

    public String getAssembleLat() {
        return assembleLat;
    }

    public void setAssembleLat(String assembleLat) {
        this.assembleLat = assembleLat;
    }

    public String getAssembleLng() {
        return assembleLng;
    }

    public void setAssembleLng(String assembleLng) {
        this.assembleLng = assembleLng;
    }
}
