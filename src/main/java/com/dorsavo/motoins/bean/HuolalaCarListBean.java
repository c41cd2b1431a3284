/*
 * Serializable wrapper around one car-info object; that object's class must also be Serializable.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class HuolalaCarListBean implements Serializable {
    private HuolalaCarInfo carsInfo;

    public HuolalaCarInfo getCarsInfo() {
        return carsInfo;
    }

    public void setCarsInfo(HuolalaCarInfo carsInfo) {
        this.carsInfo = carsInfo;
    }
}
