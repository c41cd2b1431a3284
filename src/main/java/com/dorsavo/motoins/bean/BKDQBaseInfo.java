/*
 * Serializable holder for a vehicle's and policyholder's details and its chosen price plan. It is
 * filled and read through getters and setters only. No field is checked or derived from another,
 * so related pairs such as a city id and its display text must be kept in step by the caller.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class BKDQBaseInfo implements Serializable {


    /**
     * A long that stays 0 until set; its unit is whatever the caller stores.
     */
    private long regDate;//  车辆注册时间
    /**
     * Stored apart from cityStr; setting one does not change the other.
     */
    private String city;//  所在城市——citiId
    /**
     * An int that is 0 when never set.
     */
    private int motoTypeId;//摩托车类型ID
    private String licensePlate;// 车牌照
    private String name;//   车主
    private String cityStr;//   所在城市——str
    private String motoModelName;//   车型名称
    private String insureItem;//    所需险种
    private String insureName;//    投保人
    private String insurePhone;//   手机
    private String insureEmail;//   邮箱
    /**
     * A long that stays 0 until set, like regDate.
     */
    private long startDate;//投保日期
    /**
     * Paired with provenceStr below; the two are set independently.
     */
    private String provence;// 省份
    private String insureIdCard; //身份证
    private String provenceStr;
    private String img;
    /**
     * The getter returns this same nested object, so changes to it change this holder's plan.
     */
    private DqBkPricePlan dqBkPricePlan;

    public String getProvence() {
        return provence;
    }

    public void setProvence(String provence) {
        this.provence = provence;
    }

    public String getProvenceStr() {
        return provenceStr;
    }

    public void setProvenceStr(String provenceStr) {
        this.provenceStr = provenceStr;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public DqBkPricePlan getDqBkPricePlan() {
        return dqBkPricePlan;
    }

    public void setDqBkPricePlan(DqBkPricePlan dqBkPricePlan) {
        this.dqBkPricePlan = dqBkPricePlan;
    }

    public String getCityStr() {
        return cityStr;
    }

    public void setCityStr(String cityStr) {
        this.cityStr = cityStr;
    }

    public String getMotoModelName() {
        return motoModelName;
    }

    public void setMotoModelName(String motoModelName) {
        this.motoModelName = motoModelName;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public long getRegDate() {
        return regDate;
    }

    public void setRegDate(long regDate) {
        this.regDate = regDate;
    }

    public int getMotoTypeId() {
        return motoTypeId;
    }

    public void setMotoTypeId(int motoTypeId) {
        this.motoTypeId = motoTypeId;
    }

    public String getInsureItem() {
        return insureItem;
    }

    public void setInsureItem(String insureItem) {
        this.insureItem = insureItem;
    }

    public String getInsureName() {
        return insureName;
    }

    public void setInsureName(String insureName) {
        this.insureName = insureName;
    }

    public String getInsurePhone() {
        return insurePhone;
    }

    public void setInsurePhone(String insurePhone) {
        this.insurePhone = insurePhone;
    }

    public String getInsureEmail() {
        return insureEmail;
    }

    public void setInsureEmail(String insureEmail) {
        this.insureEmail = insureEmail;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public String getInsureIdCard() {
        return insureIdCard;
    }

    public void setInsureIdCard(String insureIdCard) {
        this.insureIdCard = insureIdCard;
    }
}
