/*
 * Holds the available vehicle types: an int revision, a tips text, a car image and the list
 * vehicle_arr. All of it is serializable, so the whole object can be passed as one extra.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 货拉拉可用车型
 */
public class HuolalaCarInfo implements Serializable {

    private int revision;
    private String tips;
    private String carImg;
    /**
     * Null until set; serializing this bean also requires every element of the list to be
     * serializable.
     */
    private List<HuolalaVehicleInfo> vehicle_arr;

    public int getRevision() {
        return revision;
    }

    public void setRevision(int revision) {
        this.revision = revision;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getCarImg() {
        return carImg;
    }

    public void setCarImg(String carImg) {
        this.carImg = carImg;
    }

    public List<HuolalaVehicleInfo> getVehicle_arr() {
        return vehicle_arr;
    }

    public void setVehicle_arr(List<HuolalaVehicleInfo> vehicle_arr) {
        this.vehicle_arr = vehicle_arr;
    }
}
