/*
 * Posts the caller's request map and deserializes the JSON reply into a single
 * RideDiaryCommentBaeInfo object via fastjson rather than a list, with an empty instance as the
 * fallback.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.bean.RideDiaryCommentBaeInfo;
import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class RideDiaryCommentListTask extends AbstractHttpTask<RideDiaryCommentBaeInfo> {
    /**
     * 评论动态
     */
    public RideDiaryCommentListTask(Context context, Map<String, Object> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public Method getMethod() {
        return Method.POST;
    }

    @Override
    public RideDiaryCommentBaeInfo parse(String json) {
        try {
            // A parser exception is printed and replaced by a default RideDiaryCommentBaeInfo,
            // which callers receive as if the reply had no fields set.
            return JSON.parseObject(json, RideDiaryCommentBaeInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            return new RideDiaryCommentBaeInfo();
        }
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/getComments4Article";
    }

}
