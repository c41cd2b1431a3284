/*
 * Holds a menu's name and type as strings with no checks; either one reads as null until set.
 */
package com.dorsavo.motoins.bean;

/**
 * 服务端下发的菜单
 */
public class MenuFormServer {

    private String menuName;
    private String menuType;

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuType() {
        return menuType;
    }

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }
}
