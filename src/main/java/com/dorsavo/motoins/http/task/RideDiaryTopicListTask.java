/*
 * Loads the hot topic list. The caller's map is POSTed to a fixed path, and the JSON array reply
 * is parsed into DiaryTopic objects.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.DiaryTopic;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 摩骑日记
 */
public class RideDiaryTopicListTask extends AbstractHttpTask<List<DiaryTopic>> {
    public RideDiaryTopicListTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getMotoFriendsHotTopicLis";
    }

    @Override
    public List<DiaryTopic> parse(String src) {
        // Unlike several sibling list tasks, a parse failure here is not logged; it silently
        // becomes a new empty list.
        try {
            return JSON.parseArray(src, DiaryTopic.class);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
