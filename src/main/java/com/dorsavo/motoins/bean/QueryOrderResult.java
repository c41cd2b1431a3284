/*
 * Serializable result holding two lists: originalOrders of MotoOrderDetial and customizeOders of
 * CustomQueryOrderItem.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QueryOrderResult implements Serializable{
    /**
     * Both lists start empty, so the getters return an empty list rather than null until a setter
     * replaces one, possibly with null.
     */
    private List<MotoOrderDetial> originalOrders = new ArrayList<>();
    private List<CustomQueryOrderItem> customizeOders = new ArrayList<>();

    public List<MotoOrderDetial> getOriginalOrders() {
        return originalOrders;
    }

    public void setOriginalOrders(List<MotoOrderDetial> originalOrders) {
        this.originalOrders = originalOrders;
    }

    public List<CustomQueryOrderItem> getCustomizeOders() {
        return customizeOders;
    }

    public void setCustomizeOders(List<CustomQueryOrderItem> customizeOders) {
        this.customizeOders = customizeOders;
    }
}
