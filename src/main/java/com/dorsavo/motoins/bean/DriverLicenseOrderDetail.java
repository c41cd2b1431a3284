/*
 * Holds the full view of one driving test order. It covers ids and money amounts, enrollment and
 * assembly times, school and teacher contact, two coordinate sets, refund eligibility, a test time
 * in two loosely typed forms, and the enrolled students. It is a plain holder with no logic, and
 * the students list is shared by reference. Primitive fields read 0, 0.0 or false when never set,
 * so an absent value cannot be told apart from a real zero.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;
import java.util.List;

public class DriverLicenseOrderDetail implements Serializable {

    /**
     * orderId : 4661
     * refundMoney : 0.0
     * enrollTime : 1531982565000
     * statusStr : 已报名
     * assembleTime : 1536192000000
     * orderMoney : 1.0E-4
     * schoolId : 1
     * totalPrice : 899.1
     * testTime:20180801
     * canRefund":false
     * testTimeObj":{
     * "month":"8",
     * "day":"15",
     * "timeIntervalEnum":"MING",
     * "minuteTime":"10:00",
     * "hourTime":"10",
     * "timeIntervalStr":"上午"
     * }
     */

    private int orderId;
    /**
     * refundMoney is a double while orderMoney and totalPrice are float, so mixing them in one sum
     * widens the floats and exposes their rounding.
     */
    private double refundMoney;
    private String schoolName;
    /**
     * assembleLat and assembleLng form one coordinate pair, and the unprefixed lat and lng form a
     * separate one; each pair is set independently.
     */
    private double assembleLat;
    /**
     * Values on the scale of the sample 1531982565000 exceed int's maximum of 2147483647, which is
     * why this field and assembleTime are long.
     */
    private long enrollTime;
    private double assembleLng;
    private String statusStr;
    private String testAddress;
    private String assembleAddress;
    private String teacherPhone;
    /**
     * An unset coordinate reads 0.0, so a missing location looks like the point 0,0 to any code
     * that plots it.
     */
    private double lng;
    private String teacherName;
    private long assembleTime;
    /**
     * As a float, the sample 1.0E-4 is held as about 9.99999975E-5, and a totalPrice of 899.1 is
     * held as 899.0999755859375. Float.toString still prints 899.1, but widening to double or
     * adding values shows the difference.
     */
    private float orderMoney;
    private int schoolId;
    private double lat;
    private float totalPrice;
    /**
     * Defaults to false, so an order whose flag was never set reads as not refundable.
     */
    private boolean canRefund;
    /**
     * Typed Object because the sample gives a plain number here, while testTimeObj is a nested
     * object of string fields (month, day, timeIntervalEnum, minuteTime, hourTime,
     * timeIntervalStr). Callers must check the runtime type with instanceof before casting, or a
     * wrong cast throws ClassCastException.
     */
    private Object testTime;
    private Object testTimeObj;
    /**
     * Shared by reference: the getter returns the stored list and the setter keeps the caller's
     * list, so edits on either side are seen by both.
     */
    private List<StudentsBean> students;
    public Object getTestTimeObj() {
        return testTimeObj;
    }

    public void setTestTimeObj(Object testTimeObj) {
        this.testTimeObj = testTimeObj;
    }
    public boolean isCanRefund() {
        return canRefund;
    }

    public Object getTestTime() {
        return testTime;
    }

    public void setTestTime(Object testTime) {
        this.testTime = testTime;
    }

    public void setCanRefund(boolean canRefund) {
        this.canRefund = canRefund;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public double getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(double refundMoney) {
        this.refundMoney = refundMoney;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public double getAssembleLat() {
        return assembleLat;
    }

    public void setAssembleLat(double assembleLat) {
        this.assembleLat = assembleLat;
    }

    public long getEnrollTime() {
        return enrollTime;
    }

    public void setEnrollTime(long enrollTime) {
        this.enrollTime = enrollTime;
    }

    public double getAssembleLng() {
        return assembleLng;
    }

    public void setAssembleLng(double assembleLng) {
        this.assembleLng = assembleLng;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getTestAddress() {
        return testAddress;
    }

    public void setTestAddress(String testAddress) {
        this.testAddress = testAddress;
    }

    public String getAssembleAddress() {
        return assembleAddress;
    }

    public void setAssembleAddress(String assembleAddress) {
        this.assembleAddress = assembleAddress;
    }

    public String getTeacherPhone() {
        return teacherPhone;
    }

    public void setTeacherPhone(String teacherPhone) {
        this.teacherPhone = teacherPhone;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public long getAssembleTime() {
        return assembleTime;
    }

    public void setAssembleTime(long assembleTime) {
        this.assembleTime = assembleTime;
    }

    public float getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(float orderMoney) {
        this.orderMoney = orderMoney;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public List<StudentsBean> getStudents() {
        return students;
    }

    public void setStudents(List<StudentsBean> students) {
        this.students = students;
    }

    /**
     * One enrolled student: name, phone, id card number, front and back entries for the id card
     * and the driver licence, certify days, city and a new-or-add value. All are strings that stay
     * null until set.
     */
    public static class StudentsBean implements Serializable {

        private String studentName;
        private String studentPhone;
        private String studentIdcard;
        private String studentIdcardBack;
        private String studentIdcardFront;
        private String studentDrvierLicenseFront;
        private String studentDrvierLicenseBack;
        /**
         * Text here, while CertifyDaysBean.value is an Integer and the price query takes an int.
         * Moving the value between them needs Integer.parseInt, which throws NumberFormatException
         * on null or non-numeric text.
         */
        private String certifyDays;
        private String city;
        /**
         * The property name is nnewOrAdd exactly as spelled, unlike newOrAdd in
         * DriverLicensePriceQueryBean, so copying between the two must map the names by hand.
         */
        private String nnewOrAdd;
        public String getStudentIdcardFront() {
            return studentIdcardFront;
        }

        public void setStudentIdcardFront(String studentIdcardFront) {
            this.studentIdcardFront = studentIdcardFront;
        }
        public String getCertifyDays() {
            return certifyDays;
        }

        public void setCertifyDays(String certifyDays) {
            this.certifyDays = certifyDays;
        }
        public String getStudentDrvierLicenseBack() {
            return studentDrvierLicenseBack;
        }

        public void setStudentDrvierLicenseBack(String studentDrvierLicenseBack) {
            this.studentDrvierLicenseBack = studentDrvierLicenseBack;
        }
        public String getStudentPhone() {
            return studentPhone;
        }

        public void setStudentPhone(String studentPhone) {
            this.studentPhone = studentPhone;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getNnewOrAdd() {
            return nnewOrAdd;
        }

        public void setNnewOrAdd(String nnewOrAdd) {
            this.nnewOrAdd = nnewOrAdd;
        }
        public String getStudentIdcardBack() {
            return studentIdcardBack;
        }

        public void setStudentIdcardBack(String studentIdcardBack) {
            this.studentIdcardBack = studentIdcardBack;
        }
        public String getStudentIdcard() {
            return studentIdcard;
        }

        public void setStudentIdcard(String studentIdcard) {
            this.studentIdcard = studentIdcard;
        }

        public String getStudentDrvierLicenseFront() {
            return studentDrvierLicenseFront;
        }

        public void setStudentDrvierLicenseFront(String studentDrvierLicenseFront) {
            this.studentDrvierLicenseFront = studentDrvierLicenseFront;
        }
        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }
    }
}
