/*
 * Posts the caller's request map and reads the JSON array reply as a list of RideDiaryInfo through
 * fastjson, the same element type the collect and detail tasks produce.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.RideDiaryInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RideDiaryListRecommendTask extends AbstractHttpTask<List<RideDiaryInfo>> {
    /**
     * 动态推荐
     */
    public RideDiaryListRecommendTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public List<RideDiaryInfo> parse(String json) {
        try {
            return JSON.parseArray(json, RideDiaryInfo.class);
        } catch (Exception e) {
            // On a parser exception the trace is printed and an empty ArrayList returned, so an
            // unreadable reply and an empty one look alike to callers.
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getArticlesChoiceness";
    }

}
