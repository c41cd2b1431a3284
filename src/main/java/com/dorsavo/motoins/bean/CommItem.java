/*
 * Immutable name and value pair with a bold flag, set only through a constructor.
 */
package com.dorsavo.motoins.bean;

/**
 * 两列详情中的一行：名称与值，bold 为加粗显示
 */
public class CommItem {

    private String name;
    private String value;
    private boolean bold;

    /**
     * Leaves bold at its default of false.
     */
    public CommItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public CommItem(String name, String value, boolean bold) {
        this.name = name;
        this.value = value;
        this.bold = bold;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isBold() {
        return bold;
    }
}
