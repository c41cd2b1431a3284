/*
 * Result of a submit call: an int score, display texts, and a share title and URL. An unset score
 * reads 0 and unset strings read null, so check shareUrl before offering a share action.
 */
package com.dorsavo.motoins.bean;

/**
 * 发布摩友圈的结果：获得积分与分享内容
 */
public class RideDiarySubmitResult {

    /**
     * Plain int; zero or negative values pass through unchanged.
     */
    private int score;
    private String title;
    private String winTips;
    private String shareTitle;
    private String shareUrl;

    public RideDiarySubmitResult() {
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWinTips() {
        return winTips;
    }

    public void setWinTips(String winTips) {
        this.winTips = winTips;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
