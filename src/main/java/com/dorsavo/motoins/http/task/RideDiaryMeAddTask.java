/*
 * Submits a new ride diary entry by POSTing the caller's map, and returns the reply text unchanged
 * instead of parsing it.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

/**
 *
 * 摩骑日记-添加
 */
public class RideDiaryMeAddTask extends AbstractHttpTask<String> {
    public RideDiaryMeAddTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/creatMayFriendsInfo";
    }

    @Override
    public String parse(String src) {
        return src;
    }

    /**
     * Public codes for where an entry comes from, 0 for self and 1 for friends; nothing in this
     * class reads them.
     */
    public static final int SUB_FROM_ME = 0;
    public static final int SUB_FROM_FRIENDS = 1;

    /**
     * Media kind codes, 1 for image and 2 for video, kept beside the origin codes.
     */
    public static final int TYPE_IMG = 1;
    public static final int TYPE_VIDEO = 2;
}
