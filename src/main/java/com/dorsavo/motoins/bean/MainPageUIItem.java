/*
 * Pairs an int type with an untyped payload, both fixed at construction; callers cast data
 * according to type.
 */
package com.dorsavo.motoins.bean;

/**
 * 首页列表中的一项；type 决定 data 是 CustomProductInfo 还是标题文字
 */
public class MainPageUIItem {

    private int type;
    private Object data;

    public MainPageUIItem(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
