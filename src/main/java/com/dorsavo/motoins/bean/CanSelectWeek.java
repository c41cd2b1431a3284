/*
 * Serializable holder for one selectable week, made of the raw range, a week-of-year value and a
 * display string. All three are Strings set from outside and are not parsed or checked here.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

/**
 * 可选的可预约日期   如3.9~3.15
 */
public class CanSelectWeek implements Serializable {
    private String timeRange;
    private String week_of_year;
    private String showStr;

    public String getTimeRange() {
        return timeRange;
    }

    public void setTimeRange(String timeRange) {
        this.timeRange = timeRange;
    }

    public String getWeek_of_year() {
        return week_of_year;
    }

    public void setWeek_of_year(String week_of_year) {
        this.week_of_year = week_of_year;
    }

    public String getShowStr() {
        return showStr;
    }

    public void setShowStr(String showStr) {
        this.showStr = showStr;
    }
}
