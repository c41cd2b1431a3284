/*
 * Wraps a list of file entries in a field named android. Each entry carries a key, a title, a file
 * path, a show flag and share texts. The setter stores the given list reference as is, and the
 * getter returns that same reference.
 */
package com.dorsavo.motoins.bean;

import java.util.List;

/**
 * 保单文件列表
 */
public class QueryPolicyFileResultBean {

    /**
     * Null until set, so check for null before iterating; an empty list stays distinct from an
     * absent one.
     */
    private List<AndroidBean> android;

    public List<AndroidBean> getAndroid() {
        return android;
    }

    public void setAndroid(List<AndroidBean> android) {
        this.android = android;
    }

    /**
     * Static nested class, so a mapper can create entries without an outer instance.
     */
    public static class AndroidBean {

        private String key;
        private String title;
        private String filePath;
        /**
         * Reads false when absent.
         */
        private boolean show;
        /**
         * Share title and content are separate from title, so an entry can show one title and
         * share another.
         */
        private String shareTitle;
        private String shareContent;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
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
    }
}
