/*
 * Holds the nickname and the head image URL of the bound WeChat user, both as plain strings.
 */
package com.dorsavo.motoins.bean;

/**
 * 绑定的微信用户
 */
public class UserWXInfo {

    private String nickname;
    private String headimgurl;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
