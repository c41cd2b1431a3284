/*
 * Posts the caller's request map and parses the reply as a JSON array of RideDiaryInfo with
 * fastjson, so a detail result arrives as a list.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.RideDiaryInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RideDiaryDetailTask extends AbstractHttpTask<List<RideDiaryInfo>> {

    public RideDiaryDetailTask(Context context, Map<String, Object> mDatas) {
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
            // Any parser exception is swallowed without a log and gives an empty ArrayList,
            // indistinguishable from an empty reply array.
            return JSON.parseArray(json, RideDiaryInfo.class);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getArticle";
    }

}
