/*
 * Holds one friend-referral record for display: a title, the friend's name and phone, a money
 * amount, a purchase flag and an end time.
 */
package com.dorsavo.motoins.bean;

/**
 * 分享好友记录
 */
public class JqShareFriendsRecordInfo {

    private String title;
    private String name;
    private String phone;
    /**
     * money and endTime are kept as text, so any formatting or arithmetic happens outside this
     * class.
     */
    private String money;
    /**
     * An int rather than a boolean, with default 0; its value codes are not interpreted here.
     */
    private int hasBuyed;
    private String endTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getHasBuyed() {
        return hasBuyed;
    }

    public void setHasBuyed(int hasBuyed) {
        this.hasBuyed = hasBuyed;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
