/*
 * Mutable, Serializable entry for one model or brand, so it can be passed whole between
 * components. Every field starts at null or 0 until a setter or a mapper fills it.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

/**
 * 车型（或品牌）条目
 */
public class MotoModelItem implements Serializable {

    private int id;
    private String name;
    private String brandCode;
    /**
     * A String rather than a char, so it may be null, empty or longer than one character; code
     * that groups entries by it must handle those cases.
     */
    private String firstChar;
    private String parentName;
    /**
     * Plain ints with no unit or range check; an unset value reads as 0, the same as a real 0.
     */
    private int exhaust;
    private int wheels;
    /**
     * Float price, so amounts are binary approximations, e.g. 0.1f holds about 0.100000001.
     */
    private float sytemPrice;

    public MotoModelItem() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getFirstChar() {
        return firstChar;
    }

    public void setFirstChar(String firstChar) {
        this.firstChar = firstChar;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public int getExhaust() {
        return exhaust;
    }

    public void setExhaust(int exhaust) {
        this.exhaust = exhaust;
    }

    public int getWheels() {
        return wheels;
    }

    public void setWheels(int wheels) {
        this.wheels = wheels;
    }

    public float getSytemPrice() {
        return sytemPrice;
    }

    public void setSytemPrice(float sytemPrice) {
        this.sytemPrice = sytemPrice;
    }
}
