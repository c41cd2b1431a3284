/*
 * Carries the summary figures of the performance statistics view: total merchants, today's new
 * merchants, today's ordering merchants and the ratio between the last two. The class stores these
 * numbers as given and derives nothing.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

/**
 * 成绩统计 基本信息
 */
public class ManageAchievementBaseInfo implements Serializable {

    /**
     * 商户总数量
     */
    private int totalFoursAmount;

    public int getTotalFoursAmount() {
        return totalFoursAmount;
    }

    public void setTotalFoursAmount(int totalFoursAmount) {
        this.totalFoursAmount = totalFoursAmount;
    }

    /**
     * (x)本日新增商户数量
     */
    private int addNewFoursAmount;

    public int getAddNewFoursAmount() {
        return addNewFoursAmount;
    }

    public void setAddNewFoursAmount(int addNewFoursAmount) {
        this.addNewFoursAmount = addNewFoursAmount;
    }

    /**
     * (y)本日出单商户数量
     */
    private int hasOrdersFoursAmount;

    public int getHasOrdersFoursAmount() {
        return hasOrdersFoursAmount;
    }

    public void setHasOrdersFoursAmount(int hasOrdersFoursAmount) {
        this.hasOrdersFoursAmount = hasOrdersFoursAmount;
    }

    /**
     * 出单率 y/x保留2位小数
     */
    private float orderRatio;

    /**
     * Stored as given, with no division here, so the case of zero new merchants yields whatever
     * value the sender supplied. Example: y = 3 ordering merchants out of x = 4 new ones would
     * arrive as 0.75.
     */
    public float getOrderRatio() {
        return orderRatio;
    }

    public void setOrderRatio(float orderRatio) {
        this.orderRatio = orderRatio;
    }
}
