/*
 * One entry in a report history list, Serializable so it can be passed whole between components.
 * It pairs a long id and time with company, hotline, plate and owner texts and a status text.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

/**
 * 报案记录
 */
public class ReportHistorySummary implements Serializable {

    private long reportId;
    private String companyName;
    /**
     * Free text, not checked as a phone number.
     */
    private String hotline;
    private String licenseplate;
    private String motoOwnerName;
    /**
     * A long with no unit fixed here; reads as 0 when unset.
     */
    private long reportTime;
    /**
     * Status exists only as text, so any branching on it has to compare strings.
     */
    private String statusStr;

    public long getReportId() {
        return reportId;
    }

    public void setReportId(long reportId) {
        this.reportId = reportId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getHotline() {
        return hotline;
    }

    public void setHotline(String hotline) {
        this.hotline = hotline;
    }

    public String getLicenseplate() {
        return licenseplate;
    }

    public void setLicenseplate(String licenseplate) {
        this.licenseplate = licenseplate;
    }

    public String getMotoOwnerName() {
        return motoOwnerName;
    }

    public void setMotoOwnerName(String motoOwnerName) {
        this.motoOwnerName = motoOwnerName;
    }

    public long getReportTime() {
        return reportTime;
    }

    public void setReportTime(long reportTime) {
        this.reportTime = reportTime;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }
}
