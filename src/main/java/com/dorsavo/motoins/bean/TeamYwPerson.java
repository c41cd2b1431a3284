/*
 * Holds one person of a group order in three generic string slots; per the class comment, value0
 * is the name, value1 the ID number and value2 the phone number.
 */
package com.dorsavo.motoins.bean;

/**
 * 团单人员：value0 姓名，value1 证件号，value2 手机号
 */
public class TeamYwPerson {

    private String value0;
    private String value1;
    private String value2;

    public String getValue0() {
        return value0;
    }

    public void setValue0(String value0) {
        this.value0 = value0;
    }

    public String getValue1() {
        return value1;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public String getValue2() {
        return value2;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }
}
