/*
 * Holds the plate, engine number and frame number of the car on an order. Being Serializable, a
 * whole instance can be put into an Intent extra or a Bundle.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

/**
 * 订单中的车辆
 */
public class SimpleCarInfo implements Serializable {

    private String licenseplate;
    private String engineNum;
    private String frameNum;

    public String getLicenseplate() {
        return licenseplate;
    }

    public void setLicenseplate(String licenseplate) {
        this.licenseplate = licenseplate;
    }

    public String getEngineNum() {
        return engineNum;
    }

    public void setEngineNum(String engineNum) {
        this.engineNum = engineNum;
    }

    public String getFrameNum() {
        return frameNum;
    }

    public void setFrameNum(String frameNum) {
        this.frameNum = frameNum;
    }
}
