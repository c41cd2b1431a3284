/*
 * Fetches the ride diary article list. The constructor stores the caller's request map in the
 * inherited mDatas field, the task is sent as a POST to a fixed path, and parse turns the JSON
 * array reply into RideDiaryInfo objects.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.RideDiaryInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * <p/>
 * 摩骑日记
 */
public class RideDiaryListTask extends AbstractHttpTask<List<RideDiaryInfo>> {
    public RideDiaryListTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getArticles";
    }

    @Override
    public List<RideDiaryInfo> parse(String src) {
        // If fastjson throws on a malformed reply, the stack trace is printed and a new empty list
        // is returned, so parse never passes that exception on to the caller.
        try {
            return JSON.parseArray(src, RideDiaryInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }
}
