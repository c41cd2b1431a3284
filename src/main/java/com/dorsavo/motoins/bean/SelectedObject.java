/*
 * Pairs any object with a mutable selected flag so a list can mark the chosen entry; the wrapped
 * object is fixed at construction and only the flag changes.
 */
package com.dorsavo.motoins.bean;

/**
 * 可选中的条目包装：车型或分组标题
 */
public class SelectedObject {

    private Object object;
    private boolean selected;

    public SelectedObject(Object object, boolean selected) {
        this.object = object;
        this.selected = selected;
    }

    public Object getObject() {
        return object;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
