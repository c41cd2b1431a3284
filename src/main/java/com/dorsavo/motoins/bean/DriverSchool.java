/*
 * Holds a school's id, name and address as three mutable Strings with plain accessors; all three
 * are null until set, and nothing checks their values.
 */
package com.dorsavo.motoins.bean;

/**
 * 驾校
 */
public class DriverSchool {

    private String oid;
    private String driverSchoolName;
    private String address;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getDriverSchoolName() {
        return driverSchoolName;
    }

    public void setDriverSchoolName(String driverSchoolName) {
        this.driverSchoolName = driverSchoolName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
