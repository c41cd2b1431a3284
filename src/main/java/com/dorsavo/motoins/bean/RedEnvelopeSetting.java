/*
 * Holds a min and max amount as floats; nothing here checks that min does not exceed max, so
 * readers cannot assume that order.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

/**
 * 红包金额范围
 */
public class RedEnvelopeSetting implements Serializable {

    private float min;
    private float max;

    public float getMin() {
        return min;
    }

    public void setMin(float min) {
        this.min = min;
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
    }
}
