/*
 * Carries one category of wallet money as a serializable holder of a text type, a display name and
 * a float amount stored in drawing, with no logic beyond getters and setters.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

/**
 * 钱包中的一类金额：类型、名称与金额
 */
public class FeeItem implements Serializable {

    private String type;
    private String displayName;
    private float drawing;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public float getDrawing() {
        return drawing;
    }

    public void setDrawing(float drawing) {
        this.drawing = drawing;
    }
}
