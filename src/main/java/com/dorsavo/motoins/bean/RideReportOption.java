/*
 * Pairs a String id with a display name; compare ids with equals, and expect null for either until
 * set.
 */
package com.dorsavo.motoins.bean;

/**
 * 举报原因
 */
public class RideReportOption {

    private String id;
    private String name;

    public RideReportOption() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
