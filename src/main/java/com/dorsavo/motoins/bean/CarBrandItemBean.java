/*
 * Serializable pairing of a parent MotoModelItem with a list of child MotoModelItem entries. Both
 * fields stay null until set, and Java serialization of a non-null value works only if
 * MotoModelItem is Serializable too.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;
import java.util.List;

public class CarBrandItemBean implements Serializable {
    private MotoModelItem carModel;
    private List<MotoModelItem> sonList;

    public MotoModelItem getCarModel() {
        return carModel;
    }

    public void setCarModel(MotoModelItem carModel) {
        this.carModel = carModel;
    }

    public List<MotoModelItem> getSonList() {
        return sonList;
    }

    public void setSonList(List<MotoModelItem> sonList) {
        this.sonList = sonList;
    }
}
