/*
 * One message entry with ids, sender details, content, a file string, a city and a long time. It
 * has only the default constructor, so setters or a mapper fill it, and unset fields read as null
 * or 0.
 */
package com.dorsavo.motoins.bean;

/**
 * 摩友圈消息
 */
public class RideDiaryMsgInfo {

    /**
     * A String id, so compare ids with equals, not ==.
     */
    private String articleId;
    private int type;
    private String nickName;
    private String headPic;
    private String content;
    /**
     * One string; any list or format inside it is not parsed here.
     */
    private String file;
    private String cityName;
    /**
     * A long with no unit fixed here; reads as 0 when unset.
     */
    private long dateTime;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }
}
