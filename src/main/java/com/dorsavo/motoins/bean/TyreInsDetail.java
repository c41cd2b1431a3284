/*
 * Carries the details of one tyre insurance order as a mutable Serializable bean. Every field is
 * reached through a plain getter and setter that stores or returns the value with no checks,
 * conversion or derived result. The one structured member is a list of the nested
 * InsuranceItemsBean, each holding three Strings. Nothing here ties fields to each other. Unset
 * Strings and the list read as null, and unset int and long fields read as 0.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets an instance be written whole, and its list elements are
 * Serializable too. No serialVersionUID is declared, so the runtime computes one from the class
 * shape. Adding, removing or renaming a member changes it, and instances serialized before then
 * fail to load.
 */
public class TyreInsDetail implements Serializable{
    private String certification;
    /**
     * status and statusStr are stored apart, and no setter updates the other, so they can
     * disagree.
     */
    private int status;
    private String appNo;                   //订单编号
    private String tyreBrandName;           //轮胎品牌
    private String ownerName;
    private int years;
    private String frameNumber;
    private String IOS_tyreInsurancePolicyFile;
    private String engineNumber;            //发动机号
    private String statusStr;               //状态
    private String id;                      //订单id
    private int motoResuceTypes;
    private int humanRescueTypes;
    /**
     * startDate and endDate are independent longs; nothing checks that start comes before end.
     */
    private long startDate;
    private long endDate;
   private String motopic;
    private String buy_ticket;
    private String tyre_type;

    private String tyre_productno;
    private int tyreBrandType;
    /**
     * tyreValue is an int, while frontTyreValue and backTyreValue further down are Strings, so
     * combining them needs parsing first.
     */
    private int tyreValue;
    private String motoType;

    private String idcard;
    private String idcard_front;
    private String email;
    private String ANDROID_tyreInsurancePolicyFile;//android对应的轮胎保单图片
    private String phone;                       //车主电话

    private String insuranceCompanyName;  //保险公司名


    private String insuranceCompanyPhone;  //保险公司电话
    /**
     * Held by reference and null until setInsuranceItems is called. Serializing the bean also
     * needs the list instance itself to be serializable.
     */
    private List<InsuranceItemsBean> insuranceItems;//投保列表

    private String frontTyreValue;//前轮胎对应的价值
    private String backTyreValue;//后轮胎对应的价值

    private String opennerName;
    private String opennerPhone;
    private String orderName;
    private String orderPhone;
    private String foursName;
    private String foursPhone;


    public String getIdcard_front() {
        return idcard_front;
    }

