/*
 * Sends one interaction on a diary or comment, such as commenting, liking, sharing, replying or
 * collecting, by POSTing the caller's map to a single path. The reply text comes back unparsed.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 *
 * 摩骑日记，操作
 */
public class RideDiaryOpTask extends AbstractHttpTask<String> {
    /**
     * Public operation codes numbered from 0. Nothing in this class reads them; the request
     * content comes only from the map given to the constructor.
     */
    public static final int TYPE_DIARY_COMMENT = 0;
    public static final int TYPE_DIARY_LIKE = 1;
    public static final int TYPE_DIARY_SHARE = 2;
    public static final int TYPE_COMMENT_REPLY = 3;
    public static final int TYPE_COMMENT_LIKE = 4;
    public static final int TYPE_DIARY_LIKE_CANCEL = 5;
    public static final int TYPE_COMMENT_LIKE_CANCEL = 6;
    public static final int TYPE_COMMENT_REPLY_TO_REPLY = 7;
    public static final int TYPE_COMMENT_COLLECT = 8;
    public static final int TYPE_COMMENT_READ = 9;
    public static final int TYPE_COMMENT_COLLECT_CANCEL = 10;
    public static final int TYPE_COMMENT_STATUS = 11;
    public static final int TYPE_COMMENT_READ1 = 11;

    /**
     * The map is kept as given in mDatas, and getUrl and getMethod ignore it, so every operation
     * kind goes to the same endpoint.
     */
    public RideDiaryOpTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/raiseOrCommentArticle";
    }

    @Override
    public String parse(String src) {
        return src;
    }
}
