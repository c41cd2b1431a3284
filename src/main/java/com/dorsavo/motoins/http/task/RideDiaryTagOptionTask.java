/*
 * Loads the tags that can be chosen for a ride diary. It POSTs the caller's map and parses the
 * JSON array reply into RideDiaryTagInfo objects.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.RideDiaryTagInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 *
 *  摩骑日记-标签list
 */
public class RideDiaryTagOptionTask extends AbstractHttpTask<List<RideDiaryTagInfo>> {
    public RideDiaryTagOptionTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getMotoFriendsTags";
    }

    @Override
    public List<RideDiaryTagInfo> parse(String src) {
        // On a parse exception the stack trace is printed and an empty list is returned, so the
        // caller gets zero tags instead of an exception.
        try {
            return JSON.parseArray(src, RideDiaryTagInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }
}
