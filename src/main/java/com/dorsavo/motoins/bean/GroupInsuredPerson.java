/*
 * Joins the policy-side details of one covered person with a nested NonMotorInsUser that holds the
 * person's own data, and links it to an order through nonOrderId. The class is a Serializable
 * holder with accessors only and no logic, so it does not check that any field is consistent with
 * another.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

//团体保险被保人
public class GroupInsuredPerson implements Serializable {
    /**
     * oid is an int while nonOrderId is a long, so the two ids cannot be swapped without a cast.
     */
    private int oid;
    //保单编号
    private String appNo;
    //工种代码
    private String careeCode;
    //工种名称
    private String careeName;
    private long nonOrderId;
    //保险关系
    private String relation;
    /**
     * This flag is an int rather than a boolean; the class does not restrict its range, and it
     * reads 0 when unset.
     */
    private int hasSocialInsurance;

    /**
     * When set, the nested NonMotorInsUser must itself be Serializable, or Java serialization of
     * this person throws.
     */
    private NonMotorInsUser groupInsuredPerson;

    private String policyFile;

    public String getAppNo() {
        return appNo;
    }

    public void setAppNo(String appNo) {
        this.appNo = appNo;
    }

    public String getCareeCode() {
        return careeCode;
    }

    public void setCareeCode(String careeCode) {
        this.careeCode = careeCode;
    }

    public String getCareeName() {
        return careeName;
    }

    public void setCareeName(String careeName) {
        this.careeName = careeName;
    }

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public long getNonOrderId() {
        return nonOrderId;
    }

    public void setNonOrderId(long nonOrderId) {
        this.nonOrderId = nonOrderId;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public int getHasSocialInsurance() {
        return hasSocialInsurance;
    }

    public void setHasSocialInsurance(int hasSocialInsurance) {
        this.hasSocialInsurance = hasSocialInsurance;
    }

    public NonMotorInsUser getGroupInsuredPerson() {
        return groupInsuredPerson;
    }

    public void setGroupInsuredPerson(NonMotorInsUser groupInsuredPerson) {
        this.groupInsuredPerson = groupInsuredPerson;
    }

    public String getPolicyFile() {
        return policyFile;
    }

    public void setPolicyFile(String policyFile) {
        this.policyFile = policyFile;
    }
}
