/*
 * Bean holding, per user, how many merchants have the app opened, the total number of merchants
 * and a ratio, with getters and setters only.
 */
package com.dorsavo.motoins.bean;

/**
 * 业务员名下商家的APP开通统计
 */
public class AppOpenInfo {

    /**
     * userId is an int here, while AccidentMaintenanceOrder keeps its userId as a string.
     */
    private int userId;
    private String userName;
    /**
     * Both amounts and the ratio are strings, so this class does no arithmetic; openAppRatio is
     * stored as given, not computed from the two amounts.
     */
    private String openAppFoursAmount;
    private String totalFoursAmount;
    private String openAppRatio;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getOpenAppFoursAmount() {
        return openAppFoursAmount;
    }

    public void setOpenAppFoursAmount(String openAppFoursAmount) {
        this.openAppFoursAmount = openAppFoursAmount;
    }

    public String getTotalFoursAmount() {
        return totalFoursAmount;
    }

    public void setTotalFoursAmount(String totalFoursAmount) {
        this.totalFoursAmount = totalFoursAmount;
    }

    public String getOpenAppRatio() {
        return openAppRatio;
    }

    public void setOpenAppRatio(String openAppRatio) {
        this.openAppRatio = openAppRatio;
    }
}
