/*
 * Bean for one merchant review: the reviewer's name and avatar, the review text, pictures and a
 * time, with getters and setters only.
 */
package com.dorsavo.motoins.bean;

/**
 * 商家评价
 */
public class BusinessShopEvaluate {

    private String uname;
    private String headPic;
    private String txt;
    /**
     * pics is a single string rather than a list; any splitting into separate pictures is left to
     * the code that reads it.
     */
    private String pics;
    /**
     * time is a long; its unit is not defined in this class.
     */
    private long time;

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
