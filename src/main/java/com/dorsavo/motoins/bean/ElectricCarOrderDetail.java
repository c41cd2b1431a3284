/*
 * Holds an order detail's version name, start time and insured-person list behind plain getters
 * and setters.
 */
package com.dorsavo.motoins.bean;

import java.util.List;

/**
 * 电动车保险订单详情
 */
public class ElectricCarOrderDetail {

    private String version_name;
    private String start_time;
    /**
     * Each list entry is an ElectricCarPerson; the list is null until set, so callers must check
     * it before iterating.
     */
    private List<ElectricCarPerson> groupInsuredPersons;

    public ElectricCarOrderDetail() {
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public List<ElectricCarPerson> getGroupInsuredPersons() {
        return groupInsuredPersons;
    }

    public void setGroupInsuredPersons(List<ElectricCarPerson> groupInsuredPersons) {
        this.groupInsuredPersons = groupInsuredPersons;
    }
}
