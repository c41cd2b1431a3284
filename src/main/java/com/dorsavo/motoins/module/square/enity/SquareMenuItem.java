/*
 * Serializable holder of one square menu entry's integer type, which is 0 until set.
 */
package com.dorsavo.motoins.module.square.enity;

import java.io.Serializable;

/**
 * 广场菜单
 */
public class SquareMenuItem implements Serializable {

    private int menuType;

    public int getMenuType() {
        return menuType;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }
}
