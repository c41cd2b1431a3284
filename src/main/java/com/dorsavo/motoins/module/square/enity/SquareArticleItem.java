/*
 * Holds one square article: the title shown in the list, the article's address, and the title,
 * text and address to use when it is shared. All fields are plain strings with getters and setters
 * and no checks, so any of them may be null.
 */
package com.dorsavo.motoins.module.square.enity;

/**
 * 广场文章
 */
public class SquareArticleItem {

    private String title;
    private String articleUrl;
    /**
     * The share fields are separate from title and articleUrl, so the shared text can differ from
     * what the list shows.
     */
    private String shareTitle;
    private String shareContent;
    private String shareUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    public void setArticleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }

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
