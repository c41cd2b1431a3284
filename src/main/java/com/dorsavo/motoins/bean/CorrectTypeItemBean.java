/*
 * A key and value pair for one endorsement type, with the same shape as CredentialsItem but as a
 * separate class.
 */
package com.dorsavo.motoins.bean;

/**
 * 批改类型
 */
public class CorrectTypeItemBean {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
