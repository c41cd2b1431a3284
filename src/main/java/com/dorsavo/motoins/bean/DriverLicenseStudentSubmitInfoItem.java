/*
 * Collects one student's submission data once, in the constructor, and exposes it only through
 * getters, because the class has no setters. No member changes a value after construction, so a
 * correction means building a new instance.
 */
package com.dorsavo.motoins.bean;

/**
 * 提交的驾考学员信息（字段名同订单详情中的学员）
 */
public class DriverLicenseStudentSubmitInfoItem {

    private String studentName;
    private String studentIdcard;
    private String studentPhone;
    private String studentIdcardFront;
    private String studentIdcardBack;
    /**
     * totalPrice and orderMoney are separate floats; neither is computed from the other here.
     */
    private float totalPrice;
    private float orderMoney;
    /**
     * certifyDays is a boxed Integer and may be null, unlike the two float amounts, which always
     * hold a number; unboxing a null into an int would throw NullPointerException.
     */
    private Integer certifyDays;
    private String nnewOrAdd;
    private String studentDrvierLicenseFront;
    private String studentDrvierLicenseBack;

    /**
     * The eleven parameters include long runs of adjacent Strings, so passing two of them in
     * swapped order still compiles; callers must follow this exact order.
     */
    public DriverLicenseStudentSubmitInfoItem(String studentName, String studentIdcard, String studentPhone, String studentIdcardFront, String studentIdcardBack, float totalPrice, float orderMoney, Integer certifyDays, String nnewOrAdd, String studentDrvierLicenseFront, String studentDrvierLicenseBack) {
        this.studentName = studentName;
        this.studentIdcard = studentIdcard;
        this.studentPhone = studentPhone;
        this.studentIdcardFront = studentIdcardFront;
        this.studentIdcardBack = studentIdcardBack;
        this.totalPrice = totalPrice;
        this.orderMoney = orderMoney;
        this.certifyDays = certifyDays;
        this.nnewOrAdd = nnewOrAdd;
        this.studentDrvierLicenseFront = studentDrvierLicenseFront;
        this.studentDrvierLicenseBack = studentDrvierLicenseBack;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentIdcard() {
        return studentIdcard;
    }

    public String getStudentPhone() {
        return studentPhone;
    }

    public String getStudentIdcardFront() {
        return studentIdcardFront;
    }

    public String getStudentIdcardBack() {
        return studentIdcardBack;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public float getOrderMoney() {
        return orderMoney;
    }

    public Integer getCertifyDays() {
        return certifyDays;
    }

    public String getNnewOrAdd() {
        return nnewOrAdd;
    }

    public String getStudentDrvierLicenseFront() {
        return studentDrvierLicenseFront;
    }

    public String getStudentDrvierLicenseBack() {
        return studentDrvierLicenseBack;
    }
}
