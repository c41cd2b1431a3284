/*
 * Holds one position with its administrative parts and two JSON strings. Setters store values
 * unchecked. The six-argument constructor fills lat, lng, province, city, district and street, and
 * leaves every other field null. The two JSON fields are parsed again on every get with a new
 * Gson, so each call returns a new object and edits to it are never written back; pass fresh JSON
 * to the setter instead. Gson binds fields, not getters, so serializing the whole bean with Gson
 * writes these two as plain strings.
 */
package com.dorsavo.motoins.bean;

import android.location.Address;

import com.baidu.mapapi.search.core.PoiInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

/**
 * A located position and its address parts. addressList (the system geocoder's Address) and
 * poiInfoList (the POIs around it) are stored as JSON text, so the bean can be saved as JSON and
 * passed as a Serializable; their getters read the objects back, or null when absent or unreadable.
 */
public class LocationBean implements Serializable {

    /**
     * Both coordinates read 0.0 until set, which cannot be told apart from a real point at 0,0.
     */
    private double lat;
    private double lng;
    private String province;
    private String city;
    private String cityCode;
    private String district;
    private String street;
    private String streetNum;
    private String address;
    private String buildName;
    /**
     * Raw JSON text; setAddressList stores it unparsed, so bad text only shows up later as a null
     * from getAddressList.
     */
    private String addressList;
    /**
     * Same scheme for the POI list: kept as text and parsed into a List only when read.
     */
    private String poiInfoList;

    public LocationBean() {
    }

    public LocationBean(double lat, double lng, String province, String city, String district, String street) {
        this.lat = lat;
        this.lng = lng;
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public void setStreetNum(String streetNum) {
        this.streetNum = streetNum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public Address getAddressList() {
        // Null or empty text returns null before Gson is called.
        if (addressList == null || addressList.isEmpty()) {
            return null;
        }
        // Gson reports malformed JSON as an unchecked exception, which becomes null here, so
        // callers see unreadable and absent data the same way.
        try {
            return new Gson().fromJson(addressList, Address.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * @param addressListJson the geocoder Address as JSON
     */
    public void setAddressList(String addressListJson) {
        this.addressList = addressListJson;
    }

    public List<PoiInfo> getPoiInfoList() {
        if (poiInfoList == null || poiInfoList.isEmpty()) {
            return null;
        }
        try {
            // The anonymous TypeToken keeps the generic type, so Gson builds PoiInfo elements
            // rather than maps; the text must be a JSON array, e.g. two objects give a two-element
            // list, while the literal null gives null.
            return new Gson().fromJson(poiInfoList, new TypeToken<List<PoiInfo>>() {
            }.getType());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * @param poiInfoListJson the POI list as JSON
     */
    public void setPoiInfoList(String poiInfoListJson) {
        this.poiInfoList = poiInfoListJson;
    }
}
