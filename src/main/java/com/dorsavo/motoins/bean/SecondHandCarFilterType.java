/*
 * Filter entry that is Serializable and can also serve as a multi-type list item. getItemType
 * returns the same type field, so changing type also changes which layout an adapter picks for the
 * entry.
 */
package com.dorsavo.motoins.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 二手车筛选项；type 同时是列表的条目类型（0 标题，1 品牌，2 其他）
 */
public class SecondHandCarFilterType implements Serializable, MultiItemEntity {

    private String id;
    private String name;
    private String title;
    private int type;

    public SecondHandCarFilterType() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        // Returned as is, with no range check, so a value outside the known ones reaches the
        // adapter unchanged.
        return type;
    }
}
