/*
 * Pairs a report identifier with a picture name as two independent, settable strings; both start
 * null, and nothing links or validates them.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class SubmitReportResultBean implements Serializable {
    private String picName;
    private String reportId;

    public String getPicName() {
        return picName;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }
}
