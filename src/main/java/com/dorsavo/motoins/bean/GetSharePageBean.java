/*
 * Carries the title, body text and link used to build a share page as three strings with getters
 * and setters. It has no serialization interface, so it is passed around only as an in-memory
 * object.
 */
package com.dorsavo.motoins.bean;

/**
 * 分享页内容
 */
public class GetSharePageBean {

    private String shareTitle;
    private String shareContent;
    private String shareUrl;

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
