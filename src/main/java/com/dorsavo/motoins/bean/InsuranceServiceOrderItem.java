/*
 * Carries one after-sales service entry as four strings: a type code, its display name, and the
 * before and after texts held in creBeforeInfo and creAfterInfo.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

/**
 * 售后服务订单项
 */
public class InsuranceServiceOrderItem implements Serializable {

    private String type;
    private String typeName;
    /**
     * Null until set; this class neither compares nor validates the before and after values
     * against each other.
     */
    private String creBeforeInfo;
    private String creAfterInfo;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getCreBeforeInfo() {
        return creBeforeInfo;
    }

    public void setCreBeforeInfo(String creBeforeInfo) {
        this.creBeforeInfo = creBeforeInfo;
    }

    public String getCreAfterInfo() {
        return creAfterInfo;
    }

    public void setCreAfterInfo(String creAfterInfo) {
        this.creAfterInfo = creAfterInfo;
    }
}
