/*
 * Describes one order menu entry: a label and two int values, none of which this class interprets.
 */
package com.dorsavo.motoins.bean;

/**
 * 我的订单菜单
 */
public class MyOrderMenu {

    private String menuName;
    /**
     * An int, not a boolean; stored and returned unchanged with no meaning given here.
     */
    private int needDot;
    private int requestStatus;

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public int getNeedDot() {
        return needDot;
    }

    public void setNeedDot(int needDot) {
        this.needDot = needDot;
    }

    public int getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(int requestStatus) {
        this.requestStatus = requestStatus;
    }
}
