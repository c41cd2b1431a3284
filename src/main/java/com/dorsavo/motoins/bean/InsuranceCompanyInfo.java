/*
 * Serializable holder for two strings, an insurance company's hotline and its name, with plain
 * getters and setters and no checks on either value.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

/**
 * 获取指定保险公司客服热线接口
 */
public class InsuranceCompanyInfo implements Serializable {
    //保险公司热线
    private String insuranceCompanyHotLine;
    //保险公司名字
    private String companyname;

    public String getInsuranceCompanyHotLine() {
        return insuranceCompanyHotLine;
    }

    public void setInsuranceCompanyHotLine(String insuranceCompanyHotLine) {
        this.insuranceCompanyHotLine = insuranceCompanyHotLine;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }
}
