/*
 * Groups two lists of RescueOrderInfo.RescueOrderInfoDetail, the original orders and those needing
 * dispatch, so they travel as one Serializable object.
 */
package com.dorsavo.motoins.bean;

import com.dorsavo.motoins.module.rescue.model.enity.RescueOrderInfo;

import java.io.Serializable;
import java.util.List;

public class NeedToDealingRescueOrder implements Serializable {
    private List<RescueOrderInfo.RescueOrderInfoDetail> originalOrders;
    private List<RescueOrderInfo.RescueOrderInfoDetail> needToDispatchOrders;

    public List<RescueOrderInfo.RescueOrderInfoDetail> getOriginalOrders() {
        return originalOrders;
    }

    /**
     * Keeps the given list reference, so later changes to that list show through here. Serializing
     * needs the list and each element to be serializable.
     */
    public void setOriginalOrders(List<RescueOrderInfo.RescueOrderInfoDetail> originalOrders) {
        this.originalOrders = originalOrders;
    }

    public List<RescueOrderInfo.RescueOrderInfoDetail> getNeedToDispatchOrders() {
        return needToDispatchOrders;
    }

    public void setNeedToDispatchOrders(List<RescueOrderInfo.RescueOrderInfoDetail> needToDispatchOrders) {
        this.needToDispatchOrders = needToDispatchOrders;
    }
}
