/*
 * Holds one insured person's details, and can also wrap another ElectricCarPerson through a field
 * of its own type.
 */
package com.dorsavo.motoins.bean;

/**
 * 电动车订单的被保人；外层条目的 groupInsuredPerson 带人员信息
 */
public class ElectricCarPerson {

    /**
     * This field has the class's own type, so nesting has no fixed depth. The wrapper's own name,
     * idCard and other fields may stay null while the nested object carries the data, and callers
     * must null-check before reading through it.
     */
    private ElectricCarPerson groupInsuredPerson;
    private String name;
    private String idCard;
    private String phone;
    private String email;
    private String licenseplate;

    public ElectricCarPerson getGroupInsuredPerson() {
        return groupInsuredPerson;
    }

    public void setGroupInsuredPerson(ElectricCarPerson groupInsuredPerson) {
        this.groupInsuredPerson = groupInsuredPerson;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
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

    public String getLicenseplate() {
        return licenseplate;
    }

    public void setLicenseplate(String licenseplate) {
        this.licenseplate = licenseplate;
    }
}
