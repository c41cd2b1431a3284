/*
 * Gathers the lease option lists, rule texts, two share settings objects, and location and contact
 * strings, with a plain getter and setter for each field and no other logic. This object is moved
 * with Java serialization rather than Parcel. Every non-null field value must therefore be
 * serializable, including the KeyValue and YearCheckShareInfo objects and the concrete List
 * instances. Otherwise, writing the object throws NotSerializableException.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;
import java.util.List;

public class LeaseCarBaseInfo implements Serializable {
    /**
     * The string lists are stored by reference: each setter keeps the caller's list and each
     * getter hands back that same list, so edits made elsewhere show up here.
     */
    private List<String> carType;
    private List<String> cylinder;
    private List<String> foursType;
    private List<String> setings;
    private List<String> insuranceSetings;
    private List<String> deliveryMoto;
    private List<String> helmet;

    /**
     * A list that was never set stays null, and nothing here replaces null with an empty list, so
     * callers must check before iterating.
     */
    private List<KeyValue> exhaustCondit;
    private List<KeyValue> longRecent;
    private List<KeyValue> returnCashDays; //提车后归还期限

    /**
     * The two share settings fields are independent; setting one leaves the other untouched and
     * possibly null.
     */
    private YearCheckShareInfo shareInfo;
    private YearCheckShareInfo inviteFours_shareInfo;

    private String cancelRule;
    private String cashPledgeRule;
    private String returnCashPledgeRule;

    private String address;
    /**
     * Latitude and longitude are kept as strings exactly as they were set. Nothing here parses or
     * range-checks them, so a caller that needs numbers must convert them and handle a bad or
     * empty value itself.
     */
    private String lat;
    private String lng;
    private String cityNo;
    private String contactPhone;

    public YearCheckShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(YearCheckShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public List<String> getCarType() {
        return carType;
    }

    public void setCarType(List<String> carType) {
        this.carType = carType;
    }

    public List<String> getCylinder() {
        return cylinder;
    }

    public void setCylinder(List<String> cylinder) {
        this.cylinder = cylinder;
    }

    public List<String> getFoursType() {
        return foursType;
    }

    public void setFoursType(List<String> foursType) {
        this.foursType = foursType;
    }

    public List<String> getSetings() {
        return setings;
    }

    public void setSetings(List<String> setings) {
        this.setings = setings;
    }

    public List<KeyValue> getExhaustCondit() {
        return exhaustCondit;
    }

    public void setExhaustCondit(List<KeyValue> exhaustCondit) {
        this.exhaustCondit = exhaustCondit;
    }

    public List<KeyValue> getLongRecent() {
        return longRecent;
    }

    public void setLongRecent(List<KeyValue> longRecent) {
        this.longRecent = longRecent;
    }

    public List<KeyValue> getReturnCashDays() {
        return returnCashDays;
    }

    public void setReturnCashDays(List<KeyValue> returnCashDays) {
        this.returnCashDays = returnCashDays;
    }

    public YearCheckShareInfo getInviteFours_shareInfo() {
        return inviteFours_shareInfo;
    }

    public void setInviteFours_shareInfo(YearCheckShareInfo inviteFours_shareInfo) {
        this.inviteFours_shareInfo = inviteFours_shareInfo;
    }

    public String getCancelRule() {
        return cancelRule;
    }

    public void setCancelRule(String cancelRule) {
        this.cancelRule = cancelRule;
    }

    public List<String> getInsuranceSetings() {
        return insuranceSetings;
    }

    public void setInsuranceSetings(List<String> insuranceSetings) {
        this.insuranceSetings = insuranceSetings;
    }

    public List<String> getDeliveryMoto() {
        return deliveryMoto;
    }

    public void setDeliveryMoto(List<String> deliveryMoto) {
        this.deliveryMoto = deliveryMoto;
    }

    public List<String> getHelmet() {
        return helmet;
    }

    public void setHelmet(List<String> helmet) {
        this.helmet = helmet;
    }

    public String getCashPledgeRule() {
        return cashPledgeRule;
    }

    public void setCashPledgeRule(String cashPledgeRule) {
        this.cashPledgeRule = cashPledgeRule;
    }

    public String getReturnCashPledgeRule() {
        return returnCashPledgeRule;
    }

    public void setReturnCashPledgeRule(String returnCashPledgeRule) {
        this.returnCashPledgeRule = returnCashPledgeRule;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getCityNo() {
        return cityNo;
    }

    public void setCityNo(String cityNo) {
        this.cityNo = cityNo;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    /**
     * Leaves every field null. Java deserialization does not run this constructor or any field
     * initializers; it runs the constructor of the nearest non-serializable superclass, here
     * Object, and then fills in the fields from the stream.
     */
    public LeaseCarBaseInfo() {
    }
}
