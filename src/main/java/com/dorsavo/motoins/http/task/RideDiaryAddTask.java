/*
 * Posts the caller's request map to a fixed path and parses the JSON reply into a
 * RideDiarySubmitResult with fastjson.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.RideDiarySubmitResult;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class RideDiaryAddTask extends AbstractHttpTask<RideDiarySubmitResult> {

    public RideDiaryAddTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public RideDiarySubmitResult parse(String json) {
        try {
            return JSON.parseObject(json, RideDiarySubmitResult.class);
        } catch (Exception e) {
            // Returns a default RideDiarySubmitResult without logging when parsing throws, so the
            // failure surfaces only as that object's default field values.
            return new RideDiarySubmitResult();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/publishArticle";
    }
}
