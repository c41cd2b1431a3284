/*
 * Describes one rescue location: a place name, address, detail address, city id and a contact name
 * and phone, plus coordinates held in the nested LatLonBean. Both classes implement Serializable,
 * so the location and its coordinates are serialized together.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

/**
 * 货拉拉救援的地点与联系人
 */
public class HuolalaRescueLocationBean implements Serializable {

    private String name;
    private String addr;
    private String detailAddress;
    /**
     * Kept as text here, while IsHuolalaResultBean.CityInfoBean and LatLngCityInfoBean hold
     * city_id as an int, so values must be converted when moving between them.
     */
    private String city_id;
    private String contact_name;
    private String contact_phone_no;
    private LatLonBean lat_lon;

    public HuolalaRescueLocationBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getContact_phone_no() {
        return contact_phone_no;
    }

    public void setContact_phone_no(String contact_phone_no) {
        this.contact_phone_no = contact_phone_no;
    }

    public LatLonBean getLat_lon() {
        return lat_lon;
    }

    public void setLat_lon(LatLonBean lat_lon) {
        this.lat_lon = lat_lon;
    }

    /**
     * Immutable coordinate pair: both values are set only in the constructor, there are no
     * setters, and there is no no-argument constructor.
     */
    public static class LatLonBean implements Serializable {

        private double lat;
        private double lon;

        public LatLonBean(double lat, double lon) {
            this.lat = lat;
            this.lon = lon;
        }

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }
    }
}