    public void setIdcard_front(String idcard_front) {
        this.idcard_front = idcard_front;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public int getTyreBrandType() {
        return tyreBrandType;
    }

    public void setTyreBrandType(int tyreBrandType) {
        this.tyreBrandType = tyreBrandType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Reads motoTypeId, which is declared below its accessors; Java allows this inside a class,
     * and the value is 0 until set.
     */
    public int getMotoTypeId() {
        return motoTypeId;
    }

    public void setMotoTypeId(int motoTypeId) {
        this.motoTypeId = motoTypeId;
    }

    private int motoTypeId;


    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getTyre_type() {
        return tyre_type;
    }

    public void setTyre_type(String tyre_type) {
        this.tyre_type = tyre_type;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public String getAppNo() {
        return appNo;
    }

    public void setAppNo(String appNo) {
        this.appNo = appNo;
    }

    public String getTyre_productno() {
        return tyre_productno;
    }

    public void setTyre_productno(String tyre_productno) {
        this.tyre_productno = tyre_productno;
    }

    public int getTyreValue() {
        return tyreValue;
    }

    public void setTyreValue(int tyreValue) {
        this.tyreValue = tyreValue;
    }

    public int getMotoResuceTypes() {
        return motoResuceTypes;
    }

    public void setMotoResuceTypes(int motoResuceTypes) {
        this.motoResuceTypes = motoResuceTypes;
    }

    public int getHumanRescueTypes() {
        return humanRescueTypes;
    }

    public void setHumanRescueTypes(int humanRescueTypes) {
        this.humanRescueTypes = humanRescueTypes;
    }

    /**
     * totalPrice is declared after these accessors and is an int here, whereas TyreInsPrice stores
     * its totalPrice as a String.
     */
    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    private int totalPrice;               //需支付金额

    public String getOwnerName() {
        return ownerName;
    }
    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }
    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public String getIOS_tyreInsurancePolicyFile() {
        return IOS_tyreInsurancePolicyFile;
    }

    public void setIOS_tyreInsurancePolicyFile(String IOS_tyreInsurancePolicyFile) {
        this.IOS_tyreInsurancePolicyFile = IOS_tyreInsurancePolicyFile;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }


    public String getFrameNumber() {
        return frameNumber;
    }

    public void setFrameNumber(String frameNumber) {
        this.frameNumber = frameNumber;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public String getTyreBrandName() {
        return tyreBrandName;
    }

    public void setTyreBrandName(String tyreBrandName) {
        this.tyreBrandName = tyreBrandName;
    }

    public String getCertification() {
        return certification;
    }
    public void setCertification(String certification) {
        this.certification = certification;
    }

    public String getMotopic() {
        return motopic;
    }

    public void setMotopic(String motopic) {
        this.motopic = motopic;
    }

    public String getMotoType() {
        return motoType;
    }

    public void setMotoType(String motoType) {
        this.motoType = motoType;
    }


    public String getANDROID_tyreInsurancePolicyFile() {
        return ANDROID_tyreInsurancePolicyFile;
    }

    public void setANDROID_tyreInsurancePolicyFile(String ANDROID_tyreInsurancePolicyFile) {
        this.ANDROID_tyreInsurancePolicyFile = ANDROID_tyreInsurancePolicyFile;
    }
    public String getEmail() {
        return email;
    }
    public void setEmail(String email) {
        this.email = email;
    }

    public String getBuy_ticket() {
        return buy_ticket;
    }

    public void setBuy_ticket(String buy_ticket) {
        this.buy_ticket = buy_ticket;
    }

    public String getInsuranceCompanyName() {
        return insuranceCompanyName;
    }

    public void setInsuranceCompanyName(String insuranceCompanyName) {
        this.insuranceCompanyName = insuranceCompanyName;
    }

    public int getYears() {
        return years;
    }

    public void setYears(int years) {
        this.years = years;
    }

    public String getInsuranceCompanyPhone() {
        return insuranceCompanyPhone;
    }

    public void setInsuranceCompanyPhone(String insuranceCompanyPhone) {
        this.insuranceCompanyPhone = insuranceCompanyPhone;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes items changes this bean's
     * contents.
     */
    public List<InsuranceItemsBean> getInsuranceItems() {
        return insuranceItems;
    }

    /**
     * Keeps the caller's list without copying, so later edits to that list show up here; null is
     * accepted.
     */
    public void setInsuranceItems(List<InsuranceItemsBean> insuranceItems) {
        this.insuranceItems = insuranceItems;
    }

    public String getFrontTyreValue() {
        return frontTyreValue;
    }

    public void setFrontTyreValue(String frontTyreValue) {
        this.frontTyreValue = frontTyreValue;
    }

    public String getBackTyreValue() {
        return backTyreValue;
    }

    public void setBackTyreValue(String backTyreValue) {
        this.backTyreValue = backTyreValue;
    }

    public String getOpennerName() {
        return opennerName;
    }

    public void setOpennerName(String opennerName) {
        this.opennerName = opennerName;
    }

    public String getOpennerPhone() {
        return opennerPhone;
    }

    public void setOpennerPhone(String opennerPhone) {
        this.opennerPhone = opennerPhone;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getOrderPhone() {
        return orderPhone;
    }

    public void setOrderPhone(String orderPhone) {
        this.orderPhone = orderPhone;
    }

    public String getFoursName() {
        return foursName;
    }

    public void setFoursName(String foursName) {
        this.foursName = foursName;
    }

    public String getFoursPhone() {
        return foursPhone;
    }

    public void setFoursPhone(String foursPhone) {
        this.foursPhone = foursPhone;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Static, so an item holds no reference to an outer TyreInsDetail and can be built alone. It
     * must be Serializable because it is stored inside the outer bean's list.
     */
    public static class InsuranceItemsBean implements Serializable{
        private String name;
        private String amtStr;
        private String type;

        /**
         * Stores the three Strings exactly as given, nulls included.
         */
        public InsuranceItemsBean(String name, String amtStr, String type) {
            this.name = name;
            this.amtStr = amtStr;
            this.type = type;
        }

        /**
         * Declaring the three-argument constructor removes the implicit no-argument one, so this
         * restores it for code that fills items through setters.
         */
        public InsuranceItemsBean() {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAmtStr() {
            return amtStr;
        }

        public void setAmtStr(String amtStr) {
            this.amtStr = amtStr;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

}
