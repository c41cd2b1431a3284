/*
 * Describes a student's enrollment order: enrollment time and city, student name, ID number and
 * phone, a new-or-add marker, an order id, two license image strings and an int status. Unlike the
 * neighbouring beans it implements neither Serializable nor Parcelable, so it cannot go through
 * Java serialization or a Parcel as is.
 */
package com.dorsavo.motoins.bean;

public class DriverStudentOrder {

    /**
     * Kept as a String, so no date parsing or format check happens here.
     */
    private String enrollTime;

    private  String studentName;

    private String studentIdcardNo;

    private String studentPhone;

    /**
     * A plain string marker; this class enforces no set of allowed values.
     */
    private String newOrAdd;

    private String driverTestOrderId;

    private String enrollCity;

    private String studentDriverLiceFront;

    private String studentDriverLiceBack;

    public String getEnrollTime() {
        return enrollTime;
    }

    public void setEnrollTime(String enrollTime) {
        this.enrollTime = enrollTime;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentIdcardNo() {
        return studentIdcardNo;
    }

    public void setStudentIdcardNo(String studentIdcardNo) {
        this.studentIdcardNo = studentIdcardNo;
    }

    public String getStudentPhone() {
        return studentPhone;
    }

    public void setStudentPhone(String studentPhone) {
        this.studentPhone = studentPhone;
    }

    public String getEnrollCity() {
        return enrollCity;
    }

    public void setEnrollCity(String enrollCity) {
        this.enrollCity = enrollCity;
    }

    public String getNewOrAdd() {
        return newOrAdd;
    }

    public void setNewOrAdd(String newOrAdd) {
        this.newOrAdd = newOrAdd;
    }

    /**
     * A primitive int declared among the accessors. An order that never had setStatus called
     * reports 0.
     */
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDriverTestOrderId() {
        return driverTestOrderId;
    }

    public void setDriverTestOrderId(String driverTestOrderId) {
        this.driverTestOrderId = driverTestOrderId;
    }
    public String getStudentDriverLiceFront() {
        return studentDriverLiceFront;
    }

    public void setStudentDriverLiceFront(String studentDriverLiceFront) {
        this.studentDriverLiceFront = studentDriverLiceFront;
    }

    public String getStudentDriverLiceBack() {
        return studentDriverLiceBack;
    }

    public void setStudentDriverLiceBack(String studentDriverLiceBack) {
        this.studentDriverLiceBack = studentDriverLiceBack;
    }






}
